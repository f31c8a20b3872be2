/*
 * Builds one window of sample figures and toolbar controls, then leaves the rest to Swing events.
 * The figures are the program's own objects and are read again on each paint, so changing a disc's
 * location or fill shows after the next refresh. The action, the click listener and the label
 * share the ball and the two static counters.
 */
import java.util.List;
import java.util.Map;

import pt.elsanor.guitoo.*;

/**
 * A short program that uses the library as a game would: its own objects shown as figures, an
 * action that moves the ball, a flag and an option that decide what a click does, a label that
 * counts, and a status text that tells what each click found.
 */
public class Example {

	record Rgb(int getR, int getG, int getB) implements Color {
	}

	/**
	 * The keys match the three option texts added in main, so the lookup in the click listener
	 * always finds a colour.
	 */
	static final Map<String, Color> COLORS = Map.of("red", new Rgb(220, 40, 40), "green",
			new Rgb(40, 180, 40), "blue", new Rgb(40, 80, 220));

	/**
	 * A named disc; a click with "Paint" on gives it the option's colour.
	 */
	static class Disc implements EllipseFigure {
		final String name;
		Point location;
		final int size;
		Color fill;

		Disc(String name, int x, int y, int size, Color fill) {
			this.name = name;
			this.location = new Point(x, y);
			this.size = size;
			this.fill = fill;
		}

		public Location getLocation() {
			return location;
		}

		public int getWidth() {
			return size;
		}

		public int getHeight() {
			return size;
		}

		public Color getFillColor() {
			return fill;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * A disc that is also a composite: its eyes are children, placed from its centre.
	 */
	static class Face extends Disc implements CompositeFigure {
		/**
		 * Eye locations are offsets from the face's centre, so (-10, -8) puts the left eye 10
		 * pixels left of it and 8 up.
		 */
		final List<Disc> eyes = List.of(new Disc("left eye", -10, -8, 8, StandardColor.BLACK),
				new Disc("right eye", 10, -8, 8, StandardColor.BLACK));

		Face(int x, int y) {
			super("face", x, y, 50, new Rgb(250, 220, 60));
		}

		public List<? extends Figure> getChildFigures() {
			return eyes;
		}
	}

	record Triangle(Location getLocation) implements PolylineFigure {
		public List<? extends Location> getPoints() {
			// Points are relative to the location, so at (130, 30) the corners fall at (130, 30),
			// (190, 30) and (160, 80).
			return List.of(new Point(0, 0), new Point(60, 0), new Point(30, 50));
		}

		public String toString() {
			return "triangle";
		}
	}

	record Snowman(Location getLocation, List<Disc> getChildFigures) implements CompositeFigure {
	}

	record Picture(String name, Location getLocation, boolean locationIsCenter) implements ImageFigure {
		public String getImagePath() {
			return "example/blank.png";
		}

		public String toString() {
			return name;
		}
	}

	static final int WIDTH = 500, HEIGHT = 320;
	static int moves, clicks;

	public static void main(String[] args) {
		Window window = new Window("Example", WIDTH, HEIGHT);
		Disc ball = new Disc("ball", 60, 60, 40, COLORS.get("red"));
		StaticText status = new StaticText("Click a figure", 250, 300);
		window.addFigure(ball);
		window.addFigure(new Triangle(new Point(130, 30)));
		window.addFigure(new Snowman(new Point(260, 40), List.of(
				new Disc("snowman's body", 0, 45, 40, StandardColor.WHITE),
				new Disc("snowman's head", 0, 15, 26, StandardColor.WHITE))));
		window.addFigure(new Face(360, 60));
		window.addFigure(new Picture("picture at its corner", new Point(420, 30), false));
		window.addFigure(new Picture("picture at its centre", new Point(440, 140), true));
		Disc[][] cells = new Disc[2][3];
		// Cell (line, column) is centred at (60 + 30 * column, 180 + 30 * line), so cell 1,2 is at
		// (120, 210). The cells are 24 wide and 30 apart, which leaves 6-pixel gaps.
		for (int line = 0; line < 2; line++)
			for (int column = 0; column < 3; column++)
				cells[line][column] = new Disc("cell " + line + "," + column, 60 + 30 * column,
						180 + 30 * line, 24, StandardColor.WHITE);
		window.addTable(2, 3, (line, column) -> cells[line][column]);
		// Added last, so the status text paints over every other figure.
		window.addFigure(status);

		Action move = new Action() {
			@Override
			protected void execute(String[] args) {
				int x = Integer.parseInt(args[0]), y = Integer.parseInt(args[1]);
				// Bounds are inclusive: (500, 320) passes and (-1, 0) fails. The throw comes
				// before any change, so the ball and the move count stay as they were.
				if (x < 0 || x > WIDTH || y < 0 || y > HEIGHT)
					throw new RuntimeException("The ball cannot leave the window: (" + x + ", " + y + ")");
				ball.location = new Point(x, y);
				moves++;
			}
		};
		// The ball's current coordinate is the starting text. The check allows an optional minus
		// and digits, but parseInt still throws on a number beyond the int range.
		move.addParameter("x", () -> "" + ball.location.getX(), s -> s.matches("-?\\d+"));
		move.addParameter("y", () -> "" + ball.location.getY(), s -> s.matches("-?\\d+"));
		window.addAction("Move ball", move);
		Flag paint = window.addFlag("Paint on click", false);
		Option<String> color = window.addOption("red", "green", "blue");
		window.addLabel(() -> "Moves: " + moves + "  Clicks: " + clicks);
		window.setMouseClickListener((x, y, figure) -> {
			clicks++;
			status.setText("(" + x + ", " + y + "): " + (figure == null ? "no figure" : figure));
			// Faces, eyes, snowman parts, cells and the ball are all discs and can be painted. The
			// triangle and the pictures are not.
			if (paint.isSelected() && figure instanceof Disc)
				((Disc) figure).fill = COLORS.get(color.getSelected());
		});
		window.open();
	}
}
