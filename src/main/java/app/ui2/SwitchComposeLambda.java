/*
 * Replays one of many composable calls from three untyped slots, arg0 to arg2, plus a changed
 * mask, when Compose invokes it with a Composer and an Integer. invoke switches on selector across
 * cases 0 to 28 plus a default, casts the slots to the types that case's target takes, and calls
 * it. Most cases pass updateChangedFlags(changedFlags | 1) as the last argument, but cases 1, 4,
 * 5, 6, 10, 21 and 24 handle the mask differently. Cases 5 and 6 return the LifecycleEffectKt
 * result, and every other case returns Unit.INSTANCE. Two constructors take the selector as an
 * argument, and five fix it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import build.designand.cyvaro.data.learning.LearningBook;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 28 pick a named case, and any other value, negatives included,
     * takes the reward-card default.
     */
    public final int selector;

    /**
     * The slots are untyped and each case casts them to its own types, so a slot of the wrong type
     * fails only when invoke runs, with a ClassCastException; null passes every cast.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Mask from the original call; most cases OR in 1 and pass it through updateChangedFlags,
     * while a few pass it raw as an ordinary argument.
     */
    public final int changedFlags;

    /**
     * General constructor: the caller supplies the selector and must put the values into arg0 to
     * arg2 in the order that the chosen case casts them.
     */
    public SwitchComposeLambda(int changedFlags, int selector, Object arg0, Object arg1, Object arg2) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // In every case that reads them, p0 must be a Composer and p1 an Integer; a null p1 throws
        // NullPointerException when it is unboxed.
        switch (selector) {
            case 0: {
                List items = (List) arg0;
                List orderedItems = (List) arg1;
                Set selected = (Set) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // changedFlags | 1 forces the lowest bit on before the value goes through
                // RecomposeScopeImplKt.updateChangedFlags, e.g. 6 becomes 7 and 7 stays 7.
                HabitPreviews.SelectionList(items, orderedItems, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                app.cyvaro.ui.ThemeStyle style = (app.cyvaro.ui.ThemeStyle) arg0;
                String title = (String) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // Unlike most cases, a fixed 55 goes through RecomposeScopeImplKt.updateChangedFlags here, and the stored
                // changedFlags is passed unmodified as HardModeBanner's first argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                HabitPreviews.HardModeBanner(changedFlags, updatedFlags, modifier, title, style, composer);
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 both target SeasonScreensKt but call different composables: styleCard
            // with a Color, and NextChapterCard with a NextChapterRef.
            case 2: {
                Color color = (Color) arg0;
                ScreenModel screenModel = (ScreenModel) arg1;
                app.cyvaro.ui.ThemeStyle style = (app.cyvaro.ui.ThemeStyle) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SeasonScreensKt.styleCard(color, screenModel, style, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                NextChapterRef nextChapterRef = (NextChapterRef) arg0;
                Function0 action = (Function0) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SeasonScreensKt.NextChapterCard(nextChapterRef, action, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // A fixed 1 goes through updateChangedFlags here, and the raw changedFlags becomes the
            // first argument of renderJourneyProgressRow.
            case 4: {
                // arg0 must be an ArrayList, not just any List, or this cast throws.
                ArrayList arrayList = (ArrayList) arg0;
                Context context = (Context) arg1;
                app.widget4.ImageLoader imageLoader = (app.widget4.ImageLoader) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                app.widget.JourneyWidgetKt.renderJourneyProgressRow(changedFlags, arrayList, context, imageLoader, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 hand the raw changedFlags and the unboxed p1 straight to
            // LifecycleEffectKt and return whatever that call returns instead of Unit.INSTANCE.
            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg0;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) arg1;
                Function1 onStopOrDispose = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return LifecycleEffectKt.m(lifecycleOwner, lifecycleStartStopEffectScope, onStopOrDispose, this.changedFlags, composer, intValue);
            }
            case 6: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg0;
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) arg1;
                Function1 onPauseOrDispose = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return LifecycleEffectKt.f(lifecycleOwner, lifecycleResumePauseEffectScope, onPauseOrDispose, this.changedFlags, composer, intValue);
            }
            // arg0 is the receiver here: progressIndicator is called on the ProgressIndicatorKt
            // instance held in the slot, with arg1 as an Object array.
            case 7: {
                ProgressIndicatorKt progressIndicatorKt = (ProgressIndicatorKt) arg0;
                Object[] array = (Object[]) arg1;
                Function1 content = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                progressIndicatorKt.progressIndicator(array, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // onDismiss is a Function0 in arg0 and onShare is a Function1 in arg1; the Modifier
            // comes last here, unlike cases 16 to 18, where it sits in arg0.
            case 8: {
                Function0 onDismiss = (Function0) arg0;
                Function1 onShare = (Function1) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.ui.shared.UiHelpersKt.ShareSheet(onDismiss, onShare, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                app.cyvaro.ui.ThemeStyle style = (app.cyvaro.ui.ThemeStyle) arg0;
                String title = (String) arg1;
                String subtitle = (String) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.analytics7.DayItemBottomBar.bottomBarTitle(style, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableLambda composableLambda = (ComposableLambda) arg0;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // arg1 and arg2 are passed uncast, so they can be any type the wrapped lambda
                // accepts. Here the | 1 is applied after RecomposeScopeImplKt.updateChangedFlags, not before it.
                composableLambda.invoke(arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            // onMinuteTap is a Function0 and onMinutesSelected is a Function1, so swapping arg1
            // and arg2 at construction would make these casts fail.
            case 11: {
                app.alarm.ScreenBlockerViewModel screenBlockerViewModel = (app.alarm.ScreenBlockerViewModel) arg0;
                Function0 onMinuteTap = (Function0) arg1;
                Function1 onMinutesSelected = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.compose.FocusScreensKt.ShowFocusDialog(screenBlockerViewModel, onMinuteTap, onMinutesSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // arg1 goes to render uncast, while arg2 must be a ComposableLambda and arg0 must be
            // the holder that render is called on.
            case 12: {
                app.ui4.ComposableLambdaHolder composableLambdaHolder = (app.ui4.ComposableLambdaHolder) arg0;
                ComposableLambda composableLambda = (ComposableLambda) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                composableLambdaHolder.render(arg1, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Filled by the constructor fixed to selector 13, which stores the icon, label and
            // click handler in slot order.
            case 13: {
                app.cyvaro.ui.ThemeStyle LocalThemeStyle = app.cyvaro.ui.ThemeStyle.Brutalist;
                app.journey.DayScreenKt.IconWithLabel(
                        (v3.ImageVector) arg0,
                        (String) arg1,
                        (Function0) arg2,
                        (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The ThemeStyle and the material3 ColorScheme both travel in the slots, so
            // NavigationButton receives them exactly as they were captured.
            case 14: {
                app.cyvaro.ui.ThemeStyle themeStyle = (app.cyvaro.ui.ThemeStyle) arg0;
                ColorScheme colorScheme = (ColorScheme) arg1;
                Function0 onClick = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.ui.shared.UiHelpersKt.NavigationButton(themeStyle, colorScheme, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                g2.Painter painter = (g2.Painter) arg0;
                k2.TextStyleHolder textStyleHolder = (k2.TextStyleHolder) arg1;
                Function0 onClick = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                ui.onboarding.OnboardingIconButton.iconButton(painter, textStyleHolder, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) arg0;
                app.home3.MainViewModel mainViewModel = (app.home3.MainViewModel) arg1;
                Function0 onOpenPopup = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                com.google.android.gms.internal.play_billing.a0_2.f(modifier, mainViewModel, onOpenPopup, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier) arg0;
                app.settings.ProgressViewModel viewModel = (app.settings.ProgressViewModel) arg1;
                Function0 onDismiss = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.login.LoginScreenKt.RatingScreen(modifier, viewModel, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Both modifier types are passed on, the Modifier from arg0 and the w2.Modifier2 from
            // arg1, followed by the content lambda taken from arg2.
            case 18: {
                Modifier modifier = (Modifier) arg0;
                w2.Modifier2 modifier2 = (w2.Modifier2) arg1;
                ComposableLambda composableLambda2 = ui.onboarding.OnboardingDefaults.bottomContent;
                ComposableLambda composableLambda = (ComposableLambda) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.analytics7.DayItemBottomBar.bottomBar(modifier, modifier2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Bitmap bitmap = (Bitmap) arg0;
                Function0 onTap = (Function0) arg1;
                Function1 onLongPress = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.journey.DayScreenKt.WidgetPreview(bitmap, onTap, onLongPress, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Same shape as case 3: a content object, a Function0 callback and a Modifier, in that
            // slot order.
            case 20: {
                LearningBook book = (LearningBook) arg0;
                Function0 onBack = (Function0) arg1;
                Modifier modifier = (Modifier) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.learning.BookReaderKt.BookTitleSection(book, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier = (Modifier) arg0;
                o1.NavArgs navArgs = (o1.NavArgs) arg1;
                Function1 builder = (Function1) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // The argument order differs here: a fixed RecomposeScopeImplKt.updateChangedFlags(1) comes before the stored
                // changedFlags, which is navHost's last argument.
                o1.NavGraphKt.navHost(modifier, navArgs, builder, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
            // Unlike case 21, this case uses the standard flags path; arg0 is the route as an
            // o1.NavArgs and arg1 is a Modifier.
            case 22: {
                o1.NavArgs route = (o1.NavArgs) arg0;
                Modifier enterTransition = (Modifier) arg1;
                ComposableLambda content = (ComposableLambda) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                o1.NavGraphKt.navEntry(route, enterTransition, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Same slot pattern as case 22, with an app.classify.Route and an i3.Dialog2 in front
            // of the content lambda.
            case 23: {
                app.classify.Route route = (app.classify.Route) arg0;
                i3.Dialog2 dialogProperties = (i3.Dialog2) arg1;
                ComposableLambda content = (ComposableLambda) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.journey.DayScreenKt.SectionContent(route, dialogProperties, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                List array = (List) arg0;
                Function1 onDaySelected = (Function1) arg1;
                Function0 onDismiss = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // changedFlags goes first, unmodified, and a fixed 3505 goes through RecomposeScopeImplKt.updateChangedFlags in
                // the usual flags position.
                app.login.LoginScreenKt.FrequencyPickerDialog(changedFlags, array, onDaySelected, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            }
            // Cases 25 and 26 both start from a subscription.PromptState in arg0 but differ after
            // that: case 25 has an email String in arg2, and case 26 has a MutableState in arg1.
            case 25: {
                subscription.PromptState prompt = (subscription.PromptState) arg0;
                Function1 onEmailChange = (Function1) arg1;
                String email = (String) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.quote.ui.AuthScreens.emailEntryScreen(prompt, onEmailChange, email, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                subscription.PromptState promptState = (subscription.PromptState) arg0;
                MutableState mutableState = (MutableState) arg1;
                Function0 onTap = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.ui.shared.UiHelpersKt.InviteCodeSection(promptState, mutableState, onTap, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Two Function0 slots sit side by side: arg1 reaches PopupSheet as onDismiss and arg2
            // as onPickerTap, so their order at construction matters.
            case 27: {
                app.journal.NavigationViewModel navigationViewModel = (app.journal.NavigationViewModel) arg0;
                Function0 onDismiss = (Function0) arg1;
                Function0 onPickerTap = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.home.PopupSheetKt.PopupSheet(navigationViewModel, onDismiss, onPickerTap, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The slots are read out of order to match the constructor fixed to selector 28: first
            // the title String from arg1, then the UserState from arg2, then the list from arg0.
            case 28: {
                String str = (String) arg1;
                UserState userState = (UserState) arg2;
                List list = (List) arg0;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.progress3.ProgressComponents.renderHabitAttributes(str, userState, list, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Selector 29 and above, or any negative selector, ends here and shows the reward
            // card.
            default: {
                app.progress.ActivationQuestReward activationQuestReward = (app.progress.ActivationQuestReward) arg0;
                app.streak.SearchState searchState = (app.streak.SearchState) arg1;
                Function0 handleClaimReward = (Function0) arg2;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                app.streak.QuestScreens.rewardCard(activationQuestReward, searchState, handleClaimReward, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed to selector 28; items go to arg0 and title to arg1, so renderHabitAttributes receives
     * them as (title, userState, items).
     */
    public SwitchComposeLambda(int changedFlags, String title, List items, UserState userState) {
        this.selector = 28;
        this.arg1 = title;
        this.arg2 = userState;
        this.arg0 = items;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor with the selector last; list, first and second fill arg0 to arg2 in
     * order.
     */
    public SwitchComposeLambda(int changedFlags, List list, Object first, Object second, int defaultFlags, int selector) {
        this.selector = selector;
        this.changedFlags = changedFlags;
        this.arg0 = list;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Fixed to selector 21; the last int parameter, changedFlags, is the value that case 21 passes
     * to navHost as its final argument.
     */
    public SwitchComposeLambda(Modifier modifier, o1.NavArgs navArgs, Function1 builder, int changed, int changedFlags) {
        this.selector = 21;
        this.arg0 = modifier;
        this.arg1 = navArgs;
        this.arg2 = builder;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed to selector 18. arg1 holds a w2.Modifier2, a different type from the Modifier in
     * arg0, and case 18 casts each one accordingly.
     */
    public SwitchComposeLambda(Modifier modifier, w2.Modifier2 extendedFabConfig, ComposableLambda bottomContent, int changedFlags) {
        this.selector = 18;
        ComposableLambda defaultContent = ui.onboarding.OnboardingDefaults.bottomContent;
        this.arg0 = modifier;
        this.arg1 = extendedFabConfig;
        this.arg2 = bottomContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed to selector 1, with changedFlags as the second parameter; title and modifier go to
     * arg1 and arg2, in the order case 1 casts them.
     */
    public SwitchComposeLambda(app.cyvaro.ui.ThemeStyle style, int changedFlags, String title, Modifier modifier, int defaultFlags) {
        this.selector = 1;
        this.arg0 = style;
        this.changedFlags = changedFlags;
        this.arg1 = title;
        this.arg2 = modifier;
    }

    /**
     * Fixed to selector 13: the icon vector, label and click handler fill arg0 to arg2 in order.
     */
    public SwitchComposeLambda(v3.ImageVector iconVector, String label, Function0 onClick, int changedFlags) {
        this.selector = 13;
        app.cyvaro.ui.ThemeStyle LocalThemeStyle = app.cyvaro.ui.ThemeStyle.Brutalist;
        this.arg0 = iconVector;
        this.arg1 = label;
        this.arg2 = onClick;
        this.changedFlags = changedFlags;
    }
}
