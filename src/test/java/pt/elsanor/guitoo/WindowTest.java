package pt.elsanor.guitoo;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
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
		assertEquals(BLACK, rgb(image, 30, 50));
		assertEquals(BLACK, rgb(image, 50, 40));
		assertEquals(WHITE, rgb(image, 50, 35));
	}

	@Test
	void drawsPolylineAtItsLocation() {
		window.addFigure(new Polyline(at(100, 100), List.of(at(0, 0), at(40, 0), at(40, 40), at(0, 40)), GREEN));
		BufferedImage image = paint(window);
		assertEquals(GREEN_RGB, rgb(image, 120, 120));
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
		List<Figure> clicked = new ArrayList<>();
		window.setMouseClickListener((x, y, figure) -> clicked.add(figure));
		click(window, 95, 95);
		click(window, 104, 104);
		click(window, 94, 100);
		click(window, 100, 105);
		assertEquals(Arrays.asList(image, image, null, null), clicked);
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
		assertEquals(RED_RGB, rgb(image, 60, 70));
		assertEquals(WHITE, rgb(image, 40, 50));
	}

	@Test
	void drawsFigureThatIsAlsoCompositeThenItsChildren() {
		window.addFigure(new EllipseWithChildren(at(100, 100), 60, 60, GREEN,
				List.of(new Ellipse(at(0, 0), 10, 10, RED))));
		BufferedImage image = paint(window);
		assertEquals(RED_RGB, rgb(image, 100, 100));
		assertEquals(GREEN_RGB, rgb(image, 120, 100));
	}

	@Test
	void tableDrawsAndReportsEachCell() throws Exception {
		Figure[][] cells = new Figure[2][3];
		for (int line = 0; line < 2; line++)
			for (int column = 0; column < 3; column++)
				cells[line][column] = new Ellipse(at(20 + 40 * column, 20 + 40 * line), 20, 20, RED);
		window.addTable(2, 3, (line, column) -> cells[line][column]);
		List<Figure> clicked = new ArrayList<>();
		window.setMouseClickListener((x, y, figure) -> clicked.add(figure));
		BufferedImage image = paint(window);
		for (int line = 0; line < 2; line++)
			for (int column = 0; column < 3; column++) {
				assertEquals(RED_RGB, rgb(image, 20 + 40 * column, 20 + 40 * line));
				click(window, 20 + 40 * column, 20 + 40 * line);
				assertSame(cells[line][column], clicked.get(clicked.size() - 1));
			}
		assertEquals(WHITE, rgb(image, 40, 40));
	}

	@Test
	void brokenContractsRaiseContractError() {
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
