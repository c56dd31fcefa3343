package header

/**
 * Collects the parts of a TitleHeaderState; title must be set before the state is built.
 */
class HeaderBuilder {
    var title: String? = null
    var action: HeaderAction = HeaderAction.None
    var extra: Any? = null
    var items: List<Any?> = emptyList()
    /** What the header's action (back or close) does. */
    var handler: (() -> Unit)? = null
    var showBackButton: Boolean = true
    /** The title, under the name the chat room sets it by. */
    var headerTitle: String?
        get() = title
        set(value) { title = value }
    /** The navigation icon (back or close), under the name the screens set it by. */
    var navigationIcon: HeaderAction
        get() = action
        set(value) { action = value }
    /** What the navigation icon does, under the name the screens set it by. */
    @Suppress("UNCHECKED_CAST")
    var onNavigationClick: Function<Any?>?
        get() = handler
        set(value) { handler = value?.let { click -> { (click as () -> Any?)(); Unit } } }
    /** What the navigation icon does, under the name the state lambdas set it by. */
    var onClick: Function<Any?>?
        get() = handler
        set(value) { onNavigationClick = value }

    /** What the navigation icon does, under the name the job post flow sets it by. */
    var onAction: Function<Any?>?
        get() = handler
        set(value) { onNavigationClick = value }

    /** Adds an action beside the title: its label, its icon and what a click does. */
    fun addAction(label: String, icon: HeaderAction, onClick: Function<Any?>) {
        items = items + HeaderItem(label, icon, onClick)
    }
}

/** An action beside the header's title. */
data class HeaderItem(val label: String, val icon: HeaderAction, val onClick: Function<Any?>)
