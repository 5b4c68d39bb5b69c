package account.ui;

/**
 * One adapter serves several interfaces. The kind field chooses the behaviour, and the runtime
 * type of target depends on which role is in use.
 */
public class MultiModeAdapter {
    public int kind;
    public final Object target;

    public MultiModeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The sign-out role: target is the screen or service that hears how the account removal ended.
     */
    public MultiModeAdapter(Object target) {
        this(0, target);
    }
}
