/*
 * Animates a multi-value custom attribute. setup builds a curve fit from the keyframes, where each
 * row holds the attribute's values followed by two wave columns. evaluate interpolates a row,
 * advances the phase from the last column pair and the elapsed time, and writes each value times
 * the sine plus an offset into results. It then passes results with the first keyframe's attribute
 * to c_2.m. setup must run first, because it allocates values, results and curveFit.
 */
package R;

import app.codec.CurveFit;

import android.util.SparseArray;
import android.view.View;

import androidx.camera.core.c_2;
import attribute.CustomAttribute;
import viewmodel.creation.ViewValueCache;

public final class SineWaveCurve extends CurveBase {
    /**
     * Property name used to look up the stored phase in the ViewValueCache on first evaluation.
     */
    public String property2;
    /**
     * setup reads this by index alongside keyValues, so both must hold the same number of entries
     * in the same order.
     */
    public SparseArray<CustomAttribute> keyframes;
    public SparseArray<float[]> keyValues;
    public float[] values;
    public float[] results;

    @Override
    public final void setup(int motionControllerDegree) {
        int size = this.keyframes.size();
        // The first keyframe's value count sets the row width for every keyframe.
        int valueCount = this.keyframes.valueAt(0).valueCount();
        double[] time = new double[size];
        this.values = new float[valueCount + 2];
        this.results = new float[valueCount];
        double[][] value = new double[size][valueCount + 2];
        for (int i = 0; i < size; i++) {
            int keyAt = this.keyframes.keyAt(i);
            CustomAttribute mKeyframe = this.keyframes.valueAt(i);
            float[] wave = this.keyValues.valueAt(i);
            // Keys are scaled by 0.01, so a key of 50 becomes time 0.5.
            time[i] = ((double) keyAt) * 0.01d;
            mKeyframe.getValues(this.values);
            int i2 = 0;
            while (true) {
                float[] current = this.values;
                if (i2 >= current.length) {
                    break;
                }
                value[i][i2] = current[i2];
                i2++;
            }
            // The two extra columns hold the keyframe's wave pair, which evaluate reads back as
            // frequency and offset.
            value[i][valueCount] = wave[0];
            value[i][valueCount + 1] = wave[1];
        }
        this.curveFit = CurveFit.create(motionControllerDegree, time, value);
    }

    @Override
    public final boolean evaluate(float interpolatedTime, long mTransformTime, View view, ViewValueCache state) {
        this.curveFit.interpolate(interpolatedTime, this.values);
        float[] values = this.values;
        float frequency = values[values.length - 2];
        float offset = values[values.length - 1];
        long elapsed = mTransformTime - this.lastTime;
        if (Float.isNaN(this.phase)) {
            float stored = state.get(view, this.property2);
            this.phase = stored;
            if (Float.isNaN(stored)) {
                this.phase = 0.0f;
            }
        }
        this.phase = (float) ((elapsed * 1.0E-9d * frequency + this.phase) % 1.0d);
        this.lastTime = mTransformTime;
        float sin = (float) Math.sin(this.phase * 6.2831855f);
        this.isContinuing = false;
        int i = 0;
        while (true) {
            if (i >= this.results.length) {
                break;
            }
            // The curve keeps running if any interpolated amplitude is nonzero.
            this.isContinuing |= this.values[i] != 0.0d;
            // For example, with amplitudes {2, 1}, offset 0.5 and sin 0.5, results become {1.5,
            // 1.0}.
            this.results[i] = (this.values[i] * sin) + offset;
            i++;
        }
        CustomAttribute attribute = this.keyframes.valueAt(0);
        float[] results = this.results;
        c_2.m(attribute, view, results);
        // A nonzero frequency keeps the curve running even when every amplitude is zero.
        if (frequency != 0.0f) {
            this.isContinuing = true;
        }
        return this.isContinuing;
    }
}
