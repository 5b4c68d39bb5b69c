/*
 * Shared oscillation logic for the curve subclasses. computeValue samples curveFit into a
 * three-slot cache, read as amplitude, frequency and offset. It advances a phase by the
 * nanoseconds since lastTime, stores that phase in the ViewValueCache under the view and property,
 * and returns offset plus amplitude times the sine of the phase. The phase starts as NaN so that
 * the first call seeds it from the cache. Subclasses implement evaluate and read isContinuing
 * after calling computeValue.
 */
package R;

import app.codec.CurveFit;

import android.view.View;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;

import cycle.TimeCycle;
import viewmodel.creation.ViewValueCache;

public abstract class CurveBase extends TimeCycle {
    public CurveBase() {
        int[] dimensions = {10, 3};
        // Allocated but never used.
        float[][] unusedValues = (float[][]) Array.newInstance(float.class, dimensions);
        // computeValue reads slots 0, 1 and 2 as amplitude, frequency and offset.
        this.cache = new float[3];
        this.isContinuing = false;
        // NaN marks the phase as not yet seeded; computeValue replaces it on first use.
        this.phase = Float.NaN;
    }

    public abstract boolean evaluate(float interpolatedTime, long mTransformTime, View view, ViewValueCache state);

    public final float computeValue(float interpolatedTime, long mTransformTime, View view, ViewValueCache state) {
        CurveFit curveFit = this.curveFit;
        float[] cache = this.cache;
        curveFit.interpolate(interpolatedTime, cache);
        float frequency = cache[1];
        // With zero frequency the offset is returned directly, and neither the phase nor lastTime
        // is advanced.
        if (frequency == 0.0f) {
            this.isContinuing = false;
            return cache[2];
        }
        if (Float.isNaN(this.phase)) {
            float stored = state.get(view, this.property);
            this.phase = stored;
            if (Float.isNaN(stored)) {
                this.phase = 0.0f;
            }
        }
        // Elapsed nanoseconds times 1e-9 gives seconds; for example, 250,000,000 ns at frequency 2
        // with phase 0.25 gives 0.5 + 0.25 = 0.75, and % 1 keeps the result within one cycle.
        float phase = (float) (((mTransformTime - this.lastTime) * 1.0E-9d * frequency + this.phase) % 1.0d);
        this.phase = phase;
        String str = this.property;
        HashMap<View, HashMap<String, float[]>> valuesByView = state.valuesByView;
        if (!valuesByView.containsKey(view)) {
            HashMap<String, float[]> newViewValues = new HashMap<>();
            newViewValues.put(str, new float[]{phase});
            valuesByView.put(view, newViewValues);
        } else {
            HashMap<String, float[]> viewValues = valuesByView.get(view);
            if (viewValues == null) {
                viewValues = new HashMap<>();
            }
            if (!viewValues.containsKey(str)) {
                viewValues.put(str, new float[]{phase});
                valuesByView.put(view, viewValues);
            } else {
                float[] storedValues = viewValues.get(str);
                if (storedValues == null) {
                    storedValues = new float[0];
                }
                // A null or empty stored array is grown to one slot so the phase can be written at
                // index 0.
                if (storedValues.length <= 0) {
                    storedValues = Arrays.copyOf(storedValues, 1);
                }
                storedValues[0] = phase;
                viewValues.put(str, storedValues);
            }
        }
        this.lastTime = mTransformTime;
        float amplitude = cache[0];
        float sin = (((float) Math.sin(this.phase * 6.2831855f)) * amplitude) + cache[2];
        // Frequency is nonzero by this point, so the flag is set true.
        this.isContinuing = (amplitude == 0.0f && frequency == 0.0f) ? false : true;
        return sin;
    }
}
