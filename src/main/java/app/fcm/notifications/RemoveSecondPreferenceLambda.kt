/*
 * DataStore edit block that deletes the entry under the owner's latestApiKeyKey.
 */
package app.fcm.notifications

import androidx.datastore.preferences.core.MutablePreferences

class RemoveSecondPreferenceLambda(private val owner: FcmTokenManager) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(owner.latestApiKeyKey)
    }
}
