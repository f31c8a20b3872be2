package pt.elsanor.guitoo;

/**
 * Any object in the application domain implementing this class is associated with a <em>image figure</em>
 * corresponding to an image file with path <code>imagePath</code> and whose default location
 * for drawing is the <em>image's upper-left corner</em>.
 * <p>
 * It is possible to modify  this default location to be the <em>center</em> of the image; the 
 * boolean method {@link ImageFigure#locationIsCenter() locationIsCenter()} returns 
 * <code>true</code> (the default is <code>false</code>) and the full position of the image's 
 * location becomes the image's center.
 * 
 * 
 *
 */
public interface ImageFigure extends Figure {
	/**
	 * Must name a resource the window can find; null or a missing path raises ContractError when
	 * drawing.
	 */
	public String getImagePath();
	/**
	 * When true, drawing shifts the image left and up by half its size, using integer division.
	 */
	default boolean locationIsCenter() {
		return false;
	}
}
