/*
 * A position as integer x and y coordinates, relative to the enclosing figure.
 */
package pt.elsanor.guitoo;

public interface Location  {
	int getX();
	int getY();
}
