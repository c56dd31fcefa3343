package header

enum class HeaderAction {
    None,
    Back,
    Clear,
    Close,
    Create,
    Share,
}

/** The header's navigation icon: its action. */
typealias NavigationIcon = HeaderAction
