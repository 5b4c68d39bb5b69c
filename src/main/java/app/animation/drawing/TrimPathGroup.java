/*
 * Pairs a trim path, possibly null, with the path contents it trims; BaseStrokeContent builds
 * these in setContents and strokes each one.
 */
package app.animation.drawing;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;

public final class TrimPathGroup {

    public final ArrayList contents = new ArrayList();

    public final TrimPathContent trimPath;

    public TrimPathGroup(TrimPathContent trimPath) {
        this.trimPath = trimPath;
    }
}
