/*
 * Collects thirty two-argument Compose content functions into one class, each a shared static
 * instance told apart only by an integer index. When the runtime calls invoke with a Composer and
 * an integer flag word, the index picks one composable from HabitPreviews, GuestPassComponents,
 * SeasonScreensKt or ButtonPreviewsKt and runs it against that Composer. Before making that call,
 * each branch checks the flag word and the composer's skipping state, and when both allow it, it
 * skips the whole group instead of recomposing. Instances share no state beyond their immutable
 * index, so one instance can be reused wherever the same content is needed.
 */
package app.lambda;

import app.ui2.GuestPassComponents;
import app.ui2.HabitPreviews;
import app.ui2.SeasonScreensKt;
import app.ui8.ButtonPreviewsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Implements the raw Kotlin Function2 interface, so invoke receives untyped Objects and must cast
 * them itself; the switch in invoke is the only place an index turns into behaviour.
 */
public final class ComposableSingletons implements Function2 {
    /**
     * Thirty preallocated instances, lambda0 through lambda29, each with an index equal to its
     * numeric suffix; lambda29 reaches the default branch in invoke because there is no case 29.
     */
    public static final ComposableSingletons lambda0 = new ComposableSingletons(0);
    public static final ComposableSingletons lambda1 = new ComposableSingletons(1);
    public static final ComposableSingletons lambda2 = new ComposableSingletons(2);
    public static final ComposableSingletons lambda3 = new ComposableSingletons(3);
    public static final ComposableSingletons lambda4 = new ComposableSingletons(4);
    public static final ComposableSingletons lambda5 = new ComposableSingletons(5);
    public static final ComposableSingletons lambda6 = new ComposableSingletons(6);
    public static final ComposableSingletons lambda7 = new ComposableSingletons(7);
    public static final ComposableSingletons lambda8 = new ComposableSingletons(8);
    public static final ComposableSingletons lambda9 = new ComposableSingletons(9);
    public static final ComposableSingletons lambda10 = new ComposableSingletons(10);
    public static final ComposableSingletons lambda11 = new ComposableSingletons(11);
    public static final ComposableSingletons lambda12 = new ComposableSingletons(12);
    public static final ComposableSingletons lambda13 = new ComposableSingletons(13);
    public static final ComposableSingletons lambda14 = new ComposableSingletons(14);
    public static final ComposableSingletons lambda15 = new ComposableSingletons(15);
    public static final ComposableSingletons lambda16 = new ComposableSingletons(16);
    public static final ComposableSingletons lambda17 = new ComposableSingletons(17);
    public static final ComposableSingletons lambda18 = new ComposableSingletons(18);
    public static final ComposableSingletons lambda19 = new ComposableSingletons(19);
    public static final ComposableSingletons lambda20 = new ComposableSingletons(20);
    public static final ComposableSingletons lambda21 = new ComposableSingletons(21);
    public static final ComposableSingletons lambda22 = new ComposableSingletons(22);
    public static final ComposableSingletons lambda23 = new ComposableSingletons(23);
    public static final ComposableSingletons lambda24 = new ComposableSingletons(24);
    public static final ComposableSingletons lambda25 = new ComposableSingletons(25);
    public static final ComposableSingletons lambda26 = new ComposableSingletons(26);
    public static final ComposableSingletons lambda27 = new ComposableSingletons(27);
    public static final ComposableSingletons lambda28 = new ComposableSingletons(28);
    /**
     * The last static instance; its index 29 has no explicit case and is handled by the default
     * branch.
     */
    public static final ComposableSingletons lambda29 = new ComposableSingletons(29);
    /**
     * Selects the branch in invoke: values 0 to 28 map to explicit cases, and every other value,
     * including negatives and numbers above 29, falls into the default branch.
     */
    public final int index;

    /**
     * Public, so callers can create instances beyond the static ones; any int is accepted without
     * a range check, and an out-of-range value behaves like lambda29.
     */
    public ComposableSingletons(int i) {
        this.index = i;
    }

    /**
     * Casts obj to Composer and obj2 to Number without checks, so a wrong type throws
     * ClassCastException and a null obj2 throws NullPointerException at intValue. Returns
     * Unit.INSTANCE whether the content ran or was skipped.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case follows the same pattern: skip when the low two bits of the flag word equal 2
        // and the composer is skipping; otherwise call the chosen composable with the same
        // composer and 0 as its own flag argument.
        switch (this.index) {
            case 0:
                // The first argument is the active Composer; both the skip decision and the
                // content call use this one instance.
                Composer composer = (Composer) obj;
                // Worked example: a flag of 6 gives 6 & 3 = 2, so if getSkipping() is true the
                // branch skips. A flag of 1 gives 1 & 3 = 1, so the composable runs regardless of
                // skipping, as it also does for 6 when getSkipping() is false.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Passes 0 instead of forwarding obj2, so the called composable receives a
                    // fresh flag value rather than the caller's.
                    HabitPreviews.TestimonialsRowC(composer, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer).skipToGroupEnd();
                // Returning the Unit singleton on both paths meets the Function2 contract of
                // producing an Object; callers cannot tell from the result whether content was
                // drawn.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    HabitPreviews.previewBrutalistBanner(composer2, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    HabitPreviews.previewSemiBanner(composer3, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer3).skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    HabitPreviews.previewBrutalistOutlinedAlt(composer4, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer4).skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    HabitPreviews.previewSemiOutlined(composer5, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer5).skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    HabitPreviews.previewBrutalistLabel(composer6, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer6).skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                // Written with the skip test first; by De Morgan's law it is equivalent to the
                // negated test used in the other cases, so both shapes skip and run under exactly
                // the same inputs.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer7).getSkipping()) {
                    ((Composer) composer7).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reached only when the skip test fails, mirroring the call inside the negated
                // test of the other cases.
                HabitPreviews.previewBrutalistLabelAlt(composer7, 0);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    // Cases 7 and 18 and the default branch call into ButtonPreviewsKt; the rest
                    // use HabitPreviews, GuestPassComponents or SeasonScreensKt. Changing which
                    // index draws what means editing only this switch.
                    ButtonPreviewsKt.PreviewSemiButton(composer8, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer8).skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    // Cases 8 to 10 differ only in the target method; a case copied to add a new
                    // one must keep the mask 3 and the comparison with 2 unchanged, or its skip
                    // behaviour will differ from the rest.
                    HabitPreviews.semiPreviewEnabled(composer9, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer9).skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    HabitPreviews.semiPreviewDisabled(composer10, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer10).skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    HabitPreviews.brutalistPreviewEnabled(composer11, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer11).skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer12).getSkipping()) {
                    ((Composer) composer12).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 11 through 14 target GuestPassComponents; reordering cases would change
                // what lambda11 to lambda14 render for every existing caller.
                GuestPassComponents.previewBrutalistOn(composer12, 0);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    GuestPassComponents.previewSemi(composer13, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer13).skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    GuestPassComponents.previewBrutalistOff(composer14, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer14).skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    GuestPassComponents.previewBrutalistAccent(composer15, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer15).skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                // Another skip-first test, equivalent to the negated form; cases 6, 11, 15, 18, 25
                // and 26 and the default branch use this shape.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer16).getSkipping()) {
                    ((Composer) composer16).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                HabitPreviews.showBrutalistSample(composer16, 0);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    HabitPreviews.showSemiSample(composer17, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer17).skipToGroupEnd();
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer18).getSkipping()) {
                    HabitPreviews.showBrutalistFlatSample(composer18, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer18).skipToGroupEnd();
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer19).getSkipping()) {
                    ((Composer) composer19).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Runs only after the skip check has failed, and uses the same composer that
                // invoke received.
                ButtonPreviewsKt.PreviewSecondaryButton(composer19, 0);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    HabitPreviews.BrutalistThemePreview(composer20, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer20).skipToGroupEnd();
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer21).getSkipping()) {
                    HabitPreviews.SemiLightPreview(composer21, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer21).skipToGroupEnd();
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer22).getSkipping()) {
                    HabitPreviews.BrutalistLightPreview(composer22, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer22).skipToGroupEnd();
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer23).getSkipping()) {
                    HabitPreviews.previewSemiDivider(composer23, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer23).skipToGroupEnd();
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer24).getSkipping()) {
                    HabitPreviews.SemiOutlinePreview(composer24, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer24).skipToGroupEnd();
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer25).getSkipping()) {
                    HabitPreviews.SemiDarkPreview(composer25, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer25).skipToGroupEnd();
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer26).getSkipping()) {
                    ((Composer) composer26).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                HabitPreviews.BrutalistSwatchPreview(composer26, 0);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer27).getSkipping()) {
                    ((Composer) composer27).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 26 through 28 target SeasonScreensKt.
                SeasonScreensKt.SemiSamplePreview(composer27, 0);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer28).getSkipping()) {
                    SeasonScreensKt.brutalistSurface(composer28, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer28).skipToGroupEnd();
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer29).getSkipping()) {
                    SeasonScreensKt.semiSurfaceOutlined(composer29, 0);
                    return Unit.INSTANCE;
                }
                ((Composer) composer29).skipToGroupEnd();
                return Unit.INSTANCE;
            // Catches index 29 (lambda29) and any value outside 0 to 28, so an unexpected index
            // still renders PreviewBrutalistButton rather than throwing.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer30).getSkipping()) {
                    ((Composer) composer30).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Every branch, including this one, ends by returning Unit.INSTANCE.
                ButtonPreviewsKt.PreviewBrutalistButton(composer30, 0);
                return Unit.INSTANCE;
        }
    }
}
