/*
 * Keeps the Firebase push token in step with the backend. A token is sent through ApiService only
 * when getUserData succeeds; otherwise it is parked in the preferences store under cached_token.
 * After a successful registration the cached entry is removed and the same string is stored under
 * latest_api_key, so validateDeviceToken can compare a pending cached token with the last one sent
 * and re-register only when they differ. clearDeviceToken removes the cached entry, asks Firebase
 * to delete its token, then removes latest_api_key; every store access goes through
 * getFcmDataStore2(context).
 */
package app.fcm.notifications

import ai.ixrerio.common.exception.FushaiException
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Loggers
import app.chat.ApiService
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import datastore.getFcmDataStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogLevel
import logging.Logger
import logging.level
import logging.log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FcmTokenManager(
    val store: ApiService,
    val context: Context,
) {
    /**
     * Holds a token received while getUserData was failing, waiting to be registered; removed once
     * registration succeeds.
     */
    val cachedTokenKey = stringPreferencesKey("cached_token")
    /**
     * Holds the last token that registerDeviceToken accepted without throwing.
     */
    val latestApiKeyKey = stringPreferencesKey("latest_api_key")

    companion object {
        val logger: Logger = Loggers.forClass(FcmTokenManager::class, FcmTokenManager::class.java, Logger)

        // Suspends until Firebase delivers the current registration token.
        private suspend fun fetchFcmToken(): String = suspendCancellableCoroutine { continuation ->
            val firebaseMessaging =
                synchronized(FirebaseMessaging::class.java) {
                    // FirebaseApp.getInstance() throws if the default app has not been
                    // initialized, so this fails before any listener is attached.
                    FirebaseApp.getInstance().get(FirebaseMessaging::class.java)
                }
            val task = firebaseMessaging.token
            // The coroutine stays suspended until one of these two listeners fires; cancelling it
            // does not cancel the Firebase task.
            task.addOnSuccessListener { result -> continuation.resume(result) }
            task.addOnFailureListener { exception -> continuation.resumeWithException(exception) }
        }
    }

    suspend fun deleteCachedToken() {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Deleting cached token", null, LogLevel.Debug)
        getFcmDataStore2(context).edit { prefs ->
            prefs.remove(cachedTokenKey)
        }
    }

    suspend fun deleteLatestApiKey() {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Deleting latest api key", null, LogLevel.Debug)
        getFcmDataStore2(context).edit { prefs ->
            prefs.remove(latestApiKeyKey)
        }
    }

    suspend fun clearDeviceToken() {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Clearing device token", null, LogLevel.Debug)
        // The cached entry goes first so a later validation cannot re-register a token that is
        // being deleted.
        deleteCachedToken()
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Deleting FCM token", null, LogLevel.Debug)
        val firebaseMessaging =
            synchronized(FirebaseMessaging::class.java) {
                FirebaseApp.getInstance().get(FirebaseMessaging::class.java)
            }
        // The returned task is not awaited, so deleteLatestApiKey runs without waiting for
        // Firebase to finish.
        firebaseMessaging.deleteToken()
        deleteLatestApiKey()
    }

    suspend fun getCachedToken(): String? {
        try {
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Getting cached token", null, LogLevel.Debug)
            // Reads one snapshot of the store; a missing key gives null, and a read failure also
            // gives null, so callers cannot tell the two apart.
            return getFcmDataStore2(context).data.first()[cachedTokenKey]
        } catch (exception: Exception) {
            if (logger.config.level <= LogLevel.Error) logger.log(logger.tag, "No cached token available", exception, LogLevel.Error)
            return null
        }
    }

    suspend fun getLatestApiKey(): String? {
        try {
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Getting latest api key", null, LogLevel.Debug)
            return getFcmDataStore2(context).data.first()[latestApiKeyKey]
        } catch (exception: Exception) {
            if (logger.config.level <= LogLevel.Error) logger.log(logger.tag, "No latest api key available", exception, LogLevel.Error)
            return null
        }
    }

    /**
     * Any exception from getUserData, including a network failure, counts as logged out.
     */
    suspend fun isUserLoggedIn(): Boolean =
        try {
            store.getUserData()
            true
        } catch (_: Exception) {
            false
        }

    suspend fun saveApiToken(token: String) {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Setting api token", null, LogLevel.Debug)
        store.registerDeviceToken(token)
    }

    suspend fun saveLatestApiKey(token: String) {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Setting latest api key", null, LogLevel.Debug)
        getFcmDataStore2(context).edit { prefs ->
            prefs[latestApiKeyKey] = token
        }
    }

    /**
     * Example: logged out with token "A" stores "A" as cached and clears latest, so a later
     * validation sees "A" != null and registers it.
     */
    suspend fun updateDeviceToken(token: String) {
        if (!isUserLoggedIn()) {
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "User is not logged in", null, LogLevel.Debug)
            // Without a session the token is only stored locally.
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Setting cached token", null, LogLevel.Debug)
            getFcmDataStore2(context).edit { prefs ->
                prefs[cachedTokenKey] = token
            }
            // Clearing the latest key guarantees the next comparison in validateDeviceToken
            // mismatches and forces registration.
            deleteLatestApiKey()
            return
        }
        try {
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Updating device token", null, LogLevel.Debug)
            // Registration runs first; if it throws, the cached token and old latest key are left
            // untouched, so the next validation retries.
            saveApiToken(token)
            deleteCachedToken()
            saveLatestApiKey(token)
        } catch (exception: FushaiException) {
            if (logger.config.level <= LogLevel.Error) logger.log(logger.tag, "Failed to update device token", exception, LogLevel.Error)
        } catch (exception: Exception) {
            if (logger.config.level <= LogLevel.Error) logger.log(logger.tag, "Failed to update device token", exception, LogLevel.Error)
        }
    }

    suspend fun validateDeviceToken() {
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Validating device token", null, LogLevel.Debug)
        if (!isUserLoggedIn()) {
            return
        }
        // A cached token means an earlier registration is still pending; with none, a fresh token
        // is requested from Firebase.
        val token =
            getCachedToken() ?: run {
                // No cached token: fetch a fresh one from Firebase and register it.
                try {
                    if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Updating device token", null, LogLevel.Debug)
                    val fcmToken = fetchFcmToken()
                    // updateDeviceToken checks the session again, so a logout in between only
                    // caches the token.
                    updateDeviceToken(fcmToken)
                    if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Device token updated", null, LogLevel.Debug)
                } catch (exception: Exception) {
                    if (logger.config.level <= LogLevel.Error) logger.log(logger.tag, "Failed to get firebase token", exception, LogLevel.Error)
                }
                // Returns from validateDeviceToken itself, not just from run, whether or not the
                // fetch succeeded.
                return
            }
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Updating device token", null, LogLevel.Debug)
        val latestApiKey = getLatestApiKey()
        // Example: cached "B", latest "A" re-registers "B"; cached "A", latest "A" skips the call.
        if (token != latestApiKey) {
            if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Should update device token", null, LogLevel.Debug)
            updateDeviceToken(token)
            return
        }
        // The cached token equals the registered one, so the pending entry is redundant and is
        // dropped.
        deleteCachedToken()
        if (logger.config.level <= LogLevel.Debug) logger.log(logger.tag, "Device token is up to date", null, LogLevel.Debug)
    }
}
