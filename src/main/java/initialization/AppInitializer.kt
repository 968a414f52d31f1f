/*
 * Builds one holder for nine app-wide services and repositories, pulled from Hilt's singleton
 * component by code that is not itself injected. The nested entry-point interface names each type,
 * and Hilt generates its implementation. fromApplication then looks up that implementation, calls
 * every accessor once and hands the results to the constructor by name. After that the holder only
 * exposes them as read-only properties. It can be called only once the application's Hilt
 * component exists.
 */
package initialization

import android.content.Context
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionViewModel
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.userState.UserStateRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Holds the shared objects the early start-up sequence (initializeAppEarly) works with.
 */
class AppInitializer(
    val authenticationManager: AuthenticationManager,
    val userViewModel: UserViewModel,
    val scheduleRepository: ScheduleRepository,
    val dayItemRepository: DayItemRepository,
    val scoreSystem: ScoreSystemManager,
    val userStateRepository: UserStateRepository,
    val subscriptionViewModel: SubscriptionViewModel,
    val reactivationChecker: ChurnedReactivationManager,
    val billingManager: BillingManager,
) {

    /**
     * The singleton bindings the initializer is built from, reached from outside injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        /**
         * Hilt checks at build time that each of these return types has a binding in
         * SingletonComponent, so adding an accessor needs a matching binding there.
         */
        fun authenticationManager(): AuthenticationManager
        fun userViewModel(): UserViewModel
        fun scheduleRepository(): ScheduleRepository
        fun dayItemRepository(): DayItemRepository
        fun scoreSystemManager(): ScoreSystemManager
        fun userStateRepository(): UserStateRepository
        fun subscriptionViewModel(): SubscriptionViewModel
        fun churnedReactivationManager(): ChurnedReactivationManager
        fun billingManager(): BillingManager
    }

    /**
     * The companion gives Java and start-up callers a static-like factory, so they don't need an
     * injection site of their own.
     */
    companion object {
        /**
         * Builds the initializer from the application's singleton component.
         */
        fun fromApplication(context: Context): AppInitializer {
            // EntryPointAccessors goes through the context's application, so an activity or
            // service context yields the same component as the application itself.
            val dependencies = EntryPointAccessors.fromApplication(context, Dependencies::class.java)
            // Two property names differ from their accessors: scoreSystem comes from
            // scoreSystemManager, and reactivationChecker from churnedReactivationManager.
            return AppInitializer(
                authenticationManager = dependencies.authenticationManager(),
                userViewModel = dependencies.userViewModel(),
                scheduleRepository = dependencies.scheduleRepository(),
                dayItemRepository = dependencies.dayItemRepository(),
                scoreSystem = dependencies.scoreSystemManager(),
                userStateRepository = dependencies.userStateRepository(),
                subscriptionViewModel = dependencies.subscriptionViewModel(),
                reactivationChecker = dependencies.churnedReactivationManager(),
                billingManager = dependencies.billingManager(),
            )
        }
    }
}
