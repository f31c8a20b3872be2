/*
 * Drives the toolbar and the click listener as a user would, on a window that is never opened.
 * press clicks a button on the Swing event thread. Meanwhile the test thread polls for the
 * action's dialog, edits its fields and presses its buttons. runs records the arguments of each
 * execution, and tests wait on press's future before checking it.
 */
package pt.elsanor.guitoo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static pt.elsanor.guitoo.Figures.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ToolbarTest {

	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty window
	 * and no runs.
	 */
	private final Window window = new Window("test", 200, 200);
	private final List<String[]> runs = new ArrayList<>();

	private Action recording(String... parameters) {
		Action action = new Action() {
			@Override
			protected void execute(String[] args) {
				runs.add(args);
			}
		};
		for (String name : parameters)
			action.addParameter(name, () -> "1", s -> s.matches("\\d+"));
		return action;
	}

	@Test
	void buttonRunsActionWithoutParametersAndRefreshesLabel() throws Exception {
		window.addAction("run", recording());
		window.addLabel(() -> "runs: " + runs.size());
		press("run").get(5, TimeUnit.SECONDS);
		assertEquals(1, runs.size());
		// An action with no parameters gets an empty array, not null.
		assertArrayEquals(new String[0], runs.get(0));
		assertEquals("runs: 1", find(window.toolbar, JLabel.class).get(0).getText());
	}

	@Test
	void dialogPassesValidTextsInOrderAndAsksAgainOnInvalidText() throws Exception {
		window.addAction("move", recording("a", "b"));
		CompletableFuture<Void> done = press("move");
		JDialog dialog = showingDialog();
		List<JTextField> fields = find(dialog, JTextField.class);
		assertEquals("1", fields.get(0).getText());
		assertEquals("1", fields.get(1).getText());
		onEdt(() -> {
			fields.get(0).setText("7");
			fields.get(1).setText("x");
		});
		pressButton(dialog, "OK");
		// "x" fails b's digit check, so an error dialog shows. After it, the same dialog returns
		// with the typed texts kept.
		JDialog error = showingDialog();
		assertEquals("Invalid argument for b", find(error, JOptionPane.class).get(0).getMessage());
		pressButton(error, "OK");
		JDialog again = showingDialog();
		List<JTextField> kept = find(again, JTextField.class);
		assertEquals("x", kept.get(1).getText());
		onEdt(() -> kept.get(1).setText("8"));
		pressButton(again, "OK");
		done.get(5, TimeUnit.SECONDS);
		assertEquals(1, runs.size());
		// Only the accepted attempt ran, with its texts in parameter order.
		assertArrayEquals(new String[] { "7", "8" }, runs.get(0));
	}

	@Test
	void cancelRunsNothing() throws Exception {
		window.addAction("move", recording("a"));
		CompletableFuture<Void> done = press("move");
		pressButton(showingDialog(), "Cancel");
		done.get(5, TimeUnit.SECONDS);
		assertTrue(runs.isEmpty());
	}

	@Test
	void closingTheDialogRunsNothingAndDoesNotAskAgain() throws Exception {
		window.addAction("move", recording("a"));
		CompletableFuture<Void> done = press("move");
		JDialog dialog = showingDialog();
		// Sends the event that closing the window from its title bar sends.
		onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		done.get(5, TimeUnit.SECONDS);
		assertTrue(runs.isEmpty());
		assertFalse(dialog.isShowing());
	}

	@Test
	void failingActionShowsItsMessage() throws Exception {
		window.addAction("fail", new Action() {
			@Override
			protected void execute(String[] args) {
				throw new RuntimeException("cannot move there");
			}
		});
		CompletableFuture<Void> done = press("fail");
		JDialog error = showingDialog();
		assertEquals("cannot move there", find(error, JOptionPane.class).get(0).getMessage());
		pressButton(error, "OK");
		done.get(5, TimeUnit.SECONDS);
	}

	@Test
	void flagFollowsItsCheckBox() throws Exception {
		Flag flag = window.addFlag("fill", false);
		onEdt(() -> find(window.toolbar, JCheckBox.class).get(0).doClick());
		assertTrue(flag.isSelected());
	}

	@Test
	void optionFollowsItsCombo() throws Exception {
		Option<String> option = window.addOption("red", "green", "blue");
		assertEquals("red", option.getSelected());
		onEdt(() -> find(window.toolbar, JComboBox.class).get(0).setSelectedIndex(2));
		assertEquals("blue", option.getSelected());
	}

	@Test
	void clickReportsTopmostFigure() throws Exception {
		Ellipse below = new Ellipse(at(50, 50), 40, 40, RED);
		Ellipse above = new Ellipse(at(60, 50), 40, 40, RED);
		Ellipse first = new Ellipse(at(0, 0), 20, 20, RED);
		Ellipse last = new Ellipse(at(5, 0), 20, 20, RED);
		window.addFigure(below);
		window.addFigure(above);
		window.addFigure(new Composite(at(150, 150), List.of(first, last)));
		// below spans x 30 to 70 and above spans x 40 to 80, so (55, 50) gives above, added later,
		// and (35, 50) gives below. In the composite, first is at (150, 150) and last at (155,
		// 150), so (152, 150) gives the child last. (10, 150) gives null, which List.of would
		// refuse.
		assertEquals(Arrays.asList(above, last, below, null), clicks(window, 55, 50, 152, 150, 35, 50, 10, 150));
	}

	private CompletableFuture<Void> press(String name) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		// invokeLater keeps the test thread free to answer any dialog that the click opens. done
		// completes only after doClick returns.
		SwingUtilities.invokeLater(() -> {
			for (AbstractButton b : find(window.toolbar, AbstractButton.class))
				if (b.getText().equals(name))
					b.doClick();
			done.complete(null);
		});
		return done;
	}

	static JDialog showingDialog() throws InterruptedException {
		// Polls up to 100 times at 50 ms intervals, about five seconds in all.
		for (int i = 0; i < 100; i++) {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		// fail never returns normally. Its generic return type lets it stand where a JDialog is
		// expected.
		return fail("no dialog is showing");
	}

	static void pressButton(JDialog dialog, String text) throws Exception {
		onEdt(() -> {
			for (AbstractButton b : find(dialog, AbstractButton.class))
				if (b.getText().equals(text))
					b.doClick();
		});
		for (int i = 0; i < 100 && dialog.isShowing(); i++)
			Thread.sleep(50);
		assertFalse(dialog.isShowing());
	}

	static void onEdt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	/**
	 * Searches depth first, siblings in order, so index 0 is the first matching component in the
	 * layout.
	 */
	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}
}
