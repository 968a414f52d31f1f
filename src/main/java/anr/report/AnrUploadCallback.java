/*
 * Handles the server's answer to an ANR upload by deleting the cached file of each report in
 * $reports. Deletion happens only when the response has no error and its JSON object exists and
 * has a "success" key. Any other answer leaves every file in place. variant selects between case
 * 0, which AnrReporter uses, and the default branch for any other value.
 */
package anr.report;

import reports.AnrReport;
import app.ui8.DevPanelComposables;

import json.JsonException;
import kotlinx.serialization.json.JsonObject;

import java.util.Iterator;
import java.util.List;

import errors.ErrorReporter;

import upload.UploadCallback;
import upload.UploadResponse;

public final class AnrUploadCallback implements UploadCallback {
    public final int variant;
    public final List $reports;

    public AnrUploadCallback(int i, List list) {
        this.variant = i;
        this.$reports = list;
    }

    @Override
    public final void onResponse(UploadResponse uploadResponse) {
        // Case 0 returns early when ErrorReporter ignores AnrReporter, and it logs unexpected
        // Throwables. The default branch does neither and catches only JsonException.
        switch (this.variant) {
            case 0:
                List list = this.$reports;
                if (ErrorReporter.isIgnored(AnrReporter.class)) {
                    return;
                }
                try {
                    if (uploadResponse.error == null) {
                        JsonObject jsonObject = uploadResponse.json;
                        if (jsonObject != null && jsonObject.has("success")) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Files are deleted by each report's name. If one delete throws,
                                // the reports after it in the list keep their files.
                                DevPanelComposables.deleteCachedFile(((AnrReport) it.next()).name);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JsonException unused) {
                    return;
                } catch (Throwable th) {
                    ErrorReporter.log(AnrReporter.class, th);
                    return;
                }
            default:
                List list2 = this.$reports;
                try {
                    if (uploadResponse.error == null) {
                        JsonObject jsonObject2 = uploadResponse.json;
                        if (jsonObject2 != null && jsonObject2.has("success")) {
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                DevPanelComposables.deleteCachedFile(((AnrReport) it2.next()).name);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JsonException unused2) {
                    return;
                }
        }
    }
}
