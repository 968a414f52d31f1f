/*
 * Keeps every argument of a DayComposables.DayItemSection call so the section can be drawn again
 * with a Composer; two trailing ints act as change masks and are normalised before the call.
 */
package app.goal;

import app.ui.habit.DayComposables;
import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the day item section with the captured arguments.
 */
public final class ListContentLambda implements Function2 {
    public final DayItem showMorePreviewCount;
    public final String showMoreMessage;
    public final DayItemGridConstants preferredDestination;
    public final boolean touchTargetSize;
    public final String thresholdLines;
    public final long touchTargetExtent;
    public final int changedFlags;
    public final float changedFlags2;
    public final int preferredEntry;
    public final String scheduleEntryPrefs;
    public final List permissions;
    public final String scheduleEntriesPrefs;
    public final boolean visible;
    public final boolean settingsAccessApps;
    public final int scheduleEntry;

    /**
     * Fields receive the parameters by position, and several names do not match their types, for
     * example changedFlags2 holds a float and thresholdLines a String; invoke relies on the same
     * positional order.
     */
    public ListContentLambda(boolean z, String str, String str2, String str3, DayItem dayItem, List list, int i, String str4, float f, DayItemGridConstants dayItemGridConstants, long j, boolean z2, boolean z3, int i2, int i3) {
        this.visible = z;
        this.thresholdLines = str;
        this.scheduleEntryPrefs = str2;
        this.showMoreMessage = str3;
        this.showMorePreviewCount = dayItem;
        this.permissions = list;
        this.preferredEntry = i;
        this.scheduleEntriesPrefs = str4;
        this.changedFlags2 = f;
        this.preferredDestination = dayItemGridConstants;
        this.touchTargetExtent = j;
        this.touchTargetSize = z2;
        this.settingsAccessApps = z3;
        this.changedFlags = i2;
        this.scheduleEntry = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags, the first mask, gets its lowest bit set; scheduleEntry, the second, goes
        // through updateChangedFlags inline without that bit, so only the first mask is forced to
        // have bit 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // composer follows the thirteen value arguments and precedes both masks; adding a
        // parameter means updating the constructor, the field list and this call together.
        DayComposables.DayItemSection(visible, thresholdLines, scheduleEntryPrefs, showMoreMessage, showMorePreviewCount, permissions, preferredEntry, scheduleEntriesPrefs, changedFlags2, preferredDestination, touchTargetExtent, touchTargetSize, settingsAccessApps, composer, flags, RecomposeScopeImplKt.updateChangedFlags(scheduleEntry));
        return Unit.INSTANCE;
    }
}
