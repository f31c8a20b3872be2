/*
 * Turns a polyline figure's points, offset by its location and the parent offset, into an AWT
 * polygon. The same polygon is built for drawing and for hit testing, after checking that the list
 * holds at least two non-null points. drawPolygon closes the chain, so the last point is joined
 * back to the first.
 */
package pt.elsanor.guitoo;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.util.List;

class PolylineFigureWrapper extends GeometricFigureWrapper implements Drawable {

	private final PolylineFigure figure;

	public PolylineFigureWrapper(PolylineFigure figure) {
		super(figure);
		this.figure = figure;
	}

	public List<? extends Location> getPoints() {
		List<? extends Location> points = figure.getPoints();
		if(points == null)
			throw new ContractError(figure, "list of points cannot be null");
		for(Location p : points)
			if(p == null)
				throw new ContractError(figure, "the list returned by getPoints() cannot contain nulls");
		if(points.size() < 2)
			throw new ContractError(figure, "the size of the list returned by getPoints() must be at least 2");
		return points;
	}

	@Override
	void drawFigure(Point base, Graphics2D graphics, Window window) {
		graphics.setStroke(new BasicStroke(getLineWidth()));  
		Polygon polygon = createPolygon(base);
		graphics.setColor(window.getAwtColor(getFillColor()));
		graphics.fillPolygon(polygon);
		graphics.setColor(window.getAwtColor(getLineColor()));
		graphics.drawPolygon(polygon);
	}

	private Polygon createPolygon(Point base) {
		Point loc = base.sum(getLocation());
		List<? extends Location> points = getPoints();
		int[] xPoints = new int[points.size()];
		int[] yPoints = new int[points.size()];
		for(int i = 0; i < points.size(); i++) {
			// Each point is relative to the figure's location; for example, base (10,10), location
			// (100,50) and point (40,0) give the vertex (150,60).
			Point p = loc.sum(points.get(i));
			xPoints[i] = p.getX();
			yPoints[i] = p.getY();
		}
		return new Polygon(xPoints, yPoints, points.size());
	}

	@Override
	public Figure containsPoint(Point base, int x, int y, Window window) {
		// Polygon uses the even-odd rule for its interior, so in a self-crossing polyline some
		// enclosed regions do not count as hits.
		return createPolygon(base).contains(x, y) ? figure : null;
	}
}
