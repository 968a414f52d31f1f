/*
 * Renders one view of a screen as a composable function of three arguments: an integer page key,
 * the Composer and a change-flag bitmask. The constructor captures states, lists and callbacks,
 * and invoke reads them on each call. invoke picks a composable for keys 0 to 7 and draws nothing
 * for any other key. pageState is shared across cases: cases 2 and 5 read it as a ScreenKind, and
 * cases 0, 6 and 7 hand it to remembered wrappers. Every branch opens replaceable groups and
 * closes them in reverse order. Callbacks are kept in remembered objects, so children get the same
 * instance across recompositions until an input they depend on changes.
 */
package app.home3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.internal.FunctionAdapter;
import app.badges.BadgeImage;
import app.billing.AuthenticationManager;
import app.dimens.Attribute;
import app.excavation.IdentityExcavationScreen;
import app.featureflags.DarkModeViewModel;
import app.files.FileOverwriteException;
import app.habit3.StateUpdater;
import app.home.DayItemActions;
import app.identity.IdentityStoryScreenKt;
import app.layout.ComposeScopeOps;
import app.login.LoginScreenKt;
import app.progress.IdentityManager;
import app.settings.DailyProgramScreenKt;
import app.settings.ScreenCallbacks;
import app.tabs.VisibilityState;
import app.toast.ToastQueue;
import app.ui.habit.DayComposables;
import app.ui8.CyvaRoUiKt;
import app.util.AppUtils;
import app.widget3.StateFlowHolder;

import build.designand.cyvaro.data.model.userState.UserState;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Called as a Function3. Each field is final and set once in the constructor. State fields give
 * their current value on every call, while plain fields keep what was captured.
 */
public final class CalendarScreen implements Function3 {
    /**
     * When true, case 0 shows one of two identity screens, chosen by isSubmitEnabled and the three
     * identity statements. When false, case 0 shows the habit dashboard.
     */
    public final boolean isExpanded;
    public final State currentUser;
    public final List days;
    public final List events;
    /**
     * A ToastQueue, passed to DayItemActions in case 2 and to ToastOverlay in case 3.
     */
    public final ToastQueue contentPadding;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Function1 onItemAction;
    public final Function4 onFieldsUpdated;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onToggle;
    public final Function2 onSubmit;
    public final State isSubmitEnabled;
    /**
     * Supplies the identity, tab bar, dark mode and authentication managers used by the branches.
     * A different instance rebuilds the cached ScreenCallbacks in case 0.
     */
    public final Callback screenState;
    /**
     * Read as a plain int in case 0, but handed to DayItemActions as the State itself in case 2.
     */
    public final IntState monthIndex;
    public final IntState dayIndex;

    /**
     * Arguments arrive in a different order from the field declarations, and z becomes isExpanded.
     * Nothing is checked here, so a null State or list only fails when a branch that reads it
     * runs.
     */
    public CalendarScreen(boolean z, Callback screenState, IntState monthIndex, IntState dayIndex, LocalDate date, MutableState pageState, Function1 onNavigate, List days, List events, ToastQueue contentPadding, MutableState loadingState, MutableState errorState, Function1 onItemAction, Function4 onFieldsUpdated, Function0 onConfirm, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onToggle, Function2 onSubmit, MutableState sheetState, State isSubmitEnabled, State currentUser) {
        this.isExpanded = z;
        this.screenState = screenState;
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
        this.date = date;
        this.pageState = pageState;
        this.onNavigate = onNavigate;
        this.days = days;
        this.events = events;
        this.contentPadding = contentPadding;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onItemAction = onItemAction;
        this.onFieldsUpdated = onFieldsUpdated;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onSubmit = onSubmit;
        this.sheetState = sheetState;
        this.isSubmitEnabled = isSubmitEnabled;
        this.currentUser = currentUser;
    }

    /**
     * Declared after the constructor but still assigned in it. The dashboard, month grid and
     * program page all receive this date.
     */
    public final LocalDate date;
    public final MutableState pageState;
    public final Function1 onNavigate;
    /**
     * Holds the Attribute read in case 5, where ProgramPage gets both the value and the state
     * itself.
     */
    public final MutableState sheetState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the page key, obj2 the composer and obj3 the caller's change flags.
        int intValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // Read before the skip check, although only cases 6 and 7 use its dark-mode flow.
        DarkModeViewModel darkModeManager = this.screenState.darkModeManager;
        // If the caller left the key's two flag bits (mask 6) unset, ask the composer whether the
        // key differs from last time, and record 4 for changed or 2 for unchanged. For example,
        // flags 0 with an unchanged key become 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((Composer) composer).changed(intValue) ? 4 : 2;
        }
        // Skips only when the masked flags equal 18 (the key marked unchanged with 2, bit 16 set,
        // the 1 bit clear) and the composer allows skipping; the earlier output is then kept. With
        // flags of just 2, 2 & 19 is 2, so the body runs.
        if ((intValue2 & 19) == 18) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        LocalDate localDate = this.date;
        IntState intState = this.dayIndex;
        Function1 function1 = this.onNavigate;
        // The value a remembered slot holds before anything is stored. Each cache check below
        // compares against it so the callback is created on first composition.
        EmptyMarker companion = Composer.Companion.getEmpty();
        MutableState mutableState = this.pageState;
        // Keys 0 to 7 each select a view. Any other value goes to the default branch.
        switch (intValue) {
            case 0:
                Composer composerImpl2 = (Composer) composer;
                // Each group key is a fixed number for this call site. Every start must be matched
                // by endGroup before its parent closes, or the composer's group structure is left
                // unbalanced.
                composerImpl2.startReplaceableGroup(-505999857);
                if (this.isExpanded) {
                    composerImpl2.startReplaceableGroup(-505884134);
                    IdentityManager identityState;
                    // The first identity screen needs isSubmitEnabled true and all three
                    // statements non-empty. Short-circuit evaluation assigns identityState only
                    // once isSubmitEnabled is true, and any empty statement sends control to the
                    // badge branch.
                    if (((Boolean) this.isSubmitEnabled.getValue()).booleanValue() && ((CharSequence) (identityState = this.screenState.identityManager).relationshipStatementState.getValue()).length() > 0 && ((CharSequence) identityState.personalityStatementState.getValue()).length() > 0 && ((CharSequence) identityState.habitStatementState.getValue()).length() > 0) {
                        composerImpl2.startReplaceableGroup(-505812245);
                        IdentityManager identityManager = this.screenState.identityManager;
                        VisibilityState visibilityState = this.screenState.tabBarManager;
                        DarkModeViewModel darkModeViewModel = this.screenState.darkModeManager;
                        List defaultPillarIds = IdentityManager.defaultPillarIds;
                        AppUtils.renderIdentityScreen(identityManager, visibilityState, darkModeViewModel, null, composerImpl2, 584);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(-505410919);
                        IdentityManager identityManager2 = this.screenState.identityManager;
                        VisibilityState visibilityState2 = this.screenState.tabBarManager;
                        UserState userStateValue = (UserState) this.currentUser.getValue();
                        // The cached callback is rebuilt only when the screenState instance
                        // differs from the last composition or the slot is still empty. Otherwise
                        // the same ScreenCallbacks is reused, so BadgeImage receives a stable
                        // function.
                        composerImpl2.startReplaceableGroup(-986122954);
                        boolean zChanged = composerImpl2.changedInstance(this.screenState);
                        Object objRememberedValue = composerImpl2.rememberedValue();
                        if (zChanged || objRememberedValue == companion) {
                            objRememberedValue = new ScreenCallbacks(3, this.screenState);
                            composerImpl2.updateRememberedValue(objRememberedValue);
                        }
                        Function1 function12 = (Function1) objRememberedValue;
                        composerImpl2.endGroup(false);
                        List defaultPillarIds = IdentityManager.defaultPillarIds;
                        BadgeImage.render(identityManager2, visibilityState2, userStateValue, function12, null, composerImpl2, 72);
                        composerImpl2.endGroup(false);
                    }
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startReplaceableGroup(-504819222);
                    // Both values are read inside composition, so a change to the month or day
                    // recomposes this view.
                    int intValue3 = this.monthIndex.getIntValue();
                    int intValue4 = intState.getIntValue();
                    composerImpl2.startReplaceableGroup(-986107821);
                    // Cache keyed on the pageState instance: a different MutableState rebuilds the
                    // StateUpdater, but a new value in the same state does not.
                    boolean zChanged2 = composerImpl2.changed(mutableState);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == companion) {
                        objRememberedValue2 = new StateUpdater(mutableState, 10);
                        composerImpl2.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function13 = (Function1) objRememberedValue2;
                    composerImpl2.endGroup(false);
                    composerImpl2.startReplaceableGroup(-986099178);
                    // Same caching for the onNavigate adapter. Cases 2 and 3 wrap the same
                    // function with other numbers, each inside its own group so the remembered
                    // slots stay separate.
                    boolean zChanged3 = composerImpl2.changed(function1);
                    Object objRememberedValue3 = composerImpl2.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == companion) {
                        objRememberedValue3 = new FunctionAdapter(function1, 13);
                        composerImpl2.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 function14 = (Function1) objRememberedValue3;
                    composerImpl2.endGroup(false);
                    DayComposables.HabitDashboard(intValue3, intValue4, localDate, null, function13, function14, composerImpl2, 0);
                    composerImpl2.endGroup(false);
                }
                composerImpl2.endGroup(false);
                break;
            case 1:
                Composer composerImpl3 = (Composer) composer;
                composerImpl3.startReplaceableGroup(-986093903);
                // The month grid fills the view, shows the day index, date, days and events, and
                // takes no remembered callback.
                LoginScreenKt.MonthGrid(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), intState.getIntValue(), localDate, this.days, this.events, null, composerImpl3, 6);
                composerImpl3.endGroup(false);
                break;
            case 2:
                Composer composerImpl4 = (Composer) composer;
                composerImpl4.startReplaceableGroup(-503839281);
                // Reading pageState here ties this view's recomposition to it.
                ScreenKind screenKind = (ScreenKind) mutableState.getValue();
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                composerImpl4.startReplaceableGroup(-986056394);
                boolean zChanged4 = composerImpl4.changed(function1);
                Object objRememberedValue4 = composerImpl4.rememberedValue();
                if (zChanged4 || objRememberedValue4 == companion) {
                    objRememberedValue4 = new FunctionAdapter(function1, 14);
                    composerImpl4.updateRememberedValue(objRememberedValue4);
                }
                Function1 function15 = (Function1) objRememberedValue4;
                composerImpl4.endGroup(false);
                // DayItemActions receives pageState both as its current ScreenKind and as the
                // mutable state, along with every item callback captured by the constructor. Only
                // the navigation callback is wrapped and cached.
                DayItemActions.render(screenKind, mutableState, fillElement, null, this.contentPadding, this.monthIndex, this.loadingState, this.errorState, this.onItemAction, this.onFieldsUpdated, this.onConfirm, this.onSelect, this.onEdit, this.onDelete, this.onToggle, function15, this.onSubmit, composerImpl4, 33152);
                composerImpl4.endGroup(false);
                break;
            case 3:
                Composer composerImpl5 = (Composer) composer;
                composerImpl5.startReplaceableGroup(-502794581);
                Modifier fillElement2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                composerImpl5.startReplaceableGroup(-986047594);
                boolean zChanged5 = composerImpl5.changed(function1);
                Object objRememberedValue5 = composerImpl5.rememberedValue();
                if (zChanged5 || objRememberedValue5 == companion) {
                    objRememberedValue5 = new FunctionAdapter(function1, 15);
                    composerImpl5.updateRememberedValue(objRememberedValue5);
                }
                Function1 function16 = (Function1) objRememberedValue5;
                composerImpl5.endGroup(false);
                // The toast overlay fills the view, with a cached onNavigate adapter built with
                // 15.
                CyvaRoUiKt.ToastOverlay(this.contentPadding, fillElement2, function16, null, composerImpl5, 56);
                composerImpl5.endGroup(false);
                break;
            case 4:
                Composer composerImpl6 = (Composer) composer;
                composerImpl6.startReplaceableGroup(-986043502);
                // Case 4 fills the view with a Box and caches no callbacks.
                ComposeScopeOps.Box(io.sentry.config.a_2.p0(new FileOverwriteException[0], composerImpl6), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composerImpl6, 384);
                composerImpl6.endGroup(false);
                break;
            case 5:
                Composer composerImpl7 = (Composer) composer;
                composerImpl7.startReplaceableGroup(-502385846);
                // The current ScreenKind, day index, date and sheet Attribute are read here. The
                // sheet state itself goes to ProgramPage both unwrapped and inside a StateUpdater
                // cached on that state.
                ScreenKind screenKind2 = (ScreenKind) mutableState.getValue();
                int intValue5 = intState.getIntValue();
                MutableState mutableState2 = this.sheetState;
                Attribute attribute = (Attribute) mutableState2.getValue();
                Modifier fillElement3 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                composerImpl7.startReplaceableGroup(-986025357);
                boolean zChanged6 = composerImpl7.changed(mutableState2);
                Object objRememberedValue6 = composerImpl7.rememberedValue();
                if (zChanged6 || objRememberedValue6 == companion) {
                    objRememberedValue6 = new StateUpdater(mutableState2, 11);
                    composerImpl7.updateRememberedValue(objRememberedValue6);
                }
                Function1 function17 = (Function1) objRememberedValue6;
                composerImpl7.endGroup(false);
                DailyProgramScreenKt.ProgramPage(fillElement3, this.screenState, screenKind2, intValue5, localDate, attribute, mutableState2, function17, composerImpl7, 6);
                composerImpl7.endGroup(false);
                break;
            case 6:
                Composer composerImpl8 = (Composer) composer;
                composerImpl8.startReplaceableGroup(-986021188);
                VisibilityState visibilityState3 = this.screenState.tabBarManager;
                AuthenticationManager authenticationManager = this.screenState.authenticationManager;
                // Dark mode is collected from the flow with a lifecycle-aware collector. The final
                // 7 is the default-argument mask, so the library uses its defaults in place of the
                // three null arguments.
                boolean zBooleanValue = ((Boolean) FlowExtKt.collectAsStateWithLifecycle((StateFlowHolder) darkModeManager.darkModeFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl8, 0, 7).getValue()).booleanValue();
                composerImpl8.startReplaceableGroup(-986012646);
                boolean zChanged7 = composerImpl8.changed(mutableState);
                Object objRememberedValue7 = composerImpl8.rememberedValue();
                if (zChanged7 || objRememberedValue7 == companion) {
                    // PageStateAction is cached on pageState. Case 7 builds the same type with 2
                    // instead of 1, and the number is passed through as given.
                    objRememberedValue7 = new PageStateAction(mutableState, 1);
                    composerImpl8.updateRememberedValue(objRememberedValue7);
                }
                Function0 function0 = (Function0) objRememberedValue7;
                composerImpl8.endGroup(false);
                IdentityStoryScreenKt.IdentityStoryScreen(visibilityState3, authenticationManager, zBooleanValue, function0, composerImpl8, 8);
                composerImpl8.endGroup(false);
                break;
            case 7:
                Composer composerImpl9 = (Composer) composer;
                composerImpl9.startReplaceableGroup(-986008383);
                VisibilityState visibilityState4 = this.screenState.tabBarManager;
                AuthenticationManager authenticationManager2 = this.screenState.authenticationManager;
                // The same collection as in case 6, held under this case's own group.
                boolean zBooleanValue2 = ((Boolean) FlowExtKt.collectAsStateWithLifecycle((StateFlowHolder) darkModeManager.darkModeFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl9, 0, 7).getValue()).booleanValue();
                composerImpl9.startReplaceableGroup(-985999686);
                boolean zChanged8 = composerImpl9.changed(mutableState);
                Object objRememberedValue8 = composerImpl9.rememberedValue();
                if (zChanged8 || objRememberedValue8 == companion) {
                    objRememberedValue8 = new PageStateAction(mutableState, 2);
                    composerImpl9.updateRememberedValue(objRememberedValue8);
                }
                Function0 function02 = (Function0) objRememberedValue8;
                composerImpl9.endGroup(false);
                IdentityExcavationScreen.IdentityExcavationScreen(visibilityState4, authenticationManager2, zBooleanValue2, function02, composerImpl9, 8);
                composerImpl9.endGroup(false);
                break;
            // An unknown key still opens and closes a group, which keeps the structure balanced
            // and draws nothing.
            default:
                Composer composerImpl10 = (Composer) composer;
                composerImpl10.startReplaceableGroup(-501153100);
                composerImpl10.endGroup(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
