/*
 * Lets copies of a GIF drawable share one GifFrameLoader. Each newDrawable call builds a fresh
 * GifDrawable over this same state, and the Resources argument is ignored.
 */
package app.gif2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class GifDrawableConstantState extends Drawable.ConstantState {
    public final GifFrameLoader state;

    public GifDrawableConstantState(GifFrameLoader state) {
        this.state = state;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new GifDrawable(this);
    }
}
