package pt.elsanor.guitoo;

import java.util.List;

/**
 * Any object in the application domain implementing this class is associated with a <em>polyline 
 * figure</em>, which is a <em>geometric figure</em> characterized by a position and a list of 
 * positions that define the polyline's segments. A <em>polygon</em> is a special case of 
 * a polyline with a <em>closed chain of segments</em>.  
 * <p>
 * The method {@link PolylineFigure#getPoints() getPoints()} returns the local position of the
 * vertices of the polygonal line. The position of each of these vertices is 
 * relative to the position of the compositeFigure itself.
 * <p>
 * To illustrate the graphic composition mechanism supported by <code>PolylineFigure</code>, consider 
 * a composite figure with two components. The first component is a square with width and 
 * height <code>40</code>, whose top, left corner coordinates are <code>(100, 50)</code>.
 * The second component is a polygon with vertices <code>(110, 60)</code>, <code>(140, 60)</code>
 * (<code>110, 90)</code> and <code>(140, 90)</code>, whose top, left corner coordinates are 
 * <code>(100, 50)</code>. The following figure represents the graphic appearance of these components by 
 * drawing only the geometric figures (using green for the square line and fill colors and blue
 * for the polygon's line and fill color):<br>
 * <br>
 * <center><img src="PolygonFigure.png" /></center><br>
 * <p>
 * Notice that inside the bounding box of the square, each <em>quadrant</em> located in the four 
 * corners has one of the vertices of the square. The first quadrant inside the bounding box of 
 * the square (corresponding to the rectangle with values of <code>x</code> within <code>[100, 200]</code> 
 * and <code>y</code> within <code>[50, 150]</code>) is itself divided into four quadrants (with 
 * the same relative order of the original four quadrants), thus <em>nested quadrants</em>, with 
 * a vertex of the polygon in the lower right quadrant (relative the bounding box of the square), 
 * <code>(140,90)</code>. This is easy to see in the following figure, where only the quadrants have been
 * drawn:<br>
 * <br>
 * <center><img src="PolygonFigure2.png" /></center>
 * <br>
 *  Moreover, the six squares within the composite figure (then figure with the quadrants) have four vertices. If <code> x</code> and <code>y</code> denote the position of any 
 * of these vertices, then the square it belongs to is within the domain <code>[x,x+40]×[y,y+40]</code>. 
 *
 */
public interface PolylineFigure extends GeometricFigure {

	/**
	 * Points are offsets from the figure's location; at least two are required and none may be
	 * null.
	 */
	List<? extends Location> getPoints();
}
