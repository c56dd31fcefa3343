/*
 * Builds two shared ComposableBlock instances once, at class load, around ItemRenderer's primary
 * and secondary content.
 */
package app.compose.wrappers;

public abstract class ComposableSingletons {
    public static final lambdas.ComposableBlock firstLambda = new lambdas.ComposableBlock(140100503, ItemRenderer.primaryContent, false);

    public static final lambdas.ComposableBlock secondLambda = new lambdas.ComposableBlock(-303511872, ItemRenderer.secondaryContent, false);
}
