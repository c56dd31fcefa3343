/*
 * Sets the owner's enabled flag and cancels its handle on an enabled-to-disabled switch.
 */
package app.compose4

class EnabledUpdater(
    val progress: ProgressOwner,
    val enabled: Boolean
) {
    fun update() {
        if (!enabled && progress.isEnabled()) {
            progress.handle?.cancel()
        }
        progress.setEnabled(enabled)
    }
}
