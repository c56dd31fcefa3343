/*
 * Wraps an Android KeyEvent so that equality, hashing and text all defer to the wrapped event.
 */
package app.input.keys

import android.view.KeyEvent

class KeyEventHolder constructor(
    val nativeKeyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean {
        // The safe cast makes null and non-holders compare unequal.
        return (other as? KeyEventHolder)?.nativeKeyEvent == nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
