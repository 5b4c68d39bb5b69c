/*
 * Adds one offset to incoming timestamps; the offset is fixed on the first unwrap after reset, so
 * that first sample maps to the base timestamp. unwrapAfter and unwrapNearest first place a raw
 * 33-bit tick value in a 2^33-tick cycle relative to the last sample, then convert it to
 * microseconds for unwrap, which records it as the last timestamp. All state is guarded by this
 * object's monitor.
 */
package timing;

/**
 * Adjusts sample timestamps by an offset and maps 33-bit 90 kHz timestamps, which wrap around, onto a continuous
 * timeline.
 */
public final class TimestampUnwrapper {
  /** Represents no timing offset. */
  private static final long NO_TIME_OFFSET = Long.MAX_VALUE;
  /**
   * Marks an absent timestamp: the unwrap methods return it as is, and as lastTimestamp it means
   * no sample has been seen yet.
   */
  private static final long NO_TIME = -Long.MAX_VALUE;
  /** The base timestamp is taken from the calling thread's value when the offset is first needed. */
  private static final long NEEDS_OFFSET = Long.MAX_VALUE - 1;

  public long lastTimestamp;
  public long baseTimestamp;
  public long offset;
  public final ThreadLocal<Long> threadLocalValue;

  public TimestampUnwrapper(long baseTimestamp) {
    threadLocalValue = new ThreadLocal<Long>();
    reset(baseTimestamp);
  }

  public synchronized long getBaseTimestamp() {
    return baseTimestamp == NO_TIME_OFFSET || baseTimestamp == NEEDS_OFFSET ? NO_TIME : baseTimestamp;
  }

  public synchronized void reset(long timestamp) {
    baseTimestamp = timestamp;
    // NO_TIME_OFFSET makes timestamps pass through with offset 0; any other value leaves the
    // offset unset until the next unwrap.
    offset = baseTimestamp == NO_TIME_OFFSET ? 0 : NO_TIME;
    lastTimestamp = NO_TIME;
  }

  // Picks the first wrap-around that is not earlier than the last timestamp.
  public final synchronized long unwrapAfter(long unwrappedSampleTimestampUs) {
    if (unwrappedSampleTimestampUs == NO_TIME) {
      return NO_TIME;
    }

    if (lastTimestamp != NO_TIME) {
      // Converts the last timestamp from microseconds back into 90 kHz ticks, the unit of the
      // incoming value.
      final long secs = lastTimestamp * 90000L;
      final long microSecs = secs / 1000000L;
      long cyclesPassed = ((microSecs / 0x200000000L) * 0x200000000L) + unwrappedSampleTimestampUs;
      long cyclesTraversed = (((1 + (microSecs / 0x200000000L)) * 0x200000000L) + unwrappedSampleTimestampUs);

      // Example: with the last sample at 2^33+100 ticks, a sample of 50 gives 2^33+50, which is
      // earlier, so the next cycle's 2*2^33+50 is used; a sample of 200 stays at 2^33+200.
      if (cyclesPassed >= microSecs) {
        cyclesTraversed = cyclesPassed;
      }

      return unwrap(cyclesTraversed * 1000000L / 90000L);
    }

    return unwrap(unwrappedSampleTimestampUs * 1000000L / 90000L);
  }

  // Picks the wrap-around closest to the last timestamp.
  public final synchronized long unwrapNearest(long unwrappedSampleTimestampUs) {
    if (unwrappedSampleTimestampUs == NO_TIME) {
      return NO_TIME;
    }

    if (lastTimestamp != NO_TIME) {
      final long secs = lastTimestamp * 90000L;
      final long microSecs = secs / 1000000L;
      // Adding half a cycle before dividing finds the cycle nearest the last tick; the two
      // candidates lie in that cycle and in the one before it.
      long cyclesTraversed = ((microSecs + 0x100000000L) / 0x200000000L - 1) * 0x200000000L + unwrappedSampleTimestampUs;
      long cyclesPassed = ((microSecs + 0x100000000L) / 0x200000000L) * 0x200000000L + unwrappedSampleTimestampUs;
      long cyclesTraversedDuration = Math.abs(cyclesTraversed - microSecs);
      long cyclesPassedDuration = Math.abs(cyclesPassed - microSecs);

      // Ties go to the later candidate. Example: last 2^33-10 and sample 5 give candidates 5 and
      // 2^33+5; the latter is only 15 ticks away, so it wins.
      if (cyclesTraversedDuration >= cyclesPassedDuration) {
        cyclesTraversed = cyclesPassed;
      }

      return unwrap(cyclesTraversed * 1000000L / 90000L);
    }

    return unwrap(unwrappedSampleTimestampUs * 1000000L / 90000L);
  }

  public final long unwrap(long unwrappedSampleTimestampUs) {
    synchronized (this) {
      if (unwrappedSampleTimestampUs == NO_TIME) {
        return NO_TIME;
      }

      boolean isNeeded;
      synchronized (this) {
        isNeeded = (offset != NO_TIME);
      }

      if (!isNeeded) {
        long base;
        // With NEEDS_OFFSET the base comes from the calling thread's threadLocalValue, which must
        // be set on that thread or unboxing throws NullPointerException.
        if (baseTimestamp != NEEDS_OFFSET) {
          base = baseTimestamp;
        } else {
          Long threadLocalResult = threadLocalValue.get();
          base = threadLocalResult;
        }
        // Example: after reset(1000), unwrap(400) sets the offset to 600 and returns 1000; a later
        // unwrap(500) returns 1100.
        offset = base - unwrappedSampleTimestampUs;
        notifyAll();
      }

      lastTimestamp = unwrappedSampleTimestampUs;
      return offset + unwrappedSampleTimestampUs;
    }
  }
}
