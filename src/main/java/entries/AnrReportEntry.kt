package entries

import com.facebook.internal.instrument.InstrumentData

/** One instrument report of the Facebook SDK (InstrumentData) as the ANR upload reads it. */
class AnrReportEntry(@JvmField val data: InstrumentData) : Comparable<AnrReportEntry> {
    fun isValid(): Boolean = data.isValid

    /** Deletes the report's file. */
    fun clear() = data.clear()

    override fun compareTo(other: AnrReportEntry): Int = data.compareTo(other.data)

    /** The report as JSON text, the form it is uploaded in. */
    override fun toString(): String = data.toString()
}
