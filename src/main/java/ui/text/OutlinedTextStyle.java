/*
 * A text span style that gives a TextPaint a shader taken from derived Compose state. The
 * constructor stores a ShaderBrush and a float, seeds a mutable size state, and derives the shader
 * state from a TextLambda bound to this object. Each time the span updates a TextPaint, the float
 * is applied through setAlphaClamped and the paint's shader is set to the derived state's current
 * value.
 */
package ui.text;

import compute.ComposerCache;
import compute.ComposeRuntimeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.text.TextPaintUtils;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.Sizes;

import androidx.compose.ui.graphics.ShaderBrush;

import lambdas.TextLambda;

public final class OutlinedTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;

    public final float width;

    public final MutableState shaderBrush;

    public final State shader;

    public OutlinedTextStyle(ShaderBrush brush, float width) {
        this.brush = brush;
        this.width = width;
        // Both packed halves of the initial size are NaN
        this.shaderBrush = ComposeRuntimeKt.mutableStateOf(Sizes.box(9205357640488583168L), ComposerCache.defaultPolicy);
        this.shader = ComposeRuntimeKt.derivedStateOf(new TextLambda(this, 13));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The value stored as width is what gets passed as the paint's alpha here.
        TextPaintUtils.setAlphaClamped(textPaint, this.width);
        // The cast expects the derived value to be an Android Shader; a null value clears any
        // shader on the paint.
        textPaint.setShader((Shader) (this.shader.getValue()));
    }
}
