package pt.elsanor.guitoo;

import java.util.List;

/**
 * Any object in the application domain implementing this class is associated with a <em>composite figure</em>.
 * <p>
 * Figure compositionality is defined by including child figures within the composite figure and defining their relative
 * positions with respect to the parent figure. For example, a red square can be thought of as a composition containing 
 * two figures, a red rectangle and a blue triangle. In composite figures each <em>child</em> figure is drawn within the 
 * parent figure at the location defined for that child figure. 
 * <p>
 * To illustrate the how graphics are drawn in a more concrete scenario, consider the following composite 
 * figure <code>parent</code> whose children are the composite figures <code>a</code> and <code>b</code>:
 * <p>
 * <dl>
 * <dt>a</dt><br>
 * <dd><code>location=(100,200)<br>
 * {@link GeometricFigure#getLineColor() getLineColor()}=(0,0,0)<br>
 * {@link GeometricFigure#getFillColor() getFillColor()}=(255,255,0)<br>
 * <br>
 *     childFigures=[a', b']</code></dd>
 * 
 * <dt>a'</dt><br>
 * <dd><code>location=(0,0)<br>
 * {@link GeometricFigure#getLineColor() getLineColor()}=(255,0,0)<br>
 * {@link GeometricFigure#getFillColor() getFillColor()}=(255,255,255)</code></dd>
 * 
 * <dt>b</dt><br>
 * <dd><code>location=(200,0)<br>
 * {@link GeometricFigure#getLineColor() getLineColor()}=(255,0,0)<br>
 * {@link GeometricFigure#getFillColor() getFillColor()}=(0,0,255)</code></dd>
 * 
 * 
 * </dl>
 * <br><br>
 * The color of this parent compositeFigure is graphically represented as follows
 * (the internal direction is identical to the fill color of the composite, the line color is 
 * described as a colored contour):
 * <br>
 * <center><img src="CompositeFigure.png"/></center>
 * <p>
 * Notice that <code>parent</code> is itself a child in 
 * a composition <code>grandparent</code> with location <code>(50,50)</code>, 
 * line color <code>(0,255,0)</code>, and fill color <p><code>(0,255,255)</code>.
 * The color of this grandparent compositeFigure is graphically represented as follows:
 * <br>
 * <center><img src="CompositeFigure2.png" /></center>
 * 
 *
 */
public interface CompositeFigure extends Figure {
	/**
	 * Children are drawn in list order, so later ones paint over earlier ones and are found first
	 * by hit testing. The wrapper rejects a null list or null elements.
	 */
	List<? extends Figure> getChildFigures();
}
