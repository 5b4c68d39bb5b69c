/*
 * ViewTarget for an ImageView that also carries a fixed int size, set once in the constructor.
 */
package glide.targets;

import android.widget.ImageView;

public final class SizedImageTarget extends ViewTarget {
    public final int size;

    public SizedImageTarget(ImageView imageView, int size) {
        super(imageView);
        this.size = size;
    }
}
