/*
 * Dispatches thirty preview composables through one Function2 class: each static instance carries
 * an index, and invoke switches on it to call one preview function from the app's preview classes
 * with the composer it is given. Callers pass a Composer and an int of changed flags. Every case
 * applies the same two-bit skip test, then either runs its preview with its own flags set to 0 or
 * tells the composer to skip to the end of the current group. An instance holds no state beyond
 * its final index, so the shared constants can be reused from any call site, and every call
 * returns Unit.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import app.components.ComponentPreviews;
import app.components.ComponentStatePreviews;
import app.elements.ElementPreviews;
import app.layouts.LayoutPreviews;
import app.panels.PanelPreviews;
import app.sections.SectionPreviews;
import app.sections.SectionStatePreviews;
import app.ui2.HabitCardPreviews;
import app.ui2.HabitPreviews;
import app.views.ViewPreviews;
import app.widgets.WidgetPreviews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Kotlin Function2 so one class can stand in for many two-argument lambdas; the
 * type arguments are erased, so invoke receives plain Objects and casts them itself.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Each constant's index is the switch case it runs, and the numbering is not grouped by
     * preview class: COMPONENT_STATE_DEFAULT_PREVIEW at 5 sits between the habit card at 4 and the
     * expanded component state at 6. To trace which preview a constant draws, follow its index to
     * the case body rather than reading the name.
     */
    public static final ComposableLambda COMPONENT_DEFAULT_PREVIEW = new ComposableLambda(0);
    public static final ComposableLambda COMPONENT_ALTERNATE_PREVIEW = new ComposableLambda(1);
    public static final ComposableLambda COMPONENT_STATE_LOADING_PREVIEW = new ComposableLambda(2);
    public static final ComposableLambda COMPONENT_STATE_EMPTY_PREVIEW = new ComposableLambda(3);
    public static final ComposableLambda HABIT_CARD_DEFAULT_PREVIEW = new ComposableLambda(4);
    public static final ComposableLambda COMPONENT_STATE_DEFAULT_PREVIEW = new ComposableLambda(5);
    public static final ComposableLambda COMPONENT_STATE_EXPANDED_PREVIEW = new ComposableLambda(6);
    public static final ComposableLambda COMPONENT_STATE_COMPACT_PREVIEW = new ComposableLambda(7);
    public static final ComposableLambda WIDGET_DEFAULT_PREVIEW = new ComposableLambda(8);
    public static final ComposableLambda WIDGET_EXPANDED_PREVIEW = new ComposableLambda(9);
    public static final ComposableLambda WIDGET_COMPACT_PREVIEW = new ComposableLambda(10);
    public static final ComposableLambda SECTION_COMPACT_PREVIEW = new ComposableLambda(11);
    public static final ComposableLambda SECTION_DEFAULT_PREVIEW = new ComposableLambda(12);
    public static final ComposableLambda SECTION_EXPANDED_PREVIEW = new ComposableLambda(13);
    public static final ComposableLambda SECTION_STATE_DEFAULT_PREVIEW = new ComposableLambda(14);
    public static final ComposableLambda PANEL_DEFAULT_PREVIEW = new ComposableLambda(15);
    public static final ComposableLambda HABIT_DEFAULT_PREVIEW = new ComposableLambda(16);
    public static final ComposableLambda SECTION_STATE_LOADING_PREVIEW = new ComposableLambda(17);
    public static final ComposableLambda SECTION_STATE_EMPTY_PREVIEW = new ComposableLambda(18);
    public static final ComposableLambda LAYOUT_COMPACT_PREVIEW = new ComposableLambda(19);
    public static final ComposableLambda LAYOUT_EXPANDED_PREVIEW = new ComposableLambda(20);
    public static final ComposableLambda LAYOUT_DEFAULT_PREVIEW = new ComposableLambda(21);
    public static final ComposableLambda ELEMENT_EXPANDED_PREVIEW = new ComposableLambda(22);
    public static final ComposableLambda ELEMENT_EMPTY_PREVIEW = new ComposableLambda(23);
    public static final ComposableLambda ELEMENT_DEFAULT_PREVIEW = new ComposableLambda(24);
    public static final ComposableLambda ELEMENT_COMPACT_PREVIEW = new ComposableLambda(25);
    public static final ComposableLambda VIEW_DEFAULT_PREVIEW = new ComposableLambda(26);
    public static final ComposableLambda HABIT_ALTERNATE_PREVIEW = new ComposableLambda(27);
    public static final ComposableLambda VIEW_EXPANDED_PREVIEW = new ComposableLambda(28);
    /**
     * Index 29 has no case of its own; it reaches ViewPreviews.CompactPreview only through the
     * default branch in invoke.
     */
    public static final ComposableLambda VIEW_COMPACT_PREVIEW = new ComposableLambda(29);

    /**
     * Fixed at construction and the only state an instance has; invoke reads it on every call to
     * choose the case, so two instances with equal index behave the same.
     */
    public final int index;

    /**
     * Public and unchecked: any int is accepted, and a value with no case, for example 30 or -1,
     * falls through to the default branch and draws ViewPreviews.CompactPreview.
     */
    public ComposableLambda(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be a Composer and obj2 a boxed number. A null obj2 fails when it is unboxed.
     * The ComposerImpl cast is reached only when the flags test passes, so a Composer of another
     * type fails with ClassCastException only on that path. Every path returns Unit.INSTANCE,
     * matching a Kotlin lambda that returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips its composable when the changed flags allow it and the composer is skipping.
        switch (this.index) {
            case 0:
                // The plain Composer cast is what gets handed to the preview; the narrower
                // ComposerImpl cast below is used only for the skip state and skipToGroupEnd.
                Composer composer = (Composer) obj;
                // Worked flags: 6 is binary 110, so 6 & 3 is 2 and the composer is then asked
                // whether it is skipping. With 1, 1 & 3 is 1, so the || short-circuits and the
                // preview runs without getSkipping being called. Only bits 0 and 1 matter, so 2, 6
                // and 10 all take the same path.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Passes 0 as the preview's own changed flags instead of forwarding obj2, so
                    // nothing from the caller's flags reaches the callee.
                    ComponentPreviews.DefaultPreview(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both branches, so a caller cannot tell from the
                // result whether the preview ran or was skipped.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    ComponentPreviews.AlternatePreview(composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Cases 2, 3, 5, 6 and 7 all draw ComponentStatePreviews, but their indices
                    // are not contiguous because index 4 goes to HabitCardPreviews.
                    ComponentStatePreviews.LoadingPreview(composer3, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    ComponentStatePreviews.EmptyPreview(composer4, 0);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    // The only case routed to HabitCardPreviews; HabitPreviews is a separate
                    // class, reached from indices 16 and 27.
                    HabitCardPreviews.DefaultPreview(composer5, 0);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    ComponentStatePreviews.DefaultPreview(composer6, 0);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    ComponentStatePreviews.ExpandedPreview(composer7, 0);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    ComponentStatePreviews.CompactPreview(composer8, 0);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    // Indices 8 to 10 route to WidgetPreviews in default, expanded, compact order.
                    WidgetPreviews.DefaultPreview(composer9, 0);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    WidgetPreviews.ExpandedPreview(composer10, 0);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    WidgetPreviews.CompactPreview(composer11, 0);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    // SectionPreviews is reached from indices 11 to 13 in compact, default,
                    // expanded order, unlike the widget block, which starts with default.
                    SectionPreviews.CompactPreview(composer12, 0);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    SectionPreviews.DefaultPreview(composer13, 0);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    SectionPreviews.ExpandedPreview(composer14, 0);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    // SectionStatePreviews is split across indices 14, 17 and 18, with the panel
                    // and habit previews at 15 and 16 between them.
                    SectionStatePreviews.DefaultPreview(composer15, 0);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    // PanelPreviews has a single entry, its default preview at index 15.
                    PanelPreviews.DefaultPreview(composer16, 0);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    // Index 16 gives the habit default preview; its alternate sits far away at
                    // index 27.
                    HabitPreviews.DefaultPreview(composer17, 0);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer18).getSkipping()) {
                    SectionStatePreviews.LoadingPreview(composer18, 0);
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer19).getSkipping()) {
                    SectionStatePreviews.EmptyPreview(composer19, 0);
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    // LayoutPreviews fills indices 19 to 21 in compact, expanded, default order.
                    LayoutPreviews.CompactPreview(composer20, 0);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer21).getSkipping()) {
                    LayoutPreviews.ExpandedPreview(composer21, 0);
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer22).getSkipping()) {
                    LayoutPreviews.DefaultPreview(composer22, 0);
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer23).getSkipping()) {
                    // ElementPreviews uses indices 22 to 25; besides the two state classes, it is
                    // the only preview class here with an empty variant.
                    ElementPreviews.ExpandedPreview(composer23, 0);
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer24).getSkipping()) {
                    ElementPreviews.EmptyPreview(composer24, 0);
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer25).getSkipping()) {
                    ElementPreviews.DefaultPreview(composer25, 0);
                } else {
                    ((Composer) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer26).getSkipping()) {
                    ElementPreviews.CompactPreview(composer26, 0);
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer27).getSkipping()) {
                    // ViewPreviews is split: default at 26 and expanded at 28, with
                    // HabitPreviews.AlternatePreview at 27 between them and compact reached only
                    // through the default branch.
                    ViewPreviews.DefaultPreview(composer27, 0);
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer28).getSkipping()) {
                    HabitPreviews.AlternatePreview(composer28, 0);
                } else {
                    ((Composer) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer29).getSkipping()) {
                    ViewPreviews.ExpandedPreview(composer29, 0);
                } else {
                    ((Composer) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches index 29 and every index with no case. A new constant therefore needs its
            // own case placed before this branch, or it will draw the compact view preview without
            // any error.
            default:
                Composer composer30 = (Composer) obj;
                // Uses the same two-bit test as every other case: with flags 2 and a skipping
                // composer, this branch calls skipToGroupEnd instead of the compact view preview.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer30).getSkipping()) {
                    ViewPreviews.CompactPreview(composer30, 0);
                } else {
                    ((Composer) composer30).skipToGroupEnd();
                }
                // The switch has no fall-through or path after it; every branch, including this
                // one, returns Unit.INSTANCE directly.
                return Unit.INSTANCE;
        }
    }
}
