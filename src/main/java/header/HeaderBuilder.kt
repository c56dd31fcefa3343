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
    /** The navigation icon (the header's action), as the filter screens set it. */
    var navigationIcon: HeaderAction
        get() = action
        set(value) { action = value }
    /** What tapping the navigation icon does. */
    var onNavigationClick: (() -> Unit)?
        get() = handler
        set(value) { handler = value }

    /** Adds an action beside the title: its label, its icon and what a tap does. */
    fun addAction(label: String, icon: HeaderAction, onClick: () -> Unit) {
        items = items + HeaderItem(label, icon, onClick)
    }
}

/** An action beside the header's title. */
data class HeaderItem(val label: String, val icon: HeaderAction, val onClick: () -> Unit)
