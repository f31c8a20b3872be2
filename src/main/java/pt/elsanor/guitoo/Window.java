package pt.elsanor.guitoo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The window a calling program creates: a toolbar on top and, under it, a drawing panel that
 * shows the master figures in the order they were added, so later ones paint over earlier ones.
 */
public class Window {

	private final JFrame frame;
	final JPanel toolbar = new JPanel();
	final JPanel panel;
	/**
	 * The masters composite returns this live list, so a figure added after open shows at the next
	 * repaint.
	 */
	private final List<Figure> figures = new ArrayList<>();
	private final List<InteractionElement> elements = new ArrayList<>();
	private final Map<String, BufferedImage> images = new HashMap<>();
	private MouseClickListener listener;

	/**
	 * The master figures seen as one composite at the origin, so they draw and hit-test as the
	 * children of a composite do.
	 */
	private final CompositeFigure masters = new CompositeFigure() {
		@Override
		public Location getLocation() {
			return Point.ORIGIN;
		}

		@Override
		public List<? extends Figure> getChildFigures() {
			return figures;
		}
	};

	public Window(String title, int width, int height) {
		frame = new JFrame(title);
		// Closing the frame ends the whole program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		panel = new JPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// The master figures' locations are added to the origin, so they stand as panel
				// coordinates.
				wrap(masters).draw(Point.ORIGIN, (Graphics2D) g, Window.this);
			}
		};
		panel.setPreferredSize(new Dimension(width, height));
		panel.setBackground(java.awt.Color.WHITE);
		panel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Without a listener a click does nothing at all, not even a refresh.
				if (listener == null)
					return;
				int x = e.getX(), y = e.getY();
				// The hit test gives the topmost figure under the click, or null when there is
				// none.
				listener.click(x, y, wrap(masters).containsPoint(Point.ORIGIN, x, y, Window.this));
				// The refresh comes after the listener, so the labels and the figures show what it
				// changed.
				refresh();
			}
		});
		frame.add(toolbar, BorderLayout.NORTH);
		frame.add(panel, BorderLayout.CENTER);
	}

	public void addFigure(Figure figure) {
		figures.add(figure);
	}

	/**
	 * Adds a master figure whose children are the cells, each drawn where its own location says.
	 */
	public void addTable(int lines, int columns, BiFunction<Integer, Integer, Figure> cellProvider) {
		addFigure(new TableFigure(lines, columns, cellProvider));
	}

	public void addAction(String name, Action action) {
		JButton button = new JButton(name);
		button.addActionListener(e -> action.openDialog(this));
		add(action, button);
	}

	public Flag addFlag(String text, boolean value) {
		Flag flag = new Flag(text, value);
		add(flag, flag.checkBox);
		return flag;
	}

	@SafeVarargs
	public final <T> Option<T> addOption(T... options) {
		Option<T> option = new Option<>(options);
		add(option, option.combo);
		return option;
	}

	public void addLabel(Supplier<String> text) {
		Label label = new Label(text);
		add(label, label.label);
	}

	/**
	 * Elements are kept in the order they were added, so refresh updates them in that order.
	 */
	private void add(InteractionElement element, JComponent component) {
		elements.add(element);
		toolbar.add(component);
	}

	/**
	 * The listener is told of each click on the drawing panel, with the topmost figure there or
	 * null, and the window refreshes after it.
	 */
	public void setMouseClickListener(MouseClickListener listener) {
		this.listener = listener;
	}

	public void open() {
		// pack sizes the frame to the panel's preferred size plus the toolbar.
		frame.pack();
		frame.setVisible(true);
	}

	void refresh() {
		for (InteractionElement e : elements)
			e.update();
		panel.repaint();
	}

	JFrame getFrame() {
		return frame;
	}

	/**
	 * A figure of several kinds gets the wrapper of the first kind in this order; FigureWrapper
	 * then draws the children of one that is also composite.
	 */
	Drawable wrap(Figure figure) {
		if (figure instanceof EllipseFigure)
			return new EllipseFigureWrapper((EllipseFigure) figure);
		if (figure instanceof PolylineFigure)
			return new PolylineFigureWrapper((PolylineFigure) figure);
		if (figure instanceof ImageFigure)
			return new ImageFigureWrapper((ImageFigure) figure);
		if (figure instanceof TextFigure)
			return new TextFigureWrapper((TextFigure) figure);
		if (figure instanceof CompositeFigure)
			return wrap((CompositeFigure) figure);
		// A figure of none of these kinds breaks the contract; the error names the figure.
		throw new ContractError(figure, "a figure must be an ellipse, polyline, image, text or composite figure");
	}

	Drawable wrap(CompositeFigure figure) {
		return new CompositeFigureWrapper(figure);
	}

	java.awt.Color getAwtColor(Color c) {
		// Each component must be within 0 and 255: (0, 256, 0) is rejected.
		if (!Color.validate(c))
			throw new ContractError(c, "color components must be within 0 and 255: " + Color.toText(c));
		return new java.awt.Color(c.getR(), c.getG(), c.getB());
	}

	boolean existsResource(String path) {
		// A relative path is resolved against the working directory.
		return new File(path).isFile();
	}

	/**
	 * Each file is read once and then kept, so a changed file shows only in a new window.
	 */
	BufferedImage getImage(String path) {
		// When the read throws, nothing is stored, so a later call tries the file again.
		return images.computeIfAbsent(path, p -> {
			try {
				return ImageIO.read(new File(p));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
