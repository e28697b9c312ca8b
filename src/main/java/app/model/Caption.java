/*
 * Caption record whose final text field is fixed at null.
 */
package app.model;

public final class Caption {
	public final String text = null;
}
