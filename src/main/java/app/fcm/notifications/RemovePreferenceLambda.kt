/*
 * DataStore edit block that deletes the entry under the owner's cachedTokenKey.
 */
package app.fcm.notifications

import androidx.datastore.preferences.core.MutablePreferences

class RemovePreferenceLambda(private val owner: FcmTokenManager) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(owner.cachedTokenKey)
    }
}
