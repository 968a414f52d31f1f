/*
 * Click handler for a subscription-cancel flow, built with one of two constructors that fix kind
 * and what target holds. Kind 0 logs the tap and, when StatsigManager reports the cancellation
 * survey as enabled, sets a flag to show it; otherwise it cancels straight away. Kind 1 clears
 * subscriptionType, fires an analytics event on a separate IO scope and then cancels. Both cancel
 * paths end in ComposeScopeOps.cancelSubscription, which gets the shared context and scope plus
 * three callbacks built over the captured states.
 */
package app.ui5;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.util.Log;

import app.billing.AuthenticationManager;
import app.dispatch.CommonUtils;
import app.progress.AnalyticsEventCoroutine;
import build.designand.cyvaro.data.AppUser;

import app.analytics5.StatsigManager;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import yv.ComposeScopeOps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CancelSubscriptionAction implements Function0 {
  // 0 = cancel button: show the survey or cancel directly
  // 1 = close, log an analytics event and cancel
  public final int kind;

  public final boolean isStripeSubscription;
  public final Context context;
  public final CoroutineScope scope;
  public final MutableState subscriptionType;
  public final MutableState user;
  public final MutableState snackbarMessage;
  public final MutableState cancelling;
  public final MutableState stripeCustomerId;
  /**
   * Holds the survey-submitting MutableState for kind 0 and the AuthenticationManager for kind 1;
   * invoke casts it by kind, so each must stay paired with its constructor.
   */
  public final Object target;

  public CancelSubscriptionAction(
      boolean isStripeSubscription,
      MutableState subscriptionType,
      MutableState user,
      MutableState snackbarMessage,
      Context context,
      CoroutineScope scope,
      MutableState cancelling,
      MutableState stripeCustomerId,
      MutableState cancellationSurveySubmitting) {
    this.kind = 0;
    this.isStripeSubscription = isStripeSubscription;
    this.subscriptionType = subscriptionType;
    this.user = user;
    this.snackbarMessage = snackbarMessage;
    this.context = context;
    this.scope = scope;
    this.cancelling = cancelling;
    this.stripeCustomerId = stripeCustomerId;
    this.target = cancellationSurveySubmitting;
  }

  public CancelSubscriptionAction(
      AuthenticationManager manager,
      Context context,
      CoroutineScope scope,
      boolean isStripeSubscription,
      MutableState subscriptionType,
      MutableState user,
      MutableState snackbarMessage,
      MutableState cancelling,
      MutableState stripeCustomerId) {
    this.kind = 1;
    this.target = manager;
    this.context = context;
    this.scope = scope;
    this.isStripeSubscription = isStripeSubscription;
    this.subscriptionType = subscriptionType;
    this.user = user;
    this.snackbarMessage = snackbarMessage;
    this.cancelling = cancelling;
    this.stripeCustomerId = stripeCustomerId;
  }

  public @Override Object invoke() {
    if (kind == 1) {
      AuthenticationManager manager = (AuthenticationManager) target;
      subscriptionType.setValue(Boolean.FALSE);

      boolean isStripeSubscription = this.isStripeSubscription;
      String customerId = null;
      // Only Stripe subscriptions send a customer id; when the user or its id is null the literal
      // test id is sent instead, and non-Stripe cancels pass null.
      if (isStripeSubscription) {
        AppUser currentUser = (AppUser)this.user.getValue();
        customerId = currentUser != null ? currentUser.getStripe_customer_id() : null;
        if (customerId == null) {
          customerId = "test_customer_id";
        }
      }
      // In this path the cancel reason is read from snackbarMessage, while kind 0 reads it from
      // cancelling.
      String reason = (String)snackbarMessage.getValue();
      DayItemWrapper dayItemWrapper = new DayItemWrapper(cancelling, 13);
      DayItemWrapper dayItemWrapper2 = new DayItemWrapper(snackbarMessage, 14);
      // When run, variant 25 sets stripeCustomerId through ComposeScopeOps.setFlagValue with true.
      FlagSetterAction flagSetter = new FlagSetterAction(stripeCustomerId, 25);

      // The user is read from the flow twice, once for the id and once for the product id, which
      // is resolved to a name first; either may be null and is passed on as such.
      AppUser appUser = (AppUser)manager.getAppUserFlow().getValue();
      String userId = appUser != null ? appUser.getId() : null;
      AppUser productUser = (AppUser)manager.getAppUserFlow().getValue();
      String skippedProduct = ComposeScopeOps.resolveProductName(productUser != null ? productUser.getProduct_id() : null);
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // The event runs in a new IO-bound scope, not the captured scope, so it has its own lifetime
      // and launch returns without waiting, letting cancellation go ahead at once.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsEventCoroutine(userId, skippedProduct, null, 1));
      ComposeScopeOps.cancelSubscription(context,
      scope, isStripeSubscription, customerId, reason, dayItemWrapper, dayItemWrapper2, flagSetter);
      return Unit.INSTANCE;
    }
    MutableState surveyFlag = (MutableState)target;
    Object mode = subscriptionType.getValue();
    AppUser currentUser = (AppUser)user.getValue();
    String currentCustomerId = currentUser != null ? currentUser.getStripe_customer_id() : null;
    boolean isStripeSubscription = this.isStripeSubscription;
    Log.d("SubscriptionDetailsView",
        "[CANCEL BUTTON] Clicked - isStripe=" + isStripeSubscription + ", mode=" + mode + ", stripe_customer_id=" + currentCustomerId);
    // The survey setting is queried on every tap rather than captured when the action is built.
    boolean surveyEnabled = StatsigManager.isCancellationSurveyEnabled();
    CommonUtils.INSTANCE.logFlag("Cancel tapped - surveyEnabled: ", "SubscriptionDetails", surveyEnabled);
    if (surveyEnabled) {
      Log.d("SubscriptionDetails", "Showing cancellation survey");
      Log.d("SubscriptionDetailsView", "[CANCEL BUTTON] Showing survey");
      // This branch only sets the survey flag and starts no cancellation.
      ComposeScopeOps.setFlagChecked(snackbarMessage, true);
    } else {
      Log.d("SubscriptionDetails", "Skipping survey, proceeding to cancellation");
      Log.d("SubscriptionDetailsView", "[CANCEL BUTTON] Proceeding directly to cancellation");
      String customerId;
      if (isStripeSubscription) {
        AppUser stripeUser = (AppUser)user.getValue();
        customerId = stripeUser != null ? stripeUser.getStripe_customer_id() : null;
        if (customerId == null) customerId = "test_customer_id";
      } else {
        customerId = null;
      }
      // Here the reason comes from cancelling, and the callbacks wrap stripeCustomerId, cancelling
      // and the survey state, where variant 22 calls setFlagValue with true.
      String reason = (String)cancelling.getValue();
      DayItemWrapper dayItemWrapper = new DayItemWrapper(stripeCustomerId, 9);
      DayItemWrapper dayItemWrapper2 = new DayItemWrapper(cancelling, 10);
      FlagSetterAction flagSetter = new FlagSetterAction(surveyFlag, 22);
      ComposeScopeOps.cancelSubscription(context,
      scope, isStripeSubscription, customerId, reason, dayItemWrapper, dayItemWrapper2, flagSetter);
    }
    return Unit.INSTANCE;
}
}
