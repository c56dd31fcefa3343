package header

/**
 * What the screen header shows.
 */
interface HeaderState

/**
 * The header every navigation starts with, before the new screen sets its own.
 */
class DefaultHeaderState : HeaderState

/**
 * A header with a title, its navigation action, and the extra content and items shown beside it;
 * [handler] is what its action does where the screen sets one (else it navigates back).
 */
data class TitleHeaderState(
    val title: String,
    val action: HeaderAction,
    val extra: Any?,
    val items: List<Any?>,
    val handler: (() -> Unit)?,
) : HeaderState
