package reports

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

/** The Facebook SDK's instrument report folder and upload (InstrumentUtility). */
object ContextSwitcher {
    @JvmStatic
    fun getReportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun submitJsonArray(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)
}
