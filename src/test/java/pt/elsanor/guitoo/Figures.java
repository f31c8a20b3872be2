/*
 * Test helpers that stand in for a calling program. They give records for each figure interface,
 * paint a window's panel into an image without showing it, and click the panel to collect what the
 * listener reports.
 */
package pt.elsanor.guitoo;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Figures as a calling program writes them, a window painted into an image, and a click on it.
 */
class Figures {

	record Rgb(int getR, int getG, int getB) implements Color {
	}

	record Ellipse(Location getLocation, int getWidth, int getHeight, Color getFillColor)
			implements EllipseFigure {
	}

	record Polyline(Location getLocation, List<? extends Location> getPoints, Color getFillColor)
			implements PolylineFigure {
	}

	record Image(Location getLocation, String getImagePath, boolean locationIsCenter) implements ImageFigure {
	}

	record Composite(Location getLocation, List<? extends Figure> getChildFigures) implements CompositeFigure {
	}

	/**
	 * It is both an ellipse and a composite, so tests can check that the ellipse is drawn and then
	 * its children.
	 */
	record EllipseWithChildren(Location getLocation, int getWidth, int getHeight, Color getFillColor,
			List<? extends Figure> getChildFigures) implements EllipseFigure, CompositeFigure {
	}

	static final Color RED = new Rgb(255, 0, 0);
	static final Color GREEN = new Rgb(0, 255, 0);
	/**
	 * These are packed 0xRRGGBB values with no alpha, for comparing with rgb below.
	 */
	static final int WHITE = 0xffffff, BLACK = 0, RED_RGB = 0xff0000, GREEN_RGB = 0x00ff00;

	static Point at(int x, int y) {
		return new Point(x, y);
	}

	static BufferedImage paint(Window window) {
		// The panel gets its size by hand because no frame lays it out here.
		window.panel.setSize(200, 200);
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		try {
			window.panel.paint(graphics);
		} finally {
			graphics.dispose();
		}
		return image;
	}

	/**
	 * Clicks the drawing panel at each pair of coordinates and gives the figure reported for each.
	 */
	static List<Figure> clicks(Window window, int... coordinates) throws Exception {
		List<Figure> clicked = new ArrayList<>();
		window.setMouseClickListener((x, y, figure) -> clicked.add(figure));
		for (int i = 0; i < coordinates.length; i += 2) {
			// Coordinates come in x, y pairs, so their count must be even. invokeAndWait handles
			// each click on the event thread before the next one starts.
			MouseEvent click = new MouseEvent(window.panel, MouseEvent.MOUSE_CLICKED, 0, 0, coordinates[i],
					coordinates[i + 1], 1, false);
			SwingUtilities.invokeAndWait(() -> window.panel.dispatchEvent(click));
		}
		return clicked;
	}

	static int rgb(BufferedImage image, int x, int y) {
		// Drops the alpha byte from getRGB, leaving 0xRRGGBB.
		return image.getRGB(x, y) & 0xffffff;
	}
}
