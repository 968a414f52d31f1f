/*
 * Groups three routines that share no state. settleSwipe runs when a card's drag stops: it snaps
 * the offset to 160, -160 or 0 and keeps the shared activeItemCount in step with how many cards
 * are open. applyDefaultRequest fills a request's url, parameters, attributes and headers from a
 * default payload built by a configured block, and the request's own values take priority.
 * entriesForDate returns one day's undeleted food entries in the order set by
 * FoodEntryCreatedAtComparator.
 */
package app.goal

import androidx.compose.runtime.MutableIntState
import app.nutrition.FoodEntryCreatedAtComparator
import app.state.increase
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max

internal object SwipeAndSyncCoroutine {

    /**
     * The count changes only when the open flag flips, so moving an open card from 160 to -160
     * leaves it unchanged. The right side has no status check. Example: offset 80 on a closed card
     * snaps to 160, and the count goes from 0 to 1. Offset -90 on a "partial" item falls to the
     * last branch and returns to 0.
     */
    suspend fun settleSwipe(
        swipeController: GoalActionHandler,
        activeItemCount: MutableIntState
    ) {
        val s             = swipeController.state
        val offset        = s.value.offsetX
        val wasExpanded   = s.value.isExpanded

        when {
            offset > 75f -> {
                // Past the right threshold: keep the item open.
                if (!wasExpanded) increase(activeItemCount, 1)
                s.value = s.value.copy(
                    offsetX           = 160f,
                    isExpanded        = true
                )
            }
            // Past the left threshold: only todo or completed items open to this side.
            offset < -75f && (s.value.status == "todo" || s.value.status == "completed") && swipeController.isRevealed -> {
                if (!wasExpanded) increase(activeItemCount, 1)
                s.value = s.value.copy(
                    offsetX           = -160f,
                    isExpanded        = true
                )
            }
            else -> {
                // Settled back to neutral.
                if (wasExpanded) {
                    // Clamped at 0, so the count cannot go below zero even when it is already 0.
                    activeItemCount.intValue = max(0, activeItemCount.intValue - 1)
                }
                s.value = s.value.copy(
                    offsetX           = 0f,
                    isExpanded        = false
                )
            }
        }
    }

    // ==================== DEFAULT REQUEST ====================

    fun applyDefaultRequest(context: oq.f_2, payload: vp.f_2) {
        val request = context.I as cq.c_2
        // Captured before any change so the log line at the end can show the url before and after.
        val originalUrl = request.a.toString()
        val defaultPayload = vp.e_2()

        // The default headers start from the request's own headers before the configured block runs.
        val defaultHeaders = defaultPayload.a
        e0.p_2.H0(defaultHeaders, request.c)
        payload.a.invoke(defaultPayload)
        val defaultUrl = defaultPayload.b.b()
        val defaultProtocol = defaultUrl.g

        val requestUrl = request.a
        // A protocol the request already has is kept. Only a null one takes the default.
        if (requestUrl.d == null) {
            requestUrl.d = defaultProtocol
        }

        // Without a host the request url is resolved against the default url.
        if (requestUrl.a.length <= 0) {
            val newUrlBuilder = gq.f0_2()
            newUrlBuilder.d = defaultProtocol
            newUrlBuilder.a = defaultUrl.a
            val specifiedPort = defaultUrl.b
            // A non-zero specifiedPort is used, and 0 falls back to defaultUrl.h.b. A non-zero
            // request port then replaces either of them.
            newUrlBuilder.g(if (specifiedPort != 0) specifiedPort else defaultUrl.h.b)
            ml.f_2.j0(newUrlBuilder, defaultUrl.i.value as String)
            newUrlBuilder.e = defaultUrl.k.value as String
            newUrlBuilder.f = defaultUrl.l.value as String
            val parameters = gq.r_2(1)
            parameters.P0(kl.a_2.n0(defaultUrl.j.value as String))
            newUrlBuilder.i = parameters
            newUrlBuilder.j = gq.k0_2(parameters)
            newUrlBuilder.g = defaultUrl.m.value as String
            newUrlBuilder.b = defaultUrl.e

            newUrlBuilder.d = requestUrl.d
            val requestPort = requestUrl.c
            if (requestPort != 0) {
                newUrlBuilder.g(requestPort)
            }

            var newSegments = newUrlBuilder.h
            val requestSegments = requestUrl.h
            // Empty request segments keep the defaults. Empty defaults, or an empty first request
            // segment, make the request's list replace them. Otherwise the last default segment is
            // dropped, so defaults [api, v1, x] and request [items] give [api, v1, items].
            if (!requestSegments.isEmpty()) {
                if (newSegments.isEmpty() || (requestSegments.first() as CharSequence).length == 0) {
                    newSegments = requestSegments
                } else {
                    // All default segments but the last one, followed by the request's segments.
                    val list = ar.c_2(newSegments.size + requestSegments.size - 1)
                    val lastIdx = newSegments.size - 1
                    for (i in 0 until lastIdx) {
                        list.add(newSegments[i])
                    }
                    list.addAll(requestSegments)
                    newSegments = q2.i_2.o(list)
                }
            }
            newUrlBuilder.h = newSegments

            if (requestUrl.g.length > 0) {
                newUrlBuilder.g = requestUrl.g
            }

            // Request parameters win; default parameters only fill in missing names.
            val defaultParameters = gq.r_2(1)
            e0.p_2.H0(defaultParameters, newUrlBuilder.i)
            val requestParameters = requestUrl.i
            newUrlBuilder.i = requestParameters
            newUrlBuilder.j = gq.k0_2(requestParameters)
            for ((key, workingValues) in defaultParameters.h()) {
                if (!newUrlBuilder.i.contains(key)) {
                    newUrlBuilder.i.S(key, workingValues)
                }
            }
            pr.a_2.R0(requestUrl, newUrlBuilder)
        }

        // Default attributes only fill in keys the request does not have.
        val defaultAttributes = defaultPayload.c
        // The keys are copied into a list before iterating. A key already present in request.f
        // keeps the request's value.
        for (key in defaultAttributes.c().keys.toList() as List<lq.a_2>) {
            val attributes = request.f
            if (!attributes.c().containsKey(key)) {
                request.f.e(key, defaultAttributes.b(key))
            }
        }

        // Clearing first leaves the request with only what defaultHeaders.p1() supplies, not its
        // old headers plus those.
        request.c.apply {
            clear()
            P0(defaultHeaders.p1())
        }

        vp.g_2.a.g("Applied DefaultRequest to $originalUrl. New url: ${request.a}")
    }

    // ==================== HELPERS ====================

    fun entriesForDate(
        date: LocalDate,
        data: NutritionSyncData
    ): List<FoodEntry> {
        // ISO_LOCAL_DATE gives year-month-day text, and entries must match it as exact strings.
        // Deleted entries are dropped, and no match yields an empty list.
        val dateStr = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val matching = data.foodEntries.filter { it.date == dateStr && !it.isDeleted }
        // sortedWith returns a new list and is stable, so entries the comparator ranks equal keep
        // their order from foodEntries.
        return matching.sortedWith(FoodEntryCreatedAtComparator())
    }
}
