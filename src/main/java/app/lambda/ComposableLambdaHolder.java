/*
 * Maps a fixed set of integer indexes to composable functions that take no arguments, so that each
 * shared instance can be passed around as a two-argument Kotlin function value that draws one
 * target. A caller invokes an instance with a Compose Composer and an integer flags value. invoke
 * switches on the instance's index and checks the flags and the composer to see whether the call
 * can be skipped. If it cannot, invoke calls the chosen function with that composer. Instances
 * hold no mutable state, so one instance can be reused wherever its target is needed, and any
 * index other than 0 to 28 lands on the default target.
 */
package app.lambda;

import app.ui2.BrutalistComponents;
import app.ui2.DeckScreenKt;
import app.ui8.ScreensKt2;
import app.ui8.StreakScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Implements the raw Function2 type, so both arguments arrive as Object and are cast inside
 * invoke. A caller that passes anything other than a Composer first and a Number second gets a
 * ClassCastException at the cast, before any skip test runs.
 */
public final class ComposableLambdaHolder implements Function2 {
    /**
     * Ready-made instances, one for each index from 0 to 29. instanceN always dispatches to case
     * N, except instance29, which reaches the default branch because there is no case 29. Sharing
     * these fields means one object per target is enough for the whole program.
     */
    public static final ComposableLambdaHolder instance0  = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder instance1  = new ComposableLambdaHolder(1);
    public static final ComposableLambdaHolder instance2  = new ComposableLambdaHolder(2);
    public static final ComposableLambdaHolder instance3  = new ComposableLambdaHolder(3);
    public static final ComposableLambdaHolder instance4  = new ComposableLambdaHolder(4);
    public static final ComposableLambdaHolder instance5  = new ComposableLambdaHolder(5);
    public static final ComposableLambdaHolder instance6  = new ComposableLambdaHolder(6);
    public static final ComposableLambdaHolder instance7  = new ComposableLambdaHolder(7);
    public static final ComposableLambdaHolder instance8  = new ComposableLambdaHolder(8);
    public static final ComposableLambdaHolder instance9  = new ComposableLambdaHolder(9);
    public static final ComposableLambdaHolder instance10 = new ComposableLambdaHolder(10);
    public static final ComposableLambdaHolder instance11 = new ComposableLambdaHolder(11);
    public static final ComposableLambdaHolder instance12 = new ComposableLambdaHolder(12);
    public static final ComposableLambdaHolder instance13 = new ComposableLambdaHolder(13);
    public static final ComposableLambdaHolder instance14 = new ComposableLambdaHolder(14);
    public static final ComposableLambdaHolder instance15 = new ComposableLambdaHolder(15);
    public static final ComposableLambdaHolder instance16 = new ComposableLambdaHolder(16);
    public static final ComposableLambdaHolder instance17 = new ComposableLambdaHolder(17);
    public static final ComposableLambdaHolder instance18 = new ComposableLambdaHolder(18);
    public static final ComposableLambdaHolder instance19 = new ComposableLambdaHolder(19);
    public static final ComposableLambdaHolder instance20 = new ComposableLambdaHolder(20);
    public static final ComposableLambdaHolder instance21 = new ComposableLambdaHolder(21);
    public static final ComposableLambdaHolder instance22 = new ComposableLambdaHolder(22);
    public static final ComposableLambdaHolder instance23 = new ComposableLambdaHolder(23);
    public static final ComposableLambdaHolder instance24 = new ComposableLambdaHolder(24);
    public static final ComposableLambdaHolder instance25 = new ComposableLambdaHolder(25);
    public static final ComposableLambdaHolder instance26 = new ComposableLambdaHolder(26);
    public static final ComposableLambdaHolder instance27 = new ComposableLambdaHolder(27);
    public static final ComposableLambdaHolder instance28 = new ComposableLambdaHolder(28);
    public static final ComposableLambdaHolder instance29 = new ComposableLambdaHolder(29);
    /**
     * Selects the branch in invoke. It is final, so an instance never changes target after
     * construction. Any value that cases 0 to 28 do not match, including negatives and 30 or
     * above, behaves exactly like 29.
     */
    public final int index;

    /**
     * Public, so callers may build extra instances beyond the static ones. The index is stored
     * without a range check: new ComposableLambdaHolder(-1) is accepted and later renders the
     * default target.
     */
    public ComposableLambdaHolder(int index) {
        this.index = index;
    }

    /**
     * Returns Unit.INSTANCE on every path, skipped or not, so callers can treat the result as a
     * Kotlin function that returns Unit. The first argument must be the active Composer, and the
     * second a Number whose int value carries the change flags. A null second argument passes the
     * cast but throws NullPointerException when intValue is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips to the group end when the composer may skip, otherwise it emits its preview.
        switch (index) {
            // Index 0. Only the lowest two bits of the flags matter. With 2, 2 & 3 is 2 and the
            // composer is asked whether it is skipping. With 6 (binary 110), 6 & 3 is also 2, so
            // higher bits are ignored. With 0, 1 or 3 the test fails and the target is always
            // drawn.
            case 0:
                // The composer is cast once here and serves both the skip decision and the call to
                // the target.
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // The && short-circuits, so getSkipping is queried only when the flag test passes.
                // composerImpl is the same object as composer, recast into a second variable that
                // is used only for the skip call.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    // Leaves the current group without emitting anything, so whatever the composer
                    // already holds for this group is kept as it was.
                    composerImpl.skipToGroupEnd();
                } else {
                    // Passes 0 as the callee's own flags argument, so none of the bits from this
                    // call's second argument are forwarded to the target.
                    BrutalistComponents.TasksChartPreview(composer, 0);
                }
                return Unit.INSTANCE;
            // Indexes 1, 13 and 24 take their targets from ScreensKt2 rather than
            // BrutalistComponents. The skip test is copied unchanged into every branch, including
            // default, so any change to it must be repeated in each of them.
            case 1:
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    ScreensKt2.BrutalistPreviewLight(composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Composer composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistToggleOnPreview(composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Composer composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    BrutalistComponents.SemiToggleOnPreview(composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                Composer composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (Composer) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistToggleOffPreview(composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                Composer composerImpl6;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl6 = (Composer) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    BrutalistComponents.DailyStatsPreview(composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                Composer composerImpl7;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl7 = (Composer) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    BrutalistComponents.streakPreview(composer7, 0);
                }
                return Unit.INSTANCE;
            // Indexes 7 and 21 call provideContent and PlaceholderScreen. These take the same
            // composer and zero flags as the preview targets, so the holder treats them exactly
            // like the others. Only the called method differs between branches.
            case 7:
                Composer composer8 = (Composer) obj;
                Composer composerImpl8;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl8 = (Composer) composer8).getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    BrutalistComponents.provideContent(composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                Composer composerImpl9;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl9 = (Composer) composer9).getSkipping()) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    BrutalistComponents.ContentPreview(composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                Composer composerImpl10;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl10 = (Composer) composer10).getSkipping()) {
                    composerImpl10.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistPreviewA(composer10, 0);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                Composer composerImpl11;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl11 = (Composer) composer11).getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistPreviewDark(composer11, 0);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                Composer composerImpl12;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl12 = (Composer) composer12).getSkipping()) {
                    composerImpl12.skipToGroupEnd();
                } else {
                    BrutalistComponents.PreviewCardList(composer12, 0);
                }
                return Unit.INSTANCE;
            // Index 12 is the only branch whose target comes from StreakScreens.
            case 12:
                Composer composer13 = (Composer) obj;
                Composer composerImpl13;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl13 = (Composer) composer13).getSkipping()) {
                    composerImpl13.skipToGroupEnd();
                } else {
                    StreakScreens.BrutalistPreviewB(composer13, 0);
                }
                return Unit.INSTANCE;
            // Index 13 is the second branch that reaches into ScreensKt2. Its skip logic and zero
            // flags match the BrutalistComponents branches around it.
            case 13:
                Composer composer14 = (Composer) obj;
                Composer composerImpl14;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl14 = (Composer) composer14).getSkipping()) {
                    composerImpl14.skipToGroupEnd();
                } else {
                    ScreensKt2.BrutalistPreviewC(composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                Composer composerImpl15;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl15 = (Composer) composer15).getSkipping()) {
                    composerImpl15.skipToGroupEnd();
                } else {
                    BrutalistComponents.previewBrutalistDefault(composer15, 0);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                Composer composerImpl16;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl16 = (Composer) composer16).getSkipping()) {
                    composerImpl16.skipToGroupEnd();
                } else {
                    BrutalistComponents.previewSemiDefault(composer16, 0);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                Composer composerImpl17;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl17 = (Composer) composer17).getSkipping()) {
                    composerImpl17.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistPreviewSemi(composer17, 0);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                Composer composerImpl18;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl18 = (Composer) composer18).getSkipping()) {
                    composerImpl18.skipToGroupEnd();
                } else {
                    BrutalistComponents.DarkThemePreview(composer18, 0);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                Composer composerImpl19;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl19 = (Composer) composer19).getSkipping()) {
                    composerImpl19.skipToGroupEnd();
                } else {
                    BrutalistComponents.previewBrutalistWide(composer19, 0);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                Composer composerImpl20;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl20 = (Composer) composer20).getSkipping()) {
                    composerImpl20.skipToGroupEnd();
                } else {
                    BrutalistComponents.DemoLayoutPreview(composer20, 0);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                Composer composerImpl21;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl21 = (Composer) composer21).getSkipping()) {
                    composerImpl21.skipToGroupEnd();
                } else {
                    BrutalistComponents.StatusRowPreview(composer21, 0);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                Composer composerImpl22;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl22 = (Composer) composer22).getSkipping()) {
                    composerImpl22.skipToGroupEnd();
                } else {
                    BrutalistComponents.PlaceholderScreen(composer22, 0);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                Composer composerImpl23;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl23 = (Composer) composer23).getSkipping()) {
                    composerImpl23.skipToGroupEnd();
                } else {
                    BrutalistComponents.SettingsScreenPreviewSwitchOn(composer23, 0);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                Composer composerImpl24;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl24 = (Composer) composer24).getSkipping()) {
                    composerImpl24.skipToGroupEnd();
                } else {
                    BrutalistComponents.SettingsScreenPreviewSemiSwitch(composer24, 0);
                }
                return Unit.INSTANCE;
            // Index 24 is the last of the three ScreensKt2 branches. The remaining explicit cases
            // all call BrutalistComponents.
            case 24:
                Composer composer25 = (Composer) obj;
                Composer composerImpl25;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl25 = (Composer) composer25).getSkipping()) {
                    composerImpl25.skipToGroupEnd();
                } else {
                    ScreensKt2.LightThemePreview(composer25, 0);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                Composer composerImpl26;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl26 = (Composer) composer26).getSkipping()) {
                    composerImpl26.skipToGroupEnd();
                } else {
                    BrutalistComponents.ProgressRowPreview(composer26, 0);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                Composer composerImpl27;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl27 = (Composer) composer27).getSkipping()) {
                    composerImpl27.skipToGroupEnd();
                } else {
                    BrutalistComponents.SettingsScreenPreviewSwitchOff(composer27, 0);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                Composer composerImpl28;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl28 = (Composer) composer28).getSkipping()) {
                    composerImpl28.skipToGroupEnd();
                } else {
                    BrutalistComponents.drawThemedPreview(composer28, 0);
                }
                return Unit.INSTANCE;
            // Index 28 is the last explicit case. A new target needs both a new case before
            // default and a matching static field. Without the new case, index 29 and anything
            // above it keep reaching default.
            case 28:
                Composer composer29 = (Composer) obj;
                Composer composerImpl29;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl29 = (Composer) composer29).getSkipping()) {
                    composerImpl29.skipToGroupEnd();
                } else {
                    BrutalistComponents.BrutalistCardPreview(composer29, 0);
                }
                return Unit.INSTANCE;
            // Catches index 29 and every value outside 0 to 28, and it is the only branch that
            // calls into DeckScreenKt. Because it is a default rather than a case 29, an
            // out-of-range index renders this target instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                Composer composerImpl30;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl30 = (Composer) composer30).getSkipping()) {
                    composerImpl30.skipToGroupEnd();
                } else {
                    // Receives the same composer and zero flags as every other branch, so the
                    // default target behaves like any other under skipping.
                    DeckScreenKt.PreviewBrutalistTheme(composer30, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
