package app.editor;

/**
 * This class matches a word which ends with "schnittpunkt"
 */
public class IntersectionPointMatcher {
	
	private final DefaultHintSet outer;

	private IntersectionPointMatcher(DefaultHintSet owner) {
		outer = owner;
	}

	public boolean equals(Object other) {
		String word = (String)other;
		return (word != null) && (word.toLowerCase().endsWith("schnittpunkt"));
	}

	public IntersectionPointMatcher(DefaultHintSet owner, AccessMarker marker) {
		this(owner);
	}
}
