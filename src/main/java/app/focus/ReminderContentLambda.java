/*
 * A composable item body whose behaviour is chosen by kind; it pairs an int index with one
 * captured argument. Kinds 0, 1 and 4 draw a card or a text label for that index. Kinds 2, 3 and
 * the default look up the index in an interval map and pass the offset inside the interval to that
 * interval's item content. Each kind first skips its body when the changed bits allow it and the
 * composer can skip, and each returns Unit.
 */
package app.focus;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.fonts.FontFamilies;

import app.onboarding.OnboardingPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function4;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;

public final class ReminderContentLambda implements Function2 {
    public final int index;
    public final Object argument;
    public final int kind;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so either
     * gives the same behaviour.
     */
    public ReminderContentLambda(int index, Object argument, int kind) {
        this.kind = kind;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                Composer composerImpl;
                if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // argument must be a MutableState holding a Boolean. Its value is read at draw
                    // time, not at construction.
                    boolean enabled = ((Boolean) ((MutableState) this.argument).getValue()).booleanValue();
                    // The index is passed on unchanged and enabled reflects the state at this
                    // pass, so a later change to the state shows on the next composition.
                    IgnitionScreens.igniteCard(this.index, enabled, null, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                Composer composerImpl;
                if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // index must lie within the list's bounds, or get throws
                    // IndexOutOfBoundsException. The element must be a String, or the cast fails.
                    String text = (String) ((List) this.argument).get(this.index);
                    // The font is resolved on each non-skipped pass with the same fixed arguments.
                    FontFamily fontFamily = FontFamilies.loadSohne(600, 2, composer, false);
                    long fontSize = io.sentry.config.a_2.Z(16, composer);
                    long letterSpacing = 0L;
                    TextKtBridge.Text(text, null, 0L, fontSize, null, null, fontFamily, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130998);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int bitfield = ((Number) changedObj).intValue();
                // changed is false only when the low two bits equal 2; the item is drawn when changed
                // is true or the composer cannot skip.
                boolean changed = (bitfield & 3) != 2;
                int forceFlag = bitfield & 1;
                Composer composerImpl = (Composer) composer;
                // The item is drawn unless the bits are exactly 2 and the composer can skip. For
                // example, bits of 0 or 1 always draw it.
                if (changed || !composerImpl.getSkipping()) {
                    // Find the interval holding this position and render the item at its offset within it
                    w1.f_2 itemProvider = (w1.f_2) this.argument;
                    NearestRangeKeyIndexMap intervals = itemProvider.b.c;
                    int position = this.index;
                    y1.i_2 interval = intervals.f(position);
                    // The lookup result gives the start offset. For example, with interval.a equal
                    // to 10 and position 13, localIndex is 3.
                    int localIndex = position - interval.a;
                    ((w1.d_2) interval.c).c.g(itemProvider.c, localIndex, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int bitfield = ((Number) changedObj).intValue();
                boolean changed = (bitfield & 3) != 2;
                int forceFlag = bitfield & 1;
                Composer composerImpl = (Composer) composer;
                if (changed || !composerImpl.getSkipping()) {
                    // Find the interval holding this position and render the item at its offset within it
                    NearestRangeKeyIndexMap intervals = ((x1.k_2) this.argument).b.d;
                    int position = this.index;
                    y1.i_2 interval = intervals.f(position);
                    int localIndex = position - interval.a;
                    ComposableLambdaImpl itemContent = ((x1.h_2) interval.c).d;
                    Integer boxedIndex = localIndex;
                    // This branch passes 6 as the changed flags to the item content, while the
                    // default branch passes 0.
                    Integer changedFlags = 6;
                    itemContent.invoke(LazyGridItemScopeImpl.a, boxedIndex, composerImpl, changedFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                Composer composerImpl;
                if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The step number is one-based. Index 0 with a page whose kind prints as X
                    // gives the text "1. X".
                    String stepText = (this.index + 1) + ". " + ((OnboardingPage) this.argument).kind;
                    // 11 sp, a font size that scales with the user's text setting.
                    long fontSize = TextUnitKt.getSp(11);
                    TextKtBridge.Text(stepText, null, ColorBridge.getWhite(), fontSize, null, null, FontFamilies.loadInstrumentSans(500, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int bitfield = ((Number) changedObj).intValue();
                boolean changed = (bitfield & 3) != 2;
                int forceFlag = bitfield & 1;
                Composer composerImpl = (Composer) composer;
                // Same skip rule as kinds 2 and 3. Here the interval map comes from calling k()
                // rather than from reading a field.
                if (changed || !composerImpl.getSkipping()) {
                    // Find the interval holding this position and render the item at its offset within it
                    NearestRangeKeyIndexMap intervals = ((z1.k_2) this.argument).b.k();
                    int position = this.index;
                    y1.i_2 interval = intervals.f(position);
                    int localIndex = position - interval.a;
                    Function4 itemContent = ((z1.h_2) interval.c).b;
                    Integer boxedIndex = localIndex;
                    Integer changedFlags = 0;
                    // The local index reaches the item content boxed as an Integer, just as in
                    // kind 3.
                    itemContent.invoke(z1.n_2.a, boxedIndex, composerImpl, changedFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kept alongside the first constructor, with argument first and index second.
     */
    public ReminderContentLambda(Object argument, int index, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.index = index;
    }
}
