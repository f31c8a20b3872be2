package pt.elsanor.guitoo;

/**
 * An immutable location; sum gives a new point, so a base offset can be handed down safely.
 */
public class Point implements Location {

	/**
	 * One shared instance is enough because a point never changes; it is the base location for the
	 * master figures.
	 */
	public static final Point ORIGIN = new Point(0, 0);

	private final int x, y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * Example: (50,50) plus (100,200) gives (150,250).
	 */
	public Point sum(Location location) {
		return new Point(x + location.getX(), y + location.getY());
	}
}
