package pt.elsanor.guitoo;

/**
 * This interface defines a listener that is notified whenever a mouse click is detected within the
 * coordinate system of a window.
 * <p>
 * A mouse click is represented by the mouse coordinates <code>(x,y)</code> and the <em>topmost</em> figure
 * at those coordinates.
 * <p>
 * If the window contains only one figure then that figure is returned. If none of the figures is
 * at the mouse coordinates then the method returns <code>null</code>. If several figures are
 * at the mouse coordinates, then only the figure that appears on top is returned. The definition 
 * of what is <em>topmost</em> is as follows:<p>
 * <ul>
 * <li>A <em>composite figure</em> is topmost to the <em>geometric figures</em> and <em>image
 * figures</em> it contains.
 * Any figure in a composite figure is topmost to all the figures that appear before 
 * it in the list of children returned by {@link CompositeFigure#getChildFigures()}. 
 * <li>A composite figure is topmost to all preceding composite figures in the list
 * of master figures.
 * <li>The last composite figure in the list of master figures is topmost to all other
 * figures in the window.
 * </ul>
 *
 */
public interface MouseClickListener {

	/**
	 * The figure is null when no figure lies at the click.
	 */
	void click(int x, int y, Figure figure);
}
