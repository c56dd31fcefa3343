package filters

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** The file names of the Facebook SDK's ANR reports (kind 6): "anr_log_<digits>.json", as InstrumentUtility lists them. */
class ReportFileFilter(val kind: Int) : FilenameFilter {
    private val pattern = Regex("^${InstrumentUtility.ANR_REPORT_PREFIX}[0-9]+.json$")

    override fun accept(dir: File?, name: String): Boolean = pattern.matches(name)
}
