package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.init.fcmDataStore

/** The FCM data store of the context (app.init's fcmDataStore). */
fun getFcmDataStore2(context: Context): DataStore<Preferences> = context.fcmDataStore
