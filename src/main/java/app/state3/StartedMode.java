/*
 * A SharingPolicy whose int mode affects only toString.
 */
package app.state3;

public final class StartedMode implements SharingPolicy {
    public final int mode;

    public StartedMode(int i) {
        this.mode = i;
    }

    @Override
    public final String toString() {
        // Only mode 0 gives Eagerly; any other value, such as 1 or -5, gives Lazily.
        switch (this.mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
