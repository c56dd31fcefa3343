package restart

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse

// The restart and content classes of app.core2.UiHelpers that the tree has under other names.

/** avatarLabel's restart block. */
typealias ChipRestart = app.compose.wrappers.TextDurationUpdater
/** chipFlow's restart block. */
typealias ChipGroupRestart = app.compose.wrappers.TimedContentUpdater
/** chipFlow's cell: one category's card (its click takes the category). */
@Suppress("UNCHECKED_CAST")
fun ChipContent(onItemClick: Function1<Any?, Any?>, style: cards.CardStyle, color: Long) =
    app.compose.wrappers.CategoryGridItem(onItemClick as Function1<CategoryResponse, Unit>, style, color)
/** lifecycleObserver's restart block (kind 4). */
typealias ObserverRestart = app.compose.wrappers.ArgUpdater
