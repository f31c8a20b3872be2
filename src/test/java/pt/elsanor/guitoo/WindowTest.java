/*
 * Paints a window into an image and checks single pixels, or clicks points and checks the reported
 * figure, to pin down where each kind of figure lands. Ellipses, text and images with the flag set
 * are centred on their location. Polyline points and children are offset from it. Broken contracts
 * must raise ContractError during painting.
 */
package pt.elsanor.guitoo;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pt.elsanor.guitoo.Figures.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.api.function.Executable;

class WindowTest {

	private final Window window = new Window("test", 200, 200);

	@Test
	void drawsEllipseWithFillAndLineColour() {
		window.addFigure(new Ellipse(at(50, 50), 40, 20, RED));
		BufferedImage image = paint(window);
		assertEquals(RED_RGB, rgb(image, 50, 50));
		// A width of 40 and a height of 20 around (50, 50) put the black outline at x 30 and at y
		// 40. y 35 is outside and stays white.
		assertEquals(BLACK, rgb(image, 30, 50));
		assertEquals(BLACK, rgb(image, 50, 40));
		assertEquals(WHITE, rgb(image, 50, 35));
	}

	@Test
	void drawsPolylineAtItsLocation() {
		window.addFigure(new Polyline(at(100, 100), List.of(at(0, 0), at(40, 0), at(40, 40), at(0, 40)), GREEN));
		BufferedImage image = paint(window);
		assertEquals(GREEN_RGB, rgb(image, 120, 120));
		// The square spans 100 to 140, so x 100 is its black edge.
		assertEquals(BLACK, rgb(image, 100, 120));
		assertEquals(WHITE, rgb(image, 90, 120));
	}

	@Test
	void drawsImageAtItsCornerOrCentre(@TempDir Path dir) throws IOException {
		String path = redSquare(dir);
		window.addFigure(new Image(at(20, 20), path, false));
		window.addFigure(new Image(at(100, 100), path, true));
		BufferedImage image = paint(window);
		assertEquals(RED_RGB, rgb(image, 20, 20));
		// A 10-pixel image with its corner at (20, 20) covers 20 to 29. Centred at (100, 100), it
		// covers 95 to 104.
		assertEquals(RED_RGB, rgb(image, 29, 29));
		assertEquals(WHITE, rgb(image, 30, 30));
		assertEquals(RED_RGB, rgb(image, 95, 95));
		assertEquals(RED_RGB, rgb(image, 104, 104));
		assertEquals(WHITE, rgb(image, 94, 94));
		assertEquals(WHITE, rgb(image, 105, 105));
	}

	@Test
	void clickInsideCentredImageReportsIt(@TempDir Path dir) throws Exception {
		Image image = new Image(at(100, 100), redSquare(dir), true);
		window.addFigure(image);
		// Hits follow the same square: 94 and 105 fall outside it and give null.
		assertEquals(Arrays.asList(image, image, null, null), clicks(window, 95, 95, 104, 104, 94, 100, 100, 105));
	}

	static String redSquare(Path dir) throws IOException {
		BufferedImage square = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 10; x++)
			for (int y = 0; y < 10; y++)
				square.setRGB(x, y, RED_RGB);
		File file = dir.resolve("red.png").toFile();
		ImageIO.write(square, "png", file);
		return file.getPath();
	}

	@Test
	void drawsTextCentredOnItsLocation() {
		StaticText text = new StaticText("Hello", 100, 100);
		text.setFontSize(20);
		window.addFigure(text);
		BufferedImage image = paint(window);
		int left = 0, right = 0, elsewhere = 0;
		for (int x = 0; x < 200; x++)
			for (int y = 0; y < 200; y++)
				if (rgb(image, x, y) != WHITE) {
					// The box spans 40 to 160 across and 80 to 110 down around (100, 100). Centred
					// text leaves dark pixels on both sides of x 100.
					if (x < 40 || x > 160 || y < 80 || y > 110)
						elsewhere++;
					else if (x < 100)
						left++;
					else
						right++;
				}
		assertEquals(0, elsewhere);
		assertTrue(left > 10 && right > 10, left + " dark pixels left of the location, " + right + " right");
	}

	@Test
	void offsetsChildrenByEveryEnclosingLocation() {
		Composite parent = new Composite(at(30, 40), List.of(new Ellipse(at(10, 10), 10, 10, RED)));
		window.addFigure(new Composite(at(20, 20), List.of(parent)));
		BufferedImage image = paint(window);
		// Offsets add up: 20 + 30 + 10 = 60 and 20 + 40 + 10 = 70. (40, 50) is where the ellipse
		// would land if only its own parent counted.
		assertEquals(RED_RGB, rgb(image, 60, 70));
		assertEquals(WHITE, rgb(image, 40, 50));
	}

	@Test
	void drawsFigureThatIsAlsoCompositeThenItsChildren() {
		window.addFigure(new EllipseWithChildren(at(100, 100), 60, 60, GREEN,
				List.of(new Ellipse(at(0, 0), 10, 10, RED))));
		BufferedImage image = paint(window);
		// The red child at offset (0, 0) shows at the green centre, so it was drawn after its
		// parent.
		assertEquals(RED_RGB, rgb(image, 100, 100));
		assertEquals(GREEN_RGB, rgb(image, 120, 100));
	}

	@Test
	void tableDrawsAndReportsEachCell() throws Exception {
		List<Figure> cells = new ArrayList<>();
		int[] centres = new int[12];
		for (int i = 0; i < 6; i++) {
			// Cell i is at column i % 3 and line i / 3. i = 4 gives (60, 60).
			centres[2 * i] = 20 + 40 * (i % 3);
			centres[2 * i + 1] = 20 + 40 * (i / 3);
			cells.add(new Ellipse(at(centres[2 * i], centres[2 * i + 1]), 20, 20, RED));
		}
		window.addTable(2, 3, (line, column) -> cells.get(3 * line + column));
		BufferedImage image = paint(window);
		for (int i = 0; i < 6; i++)
			assertEquals(RED_RGB, rgb(image, centres[2 * i], centres[2 * i + 1]));
		// Cells span 10 to 30 and 50 to 70, so (40, 40) lies between them.
		assertEquals(WHITE, rgb(image, 40, 40));
		// centres already holds x, y pairs, so it doubles as the list of clicks.
		assertEquals(cells, clicks(window, centres));
	}

	@Test
	void brokenContractsRaiseContractError() {
		// assertAll runs every case and reports all failures. Arrays.asList allows the null
		// element that List.of refuses.
		assertAll(
				contract(new Ellipse(null, 10, 10, RED), "Ellipse : getLocation() cannot return null"),
				contract(new Ellipse(at(50, 50), 0, 10, RED), "Ellipse : getWidth()"),
				contract(new Ellipse(at(50, 50), 10, 10, new Rgb(0, 256, 0)), "(0, 256, 0)"),
				contract(new Image(at(50, 50), "no/such.png", false), "Image : getImagePath() returns a path for an inexistent file"),
				contract(new Composite(at(50, 50), null), "Composite : getChildFigures() cannot return null"),
				contract(new Composite(at(50, 50), Arrays.asList((Figure) null)), "Composite : getChildFigures() cannot contain null"),
				contract(new Polyline(at(50, 50), List.of(at(0, 0)), RED), "Polyline : the size of the list returned by getPoints() must be at least 2"));
	}

	private static Executable contract(Figure figure, String message) {
		return () -> {
			Window window = new Window("test", 200, 200);
			window.addFigure(figure);
			ContractError e = assertThrows(ContractError.class, () -> paint(window));
			assertTrue(e.getMessage().contains(message), e.getMessage());
		};
	}
}
