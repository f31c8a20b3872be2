package pt.elsanor.guitoo;

import javax.swing.JCheckBox;

/**
 * Instances of this class represent an <em>interaction element</em> associated 
 * with a boolean flag that can change interactively. 
 * <p>
 * A flag is represented by a toggle button in the toolbar of the GUI. The user
 * can change the state of the flag by interacting with the toggle button.
 * <p>
 * A flag might be useful to change the behavior of the application when a mouse 
 * click occurs. Then, a client creates a <code>Flag</code> instance 
 * (initally, with state <code>false</code>) and asks it 
 * about its current state when the mouse click happens.
 *
 */
public class Flag implements InteractionElement {

	/**
	 * The initial state comes from the constructor argument. The state is read live from the check
	 * box, so it reflects the user's latest toggle.
	 */
	final JCheckBox checkBox;

	Flag(String text, boolean value) {
		checkBox = new JCheckBox(text);
		checkBox.setSelected(value);
	}
	
	/**
	 * Returns the current state of the flag.
	 * 
	 * @return the current state of the flag
	 */
	public boolean isSelected() {
		return checkBox.isSelected();
	}
}
