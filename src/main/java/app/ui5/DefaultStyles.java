/*
 * Builds one shared a_2 when the class loads, from the overlay lambda, a fixed integer and false.
 */
package app.ui5;

import c3.a_2;

public abstract class DefaultStyles {

    public static final a_2 defaultStyle;

    static {
        Object instance = OverlayLambdaKt.getOverlayLambda();
        defaultStyle = new a_2(-591855999, instance, false);
    }

}
