/*
 * Adds contract checks for a geometric figure's line color, line width and fill color. Subclasses
 * that draw ellipses or polylines therefore get non-null colors and a width of at least 1, or else
 * a ContractError.
 */
package pt.elsanor.guitoo;

abstract class GeometricFigureWrapper extends FigureWrapper implements Drawable {

	private GeometricFigure figure;

	public GeometricFigureWrapper(GeometricFigure figure) {
		super(figure);
		this.figure = figure;
	}

	public Color getLineColor() {
		Color lineColor = figure.getLineColor();
		if(lineColor == null)
			throw new ContractError(figure, "getLineColor() cannot return null");
		return lineColor;
	}

	public int getLineWidth() {
		int w = figure.getLineWidth();
		if(w < 1)
			throw new ContractError(figure, "getLineWidth() must return a positive value");
		return w;
	}

	public Color getFillColor() {
		Color fillColor = figure.getFillColor();
		if(fillColor == null)
			throw new ContractError(figure, "getFillColor() cannot return null");
		return fillColor;
	}
}
