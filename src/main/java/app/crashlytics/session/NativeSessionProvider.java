/*
 * Forwards session queries to a delegate held in delegateRef; with no delegate set, getSession
 * returns NO_OP and the boolean queries return false. The constructor registers a DeferredAction
 * on the DeferredValue. deferOpenSession queues a DroppedEventsWriter on that same DeferredValue,
 * so the session opens once the value becomes available.
 */
package app.crashlytics.session;

import defer.DeferredValue;

import maps.DeferredAction;

import app.ui.images.SessionData;

import android.util.Log;

import androidx.fragment.app.y_2;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionProvider {
    /**
     * Shared session returned for every id while no delegate is set.
     */
    public static final NativeSession NO_OP = new NativeSession();
    public final DeferredValue nativeSessionDeferrer;
    /**
     * Each query reads this without locking; AtomicReference makes a delegate set on another
     * thread visible to later reads.
     */
    public final AtomicReference delegateRef = new AtomicReference(null);

    public NativeSessionProvider(DeferredValue deferredValue) {
        this.nativeSessionDeferrer = deferredValue;
        deferredValue.whenAvailable(new DeferredAction(this, 6));
    }

    public final NativeSession getSession(String sessionId) {
        NativeSessionProvider delegate = (NativeSessionProvider) this.delegateRef.get();
        return delegate == null ? NO_OP : delegate.getSession(sessionId);
    }

    public final boolean hasSession() {
        NativeSessionProvider delegate = (NativeSessionProvider) delegateRef.get();
        return delegate != null && delegate.hasSession();
    }

    public final boolean hasCrashData(String sessionId) {
        NativeSessionProvider delegate = (NativeSessionProvider) delegateRef.get();
        return delegate != null && delegate.hasCrashData(sessionId);
    }

    public final void deferOpenSession(String sessionId, long nativeSessionTimestampMs, SessionData resourceDescription) {
        String str = y_2.l("Deferring native open session: ", sessionId);
        // The message is built before the check; level 2 is Log.VERBOSE, so it is logged only when
        // verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        // The timestamp travels in the writer's eventCount field.
        DroppedEventsWriter droppedEventsWriter = new DroppedEventsWriter(sessionId, nativeSessionTimestampMs, resourceDescription);
        this.nativeSessionDeferrer.whenAvailable(droppedEventsWriter);
    }
}
