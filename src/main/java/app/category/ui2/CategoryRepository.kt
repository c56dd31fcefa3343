package app.category.ui2

/** The all-services list's scroll state, under the name its scroll effect (app.catalog.ui.SelectItemsCoroutine) takes it by. */
typealias CategoryRepository = androidx.compose.foundation.lazy.LazyListState
