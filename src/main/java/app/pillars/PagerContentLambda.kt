package app.pillars

import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.CoroutineScope
import z1.b_2

class PagerContentLambda(
    val pager: ProgressState,
    val pageCount: Int,
    val userState: UserState,
    val items: List<*>,
    val extraItems: List<*>,
    val onDone: () -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onItemClick: (String) -> Unit,
    val scope: CoroutineScope,
    val pagerState: b_2,
    val answerState: MutableState<String?>,
    val delayMillis: Long
) : (z1.n_2, Int, w2.n_2, Int) -> Unit {

    /**
     * Pages 0 and 1 have their own content; every other page index, negatives included, renders
     * ProgressPage.
     */
    override fun invoke(pagerScope: z1.n_2, page: Int, composer: w2.n_2, changed: Int) {
        val base = i3.p_2.a
        when (page) {
            0 -> {
                val impl = composer as w2.r_2
                // Each d0 call is matched by q(false) before its branch ends, and a nested pair
                // closes before the outer one.
                impl.d0(-1414731841)
                // 56 dp top padding on every page
                val modifier = androidx.compose.foundation.layout.a_2.q(base, 0f, 56f, 0f, 0f, 13)
                // The index given to PillarLaunchEffect equals the page number, 0 here and 1 on
                // the next page.
                val content = e3.d_2.f(-298065670, PillarLaunchEffect(scope, pagerState, 0), impl)
                q2.k_2.g(pager, modifier, content, impl, 432)
                impl.q(false)
            }
            1 -> {
                val impl = composer as w2.r_2
                impl.d0(-1414713892)
                val modifier = androidx.compose.foundation.layout.a_2.q(base, 0f, 56f, 0f, 0f, 13)
                // Callback bound to the answer state, created once and remembered
                impl.d0(-1414709598)
                var callback = impl.Q()
                // Built only while the slot holds w2.m_2.a. answerState is not compared, so the
                // first stored callback is reused on later runs.
                if (callback == w2.m_2.a) {
                    callback = pd.d_2(answerState, 21)
                    impl.o0(callback)
                }
                val onAnswer = callback as (Any?) -> Any?
                impl.q(false)
                val content = e3.d_2.f(739469475, PillarLaunchEffect(scope, pagerState, 1), impl)
                ScheduleEntry.SchedulePage(pager, modifier, onAnswer, content, impl, 3504)
                impl.q(false)
            }
            else -> {
                val impl = composer as w2.r_2
                impl.d0(-905770513)
                val modifier = androidx.compose.foundation.layout.a_2.q(base, 0f, 56f, 0f, 0f, 13)
                // Wrapped page callback, recreated whenever onPageSelected changes
                impl.d0(-1414682364)
                val callbackChanged = impl.g(onPageSelected)
                var callback = impl.Q()
                // Rebuilt when impl.g(onPageSelected) is true or the slot holds w2.m_2.a, so the
                // wrapper follows the current onPageSelected.
                if (callbackChanged || callback == w2.m_2.a) {
                    callback = g3.o_2(onPageSelected, 11)
                    impl.o0(callback)
                }
                val pageCallback = callback as (Any?) -> Any?
                impl.q(false)
                // Later pages use ProgressDialogHost with delayMillis instead of
                // PillarLaunchEffect.
                val content = e3.d_2.f(-1928082263, ProgressDialogHost(scope, pagerState, pager, onDone, delayMillis), impl)
                ProgressPages.ProgressPage(pager, pageCount, userState, items, extraItems, modifier, onDone, pageCallback, onItemClick, content, impl, 805502976)
                impl.q(false)
            }
        }
    }
}
