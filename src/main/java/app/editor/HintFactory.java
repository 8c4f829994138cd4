/*
 * Hint producer with a fixed priority and type set at construction; each create call asks
 * Hints.newHint for a new hint with them.
 */
package app.editor;

/**
 * This class produces hints
 */


public class HintFactory implements HintProducer {
	
	private int priority;
	private Integer hintType;
	private final DefaultHintSet outer;

	public HintFactory(DefaultHintSet owner, int priority, Integer type) {
		outer = owner;
		this.priority = priority;
		hintType = type;
	}

	public Hint create() {
		return Hints.newHint(priority, hintType);
	}
}
