/*
 * Abstract ImageTarget base whose onDestroy does nothing, so subclasses need not implement it.
 */
package glide.targets;

public abstract class EmptyTarget implements ImageTarget {
    @Override
    public final void onDestroy() {
    }
}
