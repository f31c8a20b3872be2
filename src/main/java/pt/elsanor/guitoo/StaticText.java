/*
 * A ready-made mutable text figure that holds its text, location, color and font size, starting
 * black at size 12. The constructor and setters reject null values and non-positive sizes, so it
 * satisfies the text wrapper's checks.
 */
package pt.elsanor.guitoo;

public class StaticText implements TextFigure {
	private Point location;
	private String text;
	private Color color;
	private int size;

	public StaticText(Object text, int x, int y) {
		if(text == null)
			throw new IllegalArgumentException("argument cannot be null");
		// Any object is accepted and stored as its toString, so the number 42 becomes "42"; later
		// changes to the object are not seen.
		this.text = text.toString();
		this.location = new Point(x, y);
		this.color = StandardColor.BLACK;
		this.size = 12;
	}

	@Override
	public Location getLocation() {
		return location;
	}
	
	@Override
	public String getText() {
		return text;
	}
	
	@Override
	public Color getTextColor() {
		return color;
	}

	@Override
	public int getFontSize() {
		return size;
	}

	public void setText(Object text) {
		if(text == null)
			throw new IllegalArgumentException("cannot be null");
		this.text = text.toString();
	}

	public void setColor(Color color) {
		if(color == null)
			throw new IllegalArgumentException("cannot be null");
		this.color = color;
	}
	
	public void setFontSize(int size) {
		if(size < 1)
			throw new IllegalArgumentException("font size must be positive");
		this.size = size;
	}
}
