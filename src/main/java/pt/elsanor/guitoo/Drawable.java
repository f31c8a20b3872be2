/*
 * Common shape of wrappers: draw at a base offset and hit-test a point.
 */
package pt.elsanor.guitoo;

import java.awt.Graphics2D;

interface Drawable {
	Figure getTarget();
	void draw(Point base, Graphics2D graphics, Window window);
	Figure containsPoint(Point base, int x, int y, Window window);
}
