/*
 * Empty class with no state; DefaultHintSet passes null where IntersectionPointMatcher's public
 * constructor takes one.
 */
package app.editor;

public class AccessMarker {

	public AccessMarker() {
	}
}
