/*
 * Collects stored ANR reports from the instrument directory and uploads them. reportAnrs reads
 * each matching file into an AnrReport, keeps the valid ones, sorts them, and sends the leading
 * ones as a JSON array under "anr_reports". The same reports go to an AnrUploadCallback with
 * variant 0, which deletes their cached files after a successful answer. Throwables inside the try
 * are logged through ErrorReporter instead of escaping.
 */
package anr.report;

import app.progress.SnapshotFileFilter;
import reports.AnrReport;
import tasks.HabitTaskUi;
import app.ui8.AppComposables;
import app.ui8.DevPanelComposables;

import kotlinx.serialization.json.JsonArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import config.Environment;

import kotlin.ranges.IntProgressionIterator;

import errors.ErrorReporter;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class AnrReporter {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void reportAnrs() {
        boolean ignored = ErrorReporter.isIgnored(AnrReporter.class);
        try {
            if (ignored || Environment.isDisabled()) {
                return;
            }
            File instrumentDir = DevPanelComposables.getInstrumentDir();
            // A missing instrument directory gives an empty array, so the method goes on with zero
            // files.
            File[] listFiles = instrumentDir == null ? new File[0] : instrumentDir.listFiles(new SnapshotFileFilter(4));
            // File.listFiles returns null when the path is not a readable directory, and this
            // keeps the loops below from seeing null.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList reports = new ArrayList<>(listFiles.length);
            for (File file : listFiles) {
                reports.add(AppComposables.readReport(file));
            }
            ArrayList validReports = new ArrayList<>();
            for (Object report : reports) {
                if (((AnrReport) report).isValid()) {
                    validReports.add(report);
                }
            }
            List sortedWith = CollectionsKt.sortedWith(validReports, new HabitTaskUi(21));
            // Only the first five sorted reports are sent.
            JsonArray jsonArray = new JsonArray();
            // Indices run from 0 up to but not including min(size, 5). With 8 valid reports that
            // is 0 to 4, and with 3 it is 0 to 2. With none, the body never runs and an empty
            // array is still uploaded.
            Iterator it = RangesKt.until(0, Math.min(sortedWith.size(), 5)).iterator();
            while (((IntProgressionIterator) it).hasNext) {
                jsonArray.put(sortedWith.get(((IntIterator) it).nextInt()));
            }
            // The callback gets a copy of the same leading slice that went into jsonArray, so only
            // files whose reports were sent are deleted.
            DevPanelComposables.uploadInstruments("anr_reports", jsonArray, new AnrUploadCallback(0, new ArrayList<>(sortedWith.subList(0, Math.min(sortedWith.size(), 5)))));
        } catch (Throwable th) {
            ErrorReporter.log(AnrReporter.class, th);
        }
    }
}
