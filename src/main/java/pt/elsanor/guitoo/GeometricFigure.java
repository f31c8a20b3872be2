package pt.elsanor.guitoo;

/**
 * Any object in the application domain implementing this class is associated with a <em>geometric figure</em>, which is a 
 * <em>graphic figure</em> characterized by providing the following information:
 * <ul>
 * <li>a <em>position</em>;
 * <li>a <em>line color</em> specifying the color of shape's contour;
 * <li>a <em>fill color</em> specifying the color of the shape's internal area.
 * </ul>
 * These properties are described by the following <code>GeometricFigure</code>'s abstract and default methods: 
 * <p>
 * <ul>
 * <li>{@link Figure#getLocation() getLocation()} (abstract): returns the position of the object's <em>reference 
 * point</em> within its own coordinate system.
 * <li>{@link GeometricFigure#getLineColor() getLineColor()} (default): returns the color of the contour of the object's associated 
 * geometric figure, <code>StandardColor.BLACK</code> by default.
 * <li>{@link GeometricFigure#getLineWidth() getLineWidth()} (default): returns the line width of the contour of the object's 
 * geometric figure, <code>1</code> by default.
 * <li>{@link GeometricFigure#getFillColor() getFillColor()} (default): returns the color of the internal area of the object's 
 * associated geometric figure, <code>white</code> by default.
 * </ul>
 * <p>
 * To illustrate the how graphics are drawn in a composite scenario, consider the following geometric 
 * figure <code>parent</code>:
 * <p>
 * <dl>
 * <dt>a</dt><br>
 * <dd><code>location=(100,200)<br>
 * getLineColor()=(0,0,0)<br>
 * getFillColor()=(255,255,0)</code></dd>
 * </dl>
 * <p>
 * The graphical representation of the color of the geometric figure <code>parent</code> is as follows (the internal 
 * direction is identical to the fill color of the compositeFigure, the line color is described as a colored contour):
 * <p>
 * This parent geometric figure is a direct child in 
 * a composition <code>grandparent</code> with location <code>(50,50)</code>, 
 * line color <code>(0,255,0)</code>, and fill color <p><code>(0,255,255)</code>.
 * The color of this grandparent compositeFigure is graphically represented as follows:
 * <br>
 * <center><img src="CompositeFigure2.png" /></center>
 * 
 * <br>
 *
 */
public interface GeometricFigure extends Figure {

	/**
	 * Return the line color of this figure. The default is {@link StandardColor#BLACK}, however you may return another color.
	 * @return The line color of this figure.
	 */
	default Color getLineColor() {
		return StandardColor.BLACK;
	}

	/**
	 * Returns the line width of this figure. The default is 1, however you may return another value.
	 * @return The line with of this figure.
	 */
	default int getLineWidth() {
		return 1;
	}

	/**
	 * Returns the fill color of this figure. The default is {@link StandardColor#WHITE}, however you may return another color.
	 * @return The fill color of this figure.
	 */
	default Color getFillColor() {
		return StandardColor.WHITE;
	}
}
