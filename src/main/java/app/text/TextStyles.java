/*
 * Holds one shared NoUnderlineStyle instance for reuse.
 */
package app.text;

public abstract class TextStyles {

        public static final NoUnderlineStyle NO_UNDERLINE = new NoUnderlineStyle();
}
