/*
 * Draws a figure's image, fetched through the window by the path the figure returns. The image is
 * placed at the figure's location plus the parent offset, which serves either as its top-left
 * corner or as its centre.
 */
package pt.elsanor.guitoo;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

class ImageFigureWrapper extends FigureWrapper {

	private ImageFigure figure;

	ImageFigureWrapper(ImageFigure figure) {
		super(figure);
		this.figure = figure;
	}

	/**
	 * The path must be non-null and exist as a window resource, or else a ContractError is thrown;
	 * this is checked on every draw and every hit test.
	 */
	private String getImagePath(Window window) {
		String imagePath = figure.getImagePath();
		if(imagePath == null)
			throw new ContractError(figure, "getImagePath() cannot return null");		
		if(!window.existsResource(imagePath))
			throw new ContractError(figure, "getImagePath() returns a path for an inexistent file: " + imagePath);
		return imagePath;
	}

	@Override
	void drawFigure(Point base, Graphics2D graphics, Window window) {
		Point loc = base.sum(getLocation());
		BufferedImage img = window.getImage(getImagePath(window));
		int x = loc.getX();
		int y = loc.getY();
		if(figure.locationIsCenter()) {
			// For example, a 40x30 image centred at (100,100) is drawn from (80,85).
			x -= img.getWidth() / 2;
			y -= img.getHeight() / 2;
		}
		graphics.drawImage(img, x, y, null);
	}

	@Override
	public Figure containsPoint(Point base, int x, int y, Window window) {
		Point loc = base.sum(getLocation());
		BufferedImage img = window.getImage(getImagePath(window));
		// Hit testing covers the rectangle that drawFigure draws, moved up and left by half the
		// image's size when the location is its centre.
		if(figure.locationIsCenter())
			loc = loc.sum(new Point(-(img.getWidth() / 2), -(img.getHeight() / 2)));
		if(x >= loc.getX() && x < loc.getX() + img.getWidth() && 
				y >= loc.getY() && y < loc.getY() + img.getHeight())
			return figure;
		return null;
	}
}
