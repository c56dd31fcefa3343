package sorting

import entries.AnrReportEntry

/** Orders instrument reports (kind 8, the ANR upload's order): InstrumentData.compareTo. */
class ReportComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as AnrReportEntry).compareTo(b as AnrReportEntry)
}
