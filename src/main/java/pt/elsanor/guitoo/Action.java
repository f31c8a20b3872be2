package pt.elsanor.guitoo;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * Instances of this class represent an <em>interaction element</em> associated 
 * with an action that is carried out when the element is invoked.
 * <p>
 * Currently, only buttons in the toolbar can invoke actions. Therefore, invoking
 * an action corresponds to clicking the associated button in the toolbar. 
 *
 */
public abstract class Action implements InteractionElement {

	/**
	 * Holds one parameter's dialog name; null default or validator is replaced so later calls need
	 * no null checks: an empty default text and a validator that accepts any input.
	 */
	private static class Parameter {
		final String name;
		final Supplier<String> defaultValue;
		final Predicate<String> validation;

		public Parameter(String name, Supplier<String> defaultValue, Predicate<String> validation) {
			this.name = name;
			this.defaultValue = defaultValue == null ? () -> "" : defaultValue;
			this.validation = validation == null ? s -> true : validation;
		}
	}

	/**
	 * Order of addition sets both the order of fields in the dialog and the index of each value in
	 * the array handed to execute.
	 */
	private final List<Parameter> parameters = new ArrayList<>();
	
	/**
	 * Adds a parameter to the action.
	 * <p>
	 * When the action is invoked parameters of the action are supplied by the user 
	 * through a dialog, where each parameter is represented as a textual input
	 * field with the given <code>name</code>.
	 * 
	 */
	public void addParameter(String name) {
		addParameter(name, null, null);
	}

	/**
	 * Adds a parameter to the action.
	 * <p>
	 * When the action is invoked parameters of the action are supplied by the user 
	 * through a dialog, where each parameter is represented as a textual input
	 * field with the given <code>name</code>.
	 * <p>
	 * The <code>defaultValue</code> supplier provides a default value for the textual
	 * parameter input field when it is presented to the user. The  <code>validation</code> 
	 * predicate validates parameter input by the user, i.e., the parameter input field is only 
	 * considered valid if  <code>validation</code> returns <code>true</code> for its textual
	 * contents.
	 */
	public void addParameter(String name, Supplier<String> defaultValue, Predicate<String> validation) {
		parameters.add(new Parameter(name, defaultValue, validation));
	}

	/**
	 * 
	 * Determines the action that is carried out when the action is invoked.
	 * <p>
	 * This method is called when the action is invoked and all action parameters
	 * are available.
	 * <p>
	 * If some error occurs its is possible to signal it by using the class 
	 * {@link RuntimeException}. A dialog with the error message will be presented to
	 * the user.
	 * 
	 * @param args action parameters input by the user
	 */
	protected abstract void execute(String[] args);
	
	/**
	 * With no parameters the dialog is skipped and execute runs once with an empty array.
	 * Otherwise the dialog repeats until every field validates or the user cancels or closes it,
	 * and refresh always runs afterwards.
	 */
	void openDialog(Window window) {
		JPanel invokePanel = new JPanel();
		// Zero rows with two columns lets the grid grow one row per parameter, label on the left
		// and field on the right.
		invokePanel.setLayout(new GridLayout(0, 2));
		JTextField[] fields = new JTextField[parameters.size()];
		for (int i = 0; i < parameters.size(); i++) {
			Parameter p = parameters.get(i);
			fields[i] = new JTextField(5);
			// The default supplier is read once per invocation, so a default reflects state at the
			// moment the dialog opens.
			fields[i].setText(p.defaultValue.get());
			invokePanel.add(new JLabel(p.name));
			invokePanel.add(fields[i]);
		}

		String[] args = new String[parameters.size()];
		// Minus two is a value JOptionPane never returns, so it stands here for "ask again"; a
		// closed dialog returns minus one.
		int result = -2;
		do {
			if (parameters.size() > 0) {
				result = JOptionPane.showConfirmDialog(window.getFrame(), invokePanel, "Arguments",
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
				if (result == JOptionPane.OK_OPTION)
					for (int i = 0; i < fields.length; i++)
						args[i] = fields[i].getText();
			}
			// A single failing argument resets the result to minus two, which stops the check loop
			// and shows the dialog again with the user's text kept.
			if (result == JOptionPane.OK_OPTION)			
				for (int i = 0; i < parameters.size() && result != -2; i++) {
					if(!parameters.get(i).validation.test(args[i])) {
						JOptionPane.showMessageDialog(window.getFrame(), "Invalid argument for "+parameters.get(i).name, "Error", JOptionPane.ERROR_MESSAGE);			
						result = -2;
					}
				}
			} while(args.length != 0 && result == -2);
		
		// Cancel or close leaves the result neither OK nor minus two, so the loop ends without
		// calling execute.
		if(args.length == 0 || result == JOptionPane.OK_OPTION)
			try {
				execute(args);
			}
			catch(RuntimeException e) {
				JOptionPane.showMessageDialog(window.getFrame(), e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			}
		window.refresh();
	}
}
