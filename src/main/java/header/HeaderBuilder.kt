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
}
