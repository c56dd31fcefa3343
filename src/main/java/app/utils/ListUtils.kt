package app.utils

import com.facebook.internal.instrument.InstrumentData

/** The Facebook SDK's instrument reports (InstrumentData.Builder). */
object ListUtils {
    /** InstrumentData.Builder.build: a report of the throwable of that kind. */
    @JvmStatic
    fun reportCrash(e: Throwable, kind: InstrumentData.Type): CrashReport = CrashReport(InstrumentData.Builder.build(e, kind))
}

/** One instrument report. */
class CrashReport(val data: InstrumentData) {
    /** InstrumentData.save: writes the report to the SDK's report folder for a later upload. */
    fun send() = data.save()
}
