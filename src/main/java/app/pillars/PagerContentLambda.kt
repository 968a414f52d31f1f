package app.pillars

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerScope
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.ComposableLambdaKtBridge
import libbridge.PaddingKtBridge
import androidx.compose.runtime.Composable
import app.ui8.runComposable

class PagerContentLambda(
    val progressState: ProgressState,
    val pageCount: Int,
    val userState: UserState,
    val items: List<*>,
    val extraItems: List<*>,
    val onDone: () -> Unit,
    val onKeep: (Int) -> Unit,
    val onItemClick: (String) -> Unit,
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val answerState: MutableState<String?>,
    val startTimeMs: Long
) : (PagerScope, Int, Composer, Int) -> Unit {

    /**
     * Pages 0 and 1 have their own content; every other page index, negatives included, renders
     * ProgressPage.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val base = Modifier
        when (page) {
            0 -> {
                val impl = composer as Composer
                // Each startReplaceGroup call is matched by endReplaceGroup() before its branch ends, and a nested pair
                // closes before the outer one.
                impl.startReplaceGroup(-1414731841)
                // 56 dp top padding on every page
                val modifier = PaddingKtBridge.padding(base, 0f, 56f, 0f, 0f, 13)
                // The index given to PillarLaunchEffect equals the page number, 0 here and 1 on
                // the next page.
                val content = ComposableLambdaKtBridge.rememberComposableLambda(-298065670, true, PillarLaunchEffect(scope, pagerState, 0), impl, 54)
                runComposable(impl, 0) { PillarAnalysisPage.AnalysisPage(progressState, modifier, content as @Composable () -> Unit) }
                impl.endReplaceGroup()
            }
            1 -> {
                val impl = composer as Composer
                impl.startReplaceGroup(-1414713892)
                val modifier = PaddingKtBridge.padding(base, 0f, 56f, 0f, 0f, 13)
                // Callback bound to the answer state, created once and remembered
                impl.startReplaceGroup(-1414709598)
                var callback = impl.rememberedValue()
                // Built only while the slot holds Composer.Empty. answerState is not compared, so the
                // first stored callback is reused on later runs.
                if (callback == Composer.Empty) {
                    callback = { answer: Any? -> answerState.value = answer as String?; Unit }
                    impl.updateRememberedValue(callback)
                }
                val onAnswer = callback as (Any?) -> Any?
                impl.endReplaceGroup()
                val content = ComposableLambdaKtBridge.rememberComposableLambda(739469475, true, PillarLaunchEffect(scope, pagerState, 1), impl, 54)
                runComposable(impl, 0) { ScheduleEntry.SchedulePage(progressState, modifier, onAnswer, content as @Composable () -> Unit) }
                impl.endReplaceGroup()
            }
            else -> {
                val impl = composer as Composer
                impl.startReplaceGroup(-905770513)
                val modifier = PaddingKtBridge.padding(base, 0f, 56f, 0f, 0f, 13)
                // Wrapped keep callback, recreated whenever onKeep changes
                impl.startReplaceGroup(-1414682364)
                val callbackChanged = impl.changed(onKeep)
                var callback = impl.rememberedValue()
                // Rebuilt when impl.changed(onKeep) is true or the slot holds Composer.Empty, so the
                // wrapper follows the current onKeep.
                if (callbackChanged || callback == Composer.Empty) {
                    callback = { index: Any? -> onKeep(index as Int); Unit }
                    impl.updateRememberedValue(callback)
                }
                val pageCallback = callback as (Any?) -> Any?
                impl.endReplaceGroup()
                // Later pages use ProgressDialogHost with the check's start time instead of
                // PillarLaunchEffect.
                val content = ComposableLambdaKtBridge.rememberComposableLambda(-1928082263, true, ProgressDialogHost(scope, pagerState, progressState, onDone, startTimeMs), impl, 54)
                runComposable(impl, 0) { ProgressPages.ProgressPage(progressState, pageCount, userState, items, extraItems, modifier, onDone, pageCallback, onItemClick, content as @Composable () -> Unit) }
                impl.endReplaceGroup()
            }
        }
    }
}
