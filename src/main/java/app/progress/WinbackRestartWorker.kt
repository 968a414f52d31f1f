/*
 * Holds four suspend helpers that share no state. restart runs the winback restart steps in a
 * fixed order, and animateOnce plays the XP gain animation once per flag. loadAll prepares a
 * loader and then loads each key. combineLatest merges several flows into one collector and hands
 * over the latest value of every flow once each flow has produced one.
 */
package app.progress

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.dispatch.CommonUtils
import app.home.HomeCompanions
import app.journal.NavigationViewModel
import app.journal.RoutinesManager
import app.invite.ComposeHelpers
import androidx.compose.ui.text.font.Font.ResourceLoader as ResourceLoader
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.font.Font

class WinbackRestartWorker {
    suspend fun restart(
        programDay: ProgramDayManager,
        welcomeBack: WelcomeBackManager,
        newUserId: String,
        actionSource: String,
        currentDay: Int,
        winbackPreviousProgressDay: WelcomeBackVariant,
        trialDaysLeft: Int,
        navigation: NavigationViewModel
    ) {
        // 1단계: 회귀 허용 플래그 설정
        programDay.regressionAllowed = true

        // 2단계: 재시작 준비
        welcomeBack.prepareRestart()

        // 3단계: 아침 의식 트리거 상태 기록
        RoutinesManager.getInstance(welcomeBack.context).markMorningRitualTriggered(1)

        // 프로그램 Day 초기화
        try {
            // This runs after regressionAllowed is already true; a failure is logged and
            // swallowed, so finishRestart and the analytics event still happen.
            programDay.setCurrentDay(1, false)
        } catch (e: Exception) {
            CommonUtils.logError("updateProgramDay(1) failed: ", e.message, "WelcomeBackManager", e)
        }

        // 4단계: 메인 스레드에서 후속 처리
        withContext(Dispatchers.Main) {
            // restart suspends until finishRestart returns on the Main dispatcher, so the
            // analytics event is tracked only after it.
            welcomeBack.finishRestart(winbackPreviousProgressDay, trialDaysLeft, navigation)
        }

        // 5단계: 애널리틱스 추적
        ComposeHelpers.trackEvent(
            "winback_restart_accepted",
            ComposeHelpers.buildAnalyticsParams(currentDay, actionSource),
            newUserId
        )
    }

    suspend fun animateOnce(
        hasAnimated: MutableState<Boolean>,
        xpGain: Int,
        previousXP: Int,
        currentXP: MutableState<Int>,
        showXPBanner: MutableState<Boolean>,
        host: XpFeedbackHost,
        bridgeBtnPosition: View,
        onComplete: (() -> Unit)?,
        ) {
        // With a zero or negative gain the function returns before the flag is set, so a later
        // call with a positive gain can still animate.
        if (hasAnimated.value || xpGain <= 0) return
        hasAnimated.value = true
        // 이전 XP에서 이전 XP + 획득 XP로 애니메이션
        val targetXP = previousXP + xpGain
        // The target is previousXP + xpGain, for example 120 and 30 give 150; both delay callbacks
        // post onto the same view.
        HomeCompanions.animateXpProgress(
            targetXP = targetXP,
            onUpdateXP = { currentXP.value = it },
            getCurrentXP = { currentXP.value },
            onShowXPBanner = { showXPBanner.value = it },
            onShowToast = { message ->
            host.showToast(message)
            },
            runOnUiThread = { host.runOnUiThread(it) },
            scheduleDelay = { delayMillis, block ->
                bridgeBtnPosition.postDelayed(block, delayMillis)
            },
            scheduleDelayNoCancel = { delayMillis, block ->
                bridgeBtnPosition.postDelayed(block, delayMillis)
            }
        )
        // This is invoked as soon as animateXpProgress returns, not from any posted callback.
        onComplete?.invoke()
    }

    suspend fun loadAll(
        rewardViewModel: Font.ResourceLoader,
        coroutineScope: CoroutineScope,
        resources: Context,
        keys: IntArray
    ) {
        // prepare runs once before any load; an empty keys array does only this step.
        rewardViewModel.prepare(coroutineScope,resources)
        for (key in keys) {
            rewardViewModel.loader().load(resources,key)
        }
    }

    suspend fun combineLatest(
        coroutineScope: CoroutineScope,
        flows: Array<Flow<Any?>>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>
    ) {
        val size = flows.size
        // With no flows, the function returns without launching anything or calling transform.
        if (size == 0) return
        val latestValues = arrayOfNulls<Any?>(size)
        // The sentinel tells "never emitted" apart from an emitted null, so a null value still
        // counts as present.
        latestValues.fill(Uninitialized)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        // This counts running producers: the finally block decrements it whether a flow completes,
        // fails or is cancelled, and the last producer closes the channel.
        val nonClosed = AtomicInteger(size)
        var remainingAbsentValues = size
        for (i in 0 until size) {
            coroutineScope.launch {
                try {
                    flows[i].collect { value ->
                        resultChannel.send(IndexedValue(i, value))
                    }
                } finally {
                    if (nonClosed.decrementAndGet() == 0) {
                        resultChannel.close()
                    }
                }
            }
        }
        // 같은 회차에 같은 flow에서 두 번 받으면 묶음을 끊는다
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        while (true) {
            currentEpoch = (currentEpoch + 1).toByte()
            // A closed and drained channel gives null here, which ends combineLatest.
            var element = resultChannel.receiveCatching().getOrNull() ?: return
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === Uninitialized) {
                    remainingAbsentValues--
                }
                // For flows A and B with A=1 then A=3 queued, 1 is stored, then 3 overwrites it
                // and the batch stops here, so 1 is never passed to transform.
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                // This drains elements that are already queued without suspending, so several
                // flows updated together produce one transform call.
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            // For example, with A=1 and B=2 received in one batch, the count drops from 2 to 0 and
            // transform gets [1, 2].
            if (remainingAbsentValues == 0) {
                // transform receives the live array, which later rounds overwrite, so anything it
                // keeps beyond the call should be copied.
                collector.transform(latestValues)
            }
        }
    }

    // 아직 값을 받지 못한 슬롯 표시
    private object Uninitialized
}
