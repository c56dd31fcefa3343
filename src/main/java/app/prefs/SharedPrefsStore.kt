package app.prefs

import android.content.SharedPreferences

/**
 * SharedPreferences-backed store.
 *
 * @param prefs The SharedPreferences instance
 */
class SharedPrefsStore(
    val prefs: SharedPreferences
) : SessionStore {
    /** Always false, so edits are written with apply(). */
    val commitEdits: Boolean = false

    /**
     * Neither path reports failure here: apply() queues the write in the background and returns
     * nothing, and the Boolean from commit() is discarded.
     */
    private fun commitOrApply(editor: SharedPreferences.Editor) {
        if (commitEdits) editor.commit() else editor.apply()
    }

    // Returns the stored string, or null when the key is absent.
    override fun getString(key: String) = if (key in prefs) prefs.getString(key, "") else null

    // Stores a string value under the key.
    override fun putString(key: String, v: String?) = commitOrApply(prefs.edit().putString(key, v))

    // Removes the key.
    override fun removeString(key: String) {
        commitOrApply(prefs.edit().remove(key))
    }
}
