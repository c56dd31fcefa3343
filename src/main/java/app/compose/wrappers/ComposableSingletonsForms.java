/*
 * Builds three shared ComposableBlock instances once, at class load, around ItemRenderer's form
 * primary, secondary and tertiary content. Each gets its own fixed integer key and false.
 */
package app.compose.wrappers;

public abstract class ComposableSingletonsForms {
    public static final lambdas.ComposableBlock firstLambda = new lambdas.ComposableBlock(-1646978476, ItemRenderer.formPrimaryContent, false);

    public static final lambdas.ComposableBlock secondLambda = new lambdas.ComposableBlock(504048548, ItemRenderer.formSecondaryContent, false);

    public static final lambdas.ComposableBlock thirdLambda = new lambdas.ComposableBlock(1406969126, ItemRenderer.formTertiaryContent, false);
}
