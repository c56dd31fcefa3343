/*
 * Maps an input fraction to an output by linear interpolation between evenly spaced samples,
 * clamping inputs outside (0, 1).
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Sample spacing along the input axis; at least two values are needed.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With five values, input 0.6 gives position 2, quantized 0.5 and weight 0.4; capping at
        // length minus 2 keeps position + 1 in bounds.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float quantized = position * this.step;
        float diff = input - quantized;
        float weight = diff / this.step;
        return ((values[position + 1] - values[position]) * weight) + values[position];
    }
}
