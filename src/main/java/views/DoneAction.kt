package views

import androidx.compose.foundation.text.KeyboardActionScope

/** The keyboard's Done action (kind 1: the forgot-password form's e-mail field): submits the form. */
class DoneAction(private val kind: Int, private val onSubmit: (() -> Unit)?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit?.invoke()
    }
}
