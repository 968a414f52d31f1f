/*
 * A single Function2 dispatcher for eight screen composables, chosen by $kind: TabContent,
 * MainScaffold, GoalsList, ProfileHeader, InfoDialog, ActionMenu, ProgressOverview and
 * DayStatusPanel, for kinds 0 through 7. Seven untyped slots, $first to $seventh, carry the
 * arguments. Each constructor fills them in its own order, and invoke casts them back by kind, so
 * a slot's type depends entirely on $kind. Kinds 3 to 6 have no dedicated constructor and are
 * built through the generic one, which must receive objects in the order its invoke case reads
 * them. The caller's changed argument is always ignored, and changed flags are rebuilt either from
 * $flags OR 1 or from a fixed constant.
 */
package app.settings;

import build.designand.cyvaro.data.model.userState.UserState;

import app.analytics3.MasteryLevelManager;

import app.billing.AuthenticationManager;
import app.billing.PremiumFeatureManager;

import app.dialogs.InfoDialogs;

import app.dimens.Attribute;

import app.featureflags.DarkModeViewModel;
import app.featureflags.FeatureFlagManager;
import app.featureflags.UnitFormatter;

import app.ui8.GoalComponents;
import app.goals.MenuComponents;
import app.goals.ProfileComponents;
import app.goals.ProgressComponents;

import app.home3.DayStatus;
import app.home3.HomeTab;
import app.home3.MainViewHelpers;
import app.home3.MainViewModel;

import app.progress.ActivationQuestManager;
import app.progress.DayItemManager;
import app.progress.ProgramDayManager;
import app.progress.UserStateViewModel;

import app.ui8.ScreenComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import x4.v_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
   /**
    * Values 0–6 have their own case; 7 and any other value reach the DayStatusPanel branch.
    */
   public final int $kind;
   /**
    * In kinds 1, 3, 4, 5 and 6 this is merged into the changed flags; in kinds 0, 2 and 7 it is
    * passed as a plain argument instead.
    */
   public final int $flags;
   /**
    * Holds the seventh argument slot. For kind 1 that is onSelect, for kinds 0, 2 and 7 an
    * onChange callback, and for kind 4 onDismiss.
    */
   public final Object $seventh;
   public final Object $first;
   public final Object $second;
   public final Object $third;
   public final Object $fourth;
   public final Object $fifth;
   public final Object $sixth;

   /**
    * Kind 2 drops the changed parameter. The fourth slot gets the Function0, while the Function1
    * goes to the seventh slot.
    */
   public ScreenContentLambda(int flags, List first, List second, List third, Function1 seventh, Function0 fourth, UnitFormatter fifth, PremiumFeatureManager sixth, int changed) {
      this.$kind = 2;
      this.$flags = flags;
      this.$first = first;
      this.$second = second;
      this.$third = third;
      this.$seventh = seventh;
      this.$fourth = fourth;
      this.$fifth = fifth;
      this.$sixth = sixth;
   }

   /**
    * Kind 0 drops the changed parameter and passes flags straight through to TabContent.
    */
   public ScreenContentLambda(Modifier modifier, MainViewModel viewModel, HomeTab tab, int flags, LocalDate date, Attribute attribute, MutableState state, Function1 onChange, int changed) {
      this.$kind = 0;
      this.$first = modifier;
      this.$second = viewModel;
      this.$third = tab;
      this.$flags = flags;
      this.$fourth = date;
      this.$fifth = attribute;
      this.$sixth = state;
      this.$seventh = onChange;
   }

   /**
    * The generic form stores the kind as given. For example, kind 3 expects a MutableIntState,
    * three Strings, a Function2, a List and a UserState, in that order. A wrong type fails only
    * when invoke casts it.
    */
   public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int flags, int kind) {
      this.$kind = kind;
      this.$first = first;
      this.$second = second;
      this.$third = third;
      this.$fourth = fourth;
      this.$fifth = fifth;
      this.$sixth = sixth;
      this.$seventh = seventh;
      this.$flags = flags;
   }

   /**
    * For kind 1, the title goes to $second and onSelect to $seventh, so the slots do not follow
    * parameter order.
    */
   public ScreenContentLambda(v_2 controller, Function1 onSelect, String title, Function1 onChange, List items, Function0 onDismiss, Function2 content, int flags) {
      this.$kind = 1;
      this.$first = controller;
      this.$seventh = onSelect;
      this.$second = title;
      this.$third = onChange;
      this.$fourth = items;
      this.$fifth = onDismiss;
      this.$sixth = content;
      this.$flags = flags;
   }

   /**
    * For kind 7, onConfirm and onDismiss go to the fifth and sixth slots and onChange to the
    * seventh; the changed parameter is dropped.
    */
   public ScreenContentLambda(DayStatus status, DayItemManager dayItems, UserStateViewModel userState, DarkModeViewModel darkMode, int flags, Function1 onChange, Function0 onConfirm, Function0 onDismiss, int changed) {
      this.$kind = 7;
      this.$first = status;
      this.$second = dayItems;
      this.$third = userState;
      this.$fourth = darkMode;
      this.$flags = flags;
      this.$seventh = onChange;
      this.$fifth = onConfirm;
      this.$sixth = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$kind) {
         case 0: {
            Modifier modifier = (Modifier) this.$first;
            MainViewModel viewModel = (MainViewModel) this.$second;
            HomeTab tab = (HomeTab) this.$third;
            LocalDate date = (LocalDate) this.$fourth;
            Attribute attribute = (Attribute) this.$fifth;
            MutableState state = (MutableState) this.$sixth;
            Function1 onChange = (Function1) this.$seventh;
            Composer composer = (Composer) composerArg;
            // Uses the constant 7 rather than $flags, which is passed to TabContent as its own
            // argument.
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            TabScreens.TabContent(modifier, viewModel, tab, this.$flags, date, attribute, state, onChange, composer, changed);
            break;
         }
         case 1: {
            v_2 controller = (v_2) this.$first;
            Function1 onSelect = (Function1) this.$seventh;
            String title = (String) this.$second;
            Function1 onChange = (Function1) this.$third;
            List items = (List) this.$fourth;
            Function0 onDismiss = (Function0) this.$fifth;
            Function2 content = (Function2) this.$sixth;
            Composer composer = (Composer) composerArg;
            // ORing in 1 makes a $flags of 6 become updateChangedFlags(7), and a $flags of 0
            // become updateChangedFlags(1).
            ScreenComposables.MainScaffold(controller, onSelect, title, onChange, items, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
            break;
         }
         case 2: {
            List first = (List) this.$first;
            List second = (List) this.$second;
            List third = (List) this.$third;
            Function1 onChange = (Function1) this.$seventh;
            Function0 onClick = (Function0) this.$fourth;
            UnitFormatter formatter = (UnitFormatter) this.$fifth;
            PremiumFeatureManager premium = (PremiumFeatureManager) this.$sixth;
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            // $flags leads the argument list, while the changed value comes from the constant 1.
            GoalComponents.GoalsList(this.$flags, first, second, third, onChange, onClick, formatter, premium, composer, changed);
            break;
         }
         case 3: {
            MutableIntState intState = (MutableIntState) this.$first;
            String first = (String) this.$second;
            String second = (String) this.$third;
            String third = (String) this.$fourth;
            Function2 content = (Function2) this.$fifth;
            List items = (List) this.$sixth;
            UserState state = (UserState) this.$seventh;
            Composer composer = (Composer) composerArg;
            // The seventh slot must hold a UserState here, which differs from every other kind.
            ProfileComponents.ProfileHeader(intState, first, second, third, content, items, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
            break;
         }
         case 4: {
            String first = (String) this.$first;
            String second = (String) this.$second;
            String third = (String) this.$third;
            String fourth = (String) this.$fourth;
            List items = (List) this.$fifth;
            Function2 content = (Function2) this.$sixth;
            Function0 onDismiss = (Function0) this.$seventh;
            Composer composer = (Composer) composerArg;
            // All four leading slots are read as Strings, so a null or non-String value in any of
            // them fails at the cast.
            InfoDialogs.InfoDialog(first, second, third, fourth, items, content, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
            break;
         }
         case 5: {
            Function0 first = (Function0) this.$first;
            Function0 second = (Function0) this.$second;
            Function0 third = (Function0) this.$third;
            Function0 fourth = (Function0) this.$fourth;
            Function0 fifth = (Function0) this.$fifth;
            Function0 sixth = (Function0) this.$sixth;
            Function0 seventh = (Function0) this.$seventh;
            Composer composer = (Composer) composerArg;
            // The seven callbacks are passed in slot order, first to seventh, unlike kinds 1, 2
            // and 7, which reorder their slots.
            MenuComponents.ActionMenu(first, second, third, fourth, fifth, sixth, seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
            break;
         }
         case 6: {
            FeatureFlagManager featureFlags = (FeatureFlagManager) this.$first;
            AuthenticationManager authManager = (AuthenticationManager) this.$second;
            List items = (List) this.$third;
            ProgramDayManager programDays = (ProgramDayManager) this.$fourth;
            DayItemManager dayItems = (DayItemManager) this.$fifth;
            ActivationQuestManager quests = (ActivationQuestManager) this.$sixth;
            MasteryLevelManager mastery = (MasteryLevelManager) this.$seventh;
            Composer composer = (Composer) composerArg;
            // Every slot holds a different manager or list, each cast to its exact type.
            ProgressComponents.ProgressOverview(featureFlags, authManager, items, programDays, dayItems, quests, mastery, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
            break;
         }
         default: {
            DayStatus status = (DayStatus) this.$first;
            DayItemManager dayItems = (DayItemManager) this.$second;
            UserStateViewModel userState = (UserStateViewModel) this.$third;
            DarkModeViewModel darkMode = (DarkModeViewModel) this.$fourth;
            Function1 onChange = (Function1) this.$seventh;
            Function0 onConfirm = (Function0) this.$fifth;
            Function0 onDismiss = (Function0) this.$sixth;
            Composer composer = (Composer) composerArg;
            // A fixed constant supplies the changed flags, while $flags goes to DayStatusPanel as
            // a plain argument.
            int changed = RecomposeScopeImplKt.updateChangedFlags(14357057);
            MainViewHelpers.DayStatusPanel(status, dayItems, userState, darkMode, this.$flags, onChange, onConfirm, onDismiss, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
