/*
 * Static text-paint helpers: a shared false State, a check on a style's paragraph match mode, and
 * an alpha setter that clamps before applying.
 */
package app.text;

import textmodel.MatchMode;
import textmodel.ParagraphOptions;
import textmodel.PlatformStyle;
import textmodel.TextStyleSpec;

import android.text.TextPaint;

public abstract class TextPaintUtils {

        public static final BooleanValue FALSE_VALUE = new BooleanValue(false);

        public static boolean isNotHeaderLevel(TextStyleSpec style) {
        PlatformStyle platformStyle = style.platformStyle;
        ParagraphOptions paragraphOptions;
        MatchMode matchMode;
        if (platformStyle != null && (paragraphOptions = platformStyle.paragraphOptions) != null) {
            matchMode = new MatchMode(paragraphOptions.matchMode);
        } else {
            matchMode = null;
        }
        // Returns false only for mode 1; a missing platformStyle or paragraphOptions falls back to
        // 6 and so returns true.
        int modeValue = (matchMode != null) ? matchMode.value : 6;
        return (modeValue != 1);
    }

    public static final void setAlphaClamped(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (1.0f < f) {
            f = 1.0f;
        }
        // NaN leaves the alpha untouched; 0.5 gives round(127.5) = 128, and 1.7 clamps to 255.
        textPaint.setAlpha(Math.round(f * 255));
    }
}
