package pt.elsanor.guitoo;

/**
 * Any object in the application domain implementing this class is associated with a <em>ellipse figure</em>, which is 
 * a <em>geometric figure</em> characterized by its <em>width</em> and <em>height</em>. 
 * <p>
 * A ellipse's reference point is it center and the relationship between the width <code>w</code>, the height  
 * <code>h</code>, and the ellipse's horizontal and vertical <em>semi-axes</em> <code>a</code> and <code>b</code>
 *  are <code>w&nbsp;=&nbsp;2&nbsp;a</code> and <code>h&nbsp;=&nbsp;2&nbsp;b</code>, respectively.
 * 
 * 
 *
 */
public interface EllipseFigure extends GeometricFigure {
	/**
	 * The wrapper rejects values below 1 in either dimension.
	 */
	int getWidth();
	int getHeight();
}
