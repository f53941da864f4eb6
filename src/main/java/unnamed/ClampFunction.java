/*
 * Does one of two things chosen by variant: variant 0 takes a MatrixValues and returns Unit, and
 * any other variant builds a DeleteSurroundingTextCommand from an EditingBuffer's selection.
 */
package unnamed;

public final class ClampFunction extends Lambda implements FileFilter {
	public static final ClampFunction ZERO = new ClampFunction(1, 0);
	public static final ClampFunction ONE = new ClampFunction(1, 1);

	public final int variant;

	public ClampFunction(int i, int i2) {
		super(i);
		this.variant = i2;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.variant;
		switch (i) {
			case 0:
				float[] values = ((MatrixValues) obj).values;
				return Unit.INSTANCE;
			default:
				TextEditingState state = (EditingBuffer) obj;
				long selection = state.selection;
				int stable = TextRanges.STABLE;
				// The first argument is the selection's low 32 bits minus the preceding break in
				// the text, e.g. 7 and 4 give 3; the second argument is 0.
				return new DeleteSurroundingTextCommand((int) (selection & 4294967295L) - TextBreaks.findPrecedingBreak((int) (selection & 4294967295L), state.content.text), 0);
		}
	}
}
