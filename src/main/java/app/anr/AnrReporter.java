/*
 * Gathers stored ANR reports from the report directory, keeps the valid ones, sorts them and
 * uploads up to five as a JSON array under "anr_reports". It returns early when CrashGuard
 * disables the class or data collection is off. Any Throwable is handed to CrashGuard.handleError
 * and is not rethrown.
 */
package app.anr;

import sorting.ReportComparator;

import filters.ReportFileFilter;

import privacy.DataCollectionFlags;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;

import collections.CollectionUtils2;
import entries.AnrReportEntry;
import reports.ContextSwitcher;
import safety.CrashGuard;
import utils.ListUtils;

public abstract class AnrReporter {

    public static final AtomicBoolean uploadRunning = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        if (CrashGuard.isDisabled(AnrReporter.class)) return;

        try {
            if (DataCollectionFlags.isDisabled()) {
                return;
            }

            File reportDirectory = ContextSwitcher.getReportDirectory();
            File[] files;
            // A missing directory, or listFiles returning null on an I/O error, becomes an empty
            // array, so the method still runs to the end and submits an empty JSON array.
            if (reportDirectory == null) {
                files = new File[0];
            } else {
                File[] newFiles = reportDirectory.listFiles(new ReportFileFilter(6));
                files = newFiles != null ? newFiles : new File[0];
            }

            ArrayList arrayList = new ArrayList(files.length);
            for (File file : files) {
                arrayList.add(ListUtils.loadReport(file));
            }

            Collection collection = new ArrayList();

            for (Object report : arrayList) {
                if (((AnrReportEntry) report).isValid()) {
                    collection.add(report);
                }
            }

            List sortedReports = CollectionUtils2.sortedWith(collection, new ReportComparator(8));

            // Only the first five valid reports are sent
            JSONArray reportArray = new JSONArray();
            // Caps the index range: with 7 sorted reports, min(7, 5) gives indices 0 to 4; with 2
            // reports, only 0 and 1 are put.
            Iterator iterator = RangesKt.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (iterator.hasNext()) {
                reportArray.put(sortedReports.get(((IntIterator) iterator).nextInt()));
            }

            // The callback holder receives the whole sorted list, not only the entries placed in
            // the JSON array.
            ContextSwitcher.submitJsonArray("anr_reports", reportArray, new LambdaHolder(0, sortedReports));

        }

        catch (Throwable e) {
            CrashGuard.handleError(e, AnrReporter.class);
        }

    }

}
