package pt.elsanor.guitoo;

import java.util.List;
import java.util.function.BiFunction;

/**
 * Returns a null child list, so the composite wrapper raises ContractError if this figure is
 * drawn.
 */
class TableFigure implements CompositeFigure {
	private int lines, columns;
	private BiFunction<Integer, Integer, Figure> cellProvider;
	
	public TableFigure(int lines, int columns, BiFunction<Integer, Integer, Figure> cellProvider) {
		this.cellProvider = cellProvider;
		this.lines = lines;
		this.columns = columns;
	}
	
	@Override
	public Location getLocation() {
		return Point.ORIGIN;
	}

	@Override
	public List<? extends Figure> getChildFigures() {
		return null;
	}
}
