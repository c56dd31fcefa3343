/*
 * A CharacterStyle that leaves text drawn exactly as the paint already stands.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoUnderlineStyle extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint paint) {
        // Leaves the paint unchanged.
    }
}
