/*
 * Adapts Compose's text SegmentFinder to the platform android.text.SegmentFinder. Each of the four
 * boundary queries is forwarded unchanged to the wrapped finder. Offsets and results, including
 * any no-boundary values the wrapped finder returns, pass through without conversion.
 */
package unnamed;

import android.text.SegmentFinder;

public final class LayoutSegmentFinder extends SegmentFinder {
	public final androidx.compose.ui.text.android.selection.SegmentFinder breakIterator;

	public LayoutSegmentFinder(androidx.compose.ui.text.android.selection.SegmentFinder finder) {
		super();
		breakIterator = finder;
	}

	public final int nextEndBoundary(int offset) {
		return breakIterator.nextEndBoundary(offset);
	}

	public final int nextStartBoundary(int offset) {
		return breakIterator.nextStartBoundary(offset);
	}

	public final int previousEndBoundary(int offset) {
		return breakIterator.previousEndBoundary(offset);
	}

	public final int previousStartBoundary(int offset) {
		return breakIterator.previousStartBoundary(offset);
	}
}
