/*
 * Each instance holds one fixed index and, when invoked, either calls W() on the passed composer
 * or calls exactly one static preview method chosen by a switch on that index. Thirty constants
 * cover indices 0 to 29, and every case runs the same guard on the low two bits of the second
 * argument. The shared body casts the first argument to Composer, tests changed & 3, and only then
 * picks a branch. No state changes after construction; every path returns Unit.INSTANCE.
 */
package app.lambda;

import badge.BadgeImage;
import app.breath.BreathUi;
import app.dialog2.AppHelpers;
import executors.TextUnits;
import app.invite.ComposeHelpers;
import app.quote.ui.AuthScreens;
import app.ui.shared.UiHelpersKt;
import app.ui7.RitualComposables;
import app.ui8.DebugMenuBase;
import app.ui8.SearchActions;
import app.util.AppUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless composable lambdas shared as singletons; the index selects which
 * preview is rendered. Each slot skips to the group end when the composer
 * reports that it can skip.
 */
public final class LambdaSlot implements Function2 {

    /**
     * Each constant's index is the switch case it selects, so SLOT_5 renders
     * BadgeImage.PreviewPrimary; SLOT_29 has no case of its own and falls into default.
     */
    public static final LambdaSlot SLOT_0 = new LambdaSlot(0);
    public static final LambdaSlot SLOT_1 = new LambdaSlot(1);
    public static final LambdaSlot SLOT_2 = new LambdaSlot(2);
    public static final LambdaSlot SLOT_3 = new LambdaSlot(3);
    public static final LambdaSlot SLOT_4 = new LambdaSlot(4);
    public static final LambdaSlot SLOT_5 = new LambdaSlot(5);
    public static final LambdaSlot SLOT_6 = new LambdaSlot(6);
    public static final LambdaSlot SLOT_7 = new LambdaSlot(7);
    public static final LambdaSlot SLOT_8 = new LambdaSlot(8);
    public static final LambdaSlot SLOT_9 = new LambdaSlot(9);
    public static final LambdaSlot SLOT_10 = new LambdaSlot(10);
    public static final LambdaSlot SLOT_11 = new LambdaSlot(11);
    public static final LambdaSlot SLOT_12 = new LambdaSlot(12);
    public static final LambdaSlot SLOT_13 = new LambdaSlot(13);
    public static final LambdaSlot SLOT_14 = new LambdaSlot(14);
    public static final LambdaSlot SLOT_15 = new LambdaSlot(15);
    public static final LambdaSlot SLOT_16 = new LambdaSlot(16);
    public static final LambdaSlot SLOT_17 = new LambdaSlot(17);
    public static final LambdaSlot SLOT_18 = new LambdaSlot(18);
    public static final LambdaSlot SLOT_19 = new LambdaSlot(19);
    public static final LambdaSlot SLOT_20 = new LambdaSlot(20);
    public static final LambdaSlot SLOT_21 = new LambdaSlot(21);
    public static final LambdaSlot SLOT_22 = new LambdaSlot(22);
    public static final LambdaSlot SLOT_23 = new LambdaSlot(23);
    public static final LambdaSlot SLOT_24 = new LambdaSlot(24);
    public static final LambdaSlot SLOT_25 = new LambdaSlot(25);
    public static final LambdaSlot SLOT_26 = new LambdaSlot(26);
    public static final LambdaSlot SLOT_27 = new LambdaSlot(27);
    public static final LambdaSlot SLOT_28 = new LambdaSlot(28);
    /**
     * A new constant needs a matching case above default, or its index renders the default preview
     * instead.
     */
    public static final LambdaSlot SLOT_29 = new LambdaSlot(29);

    /**
     * index is the only field and is final, so one instance always dispatches to the same preview
     * call for its whole life.
     */
    public final int index;
    /**
     * The constructor does no range check; any int is accepted, and values outside 0..28,
     * including negatives, all reach the default branch.
     */
    public LambdaSlot(int index) { this.index = index; }

    @Override
    public final Object invoke(Object c, Object changed) {
        // index is read only here; the cases below differ only in the static method they call in
        // the else branch.
        switch (index) {
            case 0: {
                // This cast runs before the guard on every path, so a composer of the wrong type
                // fails even when the preview would not be called.
                Composer $composer = (Composer) c;
                // Declared without a value, $composerImpl is assigned inside the condition and
                // read only in the branch where that assignment has run.
                Composer $composerImpl;
                // changed & 3 keeps the low two bits: changed = 6 gives 2, so F() is consulted;
                // changed = 3 gives 3 and changed = 0 gives 0, so the preview is called without
                // asking F(). Because && short-circuits, the cast to Composer and the F() call
                // happen only when the bits equal 2.
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    // On this branch W() replaces the preview call entirely; the preview method is
                    // not invoked at all.
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // The second argument is always the literal 0, never the incoming changed
                    // value, in this case and every case below.
                    AppHelpers.SemiPreview($composer, 0);
                }
                // Both branches return the same Unit.INSTANCE, so a caller cannot tell from the result
                // whether the preview ran.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 0 and 1 both call into AppHelpers; only the method differs.
                    AppHelpers.BrutalistDarkPreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 2 to 4 all call io.sentry.config.a_2, in the order C, E, D; the method
                    // letter does not follow the index order.
                    io.sentry.config.a_2.C($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 3 maps to E, not D.
                    io.sentry.config.a_2.E($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 4 maps to D, so reordering these cases changes which output each slot
                    // produces.
                    io.sentry.config.a_2.D($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 5 to 7 call BadgeImage in the order Primary, Secondary, Tertiary, the
                    // same order TextUnits uses in cases 23 to 25.
                    BadgeImage.PreviewPrimary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    BadgeImage.PreviewSecondary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    BadgeImage.PreviewTertiary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // AppUtils is called from indices 8, 9, 11 and 12, which are not contiguous.
                    AppUtils.previewSections($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 9 is the second AppUtils call; the next index leaves AppUtils.
                    AppUtils.AlternatePreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 10 sits between the AppUtils cases and is the only call into
                    // DebugMenuBase.
                    DebugMenuBase.showStaticIndicator($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // AppUtils resumes at index 11 after the DebugMenuBase case.
                    AppUtils.HelpPreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 12 is the last AppUtils call in the switch.
                    AppUtils.ButtonRowPreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 13 to 15 call BreathUi in the order brutalist light, semi light,
                    // brutalist dark; these method names start lowercase, unlike most others here.
                    BreathUi.previewBrutalistLight($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 14 is the only BreathUi call with semi in its name.
                    BreathUi.previewSemiLight($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 15 closes the BreathUi group.
                    BreathUi.previewBrutalistDark($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 16 to 18 call ComposeHelpers in the order brutalist dark, semi dark,
                    // brutalist light, which differs from the BreathUi order just above.
                    ComposeHelpers.PreviewBrutalistDark($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 17 is the only semi variant among the ComposeHelpers cases.
                    ComposeHelpers.PreviewSemiDark($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 18 closes the ComposeHelpers group.
                    ComposeHelpers.PreviewBrutalistLight($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // RitualComposables is called from indices 19, 20 and 22, with index 21 in
                    // between calling SearchActions.
                    RitualComposables.BrutalistSurfacePreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 20 is the second RitualComposables call; the next index leaves
                    // RitualComposables.
                    RitualComposables.SemiBrutalistPreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 21 is the only call into SearchActions, and it breaks up the
                    // RitualComposables cases.
                    SearchActions.Preview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 22 returns to RitualComposables after the SearchActions case.
                    RitualComposables.BrutalistOutlinePreview($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 23 to 25 call TextUnits in the order Primary, Secondary, Tertiary.
                    TextUnits.PreviewPrimary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 24 is the middle TextUnits call.
                    TextUnits.PreviewSecondary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 25 closes the TextUnits group.
                    TextUnits.PreviewTertiary($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Cases 26 to 28 call AuthScreens: brutalist switch on, semi switch on,
                    // brutalist switch off; no case here calls a semi switch off variant.
                    AuthScreens.previewBrutalistSwitchOn($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 27 is the only semi variant among the AuthScreens cases.
                    AuthScreens.previewSemiSwitchOn($composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // Index 28 is the last explicit case; every index above it goes to default.
                    AuthScreens.previewBrutalistSwitchOff($composer, 0);
                }
                return Unit.INSTANCE;
            }
            // default handles index 29 (SLOT_29) and any other value not matched above, so an
            // unexpected index still reaches a preview call instead of throwing.
            default: {
                Composer $composer = (Composer) c;
                Composer $composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && ($composerImpl = (Composer) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                }
                else {
                    // This call is reached both for SLOT_29 and for any out-of-range index, so a
                    // maintainer cannot tell those cases apart from the output alone.
                    UiHelpersKt.PreviewBrutalistButtonOne($composer, 0);
                }
                // The default branch returns the same Unit.INSTANCE as every numbered case.
                return Unit.INSTANCE;
            }
        }
    }
}
