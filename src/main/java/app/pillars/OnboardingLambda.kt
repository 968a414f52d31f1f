/*
 * Runs one of several small behaviours behind a single one-argument function type, and the caseId
 * fixed at construction picks which one. Each branch casts p1 to the type it expects, then mutates
 * it, derives a value from it, or returns Unit. Case 7 builds new instances of this same class
 * (cases 23 and 8) and passes them on as arguments. Several branches are duplicates of each other.
 */
package app.pillars

import android.util.Log
import androidx.compose.foundation.lazy.grid.GridItemSpan
import build.designand.cyvaro.data.habitAcademy.HabitCourseLoader
import build.designand.cyvaro.data.learning.LearningBookLoader
import build.designand.cyvaro.data.preferences.UserPreferenceData
import app.home.DisplayDayItem
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.serialization.json.JsonBuilder
import libbridge.ColorBridge
import androidx.compose.ui.graphics.Brush
import androidx.compose.animation.ContentTransform

/**
 * caseId never changes after construction, so one instance always takes the same branch; any value
 * outside 0..28 falls through to the else branch.
 */
class OnboardingLambda(val caseId: Int) : (Any?) -> Any? {

    /**
     * The argument is ignored, so this constructor always produces case 28.
     */
    constructor(dummy: pp.e_2) : this(28)

    override fun invoke(p1: Any?): Any? {
        // A p1 of the wrong type throws at the cast instead of returning a fallback value.
        when (caseId) {
            0 -> {
                val layer = p1 as GraphicsLayerScope
                layer.l(0.95f)
                layer.o(0.95f)
                return Unit
            }
            // Cases 1, 2, 11 and 13 ignore p1 entirely and only return Unit.
            1 -> return Unit
            2 -> return Unit
            // Cases 3 to 6 are identical, and each call returns a new GridItemSpan.
            3 -> {
                val state = GridItemSpan(2)
                return state
            }
            4 -> {
                val state = GridItemSpan(2)
                return state
            }
            5 -> {
                val state = GridItemSpan(2)
                return state
            }
            6 -> {
                val state = GridItemSpan(2)
                return state
            }
            7 -> {
                // The first argument comes from a case-23 instance, which returns its input
                // unchanged, and the second from a case-8 instance, which negates an Int.
                val enter = k1.k0_2.k(OnboardingLambda(23), 1)
                val exit = k1.k0_2.m(OnboardingLambda(8))
                return ContentTransform(enter, exit)
            }
            // This is plain Int negation, so 40 gives -40; Int.MIN_VALUE overflows and stays
            // Int.MIN_VALUE.
            8 -> return -(p1 as Int)
            9 -> {
                val layer = p1 as GraphicsLayerScope
                layer.e(1)
                return Unit
            }
            10 -> {
                val drawScope = p1 as m3.e_2
                val colors = arrayOf(
                    Color(ColorBridge.getWhite().toULong()),
                    Color(0.85f, 0.85f, 0.85f)
                )
                // Gradient spans the full height of the drawn area
                val brush = Brush.verticalGradient(listOf(*colors), startY = 0f, endY = Float.intBitsToFloat((drawScope.I.f() and 0xFFFFFFFFL).toInt()))
                return drawScope.a(sc.n_2(brush, 1))
            }
            11 -> return Unit
            12 -> {
                val builder = p1 as qv.w_2
                // These assignments mutate the builder in place, and callers see only that
                // mutation because the branch returns Unit.
                builder.h = false
                builder.i = false
                builder.f = true
                return Unit
            }
            13 -> return Unit
            14 -> {
                // The loader's return value is passed straight back; case 24 does the same with
                // LearningBookLoader.
                return HabitCourseLoader.configureJson(p1 as JsonBuilder)
            }
            15 -> {
                Log.d("HomePageView", "Tutorial: Task updated successfully")
                return Unit
            }
            16 -> {
                Log.d("HomePageView", "Tutorial: Task inserted successfully")
                return Unit
            }
            17 -> {
                // Value-type copy: the copy method returns a new instance without mutating p1
                val updated = (p1 as UserPreferenceData).copy(
                    hasCompletedOnboarding = true
                )
                return updated
            }
            // Only the entry's key is checked against "penalty-"; its value is never read.
            18 -> return PrefixMatcher.matches((p1 as Map.Entry<*, *>).key, "penalty-")
            19 -> return (p1 as DisplayDayItem).dayItem.id
            // Cases 20 and 23 both return their argument unchanged.
            20 -> return p1
            // Cases 21, 22 and 25 negate the Int just as case 8 does.
            21 -> return -(p1 as Int)
            22 -> return -(p1 as Int)
            23 -> return p1
            24 -> return LearningBookLoader.configureJson(p1 as JsonBuilder)
            25 -> return -(p1 as Int)
            26 -> {
                return (p1 as f4.b1_2).T() / 2
            }
            27 -> {
                val plugin = p1 as wp.b_2
                // Two registrations are made on the same plugin in this order.
                plugin.a(vp.a_2.X, d.k_2(3, null))
                plugin.a(vp.a_2.V, ff.k_2(2, null, 7))
                return Unit
            }
            28 -> {
                val validator = p1 as vp.o_2
                // c is cleared before exactly one new element is added to a.
                validator.c = false
                validator.a.add(af.s_2(2, null))
                return Unit
            }
            else -> {
                val lambda = p1 as wp.b_2
                lambda.a.m0.g(dq.b_2.g, pp.b_2(3, null, 4))
                return Unit
            }
        }
    }
}
