/*
 * Draws a text figure in Arial at its font size and color, centred horizontally on its location
 * plus the parent offset. It never reports a hit, so a click passes through the text to figures
 * beneath it.
 */
package pt.elsanor.guitoo;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

class TextFigureWrapper extends FigureWrapper implements Drawable {

	private TextFigure figure;

	public TextFigureWrapper(TextFigure figure) {
		super(figure);
		this.figure = figure;
	}

	private String getText() {
		String text = figure.getText();
		if(text == null)
			throw new ContractError(figure, "getText() cannot return null");
		return text;
	}

	private Color getTextColor() {
		Color textColor = figure.getTextColor();
		if(textColor == null)
			throw new ContractError(figure, "getTextColor() cannot return null");
		return textColor;
	}

	private int getFontSize() {
		int size = figure.getFontSize();
		if(size < 1)
			throw new ContractError(figure, "getFontSize() must return a positive value");
		return size;
	}

	@Override
	void drawFigure(Point base, Graphics2D graphics, Window window) {
		Point loc = base.sum(getLocation());
		String text = getText();
		graphics.setColor(window.getAwtColor(getTextColor()));
		graphics.setFont(new Font("Arial", Font.PLAIN, getFontSize()));
		Rectangle2D r = graphics.getFontMetrics().getStringBounds(text, graphics);
		// Half the string width is subtracted from x, and a quarter of the bounds height is added
		// to y to lower the baseline; for example, width 60 and height 16 at (150,200) draw at
		// (120,204).
		graphics.drawString(text, loc.getX() - (int) r.getWidth() / 2, 
				loc.getY() + (int) r.getHeight() / 4);
	}

	@Override
	public Figure containsPoint(Point base, int x, int y, Window window) {
		return null;
	}

}
