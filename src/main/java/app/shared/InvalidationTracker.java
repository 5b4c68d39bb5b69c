package app.shared;

/**
 * Tracks a count per table, where a count above zero means active, and reports only transitions.
 */
public final class InvalidationTracker {
	public final long[] states;
	public final boolean[] previous;
	public boolean pending;
	public final int[] changes;

	/**
	 * All three arrays share one length: one slot per table.
	 */
	public InvalidationTracker(int tables) {
		states = new long[tables];
		previous = new boolean[tables];
		changes = new int[tables];
	}

	/**
	 * Returns per table 1 when it became active, 2 when it became inactive and 0 when
	 * unchanged, or null when nothing is pending.
	 */
	public final int[] collectChanges() {
		synchronized (this) {
			if (pending) {
				int tableCount = 0;
				for (long state : states) {
					boolean flag = state > 0;
					if (flag != previous[tableCount]) {
						changes[tableCount] = flag ? 1 : 2;
					} else {
						changes[tableCount] = 0;
					}
					previous[tableCount] = flag;
					tableCount++;
				}
				pending = false;
				// Returns a copy, because the next call overwrites changes. Example: states {2,0},
				// previous {false,true} gives {1,2}.
				return changes.clone();
			}
		}
		// Also reached when nothing is pending, and the flags are left untouched.
		return null;
	}
}
