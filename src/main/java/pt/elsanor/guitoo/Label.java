/*
 * Toolbar label whose text comes from a supplier, read once at construction and again on each
 * update call.
 */
package pt.elsanor.guitoo;

import java.util.function.Supplier;

import javax.swing.JLabel;

class Label implements InteractionElement {

	JLabel label;
	private Supplier<String> textSupplier;

	Label(Supplier<String> textSupplier) {
		this.label = new JLabel(textSupplier.get());
		this.textSupplier = textSupplier;
	}
	
	@Override
	public void update() {
		label.setText(textSupplier.get());
	}
}
