/*
 * Wires the app's shared services into a tree of components: singleton, then activity-retained,
 * then activity, then fragment. Each child receives its ancestors through its constructor, so
 * every level reads the same root providers. The root fills all of its provider fields during
 * construction by running three initialize methods in turn. Each provider is wrapped in
 * DoubleCheck, so a service is built on its provider's first get() and that one instance is
 * returned from then on. Activities get their fields set straight from root providers. View models
 * are resolved through a factory built from a fixed set of class-name keys plus a builder that
 * holds the activity's ancestors.
 */
package build.designand.cyvaro

import android.app.Activity
import app.dispatch.ServiceCBuilder
import app.billing.AuthenticationManager
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionViewModel
import app.billing.BillingManager
import app.analytics3.ScoreSystemManager
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.userState.UserStateRepository
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.image.S3ImageManager
import app.journal.NavigationViewModel
import app.analytics3.MasteryLevelManager
import app.tabs.VisibilityState
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemDao
import build.designand.cyvaro.data.model.gift.GiftDao
import build.designand.cyvaro.data.model.journey.JourneyDao
import build.designand.cyvaro.data.model.learningRecord.LearningRecordDao
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao
import build.designand.cyvaro.data.model.schedule.ScheduleDao
import build.designand.cyvaro.data.model.user.UserDao
import build.designand.cyvaro.data.model.userState.UserStateDao
import build.designand.cyvaro.notifications.sessiontracking.BehavioralNotificationManager
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import hf.AchievementManager
import app.progress.BeginnerQuestManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import app.progress.ShareProcessor
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Holds the component implementations as nested classes. Every child class keeps references to the
 * components above it instead of copying their providers. A root service reached from an activity
 * or fragment is therefore the same object the root itself hands out.
 */
internal class DaggerMainApp_HiltComponents_SingletonC {

 /**
  * Root component. All application-wide bindings live here as providers typed Provider<Any>, so
  * every read must cast to the concrete type. A wrong cast fails only at runtime, with a
  * ClassCastException.
  */
 internal class SingletonCImpl(
   private val applicationContextModule: ApplicationContextModule
 ) : MainApp_HiltComponents.SingletonC() {
 /**
  * There is one provider per shared service, 63 fields in all, and each is assigned exactly once
  * across initialize, initialize2 and initialize3. Because the fields are lateinit, reading one
  * before its assignment throws UninitializedPropertyAccessException rather than returning null.
  */
 private lateinit var behavioralNotificationManagerProvider: Provider<Any>
 private lateinit var breakModeManagerProvider: Provider<Any>
 private lateinit var calorieTrackerManagerProvider: Provider<Any>
 private lateinit var churnedReactivationManagerProvider: Provider<Any>
 private lateinit var dataSyncManagerProvider: Provider<Any>
 private lateinit var featureFlagManagerProvider: Provider<Any>
 private lateinit var giftClaimManagerProvider: Provider<Any>
 private lateinit var hardmodeManagerProvider: Provider<Any>
 private lateinit var premiumFeatureManagerProvider: Provider<Any>
 private lateinit var programMetaDataRepositoryProvider: Provider<Any>
 private lateinit var programSnapshotManagerProvider: Provider<Any>
 private lateinit var provideAchievementManagerProvider: Provider<Any>
 private lateinit var provideActivationQuestManagerProvider: Provider<Any>
 private lateinit var provideActivationQuestSoundManagerProvider: Provider<Any>
 private lateinit var provideAuthenticationManagerProvider: Provider<Any>
 private lateinit var provideBeginnerQuestManagerProvider: Provider<Any>
 private lateinit var provideBillingManagerProvider: Provider<Any>
 private lateinit var provideCustomizeImageManagerProvider: Provider<Any>
 private lateinit var provideDarkModeManagerProvider: Provider<Any>
 private lateinit var provideDatabaseProvider: Provider<Any>
 private lateinit var provideDayItemManagerProvider: Provider<Any>
 private lateinit var provideDayItemRepositoryProvider: Provider<Any>
 private lateinit var provideFullScreenCoverManagerProvider: Provider<Any>
 private lateinit var provideGiftManagerProvider: Provider<Any>
 private lateinit var provideGiftRepositoryProvider: Provider<Any>
 private lateinit var provideHabitTaskManagerProvider: Provider<Any>
 private lateinit var provideIdentityManagerProvider: Provider<Any>
 private lateinit var provideJourneyManagerProvider: Provider<Any>
 private lateinit var provideJourneyRepositoryProvider: Provider<Any>
 private lateinit var provideJsonProvider: Provider<Any>
 private lateinit var provideLearningRecordRepositoryProvider: Provider<Any>
 private lateinit var provideMasteryLevelManagerProvider: Provider<Any>
 private lateinit var provideMotivationalQuoteCardManagerProvider: Provider<Any>
 private lateinit var providePopupManagerProvider: Provider<Any>
 private lateinit var providePreferencesHelperProvider: Provider<Any>
 private lateinit var provideProgramDayManagerProvider: Provider<Any>
 private lateinit var provideProgramEditViewModelProvider: Provider<Any>
 private lateinit var provideQuestManagerProvider: Provider<Any>
 private lateinit var provideScheduleManagerProvider: Provider<Any>
 private lateinit var provideScheduleRepositoryProvider: Provider<Any>
 private lateinit var provideScoreSystemManagerProvider: Provider<Any>
 private lateinit var provideSeasonManagerProvider: Provider<Any>
 private lateinit var provideShareToLifeResetManagerProvider: Provider<Any>
 private lateinit var provideStoreManagerProvider: Provider<Any>
 private lateinit var provideStreaksManagerProvider: Provider<Any>
 private lateinit var provideSubscriptionManagerProvider: Provider<Any>
 private lateinit var provideSupabaseClientProvider: Provider<Any>
 private lateinit var provideTabBarManagerProvider: Provider<Any>
 private lateinit var provideToolRewardManagerProvider: Provider<Any>
 private lateinit var provideToolSuggestionManagerProvider: Provider<Any>
 private lateinit var provideToolViewedManagerProvider: Provider<Any>
 private lateinit var provideUserJournalManagerProvider: Provider<Any>
 private lateinit var provideUserManagerProvider: Provider<Any>
 private lateinit var provideUserPreferenceManagerProvider: Provider<Any>
 private lateinit var provideUserProfileManagerProvider: Provider<Any>
 private lateinit var provideUserRepositoryProvider: Provider<Any>
 private lateinit var provideUserStateManagerProvider: Provider<Any>
 private lateinit var provideUserStateRepositoryProvider: Provider<Any>
 private lateinit var s3ImageManagerProvider: Provider<Any>
 private lateinit var subscriptionStatusHolderProvider: Provider<Any>
 private lateinit var unitConversionManagerProvider: Provider<Any>
 private lateinit var weeklyChallengeManagerProvider: Provider<Any>
 private lateinit var welcomeBackManagerProvider: Provider<Any>
 /**
  * This self reference is passed to every SingletonBindingFactory and child builder, so all of
  * them resolve dependencies against this one root instance.
  */
 private val singletonCImpl: SingletonCImpl = this
 /**
  * Runs inside construction, so every provider field is set before the constructor returns. That
  * means it is set before any accessor or companion getter can be reached from outside.
  */
 init {
 this.initialize(applicationContextModule)
 this.initialize2(applicationContextModule)
 this.initialize3(applicationContextModule)
 }
 /**
  * Nothing is cached here: each call gets the database singleton and asks it for the DAO again.
  * The other DAO accessors below follow the same three steps for their own DAO type.
  */
 private fun dayItemDao(): DayItemDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.dayItemDao()
 // If the database hands back null, this throws NullPointerException at once instead of letting a
 // null DAO reach the caller.
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun giftDao(): GiftDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.giftDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 /**
  * Each binding pairs a SingletonBindingFactory with an integer id and wraps it in DoubleCheck.
  * The service is then made on the first get() and the same instance is returned after that, even
  * when threads call get() at the same time. Across the three initialize methods, the ids 0
  * through 62 each appear exactly once, one per field. Reusing an id would give two fields
  * factories built with identical arguments.
  */
 private fun initialize(applicationContextModule: ApplicationContextModule) {
 this.provideUserPreferenceManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 1, 0))
 this.provideDarkModeManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 0, 0))
 this.provideDatabaseProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      2, 0))
 // Assignment order is not creation order. The user repository (id 6) is assigned before the user
 // manager (id 5), but DoubleCheck builds nothing until get(). What matters is only that every
 // field is set before the first get().
 this.provideUserRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 6, 0))
 this.provideUserManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      5, 0))
 this.provideSupabaseClientProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 7, 0))
 this.providePreferencesHelperProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 8, 0))
 this.provideAuthenticationManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 4, 0))
 this.provideBeginnerQuestManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 3, 0))
 this.s3ImageManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      9, 0))
 this.provideTabBarManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 10, 0))
 this.provideDayItemRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 12, 0))
 this.subscriptionStatusHolderProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 13, 0))
 this.provideSubscriptionManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 11, 0))
 this.featureFlagManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 14, 0))
 this.provideShareToLifeResetManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 15, 0))
 this.behavioralNotificationManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 16, 0))
 this.churnedReactivationManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 17, 0))
 this.welcomeBackManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      18, 0))
 this.programMetaDataRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 20, 0))
 this.provideScheduleRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 21, 0))
 this.provideProgramDayManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 19, 0))
 this.providePopupManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      22, 0))
 this.provideStreaksManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      23, 0))
 this.provideScoreSystemManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 25, 0))
 }
 /**
  * Continues the same pattern for the next 25 fields. The ids here run from 24 to 50 and are not
  * in order.
  */
 private fun initialize2(applicationContextModule: ApplicationContextModule) {
 this.provideMasteryLevelManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 26, 0))
 this.provideAchievementManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 24, 0))
 this.provideDayItemManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 27, 0))
 this.provideJsonProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      29, 0))
 this.provideMotivationalQuoteCardManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 28, 0))
 this.provideCustomizeImageManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 31, 0))
 this.unitConversionManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 32, 0))
 this.provideHabitTaskManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 30, 0))
 this.provideSeasonManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 33, 0))
 this.provideUserProfileManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 34, 0))
 this.premiumFeatureManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 35, 0))
 this.provideBillingManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 36, 0))
 this.calorieTrackerManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 37, 0))
 this.provideToolRewardManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 38, 0))
 // The user state repository (id 40) is assigned just before the user state manager (id 39). Only
 // assignment happens here, so the pair could be swapped without changing when either object is
 // built.
 this.provideUserStateRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 40, 0))
 this.provideUserStateManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 39, 0))
 this.provideScheduleManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 41, 0))
 this.hardmodeManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      42, 0))
 this.provideFullScreenCoverManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 43, 0))
 this.provideStoreManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
     44, 0))
 this.provideGiftRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 46, 0))
 this.provideActivationQuestManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 45, 0))
 this.breakModeManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      47, 0))
 this.provideLearningRecordRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 48, 0))
 this.provideJourneyRepositoryProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 50, 0))
 }
 /**
  * Assigns the last 13 fields (ids 49 and 51 through 62). Once this returns, every provider field
  * in the class is set.
  */
 private fun initialize3(applicationContextModule: ApplicationContextModule) {
 this.provideJourneyManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 49, 0))
 this.provideGiftManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      51, 0))
 this.programSnapshotManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 53, 0))
 this.dataSyncManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      52, 0))
 this.weeklyChallengeManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 54, 0))
 this.provideToolSuggestionManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 55, 0))
 this.provideIdentityManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 56, 0))
 this.provideQuestManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      57, 0))
 this.provideActivationQuestSoundManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 58, 0))
 this.giftClaimManagerProvider = DoubleCheck.provider<Any>(SingletonBindingFactory(this.singletonCImpl,
      59, 0))
 this.provideUserJournalManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 60, 0))
 this.provideProgramEditViewModelProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 61, 0))
 this.provideToolViewedManagerProvider = DoubleCheck.provider<Any>(
    SingletonBindingFactory(this.singletonCImpl, 62, 0))
 }
 /**
  * Sets the darkModeManager field from the dark mode provider and returns the same MainApp object.
  * The app therefore holds the same instance that getDarkModeManagerProvider exposes to other
  * components.
  */
 private fun injectMainApp2(mainApp: MainApp): MainApp {
 mainApp.darkModeManager = provideDarkModeManagerProvider.get() as DarkModeViewModel
 return mainApp
 }
 private fun journeyDao(): JourneyDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.journeyDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun learningRecordDao(): LearningRecordDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.learningRecordDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun programMetaDataDao(): ProgramMetaDataDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.programMetaDataDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun scheduleDao(): ScheduleDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.scheduleDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun userDao(): UserDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.userDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 private fun userStateDao(): UserStateDao {
 val database = provideDatabaseProvider.get() as AppDatabase
 val dao = database.userStateDao()
 Preconditions.checkNotNullFromProvides(dao)
 return dao
 }

 /**
  * Gives the builder this root, so every activity-retained component it creates reads the same
  * singleton providers.
  */
 override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
 return ActivityRetainedCBuilder(this.singletonCImpl)}

 /**
  * The service builder is created with no reference to this component.
  */
 override fun serviceComponentBuilder(): ServiceComponentBuilder {
 return ServiceCBuilder()}

 /**
  * Like the other entry-point accessors below, this returns the provider's single instance and
  * creates it on the first call.
  */
 override fun appDatabase(): AppDatabase {
 return provideDatabaseProvider.get() as AppDatabase}

 override fun beginnerQuestManager(): BeginnerQuestManager {
 return provideBeginnerQuestManagerProvider.get() as BeginnerQuestManager}

 override fun getDisableFragmentGetContextFix(): Set<Boolean> {
 // No fragment opts out of the fix, so the set is empty.
 return ImmutableSet.of()
 }

 /**
  * This is the public entry for MainApp injection. It discards the instance that injectMainApp2
  * returns, because the object is changed in place.
  */
 override fun injectMainApp(mainApp: MainApp) {
 injectMainApp2(mainApp)
 }

 /**
  * Returns the same instance that any other reader of s3ImageManagerProvider receives.
  */
 override fun s3ImageManager(): S3ImageManager {
 return s3ImageManagerProvider.get() as S3ImageManager}

 /**
  * The tab bar provider is read here and cast to VisibilityState. Any other code reading that
  * provider must use the same cast.
  */
 override fun tabBarManager(): VisibilityState {
 return provideTabBarManagerProvider.get() as VisibilityState}

 /**
  * The entry point AppInitializer is built from; each accessor reads the same provider the
  * injected fields and view models read.
  */
 override fun authenticationManager(): AuthenticationManager {
 return provideAuthenticationManagerProvider.get() as AuthenticationManager}

 /**
  * Reads the user manager provider and casts to UserViewModel. MainActivity does not read this
  * provider, but any component that reads it gets this same object.
  */
 override fun userViewModel(): UserViewModel {
 return provideUserManagerProvider.get() as UserViewModel}

 /**
  * The schedule repository singleton is returned here and through getScheduleRepositoryProvider,
  * so both paths share one instance.
  */
 override fun scheduleRepository(): ScheduleRepository {
 return provideScheduleRepositoryProvider.get() as ScheduleRepository}

 override fun dayItemRepository(): DayItemRepository {
 return provideDayItemRepositoryProvider.get() as DayItemRepository}

 /**
  * Returns the score system singleton, the same object held by the provider that
  * getScoreSystemManagerProvider exposes.
  */
 override fun scoreSystemManager(): ScoreSystemManager {
 return provideScoreSystemManagerProvider.get() as ScoreSystemManager}

 override fun userStateRepository(): UserStateRepository {
 return provideUserStateRepositoryProvider.get() as UserStateRepository}

 /**
  * This uses the same provider that MainActivity.subscriptionManager is filled from. The entry
  * point and the activity therefore see one SubscriptionViewModel instance.
  */
 override fun subscriptionViewModel(): SubscriptionViewModel {
 return provideSubscriptionManagerProvider.get() as SubscriptionViewModel}

 /**
  * The churned reactivation singleton is also injected into MainActivity, so both share state.
  */
 override fun churnedReactivationManager(): ChurnedReactivationManager {
 return churnedReactivationManagerProvider.get() as ChurnedReactivationManager}

 /**
  * Returns the billing singleton from provideBillingManagerProvider, created on the first call
  * from any path.
  */
 override fun billingManager(): BillingManager {
 return provideBillingManagerProvider.get() as BillingManager}

 /**
  * These static getters let the other component classes reach this class's private fields and DAO
  * methods. Provider getters hand out the shared provider itself, so callers still call get() and
  * cast. The DAO getters instead return a DAO freshly fetched from the database.
  */
 companion object {
 @JvmStatic
 fun getIdentityManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideIdentityManagerProvider

 @JvmStatic
 fun getJourneyManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideJourneyManagerProvider

 @JvmStatic
 fun getJourneyRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideJourneyRepositoryProvider

 @JvmStatic
 fun getJsonProvider(impl: SingletonCImpl): Provider<Any> = impl.provideJsonProvider

 @JvmStatic
 fun getLearningRecordRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideLearningRecordRepositoryProvider

 @JvmStatic
 fun getMasteryLevelManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideMasteryLevelManagerProvider

 @JvmStatic
 fun getMotivationalQuoteCardManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideMotivationalQuoteCardManagerProvider

 @JvmStatic
 fun getPopupManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.providePopupManagerProvider

 @JvmStatic
 fun getPreferencesHelperProvider(impl: SingletonCImpl): Provider<Any> = impl.providePreferencesHelperProvider

 @JvmStatic
 fun getProgramDayManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideProgramDayManagerProvider

 @JvmStatic
 fun getProgramEditViewModelProvider(impl: SingletonCImpl): Provider<Any> = impl.provideProgramEditViewModelProvider

 @JvmStatic
 fun getQuestManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideQuestManagerProvider

 @JvmStatic
 fun getScheduleManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideScheduleManagerProvider

 @JvmStatic
 fun getScheduleRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideScheduleRepositoryProvider

 @JvmStatic
 fun getScoreSystemManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideScoreSystemManagerProvider

 @JvmStatic
 fun getSeasonManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideSeasonManagerProvider

 @JvmStatic
 fun getShareToLifeResetManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideShareToLifeResetManagerProvider

 @JvmStatic
 fun getStoreManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideStoreManagerProvider

 @JvmStatic
 fun getStreaksManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideStreaksManagerProvider

 @JvmStatic
 fun getSubscriptionManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideSubscriptionManagerProvider

 @JvmStatic
 fun getSupabaseClientProvider(impl: SingletonCImpl): Provider<Any> = impl.provideSupabaseClientProvider

 @JvmStatic
 fun getTabBarManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideTabBarManagerProvider

 @JvmStatic
 fun getToolRewardManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideToolRewardManagerProvider

 @JvmStatic
 fun getToolSuggestionManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideToolSuggestionManagerProvider

 @JvmStatic
 fun getToolViewedManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideToolViewedManagerProvider

 @JvmStatic
 fun getUserJournalManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserJournalManagerProvider

 /**
  * Returns the module given to the constructor, unchanged.
  */
 @JvmStatic
 fun getApplicationContextModule(impl: SingletonCImpl): ApplicationContextModule = impl.applicationContextModule

 @JvmStatic
 fun getUserManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserManagerProvider

 @JvmStatic
 fun getBehavioralNotificationManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.behavioralNotificationManagerProvider

 @JvmStatic
 fun getUserPreferenceManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserPreferenceManagerProvider

 @JvmStatic
 fun getBreakModeManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.breakModeManagerProvider

 @JvmStatic
 fun getUserProfileManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserProfileManagerProvider

 @JvmStatic
 fun getCalorieTrackerManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.calorieTrackerManagerProvider

 @JvmStatic
 fun getUserRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserRepositoryProvider

 @JvmStatic
 fun getChurnedReactivationManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.churnedReactivationManagerProvider

 @JvmStatic
 fun getUserStateManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserStateManagerProvider

 @JvmStatic
 fun getDataSyncManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.dataSyncManagerProvider

 @JvmStatic
 fun getUserStateRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideUserStateRepositoryProvider

 @JvmStatic
 fun getFeatureFlagManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.featureFlagManagerProvider

 @JvmStatic
 fun getSubscriptionStatusHolderProvider(impl: SingletonCImpl): Provider<Any> = impl.subscriptionStatusHolderProvider

 @JvmStatic
 fun getGiftClaimManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.giftClaimManagerProvider

 @JvmStatic
 fun getUnitConversionManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.unitConversionManagerProvider

 @JvmStatic
 fun getHardmodeManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.hardmodeManagerProvider

 @JvmStatic
 fun getWeeklyChallengeManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.weeklyChallengeManagerProvider

 @JvmStatic
 fun getPremiumFeatureManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.premiumFeatureManagerProvider

 @JvmStatic
 fun getWelcomeBackManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.welcomeBackManagerProvider

 @JvmStatic
 fun getProgramMetaDataRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.programMetaDataRepositoryProvider

 /**
  * Unlike the provider getters, this calls dayItemDao() directly, so each call fetches the DAO
  * from the database singleton.
  */
 @JvmStatic
 fun getDayItemDao(impl: SingletonCImpl): DayItemDao = impl.dayItemDao()

 @JvmStatic
 fun getProgramSnapshotManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.programSnapshotManagerProvider

 @JvmStatic
 fun getGiftDao(impl: SingletonCImpl): GiftDao = impl.giftDao()

 @JvmStatic
 fun getAchievementManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideAchievementManagerProvider

 @JvmStatic
 fun getJourneyDao(impl: SingletonCImpl): JourneyDao = impl.journeyDao()

 @JvmStatic
 fun getActivationQuestManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideActivationQuestManagerProvider

 @JvmStatic
 fun getLearningRecordDao(impl: SingletonCImpl): LearningRecordDao = impl.learningRecordDao()

 @JvmStatic
 fun getActivationQuestSoundManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideActivationQuestSoundManagerProvider

 @JvmStatic
 fun getProgramMetaDataDao(impl: SingletonCImpl): ProgramMetaDataDao = impl.programMetaDataDao()

 @JvmStatic
 fun getAuthenticationManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideAuthenticationManagerProvider

 @JvmStatic
 fun getScheduleDao(impl: SingletonCImpl): ScheduleDao = impl.scheduleDao()

 @JvmStatic
 fun getBeginnerQuestManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideBeginnerQuestManagerProvider

 @JvmStatic
 fun getUserDao(impl: SingletonCImpl): UserDao = impl.userDao()

 @JvmStatic
 fun getBillingManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideBillingManagerProvider

 /**
  * MainActivity injection uses this getter, so the activity's userStateDao comes from the database
  * at injection time.
  */
 @JvmStatic
 fun getUserStateDao(impl: SingletonCImpl): UserStateDao = impl.userStateDao()

 @JvmStatic
 fun getCustomizeImageManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideCustomizeImageManagerProvider

 @JvmStatic
 fun getDarkModeManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideDarkModeManagerProvider

 @JvmStatic
 fun getDayItemManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideDayItemManagerProvider

 @JvmStatic
 fun getDayItemRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideDayItemRepositoryProvider

 @JvmStatic
 fun getFullScreenCoverManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideFullScreenCoverManagerProvider

 @JvmStatic
 fun getGiftManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideGiftManagerProvider

 @JvmStatic
 fun getGiftRepositoryProvider(impl: SingletonCImpl): Provider<Any> = impl.provideGiftRepositoryProvider

 @JvmStatic
 fun getHabitTaskManagerProvider(impl: SingletonCImpl): Provider<Any> = impl.provideHabitTaskManagerProvider
 }
 }

 /**
  * A per-activity component built from the root and an activity-retained component. It keeps both
  * so that fragment and view model builders can be created under the same ancestors.
  */
 internal class ActivityCImpl(
   private val singletonCImpl: SingletonCImpl,
   private val activityRetainedCImpl: ActivityRetainedCImpl,
   activity: Activity
 ) : MainApp_HiltComponents.ActivityC() {
 /**
  * This self reference is passed to FragmentCBuilder, so fragments under this activity point back
  * to this component.
  */
 private val activityCImpl: ActivityCImpl = this

 /**
  * Sets fifteen fields on the activity. Fourteen come from root providers and share their single
  * instances with every other reader. userStateDao is instead fetched from the database when this
  * runs. Each cast must match what the provider yields, or injection stops with ClassCastException
  * partway through, leaving later fields unset.
  */
 private fun injectMainActivity2(mainActivity: MainActivity): MainActivity {
 mainActivity.authenticationManager =
    SingletonCImpl.getAuthenticationManagerProvider(singletonCImpl).get() as AuthenticationManager
 mainActivity.subscriptionManager =
    SingletonCImpl.getSubscriptionManagerProvider(singletonCImpl).get() as SubscriptionViewModel
 mainActivity.beginnerQuestManager =
    SingletonCImpl.getBeginnerQuestManagerProvider(singletonCImpl).get() as BeginnerQuestManager
 mainActivity.featureFlagManager = SingletonCImpl.getFeatureFlagManagerProvider(singletonCImpl).get() as
    FeatureFlagManager
 // The shareProcessor field is filled from the share-to-life-reset provider, so that provider must
 // yield a ShareProcessor.
 mainActivity.shareProcessor =
    SingletonCImpl.getShareToLifeResetManagerProvider(singletonCImpl).get() as ShareProcessor
 mainActivity.userStateDao = SingletonCImpl.getUserStateDao(singletonCImpl)
 mainActivity.behavioralNotificationManager =
    SingletonCImpl.getBehavioralNotificationManagerProvider(singletonCImpl).get() as
    BehavioralNotificationManager
 mainActivity.churnedReactivationManager =
    SingletonCImpl.getChurnedReactivationManagerProvider(singletonCImpl).get() as ChurnedReactivationManager
 mainActivity.welcomeBackManager =
    SingletonCImpl.getWelcomeBackManagerProvider(singletonCImpl).get() as WelcomeBackManager
 mainActivity.programDayManager =
    SingletonCImpl.getProgramDayManagerProvider(singletonCImpl).get() as ProgramDayManager
 // The navigationViewModel field is filled from the popup manager provider. It is the same
 // instance that getPopupManagerProvider hands to any other reader.
 mainActivity.navigationViewModel =
    SingletonCImpl.getPopupManagerProvider(singletonCImpl).get() as NavigationViewModel
 mainActivity.streaksManager =
    SingletonCImpl.getStreaksManagerProvider(singletonCImpl).get() as StreaksManager
 mainActivity.achievementManager =
    SingletonCImpl.getAchievementManagerProvider(singletonCImpl).get() as AchievementManager
 mainActivity.masteryLevelManager =
    SingletonCImpl.getMasteryLevelManagerProvider(singletonCImpl).get() as MasteryLevelManager
 // The appConfigProvider field is filled from the day item manager provider and cast to
 // DayItemManager.
 mainActivity.appConfigProvider =
    SingletonCImpl.getDayItemManagerProvider(singletonCImpl).get() as DayItemManager
 return mainActivity
 }

 /**
  * Pairs the view model key map with a new ViewModelCBuilder holding the root and retained
  * components. Each call rebuilds both the map and the builder.
  */
 override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
 return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
      ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl))}

 /**
  * The size 49 passed to the builder equals the number of put(...) entries below. Adding or
  * removing a key means changing that number to match the new count.
  */
 override fun getViewModelKeys(): Map<Class<*>, Boolean> {
 // Keys are strings, not Class objects, so building this map loads no view model class.
 // buildOrThrow throws IllegalArgumentException if the same name is put twice.
 val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(49)
 // Every entry maps to true. Each key is the full name of a view model class, the name a lookup
 // by class compares with.
 builder.put("app.dashboard.DashboardViewModel", true)
 builder.put("app.ui.action.SurveyViewModel", true)
 builder.put("app.nutrition.NutritionViewModel", true)
 builder.put("app.featureflags.DarkModeViewModel", true)
 builder.put("app.habit2.ScoreViewModel", true)
 builder.put("app.progress.DayItemManager", true)
 builder.put("app.breathing3.SessionTimerViewModel", true)
 builder.put("app.devpanel.MainViewModel", true)
 builder.put("app.settings2.HabitProofViewModel", true)
 builder.put("app.progress.GiftViewModel", true)
 builder.put("app.home.HomeViewModel", true)
 // This shares its simple name with the entry above but sits in a different package. The two full
 // names differ, so both keys are kept.
 builder.put("app.home2.HomeViewModel", true)
 builder.put("subscription.EmptyViewModel", true)
 builder.put("app.auth.HomePageViewModel", true)
 builder.put("app.gift.GiftClaimViewModel", true)
 builder.put("app.progress.JourneyViewModel", true)
 // Same simple name as the entry above, different package, so this is a separate key rather than a
 // duplicate.
 builder.put("app.gift.JourneyViewModel", true)
 builder.put("app.coroutine.LearningViewModel", true)
 builder.put("app.settings.ProgressViewModel", true)
 builder.put("app.home3.MainViewModel", true)
 builder.put("app.motivation.MotivationalCardViewModel", true)
 builder.put("app.journey2.DashboardViewModel", true)
 builder.put("app.onboarding.OnboardingFlowViewModel", true)
 builder.put("app.onboarding.SubscriptionViewModel", true)
 builder.put("app.analytics.OnboardingViewModel", true)
 builder.put("subscription.AccountViewModel", true)
 builder.put("app.payment.PaymentViewModel", true)
 builder.put("app.payment.EmptyViewModel", true)
 builder.put("app.alarm.PomodoroViewModel", true)
 builder.put("app.journal.NavigationViewModel", true)
 builder.put("app.viewmodel2.AppViewModel", true)
 builder.put("app.habit.ScheduleViewModel", true)
 // This is a third HomeViewModel key. Only the package part of the name tells it apart from the
 // two earlier entries.
 builder.put("app.settings.HomeViewModel", true)
 builder.put("app.home3.PlaceholderViewModel", true)
 builder.put("app.dayplan.ui.DashboardViewModel", true)
 builder.put("app.rewards.SeasonPageViewModel", true)
 builder.put("app.settings.ProfileViewModel", true)
 builder.put("app.alarm.AlarmViewModel", true)
 // The same class is also served as a root singleton through subscriptionViewModel(). This key
 // applies only to lookups made through the view model factory.
 builder.put("app.billing.SubscriptionViewModel", true)
 builder.put("app.tabs.IdentityViewModel", true)
 builder.put("app.close.MainViewModel", true)
 builder.put("app.alarm.ToolRewardViewModel", true)
 builder.put("app.alarm.ScreenBlockerViewModel", true)
 builder.put("app.progress.UserViewModel", true)
 builder.put("app.progress.UserStateViewModel", true)
 builder.put("app.account.ProgramViewModel", true)
 // Shares its simple name with app.habit2.ScoreViewModel. The different package keeps the two keys
 // apart.
 builder.put("app.composables2.ScoreViewModel", true)
 builder.put("app.habits.ui.OnboardingViewModel", true)
 builder.put("app.actions.ProgramStatsViewModel", true)
 // The built map is wrapped before it is returned, so that a lookup by class finds its name.
 val keys = builder.buildOrThrow()
 return LazyClassKeyMap.of(keys)
 }

 /**
  * Uses the same two ancestors as the factory's builder, so view models created either way see one
  * root and one retained component.
  */
 override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
 return ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl)}

 /**
  * Delegates to the private method and drops its return value, because the activity is changed in
  * place.
  */
 override fun injectMainActivity(mainActivity: MainActivity) {
 injectMainActivity2(mainActivity)
 }

 /**
  * Passes all three ancestors, so a fragment component can reach the root, the retained component
  * and this activity.
  */
 override fun fragmentComponentBuilder(): FragmentComponentBuilder {
 return FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl,
      this.activityCImpl)}

 /**
  * The view builder is created with no reference to any component.
  */
 override fun viewComponentBuilder(): ViewComponentBuilder {
 return ViewCBuilder()}
 }

 /**
  * A per-fragment component that keeps its three ancestors and adds no bindings of its own.
  */
 internal class FragmentCImpl(
   private val singletonCImpl: SingletonCImpl,
   private val activityRetainedCImpl: ActivityRetainedCImpl,
   private val activityCImpl: ActivityCImpl,
   fragment: androidx.fragment.app.Fragment
 ) : MainApp_HiltComponents.FragmentC() {
 /**
  * This self reference is kept alongside the ancestor references.
  */
 private val fragmentCImpl: FragmentCImpl = this

 /**
  * Delegates to the activity, so a fragment resolves view models with the activity's key set and
  * retained component. A new factory is still created on every call.
  */
 override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
 return activityCImpl.getHiltInternalFactoryFactory()}

 /**
  * The view-with-fragment builder is created without any component reference.
  */
 override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
 return ViewWithFragmentCBuilder()}
 }

 /**
  * Outlives individual activity instances in the tree. It holds the root and one lifecycle
  * provider that activities created through it share.
  */
 internal class ActivityRetainedCImpl(
   private val singletonCImpl: SingletonCImpl,
   savedStateHandleHolder: SavedStateHandleHolder
 ) : MainApp_HiltComponents.ActivityRetainedC() {
 /**
  * Set once in initialize during construction and read by getActivityRetainedLifecycle.
  */
 private lateinit var provideActivityRetainedLifecycleProvider: Provider<Any>
 /**
  * Passed to ActivityCBuilder so each activity component keeps a reference to this retained
  * component.
  */
 private val activityRetainedCImpl: ActivityRetainedCImpl = this

 /**
  * Runs initialize during construction, so the lifecycle provider is set before any accessor can
  * read it.
  */
 init {
 this.initialize(savedStateHandleHolder)
 }
 /**
  * The DoubleCheck wrapper makes every call on this component return one lifecycle object. A
  * different retained component builds its own.
  */
 private fun initialize(savedStateHandleHolder: SavedStateHandleHolder) {
 this.provideActivityRetainedLifecycleProvider =
    DoubleCheck.provider<Any>(ActivityRetainedLifecycleProvider())
 }
 /**
  * Passes the root and this retained component, so every activity component created here shares
  * both.
  */
 override fun activityComponentBuilder(): ActivityComponentBuilder {
 return ActivityCBuilder(this.singletonCImpl,
      this.activityRetainedCImpl)}

 /**
  * Returns the single lifecycle instance held by this component's provider, cast to
  * ActivityRetainedLifecycle.
  */
 override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
 return provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle}
 }
}
