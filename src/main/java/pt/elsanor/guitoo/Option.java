package pt.elsanor.guitoo;

import javax.swing.JComboBox;

/**
 * Instances of this class represent an <em>interaction element</em> associated 
 * with a finite set options that can be selected interactively through 
 * a combo widget. 
 * <p>
 * A combo is available in the toolbar of the GUI. The user
 * can select an option by interacting with the combo widget.
 * <p>
 * A set of options might be useful to change the behavior of the application when a mouse 
 * click occurs. Then, a client creates an <code>Option</code> instance 
 * (initially, with the first option selected) and asks it 
 * about its current selected option when the mouse click happens.
 *
 */
public final class Option<T> implements InteractionElement {

	/**
	 * A null option is refused with an exception; an empty list of options builds an empty combo
	 * whose selection is null.
	 */
	@SafeVarargs
	Option(T... options) {
		for(T o : options)
			if(o == null)
				throw new IllegalArgumentException("nulls are not permitted as options");
		combo = new JComboBox<>(options);
	}
	
	final JComboBox<T> combo;
	
	/**
	 * Returns the current selected option.
	 * 
	 * @return the current selected option
	 */
	@SuppressWarnings("unchecked")
	public T getSelected() {
		// The cast is unchecked but holds because the combo is only filled with the T values given
		// to the constructor.
		return (T) combo.getSelectedItem();
	}
}
