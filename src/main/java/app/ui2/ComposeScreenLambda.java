/*
 * Carries the arguments of one of three large screen composables in eight untyped slots and
 * replays the call when Compose invokes it with a Composer and an Integer. Each constructor fixes
 * selector to 0, 1 or 2 and fills arg0 to arg7 in its own layout. invoke casts the slots back by
 * that same layout and calls OathComposables.OathScreen, ScreensKt2.GraduationSection or
 * AppComposables.dayScreen. The constructor and its matching switch case must agree slot by slot,
 * because a mismatch only surfaces as a ClassCastException when invoke runs.
 */
package app.ui2;

import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int selector;

    /**
     * What a slot means depends on selector; for example, arg4 holds onClick for selector 0, an
     * IntState for selector 1 and a Function0 for selector 2.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg2;
    public final Object arg3;
    public final Object arg7;
    /**
     * Passed to OathScreen unmodified for selector 0; selectors 1 and 2 OR in 1 and run it through
     * updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Selector 0 layout: house and content go in arg0 and arg1, colorScheme and backgroundColor in
     * arg2 and arg3, onClick, modifier and style in arg4 to arg6, and text in arg7.
     */
    public ComposeScreenLambda(House house, String content, Function0 onClick, Modifier modifier, app.cyvaro.ui.ThemeStyle style, String colorScheme, String backgroundColor, app.indicator.AnimationState text, int changedFlags, int defaultFlags) {
        this.selector = 0;
        this.arg0 = house;
        this.arg1 = content;
        this.arg4 = onClick;
        this.arg5 = modifier;
        this.arg6 = style;
        this.arg2 = colorScheme;
        this.arg3 = backgroundColor;
        this.arg7 = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0: {
                House house = (House) arg0;
                String content = (String) arg1;
                Function0 onClick = (Function0) arg4;
                Modifier modifier = (Modifier) arg5;
                app.cyvaro.ui.ThemeStyle style = (app.cyvaro.ui.ThemeStyle) arg6;
                String colorScheme = (String) arg2;
                String backgroundColor = (String) arg3;
                app.indicator.AnimationState text = (app.indicator.AnimationState) arg7;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // A fixed constant goes through RecomposeScopeImplKt.updateChangedFlags here instead of the stored flags.
                // changedFlags is passed on its own, just before the composer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12583351);
                OathComposables.OathScreen(
                        house,
                        content,
                        onClick,
                        modifier,
                        style,
                        colorScheme,
                        backgroundColor,
                        text,
                        this.changedFlags,
                        composer, updatedFlags);
                break;
            }
            // Reads back the selector 1 layout in slot order, so the constructor's currentApp
            // arrives as user and behaviorSettings arrives as userState.
            case 1: {
                List itemList = (List) arg0;
                List currentItem = (List) arg1;
                User user = (User) arg2;
                UserState userState = (UserState) arg3;
                IntState selectedTab = (IntState) arg4;
                MutableState transitionState = (MutableState) arg5;
                MutableState onAchievementSelected = (MutableState) arg6;
                MutableState onTabSelected = (MutableState) arg7;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.ui8.ScreensKt2.GraduationSection(itemList, currentItem, user, userState, selectedTab, transitionState, onAchievementSelected, onTabSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            // Selector 2 and any other value land here. The slots are read out of order: arg4 and
            // arg7 both hold Function0 values, which reach dayScreen as onRestoreClick and
            // onDayClick.
            default: {
                app.viewmodel2.AppViewModel vm = (app.viewmodel2.AppViewModel) arg0;
                MutableState autocapitalizationButton = (MutableState) arg1;
                List visualTransformation = (List) arg2;
                List sourceModifier = (List) arg3;
                app.progress.ProgramDataRecord record = (app.progress.ProgramDataRecord) arg5;
                Function1 onAddEvent = (Function1) arg6;
                Function0 onRestoreClick = (Function0) arg4;
                Function0 onDayClick = (Function0) arg7;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.ui8.AppComposables.dayScreen(vm, autocapitalizationButton, visualTransformation, sourceModifier, record, onAddEvent, onRestoreClick, onDayClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        // Every branch breaks rather than returning, so all three selectors share this single Unit
        // return.
        return Unit.INSTANCE;
    }

    /**
     * Selector 1 layout fills arg0 to arg7 strictly in parameter order.
     */
    public ComposeScreenLambda(List itemList, List currentItem, User currentApp, UserState behaviorSettings, IntState disabledItems, MutableState lastUsedApps, MutableState searchQuery, MutableState addAppScreen, int changedFlags) {
        this.selector = 1;
        this.arg0 = itemList;
        this.arg1 = currentItem;
        this.arg2 = currentApp;
        this.arg3 = behaviorSettings;
        this.arg4 = disabledItems;
        this.arg5 = lastUsedApps;
        this.arg6 = searchQuery;
        this.arg7 = addAppScreen;
        this.changedFlags = changedFlags;
    }

    /**
     * Selector 2 layout: the Function0 parameters currentProgram and size are stored in arg4 and
     * arg7, while record and onAddEvent go to arg5 and arg6.
     */
    public ComposeScreenLambda(app.viewmodel2.AppViewModel viewModel, MutableState recommendedApps, List currentDay, List chapterList, app.progress.ProgramDataRecord record, Function1 onAddEvent, Function0 currentProgram, Function0 size, int changedFlags) {
        this.selector = 2;
        this.arg0 = viewModel;
        this.arg1 = recommendedApps;
        this.arg2 = currentDay;
        this.arg3 = chapterList;
        this.arg5 = record;
        this.arg6 = onAddEvent;
        this.arg4 = currentProgram;
        this.arg7 = size;
        this.changedFlags = changedFlags;
    }
}
