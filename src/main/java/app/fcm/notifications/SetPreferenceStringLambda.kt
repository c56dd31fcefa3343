/*
 * DataStore edit block that stores the given value under the owner's cachedTokenKey, overwriting
 * any earlier value.
 */
package app.fcm.notifications

import androidx.datastore.preferences.core.MutablePreferences

class SetPreferenceStringLambda(private val owner: FcmTokenManager, private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[owner.cachedTokenKey] = value
    }
}
