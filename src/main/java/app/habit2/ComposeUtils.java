/*
 * Static helpers used by composable code. Some map small integer codes to constant names, some
 * build or log strings, and the rest perform a fixed sequence of Composer calls before returning a
 * value. Those Composer calls include starting replace groups, calling q, and emitting Spacers or
 * Boxes. None of these helpers calls endReplaceGroup, so every group started here has to be closed
 * by the caller in matching order.
 */
package app.habit2;

import com.google.android.gms.internal.measurement.e6_2;
import androidx.compose.foundation.layout.Arrangement;

import java.util.Iterator;
import java.util.List;

import app.ui.streak.TaskReminderNotificationPreset;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import libbridge.ColorBridge;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import libbridge.ArrangementBridge;
import libbridge.DpBridge;
import libbridge.UpdaterBridge;
import androidx.compose.foundation.layout.SizeKt;
import libbridge.SizeKtBridge;
import kotlin.collections.CollectionsKt;

public abstract class ComposeUtils {

    /**
     * Codes 1 to 5 map to the five state names. Every other int, including 0 and negatives, yields
     * the four-letter string "null", never a null reference.
     */
    public static String getInitializationStateName(int state) {
        switch (state) {
            case 1:
                return "NOT_INITIALIZED";
            case 2:
                return "INITIALIZING";
            case 3:
                return "PENDING_RELEASE";
            case 4:
                return "READY";
            case 5:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Uses the same convention with codes 1 to 3: getStreamingStateName(2) returns
     * "ACTIVE_NON_STREAMING" and getStreamingStateName(4) returns the string "null".
     */
    public static String getStreamingStateName(int state) {
        switch (state) {
            case 1:
                return "ACTIVE_STREAMING";
            case 2:
                return "ACTIVE_NON_STREAMING";
            case 3:
                return "INACTIVE";
            default:
                return "null";
        }
    }

    /**
     * Codes are 1-based in the listed order, so 12 gives "QR_CODE" and 17 gives
     * "UPC_EAN_EXTENSION", while 0 and 18 both give "null".
     */
    public static String getBarcodeFormatName(int format) {
        switch (format) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                return "null";
        }
    }

    /**
     * Starts a replace group keyed by index, then calls q, and returns a fresh e6_2 on every call.
     * The group is still open on return.
     */
    public static e6_2 createUnknownState(int index, Composer target, boolean useVToken) {
        target.startReplaceGroup(index);
        target.q(useVToken);
        return new e6_2();
    }

    /**
     * The value is boxed before the group starts, so the returned Dp does not depend on the
     * composer. The group keyed by index stays open.
     */
    public static Dp createDp(float value, Composer target, int index) {
        Dp color = DpBridge.box(value);
        target.startReplaceGroup(index);
        return color;
    }

    /**
     * Both q calls run, A first, before the height modifier is built. The modifier is only
     * returned, so the caller must apply it.
     */
    public static Modifier createPaddedModifier(float value, Modifier.Companion modifier, Composer target, boolean A, boolean B) {
        target.q(A);
        target.q(B);
        return SizeKtBridge.height(modifier, value);
    }

    /**
     * Emits a weighted Spacer with fill enabled, then returns a separate full-width modifier using
     * dp as its fraction. The Spacer needs a ColumnScope parent, and containerWidth must be
     * positive because weight rejects zero or negative values.
     */
    public static Modifier createColumnModifier(Modifier.Companion baseModifier, float containerWidth, Composer target, Modifier.Companion modifier, float dp) {
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(baseModifier, containerWidth, true), target, 0);
        return SizeKt.fillMaxWidth(modifier, dp);
    }

    /**
     * The Spacer of height containerWidth is emitted before the state is read. Reading during
     * composition subscribes the current scope to that state.
     */
    public static Object readStateValue(Modifier.Companion baseModifier, float containerWidth, Composer target, MutableState state) {
        SpacerKt.Spacer(SizeKtBridge.height(baseModifier, containerWidth), target, 0);
        return state.getValue();
    }

    /**
     * Opens two nested groups, the outer keyed by index and the inner by key, and returns whatever
     * is remembered at that slot. That value may be the composer's empty marker on first
     * composition, and both groups stay open.
     */
    public static Object rememberCached(Composer target, int index, int key) {
        target.startReplaceGroup(index);
        target.startReplaceGroup(key);
        return target.rememberedValue();
    }

    public static Object getValueOrDefault(Composer target, boolean useVToken, int index, MutableState state) {
        target.q(useVToken);
        target.startReplaceGroup(index);
        return state.getValue();
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatStringLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so the builder is mutated and the result includes anything
     * it already held.
     */
    public static String joinFourStrings(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    public static StringBuilder createBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The int is appended after midDouble, not after mid: buildString("a", "b", 5, "c", "d") gives
     * "abc5d".
     */
    public static StringBuilder buildString(String prefix, String mid, int value, String midDouble, String suffix) {
        return new StringBuilder(prefix).append(mid).append(midDouble).append(value).append(suffix);
    }

    /**
     * Applies block to modifier through UpdaterBridge, opens a group keyed by index, and returns
     * the list's iterator. The list must be non-null.
     */
    public static Iterator iteratorForLayout(Composer target, Modifier modifier, Function2 block, int index, List list) {
        UpdaterBridge.set(target, modifier, block);
        target.startReplaceGroup(index);
        return list.iterator();
    }

    /**
     * Always returns a one-element list holding a preset built from the four strings in the given
     * order.
     */
    public static List createReminderPresets(String S1, String S2, String S3, String S4) {
        return CollectionsKt.listOf(new TaskReminderNotificationPreset(S1, S2, S3, S4));
    }

    public static Color createColor(long value, Composer target, int index) {
        Color color = ColorBridge.box(value);
        target.startReplaceGroup(index);
        return color;
    }

    public static Arrangement.HorizontalOrVertical createVerticalArrangement(Modifier.Companion modifier, float containerWidth, Composer target, float dp) {
        SpacerKt.Spacer(SizeKtBridge.height(modifier, containerWidth), target, 0);
        return ArrangementBridge.spacedBy(dp);
    }

    /**
     * The new state starts at index and is stored as the composer's remembered value for the
     * current slot. The same object is returned so the caller can use it immediately.
     */
    public static MutableIntState createIntState(int index, Composer target) {
        MutableIntState intState = new MutableIntState(index);
        target.updateRememberedValue(intState);
        return intState;
    }

    public static void checkIntValues(int i1, int i2, int i3, int i4, int i5) {
        v7.v_2.B(i1);
        v7.v_2.B(i2);
        v7.v_2.B(i3);
        v7.v_2.B(i4);
        v7.v_2.B(i5);
    }

    /**
     * The callback receives the composer and index as its two arguments and runs before the q
     * call.
     */
    public static void runWithFlag(int index, Function2 callback, Composer target, boolean useVToken) {
        callback.invoke(target, index);
        target.q(useVToken);
    }

    public static void applyPaddingFlag(Modifier.Companion modifier, float containerWidth, Composer target, boolean value) {
        SpacerKt.Spacer(SizeKtBridge.height(modifier, containerWidth), target, 0);
        target.q(value);
    }

    public static void renderBoxLayout(Modifier modifier, Composer target, int index, boolean B1, boolean B2) {
        BoxKt.Box(modifier, target, index);
        target.q(B1);
        target.q(B2);
    }

    /**
     * The message is line1, then arg, then line2: logDebug("Loaded ", 4, " tasks", tag) logs
     * "Loaded 4 tasks".
     */
    public static void logDebug(String line1, int arg, String line2, String tag) {
        android.util.Log.d(tag, new StringBuilder(line1).append(arg).append(line2).toString());
    }

    /**
     * The suffix is appended before logging and remains in the caller's builder afterwards.
     */
    public static void appendAndLog(StringBuilder builder, String suffix, String tag) {
        builder.append(suffix);
        android.util.Log.d(tag, builder.toString());
    }

    /**
     * The flag and the Spacer can go to different composers: q runs on target while the Spacer is
     * emitted into target2.
     */
    public static void setFlagAndPadding(Composer target, boolean value, Modifier.Companion modifier, float containerWidth, Composer target2) {
        target.q(value);
        SpacerKt.Spacer(SizeKtBridge.height(modifier, containerWidth), target2, 0);
    }

    public static void setFourFlags(Composer target, boolean first, boolean second, boolean third, boolean fourth) {
        target.q(first);
        target.q(second);
        target.q(third);
        target.q(fourth);
    }

    /**
     * Codes 1 to 6 map to names and any other value gives "null", so 6 gives "ERROR_SOURCE" and 7
     * gives "null".
     */
    public static String getEncoderStateName(int state) {
        switch (state) {
            case 1:
                return "INITIALIZING";
            case 2:
                return "IDLING";
            case 3:
                return "DISABLED";
            case 4:
                return "ENABLED";
            case 5:
                return "ERROR_ENCODER";
            case 6:
                return "ERROR_SOURCE";
            default:
                return "null";
        }
    }
}
