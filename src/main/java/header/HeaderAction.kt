package header

enum class HeaderAction {
    None,
    Back,
    Clear,
    Close,
}
