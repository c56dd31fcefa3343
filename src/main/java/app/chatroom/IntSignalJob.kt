/*
 * Reads the state's value as a Number, truncates it to an Int and passes it to the callback.
 */
package app.chatroom

import androidx.compose.runtime.MutableState

class IntSignalJob(private val callback: ((Int) -> Unit), private val source: MutableState<*>) {
    suspend fun run() {
        val id = (source.value as Number).toInt()
        callback(id)
    }
}
