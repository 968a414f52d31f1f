/*
 * A click handler whose $action picks one effect on the captured MainViewModel, out of seven
 * branches. Actions 0 and 1 queue a dialog with a SubscriptionStatus. Action 2 starts a session
 * coroutine and navigates to the intro. Actions 3 and 4 dismiss the popup, and 5 marks it checked
 * before dismissing. Every other value launches a SettingsCallbackTask in the HabitProofViewModel
 * scope.
 */
package app.settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.billing.AuthenticationManager;
import app.journal.NavigationState;

import app.home3.MainViewModel;

import app.settings2.HabitProofViewModel;
import app.settings2.SettingsCallbackTask;

import app.share.SessionRefreshContinuation;

import app.billing.SubscriptionStatus;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class MenuActionCallback implements Function0 {
   public final int $action;
   public final MainViewModel $viewModel;

   public MenuActionCallback(int action, MainViewModel viewModel) {
      this.$action = action;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.$action) {
         case 0:
            this.$viewModel.dialogQueue.show(SubscriptionStatus.RESET_ACHIEVEMENT);
            break;
         case 1:
            this.$viewModel.dialogQueue.show(SubscriptionStatus.WIDGET_ONBOARDING);
            break;
         case 2: {
            MainViewModel viewModel = this.$viewModel;
            AuthenticationManager authManager = viewModel.authManager;
            // The launch returns at once, so navigation runs without waiting for the session
            // coroutine to finish.
            BuildersKt.launch(authManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshContinuation(authManager, null, 3));
            viewModel.navigator.navigateTo(NavigationState.INTRO);
            break;
         }
         case 3:
            // Actions 3 and 4 do exactly the same thing.
            this.$viewModel.popup.dismiss();
            break;
         case 4:
            this.$viewModel.popup.dismiss();
            break;
         case 5: {
            MainViewModel viewModel = this.$viewModel;
            // The checked state is set before dismiss, so it is already recorded when the popup
            // closes.
            viewModel.popup.setChecked(true);
            viewModel.popup.dismiss();
            break;
         }
         // Reached by any action outside 0–5.
         default: {
            HabitProofViewModel proofViewModel = this.$viewModel.habitProofViewModel;
            BuildersKt.launch(proofViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCallbackTask(proofViewModel, null, null, 1));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
