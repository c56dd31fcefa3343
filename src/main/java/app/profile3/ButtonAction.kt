package app.profile3

/**
 * What the profile creation's main button does on the current step.
 */
enum class ButtonAction {
    Continue,
    Agree,
    Done,
}
