/*
 * Base for wrappers that hold a user figure and check that its location is non-null. Drawing runs
 * drawFigure for the figure's own shape, then draws its children when the figure is composite.
 */
package pt.elsanor.guitoo;

import java.awt.Graphics2D;

abstract class FigureWrapper implements Figure, Drawable {

	private Figure figure;

	FigureWrapper(Figure figure) {
		this.figure = figure;
	}

	@Override
	public Location getLocation() {
		Location l = figure.getLocation();
		if (l == null)
			throw new ContractError(figure, "getLocation() cannot return null");
		return l;
	}

	@Override
	public Figure getTarget() {
		return figure;
	}

	@Override
	public void draw(Point base, Graphics2D graphics, Window window) {
		drawFigure(base, graphics, window);
		if (figure instanceof CompositeFigure)
			window.wrap((CompositeFigure) figure).draw(base, graphics, window);
	}

	abstract void drawFigure(Point base, Graphics2D graphics, Window window);
}
