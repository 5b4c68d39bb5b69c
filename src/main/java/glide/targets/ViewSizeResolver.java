/*
 * Works out one target dimension for a View's image load from a size, a layout-param size and
 * padding. For wrap-content views that have no pending layout, it falls back to the larger side of
 * the default display.
 */
package glide.targets;

import utils.NavigationUtils;
import layout.ResizeListener;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * Computed on first need and shared by every instance; it is only written while it is still
     * null.
     */
    public static Integer cachedDisplaySize;
    public final View view;

    public ResizeListener listener;
    public final ArrayList callbacks = new ArrayList();

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Tries layoutParamSize minus padding first, then paddingAmount minus padding. For example, a
     * layout size of 200 with padding 20 gives 180. If both results are zero or negative, the
     * wrap-content check decides, and otherwise the result is 0.
     */
    public final int getTargetDimension(int paddingAmount, int layoutParamSize, int padding) {
        int paddingOffset = layoutParamSize - padding;
        if (paddingOffset > 0) {
            return paddingOffset;
        }
        int paddedSize = paddingAmount - padding;
        if (paddedSize > 0) {
            return paddedSize;
        }
        View view = this.view;
        // Wrap-content with no pending layout falls back to the largest display dimension
        if (!view.isLayoutRequested() && layoutParamSize == -2) {
            Log.isLoggable("ViewTarget", 4);
            Context context = view.getContext();
            if (cachedDisplaySize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                NavigationUtils.checkNotNull(windowManager, "Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point displaySize = new Point();
                display.getSize(displaySize);
                // Takes the larger of width and height, so a 1080 by 2400 display gives 2400 in
                // either orientation.
                cachedDisplaySize = Math.max(displaySize.x, displaySize.y);
            }
            return cachedDisplaySize.intValue();
        }
        // Returning 0 means no usable dimension was found.
        return 0;
    }
}
