/*
 * Feeds the value from computeValue into a view's progress. A MotionLayout gets setProgress
 * directly, and any other view is probed by reflection for a public setProgress(float). A failed
 * lookup sets noProgressMethod, so later calls return false without probing again.
 */
package R;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import viewmodel.creation.ViewValueCache;

public final class ReflectiveProgressCurve extends CurveBase {
    public boolean noProgressMethod;

    @Override
    public final boolean evaluate(float interpolatedTime, long startTime, View view, ViewValueCache state) {
        Method method;
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(interpolatedTime, startTime, view, state));
        } else if (!this.noProgressMethod) {
            try {
                // The lookup repeats on every call where it succeeds; only a missing method is
                // remembered.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.noProgressMethod = true;
                method = null;
            }
            if (method != null) {
                try {
                    // Access and invocation failures are ignored, and the method still returns
                    // isContinuing.
                    method.invoke(view, computeValue(interpolatedTime, startTime, view, state));
                } catch (IllegalAccessException | InvocationTargetException e2) {
                }
            }
        } else {
            return false;
        }
        return this.isContinuing;
    }
}
