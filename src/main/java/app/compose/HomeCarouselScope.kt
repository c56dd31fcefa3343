package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import composable.invokeScoped

/**
 * The lazy row a home section's carousel fills (CarouselContent kinds 0 and 1): Compose foundation's LazyListScope,
 * whose item and items take lowered content lambdas here. A composable lambda (the runtime's ComposableLambda
 * implements every arity at once, which Kotlin's casts to one function type refuse) is called through its own interface.
 */
class HomeCarouselScope(scope: LazyListScope) : LazyListScope by scope {
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
            if (itemContent is androidx.compose.runtime.internal.ComposableLambda) itemContent.invoke(this, index, currentComposer, 0)
            else (itemContent as (Any?, Int, androidx.compose.runtime.Composer, Int) -> Any?).invoke(this, index, currentComposer, 0)
        }

    companion object {
        @JvmStatic fun item(scope: HomeCarouselScope, content: Any) = scope.item { invokeScoped(content, this, currentComposer, 0) }
    }
}
