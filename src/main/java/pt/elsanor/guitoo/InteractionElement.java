package pt.elsanor.guitoo;

/**
 * An element associated with some kind of interaction (visual or behavioural)
 * in the active window.
 *
 */
interface InteractionElement {
	/**
	 * Updates the interaction element.
	 */
	default void update() {
	}
}
