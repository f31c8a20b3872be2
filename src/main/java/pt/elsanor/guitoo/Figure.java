/*
 * Root of every figure: all it requires is a location relative to its parent.
 */
package pt.elsanor.guitoo;

public interface Figure {
	Location getLocation();
}
