package app.habit2;

import com.google.android.gms.internal.measurement.e6_2;

import java.util.Iterator;
import java.util.List;

import app.ui.streak.TaskReminderNotificationPreset;
import app.ui8.AppScreensKt;
import w2.c1_2;
import w2.x0_2;

/**
 * Helpers that replay fixed call sequences on a target. Keep the call order of each one as it is,
 * since callers depend on that sequence.
 */
public abstract class ComposeUtils {

    /**
     * Names state codes 1 to 5. Any other code, including 0, returns the string "null", not a null
     * reference.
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
     * Names codes 1 to 3. Every other code returns the string "null".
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
     * Names formats 1 to 17 in the listed order. 0 and anything above 17 return the string "null".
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
     * Both calls on target happen before the object is built. The returned object depends on
     * neither argument.
     */
    public static e6_2 createUnknownState(int index, w2.r_2 target, boolean useVToken) {
        target.d0(index);
        target.q(useVToken);
        return new e6_2();
    }

    /**
     * The value is wrapped before d0 runs, and the result does not depend on target.
     */
    public static e5.f_2 createDp(float value, w2.r_2 target, int index) {
        e5.f_2 color = new e5.f_2(value);
        target.d0(index);
        return color;
    }

    /**
     * A and B go to target in that order before the padded modifier is built.
     */
    public static i3.s_2 createPaddedModifier(float value, i3.p_2 modifier, w2.r_2 target, boolean A, boolean B) {
        target.q(A);
        target.q(B);
        return androidx.compose.foundation.layout.d_2.h(modifier, value);
    }

    /**
     * The first pair only feeds target. The returned modifier uses only modifier and dp.
     */
    public static i3.s_2 createColumnModifier(i3.p_2 baseModifier, float containerWidth, w2.r_2 target, i3.p_2 modifier, float dp) {
        u1.g_2.d(u1.w_2.a(baseModifier, containerWidth), target);
        return androidx.compose.foundation.layout.d_2.f(modifier, dp);
    }

    /**
     * state is read only after target has taken the padded baseModifier.
     */
    public static Object readStateValue(i3.p_2 baseModifier, float containerWidth, w2.r_2 target, x0_2 state) {
        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(baseModifier, containerWidth), target);
        return state.getValue();
    }

    /**
     * index goes to d0 before key, and only then is Q read.
     */
    public static Object rememberCached(w2.r_2 target, int index, int key) {
        target.d0(index);
        target.d0(key);
        return target.Q();
    }

    public static Object getValueOrDefault(w2.r_2 target, boolean useVToken, int index, x0_2 state) {
        target.q(useVToken);
        target.d0(index);
        return state.getValue();
    }

    /**
     * For example, (3, "d") gives "3d".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * For example, ("id=", 42) gives "id=42".
     */
    public static String concatStringLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, which keeps all four parts after return.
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
     * value is appended after midDouble, not after mid. For example, ("a", "b", 7, "c", "d") gives
     * "abc7d".
     */
    public static StringBuilder buildString(String prefix, String mid, int value, String midDouble, String suffix) {
        return new StringBuilder(prefix).append(mid).append(midDouble).append(value).append(suffix);
    }

    /**
     * The iterator is taken only after both calls on target.
     */
    public static Iterator iteratorForLayout(w2.r_2 target, i3.s_2 modifier, h4.h_2 block, int index, List list) {
        w2.b_2.E(modifier, block, target);
        target.d0(index);
        return list.iterator();
    }

    /**
     * Returns a one-element list holding a preset built from the four strings in the order given.
     */
    public static List createReminderPresets(String S1, String S2, String S3, String S4) {
        return AppScreensKt.singletonListOf(new TaskReminderNotificationPreset(S1, S2, S3, S4));
    }

    public static p3.t_2 createColor(long value, w2.r_2 target, int index) {
        p3.t_2 color = new p3.t_2(value);
        target.d0(index);
        return color;
    }

    public static u1.k_2 createVerticalArrangement(i3.p_2 modifier, float containerWidth, w2.r_2 target, float dp) {
        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, containerWidth), target);
        return u1.m_2.i(dp);
    }

    /**
     * The same state object is passed to target and returned.
     */
    public static c1_2 createIntState(int index, w2.r_2 target) {
        c1_2 intState = new c1_2(index);
        target.o0(intState);
        return intState;
    }

    /**
     * Applies v7.v_2.B to each value, from i1 to i5.
     */
    public static void checkIntValues(int i1, int i2, int i3, int i4, int i5) {
        v7.v_2.B(i1);
        v7.v_2.B(i2);
        v7.v_2.B(i3);
        v7.v_2.B(i4);
        v7.v_2.B(i5);
    }

    /**
     * The callback runs before the flag reaches target.
     */
    public static void runWithFlag(int index, nr.n_2 callback, w2.r_2 target, boolean useVToken) {
        callback.invoke(target, index);
        target.q(useVToken);
    }

    public static void applyPaddingFlag(i3.p_2 modifier, float containerWidth, w2.r_2 target, boolean value) {
        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, containerWidth), target);
        target.q(value);
    }

    public static void renderBoxLayout(i3.s_2 modifier, w2.r_2 target, int index, boolean B1, boolean B2) {
        u1.q_2.a(modifier, target, index);
        target.q(B1);
        target.q(B2);
    }

    /**
     * The message is line1, arg and line2 with no separators. For example, ("got ", 3, " items")
     * logs "got 3 items".
     */
    public static void logDebug(String line1, int arg, String line2, String tag) {
        android.util.Log.d(tag, new StringBuilder(line1).append(arg).append(line2).toString());
    }

    /**
     * Changes the caller's builder before logging it, so the suffix stays appended.
     */
    public static void appendAndLog(StringBuilder builder, String suffix, String tag) {
        builder.append(suffix);
        android.util.Log.d(tag, builder.toString());
    }

    /**
     * The flag goes to target and the padding goes to target2, which need not be the same object.
     */
    public static void setFlagAndPadding(w2.r_2 target, boolean value, i3.p_2 modifier, float containerWidth, w2.r_2 target2) {
        target.q(value);
        u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, containerWidth), target2);
    }

    public static void setFourFlags(w2.r_2 target, boolean first, boolean second, boolean third, boolean fourth) {
        target.q(first);
        target.q(second);
        target.q(third);
        target.q(fourth);
    }

    /**
     * Names codes 1 to 6. Every other code returns the string "null".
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
