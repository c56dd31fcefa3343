package utils

import com.facebook.internal.instrument.InstrumentData
import entries.AnrReportEntry
import java.io.File

/** The Facebook SDK's report loading (InstrumentData.Builder.load). */
object ListUtils {
    @JvmStatic
    fun loadReport(file: File): AnrReportEntry = AnrReportEntry(InstrumentData.Builder.load(file))
}
