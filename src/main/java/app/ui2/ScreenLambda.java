/*
 * Captures the ten arguments of one of five screen composables in a Function2, so the screen can
 * be called later with just a Composer and an int. Each constructor fixes classId to a literal
 * from 0 to 4 and spreads its values over nine slots plus intArg. The typed invoke switches on
 * classId, casts the slots back and calls the screen with a fixed flag constant. The meaning of
 * each slot depends on classId: ninth, for example, is a Modifier for 0, 1 and 4, a UserState for
 * 2 and a Function2 for 3.
 */
package app.ui2;

import app.day.DayScreenKt;
import app.habit2.ScoreViewModel;
import app.home.HomeViewModel;
import app.pillars.PillarScreens;
import app.pillars.ProgressState;
import app.program.ComposeScopeOps;
import app.cyvaro.ui.ThemeStyle;
import app.toast.ToastQueue;
import app.ui8.FeedbackScreens;
import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.model.userState.UserState;
import build.designand.cyvaro.data.program.ProgressData;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
   // selects which composable this lambda invokes
   public final int classId;
   /**
    * Passed as a plain argument in every case; it never feeds the flags.
    */
   public final int intArg;
   /**
    * These slots hold different types per classId, so a wrong type only surfaces as a
    * ClassCastException when invoke runs, and null passes straight through the casts.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   /**
    * seventh is typed Function, so only callbacks assignable to that type can be stored here. Every
    * constructor puts its Function0 or Function2 callback into this slot.
    */
   public final Function seventh;
   public final Object eighth;
   public final Object ninth;

   /**
    * Items go to sixth and otherItems to first. ProgramOverview reads sixth before first, so
    * swapping these two assignments would swap the two lists it receives.
    */
   public ScreenLambda(int intArg, List items, List otherItems, String title, String subtitle, String label, LocalDate date, ProgressData progressData, UserState state, Function0 onBack, int changed) {
      super();
      this.classId = 2;
      this.intArg = intArg;
      this.sixth = items;
      this.first = otherItems;
      this.second = title;
      this.third = subtitle;
      this.fourth = label;
      this.fifth = date;
      this.eighth = progressData;
      this.ninth = state;
      this.seventh = onBack;
   }

   /**
    * The only constructor that sets classId 4, which is the value that reaches the default branch.
    * The three callbacks land in seventh, fourth, fifth and eighth, in the order PillarsContent
    * reads them.
    */
   public ScreenLambda(ProgressState progressState, int intArg, UserState state, List items, List otherItems, Modifier modifier, Function0 onBack, Function1 onFirst, Function1 onSecond, Function2 onThird, int changed) {
      super();
      this.classId = 4;
      this.first = progressState;
      this.intArg = intArg;
      this.second = state;
      this.sixth = items;
      this.third = otherItems;
      this.ninth = modifier;
      this.seventh = onBack;
      this.fourth = onFirst;
      this.fifth = onSecond;
      this.eighth = onThird;
   }

   /**
    * onSecond is stored in ninth, since seventh carries onDismiss. RecomposeScope reads ninth as
    * the second Function2 and seventh and eighth as the dismiss and confirm callbacks.
    */
   public ScreenLambda(ScoreViewModel viewModel, List items, List otherItems, UserState state, User user, int intArg, Function2 onFirst, Function2 onSecond, Function0 onDismiss, Function0 onConfirm, int changed) {
      super();
      this.classId = 3;
      this.first = viewModel;
      this.sixth = items;
      this.second = otherItems;
      this.third = state;
      this.fourth = user;
      this.intArg = intArg;
      this.fifth = onFirst;
      this.ninth = onSecond;
      this.seventh = onDismiss;
      this.eighth = onConfirm;
   }

   /**
    * Fixes classId 0, in which all three texts and the list fill third to sixth in the order
    * showPausedHabits takes them.
    */
   public ScreenLambda(ThemeStyle theme, String title, int intArg, String firstText, String secondText, String thirdText, List items, Function0 onFirst, Function0 onSecond, Modifier modifier, int changed) {
      super();
      this.classId = 0;
      this.first = theme;
      this.second = title;
      this.intArg = intArg;
      this.third = firstText;
      this.fourth = secondText;
      this.fifth = thirdText;
      this.sixth = items;
      this.seventh = onFirst;
      this.eighth = onSecond;
      this.ninth = modifier;
   }

   /**
    * Fixes classId 1. onThird, a Function2, goes into the Function-typed seventh slot, while the
    * other callbacks use fifth, sixth and eighth.
    */
   public ScreenLambda(HomeViewModel viewModel, int intArg, ToastQueue toasts, Map values, LazyListState param, Modifier modifier, Function2 onFirst, Function1 onSecond, Function2 onThird, Function2 onFourth, int changed) {
      super();
      this.classId = 1;
      this.first = viewModel;
      this.intArg = intArg;
      this.second = toasts;
      this.third = values;
      this.fourth = param;
      this.ninth = modifier;
      this.fifth = onFirst;
      this.sixth = onSecond;
      this.seventh = onThird;
      this.eighth = onFourth;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Each branch performs the same unboxing and forward; a non-Integer changed or non-Composer
      // composer throws ClassCastException here.
      switch(this.classId) {
      case 0:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 1:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 2:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 3:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      default:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
      }

      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Each case passes a fixed constant to updateChangedFlags instead of a stored value, so
      // every call made through one classId uses the same flags.
      switch(this.classId) {
      case 0:
         SeasonScreensKt.showPausedHabits((ThemeStyle)this.first, (String)this.second, this.intArg, (String)this.third, (String)this.fourth, (String)this.fifth, (List)this.sixth, (Function0)this.seventh, (Function0)this.eighth, (Modifier)this.ninth, composer, RecomposeScopeImplKt.updateChangedFlags(433));
         break;
      case 1:
         DayScreenKt.DayContent((HomeViewModel)this.first, this.intArg, (ToastQueue)this.second, (Map)this.third, (LazyListState)this.fourth, (Modifier)this.ninth, (Function2)this.fifth, (Function1)this.sixth, (Function2)this.seventh, (Function2)this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
         break;
      case 2:
         ComposeScopeOps.ProgramOverview(this.intArg, (List)this.sixth, (List)this.first, (String)this.second, (String)this.third, (String)this.fourth, (LocalDate)this.fifth, (ProgressData)this.eighth, (UserState)this.ninth, (Function0)this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 3:
         FeedbackScreens.RecapDialog((ScoreViewModel)this.first, (List)this.sixth, (List)this.second, (UserState)this.third, (User)this.fourth, this.intArg, (Function2)this.fifth, (Function2)this.ninth, (Function0)this.seventh, (Function0)this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      // Reached only with classId 4, because each constructor assigns a literal from 0 to 4 and
      // cases 0 to 3 are handled above.
      default:
         PillarScreens.PillarsContent((ProgressState)this.first, this.intArg, (UserState)this.second, (List)this.sixth, (List)this.third, (Modifier)this.ninth, (Function0)this.seventh, (Function1)this.fourth, (Function1)this.fifth, (Function2)this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(805502977));
      }

   }
}
