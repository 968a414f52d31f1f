/*
 * Packs the arguments of one of nine composable calls into a single Function2 so the call can be
 * replayed later with a Composer. Each constructor fixes mode and spreads its arguments over the
 * shared fields label, primary, handler, secondary, enabled and modifier, keeping changed and
 * defaults for the flag words. invoke switches on mode, casts those shared fields back to the
 * types that constructor stored, and calls the matching composable. A field filled by one
 * constructor can only be read with that constructor's casts; any other pairing throws
 * ClassCastException inside invoke.
 */
package app.ui2;

import app.analytics7.DayItemBottomBar;
import app.analytics7.UiHelpersKt;
import app.books.BookItem;
import app.breath.BreathUi;
import app.composables.StyleOption;
import app.cyvaro.ui.ThemeStyle;
import app.ui.AppHelpers;
import app.ui7.RitualComposables;
import app.ui8.ComposeScreens2;
import app.util.AppUtils;
import com.google.android.gms.internal.play_billing.a0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda shared by several composables; mode selects which one is re-invoked.
public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: the typed constructors fix 0, 2, 3, 4, 5, 6 or 7, and only the
     * general constructor can set 1 or any value that falls to the default branch.
     */
    public final int mode;
    public final String label;
    /**
     * Holds the string value in modes 0, 3, 6, 7 and default, the selected string in mode 5, a
     * StyleOption in mode 4, a ThemeStyle in mode 2 and a Color in mode 1.
     */
    public final Object primary;
    /**
     * Holds the Function0 click callback in modes 0, 1, 3, 4 and default, a Function1 in modes 5
     * and 6, the trailing ComposableLambdaImpl in mode 2 and the ThemeStyle in mode 7.
     */
    public final Object handler;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Holds content in modes 0 and 2 (ComposableLambdaImpl) and 4 (Function2), a ThemeStyle in
     * modes 1 and 3, the option List in mode 5, the hint in mode 6, a BookItem in mode 7 and the
     * second Function0 in the default branch.
     */
    public final Object secondary;
    /**
     * Each branch sets bit 0 of this word before forwarding it. For example, 6 becomes 7 ahead of
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument in every branch.
     */
    public final int defaults;

    /**
     * Mode 4 feeds RitualComposables.RitualOption. The StyleOption goes to primary and content to
     * secondary.
     */
    public ActionLambda(String label, StyleOption option, Function0 onClick, boolean enabled, Modifier modifier,
            Function2 content, int changed, int defaults) {
        this.mode = 4;
        this.label = label;
        this.primary = option;
        this.handler = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.secondary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 3 feeds AppUtils.LabeledSwitchRow. The ThemeStyle is stored in secondary and the value
     * string in primary.
     */
    public ActionLambda(ThemeStyle style, String label, String value, Function0 onClick, boolean enabled,
            Modifier modifier, int changed, int defaults) {
        this.mode = 3;
        this.secondary = style;
        this.label = label;
        this.primary = value;
        this.handler = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 7 feeds DayItemBottomBar.BookRow. The ThemeStyle lands in handler, not in primary or
     * secondary.
     */
    public ActionLambda(ThemeStyle style, BookItem book, String label, String value, boolean enabled,
            Modifier modifier, int changed, int defaults) {
        this.mode = 7;
        this.handler = style;
        this.secondary = book;
        this.label = label;
        this.primary = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores mode exactly as given. Mode 1 needs a Color in primary and a ThemeStyle in secondary.
     * Any mode outside 0 to 7 reaches ConfirmRow and needs an Function0 in both handler and secondary.
     */
    public ActionLambda(String label, Object primary, boolean enabled, Function0 onClick, Object secondary,
            Modifier modifier, int changed, int defaults, int mode) {
        // No range check is made here. For example, mode 1 reaches BreathOption, while 9 or -1
        // reach ConfirmRow, and modes 0 and 2 to 7 cast the fields as the typed constructors lay
        // them out.
        this.mode = mode;
        this.label = label;
        this.primary = primary;
        this.enabled = enabled;
        this.handler = onClick;
        this.secondary = secondary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 2: primary holds the ThemeStyle, and handler holds the trailing ComposableLambdaImpl content rather than
     * a click callback.
     */
    public ActionLambda(ThemeStyle style, String label, boolean enabled, Modifier modifier, ComposableLambdaImpl content,
            ComposableLambdaImpl trailing, int changed, int defaults) {
        this.mode = 2;
        this.primary = style;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.secondary = content;
        this.handler = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 0: primary is the value string and secondary the ComposableLambdaImpl content.
     */
    public ActionLambda(String label, String value, boolean enabled, Function0 onClick, Modifier modifier,
            ComposableLambdaImpl content, int changed, int defaults) {
        this.mode = 0;
        this.label = label;
        this.primary = value;
        this.enabled = enabled;
        this.handler = onClick;
        this.modifier = modifier;
        this.secondary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 6: handler is the Function1 callback and secondary the hint string.
     */
    public ActionLambda(String label, Function1 onChange, String value, String hint, boolean enabled,
            Modifier modifier, int changed, int defaults) {
        this.mode = 6;
        this.label = label;
        this.handler = onChange;
        this.primary = value;
        this.secondary = hint;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 5 feeds AppHelpers.OptionPicker. The options list goes to secondary and the selected
     * string to primary.
     */
    public ActionLambda(String label, Function1 onSelect, List options, String selected, boolean enabled,
            Modifier modifier, int changed, int defaults) {
        this.mode = 5;
        this.label = label;
        this.handler = onSelect;
        this.secondary = options;
        this.primary = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * rawComposer must be a Composer and rawChanged an Integer. The Integer is unboxed and then
     * dropped, and the result is Unit.INSTANCE in every branch.
     */
    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        switch (mode) {
            case 0: {
                String value = (String) primary;
                Function0 onClick = (Function0) handler;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Setting bit 0 of the stored changed word before updateChangedFlags gives the
                // replayed call its first flag word. The same step repeats in every branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SeasonScreensKt.ActionRow(label, value, enabled, onClick, modifier, content,
                        composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 1: {
                // Only the general constructor can put a Color here, so mode 1 needs that
                // constructor.
                Color value = (Color) primary;
                Function0 onClick = (Function0) handler;
                ThemeStyle style = (ThemeStyle) secondary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BreathUi.BreathOption(label, value, enabled, onClick, style, modifier,
                        composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 2: {
                ThemeStyle style = (ThemeStyle) primary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
                // In mode 2, handler is read as a second composable slot rather than a callback.
                ComposableLambdaImpl trailing = (ComposableLambdaImpl) handler;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiHelpersKt.StyledPanel(style, label, enabled, modifier, content, trailing,
                        composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 3: {
                // Mode 3 reads its ThemeStyle from secondary but passes it first.
                ThemeStyle style = (ThemeStyle) secondary;
                String value = (String) primary;
                Function0 onClick = (Function0) handler;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppUtils.LabeledSwitchRow(style, label, value, onClick, enabled,
                        modifier, composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 4: {
                StyleOption option = (StyleOption) primary;
                Function0 onClick = (Function0) handler;
                // Mode 4 casts content to the broader Function2, unlike modes 0 and 2, which
                // expect ComposableLambdaImpl.
                Function2 content = (Function2) secondary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RitualComposables.RitualOption(label, option, onClick, enabled, modifier,
                        content, composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 5: {
                // Fields are read in the order handler, secondary, primary to match OptionPicker's
                // (label, onSelect, options, selected) parameters.
                Function1 onSelect = (Function1) handler;
                List options = (List) secondary;
                String selected = (String) primary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppHelpers.OptionPicker(label, onSelect, options, selected, enabled,
                        modifier, composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 6: {
                Function1 onChange = (Function1) handler;
                String value = (String) primary;
                String hint = (String) secondary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                a0_2.E(label, onChange, value, hint, enabled, modifier,
                        composer, flags, defaults);

                return Unit.INSTANCE;
            }
            case 7: {
                // Mode 7 is the only branch that reads its ThemeStyle from handler.
                ThemeStyle style = (ThemeStyle) handler;
                BookItem book = (BookItem) secondary;
                String value = (String) primary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DayItemBottomBar.BookRow(style, book, label, value, enabled,
                        modifier, composer, flags, defaults);

                return Unit.INSTANCE;
            }
            default: {
                String value = (String) primary;
                Function0 onClick = (Function0) handler;
                // The second Function0 follows onClick in the ConfirmRow call.
                Function0 onSecondaryClick = (Function0) secondary;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeScreens2.ConfirmRow(label, value, enabled, onClick, onSecondaryClick,
                        modifier, composer, flags, defaults);

                return Unit.INSTANCE;
            }
        }
    }
}
