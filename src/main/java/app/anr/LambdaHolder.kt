package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import entries.AnrReportEntry
import org.json.JSONException

/** The ANR upload's answer (kind 0): once the server took the reports, their files are deleted. */
class LambdaHolder(val kind: Int, private val reports: List<*>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                reports.forEach { (it as AnrReportEntry).clear() }
            }
        } catch (_: JSONException) {
        }
    }
}
