/*
 * Exposes a color as three integer components, with static helpers that check each component lies
 * in 0..255 and format it as text.
 */
package pt.elsanor.guitoo;

public interface Color { 
	int getR();
	int getG();
	int getB();
	

	static boolean validate(Color c) {
		return c != null && c.getR() >= 0 && c.getR() <= 255 && c.getG() >= 0 && c.getG() <= 255
				&& c.getB() >= 0 && c.getB() <= 255;
	}

	static String toText(Color c) {
		return c == null ? "null" : "(" + c.getR() + ", " + c.getG() + ", " + c.getB() + ")";
	}
}
