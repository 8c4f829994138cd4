/*
 * Registers the standard hint patterns on a text input in three groups: points, lines and circles.
 * Each group builds two parallel arrays. structures[i] is a sequence of literal words, word
 * choices and patterns, and factories[i] makes the hint for that sequence with a priority.
 * addPatterns pairs them by index, so both arrays must keep the same length and order.
 */
package app.editor;

/**
 * This class contains a set of hints, which are usefull for standard inputs
 */

public class DefaultHintSet extends PatternHintSet implements HintProvider {
	
	public DefaultHintSet() {
	}

	public void registerHints(TextInput input) {
		addIntersectionHints(input);
		addLineHints(input);
		addCircleHints(input);
	}

	private void addIntersectionHints(TextInput input) {
		// Its equals method matches any word ending in "schnittpunkt", ignoring case. The null
		// argument only selects the public constructor.
		IntersectionPointMatcher matcher = new IntersectionPointMatcher(this, null);
		PointPattern point = new PointPattern();
		AnyPattern any = new AnyPattern();
		Object[][] structures = {{"im", new WordChoice(new Object[] {matcher, "Punkt"}), point},
		{"im", matcher},
		{new WordChoice(new Object[] {"Punkt", matcher}), point},
		{new WordChoice(new Object[] {"Punkt", matcher}), any},
		{point},
		{any},
		{"Punkt"}};
		// Priorities follow the structures by index. Sequences with a keyword before a point
		// pattern get 1000, a bare point pattern gets 500, a lone any-pattern gets 300, and the
		// lone word "Punkt" gets a low-priority hint at 200.
		HintProducer[] factories = {
				new HintFactory(this, 1000, HintProvider.POINT),
				new HintFactory(this, 800, HintProvider.POINT),
				new HintFactory(this, 1000, HintProvider.POINT),
				new HintFactory(this, 700, HintProvider.POINT),
				new HintFactory(this, 500, HintProvider.POINT),
				new HintFactory(this, 300, HintProvider.POINT),
				new LowPriorityHint(this, 200, HintProvider.POINT) };
		addPatterns(input, structures, factories);
	}

	private void addLineHints(TextInput input) {
		SegmentPattern segment = new SegmentPattern();
		LinePattern line = new LinePattern();
		WordChoice specialWord = new WordChoice(new Object[] {"Gerade", "Linie", "Geraden"});
		Object[][] structures = {{specialWord, segment},
		{specialWord, line},
		{segment},
		{line},
		{specialWord}};
		HintProducer[] factories = {
				new HintFactory(this, 1000, HintProvider.LINE),
				new HintFactory(this, 800, HintProvider.LINE),
				new HintFactory(this, 500, HintProvider.LINE),
				new HintFactory(this, 300, HintProvider.LINE),
				new LowPriorityHint(this, 200, HintProvider.LINE)};
		addPatterns(input, structures, factories);
	}

	private void addCircleHints(TextInput input) {
		Object[][] structures = {{"Kreis", new CirclePattern()},
		{"Kreis"}};
		HintProducer[] factories = {
				new HintFactory(this, 1000, HintProvider.CIRCLE),
				new LowPriorityHint(this, 200, HintProvider.CIRCLE)};
		addPatterns(input, structures, factories);
	}

}
