/*
 * DataStore edit block that stores the given value under the owner's latestApiKeyKey, overwriting
 * any earlier value.
 */
package app.fcm.notifications

import androidx.datastore.preferences.core.MutablePreferences

class SetSecondPreferenceStringLambda(private val owner: FcmTokenManager, private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[owner.latestApiKeyKey] = value
    }
}
