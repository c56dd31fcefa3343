/*
 * Paints a list of paragraphs top to bottom on one canvas, passing identical drawing settings to
 * every paragraph.
 */
package app.text;

import textmodel.ParagraphEntry;
import textmodel.ParagraphList;

import java.util.ArrayList;

import graphics.DrawCanvas;
import graphics.DrawContext;
import graphics.MeasurementMethod;

/**
 * Text drawing helpers.
 */
public abstract class TextLayoutUtils {

    /**
     * Draws each paragraph in turn, moving the canvas down by its height.
     */
    public static final void drawItems(ParagraphList paragraphList,
                                       DrawCanvas canvas,
                                       DrawContext drawContext,
                                       float maxTextWidth,
                                       MeasurementMethod measurementMethod,
                                       decoration.DecorationStyle style,
                                       drawing.Highlights highlights,
                                       int selectedIndex) {
        ArrayList arrayList = paragraphList.entries;
        // The size is read once, so the list must not change while drawing; an empty list draws
        // nothing and leaves the canvas unmoved.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry item = (ParagraphEntry) arrayList.get(i);
            item.paragraph.paint(canvas, drawContext, maxTextWidth, measurementMethod, style, highlights, selectedIndex);
            // Translations accumulate and are not undone: paragraph heights of 20 and 30 leave the
            // canvas 50 units lower after the call.
            canvas.translate(0.0f, item.paragraph.getHeight());
        }
    }
}
