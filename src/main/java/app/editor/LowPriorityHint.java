/*
 * Hint producer like HintFactory, except that create builds a SimpleHint directly; DefaultHintSet
 * uses it for the weakest pattern of each group, at priority 200.
 */
package app.editor;

/**
 * This class produces hints with less priority
 */


public class LowPriorityHint implements HintProducer {
	
	private int priority;
	private Integer hintType;
	private final DefaultHintSet outer;

	public LowPriorityHint(DefaultHintSet owner, int priority, Integer type)  {
		outer = owner;
		this.priority = priority;
		hintType = type;
	}

	public Hint create() {
		return new SimpleHint(priority, hintType);
	}
}
