/*
 * Wraps a composite figure so that drawing and hit testing recurse into its children, each wrapped
 * again by the window, with child positions offset by the composite's own location.
 * getChildFigures checks the contract on every use, so a null list or a null child fails at once
 * with a ContractError.
 */
package pt.elsanor.guitoo;

import java.awt.Graphics2D;
import java.util.List;

class CompositeFigureWrapper extends FigureWrapper implements CompositeFigure {

	private CompositeFigure figure;

	CompositeFigureWrapper(CompositeFigure figure) {
		super(figure);
		this.figure = figure;

	}

	@Override
	public List<? extends Figure> getChildFigures() {
		List<? extends Figure> children = figure.getChildFigures();
		if (children == null)
			throw new ContractError(figure, "getChildFigures() cannot return null");
		for (Figure f : children)
			if (f == null)
				throw new ContractError(figure, "getChildFigures() cannot contain null references: " + children);
		return children;
	}

	@Override
	public void draw(Point base, Graphics2D graphics, Window window) {
		for (Figure child : getChildFigures())
			window.wrap(child).draw(base.sum(getLocation()), graphics, window);
	}

	@Override
	void drawFigure(Point base, Graphics2D graphics, Window window) {
		// nothing to draw, only children
	}

	@Override
	public Figure containsPoint(Point base, int x, int y, Window window) {
		Point loc = base.sum(getLocation());
		List<? extends Figure> children = getChildFigures();
		// Walking the children from last to first returns the topmost hit first, since later
		// children are drawn over earlier ones.
		for (int i = children.size() - 1; i >= 0; i--) {
			Figure f = window.wrap(children.get(i)).containsPoint(loc, x, y, window);
			if (f != null)
				return f;
		}
		return null;
	}
}
