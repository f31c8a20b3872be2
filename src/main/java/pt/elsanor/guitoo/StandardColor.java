package pt.elsanor.guitoo;

/**
 * The colours that the figures use by default.
 */
public enum StandardColor implements Color {
	/**
	 * Every component is within 0 and 255, as getAwtColor requires.
	 */
	BLACK(0, 0, 0),
	WHITE(255, 255, 255);

	private final int r, g, b;

	StandardColor(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	@Override
	public int getR() {
		return r;
	}

	@Override
	public int getG() {
		return g;
	}

	@Override
	public int getB() {
		return b;
	}
}
