/*
 * Error raised when a figure's method breaks its contract; the message names the figure's class.
 */
package pt.elsanor.guitoo;

class ContractError extends AssertionError {

	private static final long serialVersionUID = 1L;

	ContractError(Object object, String message) {
		super("Contract violation on " + object.getClass().getSimpleName() + " : " + message);
	}
}
