/*
 * Returns the inherited isContinuing flag without computing or applying any value.
 */
package R;

import android.view.View;

import viewmodel.creation.ViewValueCache;

public final class StaticCurve extends CurveBase {
    @Override
    public final boolean evaluate(float interpolatedTime, long startTime, View view, ViewValueCache state) {
        return this.isContinuing;
    }
}
