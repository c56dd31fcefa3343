package app.init

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// DataStore instance for FCM data
val Context.fcmDataStore: DataStore<Preferences> by preferencesDataStore(name = "fcm_data_store")
