/*
 * Packs the arguments of one of twenty composable calls into a single Function2 object, so the
 * call can be made later with just a Composer and an int. A constructor fixes classId and fills
 * four object slots and two int slots. invoke(Object, Object) unboxes its arguments, and the typed
 * invoke then switches on classId, casts the slots back and calls the matching composable. What
 * each slot means depends on classId: in some cases firstInt is data and secondInt carries the
 * change flags, and in others firstInt carries the flags and secondInt is passed through as a
 * trailing int. The slots are final, so a given instance always makes the same call with the same
 * captured references.
 */
package app.ui2;

import android.app.Activity;

import app.analytics3.ScoreSystemManager;
import app.content.BadgeShape;
import app.dayplan.ui.DashboardViewModel;
import app.featureflags.DarkModeViewModel;
import app.featureflags.ExperimentVariant;
import app.focus.RankTier;
import app.focus.TierColors;
import app.habits.ui.HabitUi;
import app.journey2.JourneyViewModel;
import app.login.LoginScreenKt;
import app.onboarding.ProgramStyle;
import app.payment.PaymentViewModel;
import app.program.ComposeScopeOps;
import app.progress.ActivationQuestReward;
import app.cyvaro.ui.ThemeStyle;
import app.screens.AffirmationScreens;
import app.share.FriendshipInvite;
import app.streak.QuestScreens;
import app.streak.SearchState;
import app.ui.AppHelpers;
import app.ui.habit.DayComposables;
import app.ui.shared.UiHelpersKt;
import app.ui8.AppComposables;
import app.ui8.FeedbackScreens;
import app.ui8.GoalComponents;
import app.ui8.StreakScreens;
import build.designand.cyvaro.data.model.userState.UserState;
import com.google.android.gms.internal.play_billing.a0_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2 {
   // selects which composable this lambda invokes
   public final int classId;
   /**
    * Carries the change flags, with bit 0 ORed in before updateChangedFlags, in cases 0, 1, 3, 5,
    * 9, 17, 18 and default. In cases 2, 4, 6, 7, 8 and 10 to 16 it is passed as a plain data
    * argument instead.
    */
   public final int firstInt;
   /**
    * Passed as a trailing int after the flags in cases 0, 1, 3, 5, 9, 17, 18 and default. It is
    * ORed with 1 and used as the flags in cases 2, 4, 7, 8 and 10 to 16, and passed as plain data
    * in case 6.
    */
   public final int secondInt;
   /**
    * The object slots are typed Object because each classId stores a different type in them. A
    * value of the wrong type only fails, with ClassCastException, when the typed invoke casts it,
    * and null passes every cast and reaches the composable as null.
    */
   public final Object first;
   public final Object second;
   /**
    * The type of this slot varies widely by case: case 1 reads it as a List, case 4 as a
    * Function1, case 9 as an Activity and case 17 as a ProgramStyle.
    */
   public final Object third;
   public final Object fourth;

   /**
    * Fixes classId 6, which hands both ints to HabitDashboard as data. The date, view model and
    * two callbacks fill first to fourth in the order case 6 reads them.
    */
   public ActionLambda3(int firstInt, int secondInt, LocalDate date, JourneyViewModel viewModel, Function1 onFirst, Function1 onSecond, int flags) {
      super();
      this.classId = 6;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.first = date;
      this.second = viewModel;
      this.third = onFirst;
      this.fourth = onSecond;
   }

   /**
    * Its parameter order matches cases whose callee takes the leading int first and then first to
    * fourth in order, such as 4, 8, 10, 12, 13 and 16; in those cases secondInt becomes the flags.
    */
   public ActionLambda3(int firstInt, Object first, Object second, Object third, Object fourth, int secondInt, int classId) {
      super();
      this.classId = classId;
      this.firstInt = firstInt;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 7. Text goes to first and the modifier to second, so AffirmationCard receives
    * modifier, helpers, firstInt, text and view model in that order, with secondInt as the flags.
    */
   public ActionLambda3(Modifier modifier, UiHelpersKt helpers, int firstInt, String text, DarkModeViewModel viewModel, int secondInt) {
      super();
      this.classId = 7;
      this.second = modifier;
      this.third = helpers;
      this.firstInt = firstInt;
      this.first = text;
      this.fourth = viewModel;
      this.secondInt = secondInt;
   }

   /**
    * Fits cases 11 and 15, whose callee takes first, then firstInt, then a list read from second.
    */
   public ActionLambda3(Object first, int firstInt, List second, Object third, Object fourth, int secondInt, int classId) {
      super();
      this.classId = classId;
      this.first = first;
      this.firstInt = firstInt;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.secondInt = secondInt;
   }

   /**
    * Fits cases 17, 18 and default, which read first, third, fourth and then the modifier in
    * second, followed by firstInt as the flags and secondInt as the trailing int.
    */
   public ActionLambda3(Object first, Object third, Object fourth, Modifier modifier, int firstInt, int secondInt, int classId) {
      super();
      this.classId = classId;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Fits cases 0 and 9, which pass first to fourth in order, then firstInt as the flags and
    * secondInt as the trailing int.
    */
   public ActionLambda3(Object first, Object second, Object third, Object fourth, int firstInt, int secondInt, int classId) {
      super();
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 2. The subtitle goes to third and the modifier to second, so InviteFeatureCard
    * gets title, subtitle, firstInt, view model and modifier in that order, with secondInt as the
    * flags.
    */
   public ActionLambda3(String title, String subtitle, int firstInt, DarkModeViewModel viewModel, Modifier modifier, int secondInt) {
      super();
      this.classId = 2;
      this.first = title;
      this.third = subtitle;
      this.firstInt = firstInt;
      this.fourth = viewModel;
      this.second = modifier;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 14, where firstInt is passed between the state and the date as data and
    * secondInt supplies the flags.
    */
   public ActionLambda3(List list, UserState state, int firstInt, Date date, Function0 onClose, int secondInt) {
      super();
      this.classId = 14;
      this.first = list;
      this.second = state;
      this.firstInt = firstInt;
      this.third = date;
      this.fourth = onClose;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 1. Items are stored in third and the title in first, matching the argument
    * order drawArcBreakdown is called with: items, modifier, title, label.
    */
   public ActionLambda3(List items, Modifier modifier, String title, String label, int firstInt, int secondInt) {
      super();
      this.classId = 1;
      this.third = items;
      this.second = modifier;
      this.first = title;
      this.fourth = label;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 3. Theme goes to third and tier to fourth, which TierBadge reads ahead of the
    * text in first and the modifier in second.
    */
   public ActionLambda3(ThemeStyle theme, RankTier tier, String text, Modifier modifier, int firstInt, int secondInt) {
      super();
      this.classId = 3;
      this.third = theme;
      this.fourth = tier;
      this.first = text;
      this.second = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Fixes classId 5. The slot order that case reads (third, first, fourth, second) matches how
    * theme, text, onClick and modifier are stored here.
    */
   public ActionLambda3(ThemeStyle theme, String text, Function0 onClick, Modifier modifier, int firstInt, int secondInt) {
      super();
      this.classId = 5;
      this.third = theme;
      this.first = text;
      this.fourth = onClick;
      this.second = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Every branch, default included, makes the same cast and forward, so the real routing
      // happens in the typed invoke. changed must be a boxed Integer and composer a Composer, or a
      // ClassCastException is thrown before any composable runs.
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
      case 4:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 5:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 6:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 7:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 8:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 9:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 10:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 11:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 12:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 13:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 14:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 15:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 16:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 17:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      case 18:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
         break;
      default:
         this.invoke((Composer)composer, ((Integer)changed).intValue());
      }

      // Returns Unit.INSTANCE, because Function2 must return an Object and this lambda produces no
      // value.
      return Unit.INSTANCE;
   }

   /**
    * Any classId not listed, including negatives and values above 18, falls to default. The
    * default calls IconActionButton, which reads third as ImageVector.
    */
   public final void invoke(Composer composer, int changed) {
      // Flag example for case 0: with firstInt 6, the value 6 | 1 = 7 goes to updateChangedFlags;
      // with firstInt 7, the OR leaves 7. Either way bit 0 is set whatever value was stored.
      switch(this.classId) {
      case 0:
         // fourth must be a ComposableLambdaImpl here, not merely any Function2, or this cast
         // fails.
         SectionCards.SectionCard((String)this.first, (Modifier)this.second, (Function2)this.third, (ComposableLambdaImpl)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 1:
         SeasonScreensKt.drawArcBreakdown((List)this.third, (Modifier)this.second, (String)this.first, (String)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 2:
         FriendshipInvite.InviteFeatureCard((String)this.first, (String)this.third, this.firstInt, (DarkModeViewModel)this.fourth, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 3:
         TierColors.TierBadge((ThemeStyle)this.third, (RankTier)this.fourth, (String)this.first, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 4:
         AppHelpers.DashboardActions(this.firstInt, (Function0)this.first, (Function0)this.second, (Function1)this.third, (DashboardViewModel)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 5:
         a0_2.a((ThemeStyle)this.third, (String)this.first, (Function0)this.fourth, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 6:
         // Passes updateChangedFlags(1) rather than a stored value, because both stored ints are
         // arguments of HabitDashboard.
         DayComposables.HabitDashboard(this.firstInt, this.secondInt, (LocalDate)this.first, (JourneyViewModel)this.second, (Function1)this.third, (Function1)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 7:
         AffirmationScreens.AffirmationCard((Modifier)this.second, (UiHelpersKt)this.third, this.firstInt, (String)this.first, (DarkModeViewModel)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 8:
         a0_2.A(this.firstInt, (List)this.first, (Function1)this.second, (Function0)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 9:
         // third must hold an Activity and fourth a PaymentViewModel for this cast to succeed.
         LoginScreenKt.PurchaseOffer((Function0)this.first, (Function1)this.second, (Activity)this.third, (PaymentViewModel)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 10:
         ComposeScopeOps.DaySummary(this.firstInt, (String)this.first, (List)this.second, (UserState)this.third, (LocalDate)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 11:
         GoalComponents.buildSkillsStep((String)this.first, this.firstInt, (List)this.second, (Function1)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 12:
         // Case 12 requires first to be an ArrayList, while case 13 below accepts any List there;
         // both require second to be an ArrayList.
         FeedbackScreens.SuccessfulSuggestionsPage(this.firstInt, (ArrayList)this.first, (ArrayList)this.second, (Function1)this.third, (UserState)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 13:
         FeedbackScreens.FailedSuggestionsPage(this.firstInt, (List)this.first, (ArrayList)this.second, (Function1)this.third, (UserState)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 14:
         FeedbackScreens.DailyLessonContent((List)this.first, (UserState)this.second, this.firstInt, (Date)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 15:
         // All three of second, third and fourth must be ArrayList instances, not just List.
         FeedbackScreens.showWeeklyProgress((ScoreSystemManager)this.first, this.firstInt, (ArrayList)this.second, (ArrayList)this.third, (ArrayList)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 16:
         QuestScreens.questDayEntry(this.firstInt, (ActivationQuestReward)this.first, (SearchState)this.second, (Function0)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
         break;
      case 17:
         // Reads third before fourth and the modifier in second, the same order the (first, third,
         // fourth, modifier, ...) constructor takes them.
         HabitUi.HabitDetailScreen((List)this.first, (ProgramStyle)this.third, (Function0)this.fourth, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      case 18:
         AppComposables.quoteScreen((Function0)this.first, (ExperimentVariant)this.third, (BadgeShape)this.fourth, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
         break;
      default:
         StreakScreens.IconActionButton((String)this.first, (ImageVector)this.third, (Function0)this.fourth, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
      }

   }
}
