package pt.elsanor.guitoo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * A composite at the origin whose children are the cells, line by line, asked of the cell
 * provider afresh at every call, so they may change between repaints.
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
		List<Figure> cells = new ArrayList<>();
		for (int line = 0; line < lines; line++)
			for (int column = 0; column < columns; column++)
				cells.add(cellProvider.apply(line, column));
		return cells;
	}
}
