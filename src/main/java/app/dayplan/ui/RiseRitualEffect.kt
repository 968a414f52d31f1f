/*
 * Runs one of eleven suspend bodies chosen by tag: logging, awaiting pending work, reading the
 * event bus, testing a number, waiting on a status flow, activating the session, running the
 * shared countdown, sending analytics, or switching to the IO dispatcher. Tags outside 0..10 only
 * wait 300 ms. description is a per-instance integer used as the log argument, page index or
 * seconds spent.
 */
package app.dayplan.ui

import background.IoTask
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import countdown.CountdownTimer
import events.EventBus
import flowcheck.StatusPredicate
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.StringConcat
import session.SessionHolder
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import work.PendingWork

/**
 * Several small coroutine bodies sharing one class; [tag] selects which one runs.
 */
class RiseRitualEffect(
    private val tag: Int,
    private val description: Int = 0,
) : suspend (Any?) -> Any? {

    /**
     * Defaults to tag 9, so a bare instance runs an IoTask on the IO dispatcher.
     */
    constructor() : this(9)

    /**
     * Tags 2, 3 and 4 return the received value, a Boolean and the first matching status; every
     * other tag returns Unit, and only tag 3 reads input.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                StringConcat.logConcat(description, "day ", "Rise [MorningRitualView]")
                Unit
            }
            1 -> {
                PendingWork.await()
                Unit
            }
            2 -> EventBus.channel.receive()
            // Throws ClassCastException for a non-Number; 0.9 truncates to 0 and gives false.
            3 -> (input as Number).toInt() > 0
            // Suspends until statusFlow emits a value the predicate accepts, then returns it.
            4 -> StatsigManager.statusFlow.first(StatusPredicate(2, null, 1))
            5 -> {
                SessionHolder.controller?.setActive(true)
                Unit
            }
            6 -> {
                // Ticks once a second until the shared target end time is reached, then clears it.
                while (CountdownTimer.remainingSeconds.intValue > 0) {
                    delay(1000L)
                    // Recomputed from the wall-clock end time instead of decremented, so a late
                    // tick does not drift; 2500 ms left gives 2.
                    val remaining = ((CountdownTimer.targetEndTime - System.currentTimeMillis()) / 1000).toInt()
                    CountdownTimer.remainingSeconds.intValue = max(0, remaining)
                }
                // Runs once the loop ends; with null prefs the stored key stays.
                CountdownTimer.prefs?.edit()?.remove("sharedCountdownTargetEndTime_v3")?.apply()
                Unit
            }
            7 -> {
                AnalyticsEvents.sendEvent(
                    "progress_check_page_viewed",
                    EventParams(
                        extra_params = listOf(
                            AdditionalParam("page_index", description.toString())
                        )
                    ),
                )
                Unit
            }
            8 -> {
                AnalyticsEvents.trackEvent(
                    "day0_preview_dismissed",
                    mutableMapOf<String, Any>(
                        "platform" to "android",
                        "time_spent_seconds" to description,
                    ),
                )
                Unit
            }
            9 -> {
                withContext(Dispatchers.IO, IoTask(2, null, 11))
                Unit
            }
            10 -> {
                withContext(Dispatchers.IO, IoTask(2, null, 14))
                Unit
            }
            else -> {
                delay(300L)
                Unit
            }
        }
    }
}
