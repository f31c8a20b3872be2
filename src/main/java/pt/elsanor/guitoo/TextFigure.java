package pt.elsanor.guitoo;

/**
 * Any object in the application domain implementing this class is associated with a <em>text figure</em>, which is a string of characters.
 * <p>
 * This type of graphics is described by the following <code>TextFigure</code>'s abstract and default methods: 
 * <p>
 * <ul>
 * <li>{@link TextFigure#getText() getText()} (abstract): returns the <code>String</code> associated with the 
 * figure.
 * <li>{@link TextFigure#getTextColor() getTextColor()} (default): returns the color of the object's text, 
 * <code>StandardColor.BLACK</code> by default.
 * <li>{@link TextFigure#getFontSize() getFontSize()} (default): returns the font size of the object's main text, <code>12</code> by default.
 * </ul>
 * <p>
 * To illustrate the how graphics are drawn, consider the following text figure with color 
 * <code>StandardColor.BLACK</code> [(0,0,0)], position <code>(150,200)</code> and its associated test is 
 * <code>"Hello World"</code>: <p>
 * <br>
 * <center><img src="TextFigure.png" /></center><br>
 *
 */
public interface TextFigure extends Figure {
	/**
	 * The wrapper rejects null text, null colour and font sizes below 1.
	 */
	String getText();

	default Color getTextColor() {
		return StandardColor.BLACK;
	}

	default int getFontSize() {
		return 12;
	}
}
