/*
 * Three unrelated jobs share one class. As a DeferredCallback, onAvailable opens a native session
 * once a provider exists. As a StoreFunction, apply adds dropped-event counts to the SQLite table
 * log_event_dropped. As a GuardedSection, execute schedules a transport target's next call time.
 * Each method casts sessionId and eventDropInfo to its own types, so the constructor arguments
 * must match the method that will be invoked, or a ClassCastException follows.
 */
package app.crashlytics.session;

import app.ui.images.SessionData;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import deferred.DeferredCallback;
import deferred.ValueProvider;

import eventstore.CallTimeUpdate;
import eventstore.LocalEventStore;
import eventstore.StoreFunction;

import logging.DropReason;

import mapping.CursorFunction;

import scheduling.UploadScheduler;

import sync.GuardedSection;

import transport.TransportTarget;

// One class serving three roles; what the two Object fields hold depends on the role.
public final class DroppedEventsWriter implements DeferredCallback, GuardedSection, StoreFunction {
    public final Object sessionId;
    public final long eventCount;
    public final Object eventDropInfo;

    public DroppedEventsWriter(Object sessionId, long eventCount, Object eventDropInfo) {
        this.sessionId = sessionId;
        this.eventDropInfo = eventDropInfo;
        this.eventCount = eventCount;
    }

    /**
     * NativeSessionProvider.deferOpenSession uses this constructor; here eventCount carries the
     * native session timestamp in milliseconds.
     */
    public DroppedEventsWriter(String str, long j, SessionData sessionData) {
        this.sessionId = str;
        this.eventCount = j;
        this.eventDropInfo = sessionData;
    }

    @Override
    public void onAvailable(ValueProvider valueProvider) {
        // valueProvider.get must yield a NativeSessionProvider, which receives the three stored
        // values unchanged.
        NativeSessionProvider provider = (NativeSessionProvider) valueProvider.get();
        long count = this.eventCount;
        SessionData sessionData = (SessionData) this.eventDropInfo;
        provider.deferOpenSession((String) this.sessionId, count, sessionData);
    }

    // Adds the dropped count to the row for this log source and reason, creating the row if needed.
    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        String[] args = new String[2];
        DropReason reason = (DropReason) this.eventDropInfo;
        String reasonCode = Integer.toString(reason.code);
        String logSource = (String) this.sessionId;
        args[0] = logSource;
        args[1] = reasonCode;
        // The log source and reason code are bound as parameters. The cursor function's result is
        // unboxed as a Boolean, so it must return a non-null Boolean.
        boolean exists = (Boolean) LocalEventStore.withCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                args), new CursorFunction(6));
        long count = this.eventCount;
        int code = reason.code;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(code));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        } else {
            // The count is joined into the SQL as a long literal while the strings stay bound. For
            // example, source "x", reason 3 and count 5 on a row holding 2 leave 7.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(code)});
        }
        return null;
    }

    @Override
    public Object execute() {
        UploadScheduler scheduler = (UploadScheduler) this.sessionId;
        // eventCount is used as a delay added to the scheduler clock's current time, e.g. 10000 +
        // 500 gives 10500. The value is written through a CallTimeUpdate inside a store
        // transaction.
        long nextCallTime = scheduler.clock.getTime() + eventCount;
        LocalEventStore store = (LocalEventStore) scheduler.store;
        store.inTransaction(new CallTimeUpdate(nextCallTime, (TransportTarget) eventDropInfo));
        return null;
    }
}
