/*
 * Supplies the view-model component's two maps: an empty assisted map, and a map from view-model
 * class names to providers. The constructor builds 39 SingletonBindingFactory objects over the
 * shared singleton component and keeps them in fields. Each getHiltViewModelMap() call assembles a
 * new map from those fields plus ten providers read from the singleton component, then wraps it
 * for lookups by class. The factories are made once per component, so every map built by one
 * component hands out the same provider objects.
 */
package build.designand.cyvaro;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

/**
 * Overrides only the two map accessors below, and the constructor does all the setup, so an
 * instance needs no further calls before use.
 */
public final class ViewModelCImpl extends ViewModelEntryPointComponent {
  /**
   * Shared with every factory below, and read again on each map build to fetch the ten
   * singleton-level providers.
   */
  public final DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  /**
   * The numeric suffix matches the second constructor argument, so viewModelFactory7 was built
   * with index 7; these final fields cannot be reassigned after construction.
   */
  public final SingletonBindingFactory viewModelFactory0;

  public final SingletonBindingFactory viewModelFactory1;

  public final SingletonBindingFactory viewModelFactory2;

  public final SingletonBindingFactory viewModelFactory3;

  public final SingletonBindingFactory viewModelFactory4;

  public final SingletonBindingFactory viewModelFactory5;

  public final SingletonBindingFactory viewModelFactory6;

  public final SingletonBindingFactory viewModelFactory7;

  public final SingletonBindingFactory viewModelFactory8;

  public final SingletonBindingFactory viewModelFactory9;

  public final SingletonBindingFactory viewModelFactory10;

  public final SingletonBindingFactory viewModelFactory11;

  public final SingletonBindingFactory viewModelFactory12;

  public final SingletonBindingFactory viewModelFactory13;

  public final SingletonBindingFactory viewModelFactory14;

  public final SingletonBindingFactory viewModelFactory15;

  public final SingletonBindingFactory viewModelFactory16;

  public final SingletonBindingFactory viewModelFactory17;

  public final SingletonBindingFactory viewModelFactory18;

  public final SingletonBindingFactory viewModelFactory19;

  public final SingletonBindingFactory viewModelFactory20;

  public final SingletonBindingFactory viewModelFactory21;

  public final SingletonBindingFactory viewModelFactory22;

  public final SingletonBindingFactory viewModelFactory23;

  public final SingletonBindingFactory viewModelFactory24;

  public final SingletonBindingFactory viewModelFactory25;

  public final SingletonBindingFactory viewModelFactory26;

  public final SingletonBindingFactory viewModelFactory27;

  public final SingletonBindingFactory viewModelFactory28;

  public final SingletonBindingFactory viewModelFactory29;

  public final SingletonBindingFactory viewModelFactory30;

  public final SingletonBindingFactory viewModelFactory31;

  public final SingletonBindingFactory viewModelFactory32;

  public final SingletonBindingFactory viewModelFactory33;

  public final SingletonBindingFactory viewModelFactory34;

  public final SingletonBindingFactory viewModelFactory35;

  public final SingletonBindingFactory viewModelFactory36;

  public final SingletonBindingFactory viewModelFactory37;

  public final SingletonBindingFactory viewModelFactory38;

  /**
   * Builds all 39 factories eagerly, one for each index from 0 through 38, each over the same
   * singleton component passed in.
   */
  public ViewModelCImpl(DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      DaggerMainApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;

    // Only the index differs between these calls. The third argument is 1 in every one, and what
    // the index and that argument select is worked out inside SingletonBindingFactory.
    this.viewModelFactory0 = new SingletonBindingFactory(singletonImpl, 0, 1);
    this.viewModelFactory1 = new SingletonBindingFactory(singletonImpl, 1, 1);
    this.viewModelFactory2 = new SingletonBindingFactory(singletonImpl, 2, 1);
    this.viewModelFactory3 = new SingletonBindingFactory(singletonImpl, 3, 1);
    this.viewModelFactory4 = new SingletonBindingFactory(singletonImpl, 4, 1);
    this.viewModelFactory5 = new SingletonBindingFactory(singletonImpl, 5, 1);
    this.viewModelFactory6 = new SingletonBindingFactory(singletonImpl, 6, 1);
    this.viewModelFactory7 = new SingletonBindingFactory(singletonImpl, 7, 1);
    this.viewModelFactory8 = new SingletonBindingFactory(singletonImpl, 8, 1);
    this.viewModelFactory9 = new SingletonBindingFactory(singletonImpl, 9, 1);
    this.viewModelFactory10 = new SingletonBindingFactory(singletonImpl, 10, 1);
    this.viewModelFactory11 = new SingletonBindingFactory(singletonImpl, 11, 1);
    this.viewModelFactory12 = new SingletonBindingFactory(singletonImpl, 12, 1);
    this.viewModelFactory13 = new SingletonBindingFactory(singletonImpl, 13, 1);
    this.viewModelFactory14 = new SingletonBindingFactory(singletonImpl, 14, 1);
    this.viewModelFactory15 = new SingletonBindingFactory(singletonImpl, 15, 1);
    this.viewModelFactory16 = new SingletonBindingFactory(singletonImpl, 16, 1);
    this.viewModelFactory17 = new SingletonBindingFactory(singletonImpl, 17, 1);
    this.viewModelFactory18 = new SingletonBindingFactory(singletonImpl, 18, 1);
    this.viewModelFactory19 = new SingletonBindingFactory(singletonImpl, 19, 1);
    this.viewModelFactory20 = new SingletonBindingFactory(singletonImpl, 20, 1);
    this.viewModelFactory21 = new SingletonBindingFactory(singletonImpl, 21, 1);
    this.viewModelFactory22 = new SingletonBindingFactory(singletonImpl, 22, 1);
    this.viewModelFactory23 = new SingletonBindingFactory(singletonImpl, 23, 1);
    this.viewModelFactory24 = new SingletonBindingFactory(singletonImpl, 24, 1);
    this.viewModelFactory25 = new SingletonBindingFactory(singletonImpl, 25, 1);
    this.viewModelFactory26 = new SingletonBindingFactory(singletonImpl, 26, 1);
    this.viewModelFactory27 = new SingletonBindingFactory(singletonImpl, 27, 1);
    this.viewModelFactory28 = new SingletonBindingFactory(singletonImpl, 28, 1);
    this.viewModelFactory29 = new SingletonBindingFactory(singletonImpl, 29, 1);
    this.viewModelFactory30 = new SingletonBindingFactory(singletonImpl, 30, 1);
    this.viewModelFactory31 = new SingletonBindingFactory(singletonImpl, 31, 1);
    this.viewModelFactory32 = new SingletonBindingFactory(singletonImpl, 32, 1);
    this.viewModelFactory33 = new SingletonBindingFactory(singletonImpl, 33, 1);
    this.viewModelFactory34 = new SingletonBindingFactory(singletonImpl, 34, 1);
    this.viewModelFactory35 = new SingletonBindingFactory(singletonImpl, 35, 1);
    this.viewModelFactory36 = new SingletonBindingFactory(singletonImpl, 36, 1);
    this.viewModelFactory37 = new SingletonBindingFactory(singletonImpl, 37, 1);
    // Index 38 is the last. Adding a factory-based view model takes a new field, a call here with
    // index 39, a new put below, and raising the expected size from 49 to 50.
    this.viewModelFactory38 = new SingletonBindingFactory(singletonImpl, 38, 1);
  }

  /**
   * Always returns an empty map, so no class-name key resolves to an assisted factory from this
   * component.
   */
  @Override
  public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  // Keys are the full class names of the view models, which lookups by class compare with.
  @Override
  public Map getHiltViewModelMap() {
    // 49 entries: 39 local factory fields plus 10 providers taken straight from the singleton
    // component (dark mode, day item, full-screen cover, gift, journey, popup, program edit,
    // subscription, user and user state). Keep the 49 in step with the number of puts below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(49);
    // ImmutableMap iterates in the order keys were put, so entries keep this order; the order has
    // no other effect on lookups.
    builder.put("app.dashboard.DashboardViewModel", viewModelFactory0);
    builder.put("app.ui.action.SurveyViewModel", viewModelFactory1);
    builder.put("app.nutrition.NutritionViewModel", viewModelFactory2);
    // The first of the ten entries whose provider comes from a static accessor on the singleton
    // component rather than from a field of this class. Each accessor is called anew on every map
    // build.
    builder.put("app.featureflags.DarkModeViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDarkModeManagerProvider(singletonImpl));
    builder.put("app.habit2.ScoreViewModel", viewModelFactory3);
    builder.put("app.progress.DayItemManager", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletonImpl));
    builder.put("app.breathing3.SessionTimerViewModel", viewModelFactory4);
    builder.put("app.devpanel.MainViewModel", viewModelFactory5);
    builder.put("app.settings2.HabitProofViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getFullScreenCoverManagerProvider(singletonImpl));
    builder.put("app.progress.GiftViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getGiftManagerProvider(singletonImpl));
    // Keys must stay unique. app.home.HomeViewModel, app.home2.HomeViewModel and
    // app.settings.HomeViewModel differ only by package, and a repeated key would make
    // builder.build() throw IllegalArgumentException.
    builder.put("app.home.HomeViewModel", viewModelFactory6);
    builder.put("app.home2.HomeViewModel", viewModelFactory7);
    builder.put("subscription.EmptyViewModel", viewModelFactory8);
    builder.put("app.auth.HomePageViewModel", viewModelFactory9);
    builder.put("app.gift.GiftClaimViewModel", viewModelFactory10);
    // The two JourneyViewModel keys sit in different packages: app.progress here and app.gift on
    // the next line. This one takes its provider from the singleton component, while the next uses
    // viewModelFactory11.
    builder.put("app.progress.JourneyViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getJourneyManagerProvider(singletonImpl));
    builder.put("app.gift.JourneyViewModel", viewModelFactory11);
    builder.put("app.coroutine.LearningViewModel", viewModelFactory12);
    builder.put("app.settings.ProgressViewModel", viewModelFactory13);
    builder.put("app.home3.MainViewModel", viewModelFactory14);
    builder.put("app.motivation.MotivationalCardViewModel", viewModelFactory15);
    builder.put("app.journey2.DashboardViewModel", viewModelFactory16);
    builder.put("app.onboarding.OnboardingFlowViewModel", viewModelFactory17);
    builder.put("app.onboarding.SubscriptionViewModel", viewModelFactory18);
    builder.put("app.analytics.OnboardingViewModel", viewModelFactory19);
    builder.put("subscription.AccountViewModel", viewModelFactory20);
    builder.put("app.payment.PaymentViewModel", viewModelFactory21);
    builder.put("app.payment.EmptyViewModel", viewModelFactory22);
    builder.put("app.alarm.PomodoroViewModel", viewModelFactory23);
    // Local indices keep rising in put order across the singleton entries. viewModelFactory23
    // comes just before this line and viewModelFactory24 just after, so no index is skipped.
    builder.put("app.journal.NavigationViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getPopupManagerProvider(singletonImpl));
    builder.put("app.viewmodel2.AppViewModel", viewModelFactory24);
    builder.put("app.habit.ScheduleViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramEditViewModelProvider(singletonImpl));
    builder.put("app.settings.HomeViewModel", viewModelFactory25);
    builder.put("app.home3.PlaceholderViewModel", viewModelFactory26);
    builder.put("app.dayplan.ui.DashboardViewModel", viewModelFactory27);
    builder.put("app.rewards.SeasonPageViewModel", viewModelFactory28);
    builder.put("app.settings.ProfileViewModel", viewModelFactory29);
    builder.put("app.alarm.AlarmViewModel", viewModelFactory30);
    builder.put("app.billing.SubscriptionViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSubscriptionManagerProvider(singletonImpl));
    builder.put("app.tabs.IdentityViewModel", viewModelFactory31);
    builder.put("app.close.MainViewModel", viewModelFactory32);
    builder.put("app.alarm.ToolRewardViewModel", viewModelFactory33);
    builder.put("app.alarm.ScreenBlockerViewModel", viewModelFactory34);
    // The last two singleton-level entries sit together; after them the local factories resume at
    // viewModelFactory35 and run to 38.
    builder.put("app.progress.UserViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserManagerProvider(singletonImpl));
    builder.put("app.progress.UserStateViewModel", DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserStateManagerProvider(singletonImpl));
    builder.put("app.account.ProgramViewModel", viewModelFactory35);
    builder.put("app.composables2.ScoreViewModel", viewModelFactory36);
    builder.put("app.habits.ui.OnboardingViewModel", viewModelFactory37);
    // This last put has the highest local index, 38; counting 0 through 38 gives the 39 local
    // entries.
    builder.put("app.actions.ProgramStatsViewModel", viewModelFactory38);
    // build() checks for duplicate keys and fixes the entries. Because this runs on every call,
    // each call returns a new map, even though the providers inside are the same objects.
    ImmutableMap map = builder.build();
    // The map is keyed by class name and wrapped so that lookups by class find it.
    return LazyClassKeyMap.of(map);
  }
}
