/*
 * Packs the arguments of one of eleven composable calls into a single Function2, so the call can
 * be replayed later with a Composer and an int. Each constructor fills up to three untyped object
 * slots, a boolean and an int, and fixes kind. invoke switches on kind, casts the slots back to
 * the types that branch expects, and calls the matching screen or item function. Which object sits
 * in first, second or third differs per kind, so a constructor and its invoke branch must agree on
 * that layout.
 */
package app.schedule;

import app.ui2.HabitPreviews;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.program.v5.InterchangeableTaskPair;

import app.async.LambdaDispatch;
import app.login.LoginScreenKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.journey.DayScreenKt;
import app.analytics4.IdentityScreens;
import app.mood2.StatItemModel;
import app.dialog2.AppHelpers;
import androidx.compose.ui.Modifier;
import app.nav.BottomNavItems;
import app.nav.NavItem;
import app.util.AppUtils;
import app.breath.BreathUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import app.cyvaro.ui.ThemeStyle;
import app.tabs.VisibilityState;
import app.billing.AuthenticationManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.onboarding3.OnboardingScreensKt;
import kotlin.Function;
import kotlin.Unit;
import hf.HabitTaskManager;
import app.ui8.HabitScreensKt;

/**
 * Every field is final and set once by a constructor, so one instance can be invoked on every
 * recomposition with the same captured values.
 */
public final class DayActionLambda implements Function2 {

    public final Object first;
    public final Object second;
    /**
     * Usually holds the caller's changed-flag bits, which are ORed with 1 before use; kind 8
     * stores a plain value here instead, and kind 1 passes it as the trailing argument.
     */
    public final int flags;
    public final Object third;
    /**
     * Passed through unchanged as the boolean argument of whichever function the branch calls.
     */
    public final boolean dimmed;
    /**
     * Selects the branch in invoke. Kinds 0, 7 and 9, and any value above 9 or below 0, can only
     * come from the general constructor.
     */
    public final int kind;

    /**
     * Sets kind 5: the stat model goes to second, the click callback to first and the modifier to
     * third, which is what case 5 casts.
     */
    public DayActionLambda(StatItemModel second, boolean dimmed, Function0 first, Modifier third, int flags) {
        this.kind = 5;
        ThemeStyle themeStyle = ThemeStyle.Brutalist;
        this.second = second;
        this.dimmed = dimmed;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The general constructor takes kind from the caller. Because the slots are untyped, objects
     * that do not fit the chosen branch fail with a ClassCastException only when invoke runs, not
     * here.
     */
    public DayActionLambda(Object second, Object third, boolean dimmed, Function first, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.dimmed = dimmed;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The parameter names do not follow the fields: the VisibilityState lands in second and the
     * callback in first, which is the layout case 2 reads.
     */
    public DayActionLambda(VisibilityState first, AuthenticationManager third, boolean dimmed, Function0 second, int flags) {
        this.kind = 2;
        this.second = first;
        this.third = third;
        this.dimmed = dimmed;
        this.first = second;
        this.flags = flags;
    }

    /**
     * Sets kind 6: the mutable state goes to second, the close callback to first and the
     * dispatcher to third.
     */
    public DayActionLambda(MutableState first, Function0 second, LambdaDispatch third, boolean dimmed, int flags) {
        this.kind = 6;
        this.second = first;
        this.first = second;
        this.third = third;
        this.dimmed = dimmed;
        this.flags = flags;
    }

    /**
     * Sets kind 4: header, icon and action go to second, first and third, and case 4 hands them
     * back to ScreenSection in header, icon, action order.
     */
    public DayActionLambda(boolean dimmed, ComposableLambdaImpl header, ComposableLambdaImpl icon, ComposableLambdaImpl action, int flags) {
        this.kind = 4;
        this.dimmed = dimmed;
        this.second = header;
        this.first = icon;
        this.third = action;
        this.flags = flags;
    }

    public DayActionLambda(String id, String view, Color color, boolean dimmed, int start, int flags) {
        this.kind = 1;
        this.second = id;
        this.first = view;
        this.third = color;
        this.dimmed = dimmed;
        this.flags = flags;
    }

    /**
     * Sets kind 8, which stores value in flags. Case 8 therefore passes it as data rather than as
     * changed bits, and supplies a fixed constant for those bits instead.
     */
    public DayActionLambda(int value, boolean dimmed, Function0 first, Function0 second, Function1 third, int flags) {
        this.kind = 8;
        this.flags = value;
        this.dimmed = dimmed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 3: the title goes to second, the style to third and the callback to first; case 3
     * reorders them to title, style, callback.
     */
    public DayActionLambda(String second, ThemeStyle third, Function0 first, boolean dimmed, int flags) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.dimmed = dimmed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Every branch returns this same Unit, so callers get nothing back beyond the side effects
        // of composition.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The Composer arrives in param1. The int in param2 is cast only to check that it
                // is a Number and is otherwise ignored, because the change bits come from the
                // stored flags.
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                // Setting bit 0 marks the call as forced so the callee does not skip, before
                // updateChangedFlags passes the bits on.
                int changed = this.flags | 1;
                DayItem item = (DayItem) this.second;
                Function0 onClick = (Function0) this.first;
                Modifier modifier = (Modifier) this.third;
                DayItemsKt.renderScreenTime(item, this.dimmed, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                String label = (String) this.second;
                String value = (String) this.first;
                Color color = (Color) this.third;
                boolean stacked = this.dimmed;
                // Unlike most branches, the changed bits here are a fixed constant, and the stored
                // flags travel as the last argument.
                HabitPreviews.LabeledStat(label, value, color, stacked, composer, RecomposeScopeImplKt.updateChangedFlags(24631), this.flags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int changed = this.flags | 1;
                VisibilityState state = (VisibilityState) this.second;
                AuthenticationManager authManager = (AuthenticationManager) this.third;
                Function0 onBack = (Function0) this.first;
                IdentityScreens.IdentityExcavationScreen(state, authManager, this.dimmed, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                String title = (String) this.second;
                Function0 onClick = (Function0) this.first;
                ThemeStyle style = (ThemeStyle) this.third;
                boolean dimmed = this.dimmed;
                AppUtils.renderHowItWorksSection(title, style, onClick, dimmed, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int changed = this.flags | 1;
                boolean dimmed = this.dimmed;
                ComposableLambdaImpl icon = (ComposableLambdaImpl) this.first;
                AppHelpers.ScreenSection(dimmed, (ComposableLambdaImpl) this.second, icon, (ComposableLambdaImpl) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                StatItemModel stat = (StatItemModel) this.second;
                ThemeStyle themeStyle = ThemeStyle.Brutalist;
                boolean dimmed = this.dimmed;
                Function0 onClick = (Function0) this.first;
                Modifier modifier = (Modifier) this.third;
                LoginScreenKt.brutalistCard(stat, dimmed, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            // This is the only branch that never reads param2; the Composer is cast inline in the
            // call.
            case 6: {
                int changed = this.flags | 1;
                MutableState entryState = (MutableState) this.second;
                Function0 onClose = (Function0) this.first;
                LambdaDispatch dispatch = (LambdaDispatch) this.third;
                DayScreenKt.JournalEntryEditor(entryState, onClose, dispatch, this.dimmed, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                NavItem navItem = (NavItem) this.second;
                Function1 onSelect = (Function1) this.first;
                Modifier modifier = (Modifier) this.third;
                BottomNavItems.NavItemButton(navItem, this.dimmed, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int value = this.flags;
                boolean dimmed = this.dimmed;
                Function0 onShare = (Function0) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function1 onChange = (Function1) this.third;
                BreathUi.ShareInviteContent(value, dimmed, onShare, onDismiss, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(3511));
                return unit;
            }
            // Kind 9 is reachable only through the general constructor, which must place the name
            // in second, the callback in first and the HabitTaskManager in third.
            case 9: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int flags = this.flags;
                String name = (String) this.second;
                Function0 onClick = (Function0) this.first;
                HabitTaskManager manager = (HabitTaskManager) this.third;
                OnboardingScreensKt.showHabitItem(name, this.dimmed, onClick, manager, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Reached for kind 10 or higher and for negative kinds, so the general constructor
            // with any such kind builds a toggle row; wrong slot types surface here as a
            // ClassCastException.
            default: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int changed = this.flags | 1;
                InterchangeableTaskPair pair = (InterchangeableTaskPair) this.second;
                Function1 onToggle = (Function1) this.first;
                Modifier modifier = (Modifier) this.third;
                HabitScreensKt.interchangeableToggleRow(pair, this.dimmed, onToggle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
        }
    }
}
