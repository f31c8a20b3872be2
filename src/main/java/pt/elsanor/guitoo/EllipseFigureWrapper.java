/*
 * Checks that an ellipse figure's width and height are at least 1, then draws and hit-tests it
 * centred on its location plus the parent offset.
 */
package pt.elsanor.guitoo;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

class EllipseFigureWrapper extends GeometricFigureWrapper implements Drawable {

	private EllipseFigure ellipse;
	
	public EllipseFigureWrapper(EllipseFigure figure) {
		super(figure);
		this.ellipse = figure;
	}

	public int getWidth() {
		int width =  ellipse.getWidth();
		if(width < 1)
			throw new ContractError(ellipse, "getWidth() must return a positive value: " + width);
		return width;
	}

	public int getHeight() {
		int height = ellipse.getHeight();
		if(height < 1)
			throw new ContractError(ellipse, "getHeight() must return a positive value: " + height);
		return height;
	}

	@Override
	void drawFigure(Point base, Graphics2D graphics, Window window) {
		graphics.setStroke(new BasicStroke(getLineWidth()));
		Point loc = base.sum(getLocation());
		int w = getWidth();
		int h = getHeight();
		// The bounding box starts half the size up and to the left of the centre; for width 7,
		// integer division gives 3, so the oval spans loc-3 to loc+4.
		int x = loc.getX() - w / 2;
		int y = loc.getY() - h / 2;
		graphics.setColor(window.getAwtColor(getFillColor()));
		graphics.fillOval(x, y, w, h);
		graphics.setColor(window.getAwtColor(getLineColor()));
		graphics.drawOval(x, y, w, h);
	}

	@Override
	public Figure containsPoint(Point base, int x, int y, Window window) {
		int a = getWidth() / 2;
		int b = getHeight() / 2;
		Point loc = base.sum(getLocation());
		// Ellipse equation with semi-axes a and b: with a=10 and b=5, a point at offset (6,3)
		// gives 36/100 + 9/25 = 0.72, so it is a hit.
		double d = Math.pow(x - loc.getX(), 2) / (a * a)
				+ Math.pow(y - loc.getY(), 2) / (b * b);
		return d <= 1.0 ? ellipse : null;
	}

}
