/*
 * Packs many small callbacks into one two-argument function object. kind picks the branch, the
 * constructor captures two values, and invoke supplies two more at call time. Most branches treat
 * the call-time pair as a Composer and an Int. They forward the captured values to a composable
 * function, with change flags computed from a fixed constant. The remaining branches handle a
 * pointer event, a saved-media callback, an image-load result, a purchase check, a text context
 * menu, a float accumulator and a subcomposing measure step; every branch casts its inputs, so
 * wrong types for the chosen kind fail with ClassCastException.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.ChartComponents
import android.text.TextUtils
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.lifecycle.ContextMenuLambda
import androidx.lifecycle.viewModelScope
import app.accounts.PreviousAccount
import app.analytics3.ScoreSystemManager
import androidx.compose.ui.input.pointer.PointerInputChange
import app.billing.PurchaseData
import app.books.SeasonCabinetPlate
import kotlinx.serialization.internal.CacheEntry
import app.classify.CardConfig
import app.content.QuoteCardInfo
import app.content.ResearchLink
import app.coroutines.FloatDecay
import app.effects2.SideEffectRunner
import app.featureflags.DarkModeViewModel
import app.featureflags.UnitFormatter
import app.gift.JourneyViewModel
import app.habit2.ComposeUtils
import app.hoist.ResearchFragmentHoist
import app.home.DayItemActions
import app.home.HomeViewModel
import app.icons.iconLabel
import app.itemgroups.itemGroupCard
import app.jobs.BackgroundTask
import app.journal.PenaltyTask
import app.journal2.Media
import app.lambda.ItemGroup
import app.main.MainViewModelAlias
import app.payment.PaymentViewModel
import app.pledge.ruleList
import app.progress.DailyTaskCoroutine
import app.quote.ui.AuthScreens
import executors.TextUnits
import app.cyvaro.ui.ThemeStyle
import app.ui.AppHelpers
import app.ui8.quoteCard
import app.ui8.researchLinkCard
import app.ui8.timePickerField
import app.util.AppUtils
import app.viewmodel2.AppViewModel
import app.widget.ContentLambda
import app.widget.JourneyType
import app.widget.LoggedInState
import app.widget.renderJourneyState
import app.widget.renderJourneyTopBar
import app.widget4.ImageLoader
import androidx.compose.runtime.internal.ComposableLambda
import contextmenu.MenuHost
import androidx.compose.animation.core.AnimationState
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.Converter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import menu.ActionItem
import androidx.compose.ui.graphics.painter.Painter
import menu.Tint
import nav.NavArgs
import nav.NavRoute
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import text.OffsetHelper
import text.PackedOffset
import textactions.TextActions
import androidx.compose.ui.Modifier
import ui.onboarding.OnboardingPanel
import ui.onboarding.ResearchFrag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.graphics.vector.ImageVector
import libbridge.RecomposeScopeImplKtBridge
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Runs one of several captured actions, chosen by [kind], with the two captured values.
 */
class SwitchLambda(
    switchA: Any?,
    val kind: Int,
    switchB: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * arg1 and arg2 are fixed at construction and read by every branch. Their types depend
     * entirely on kind.
     */
    val arg1: Any? = switchA
    val arg2: Any? = switchB

    /**
     * This form takes both captured values first. Its third Int is not stored, and kind is passed
     * to the primary constructor's middle slot.
     */
    constructor(
        switchA: Any?,
        switchB: Any?,
        unused: Int,
        kind: Int
    ) : this(switchA, kind, switchB)

    /**
     * Every branch returns Unit except kind 27, which returns the captured MeasurePolicy's result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val spec = arg1 as ArchetypePillarSpec
                val modifier = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                // In composable branches, second is only cast to Int. The flags handed to the
                // callee come from the constant passed here, not from second.
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                archetypePillarCard(spec, modifier, composer, updatedBits)
                return Unit
            }
            1 -> {
                val profile = arg1 as ProfileStat
                val modifier = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                profileStatCard(profile, modifier, composer, updatedBits)
                return Unit
            }
            2 -> {
                val leftState = arg1 as HeaderInfo
                val modifier = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                headerInfoBar(leftState, modifier, composer, updatedBits)
                return Unit
            }
            3 -> {
                // Here arg2 is a Context rather than a Modifier, and it goes straight to the top
                // bar.
                val titleRes = arg1 as JourneyType
                val leftState = arg2 as Context
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                renderJourneyTopBar(titleRes, leftState, composer, updatedBits)
                return Unit
            }
            4 -> {
                val state = arg1 as LoggedInState
                val loader = arg2 as ImageLoader
                val inline1 = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                renderJourneyState(state, loader, inline1, updatedBits)
                return Unit
            }
            5 -> {
                // In this pointer handler, first is the pointer change and second an animation
                // state.
                val setConverter = arg1 as Function1<Any?, Any?>
                val converterState = arg2 as MutableState<Converter?>
                val event = first as PointerInputChange
                val animationState = second as AnimationState<Any?, Any?>
                // The change is consumed first, so later pointer handlers see it as used even when
                // no converter exists.
                event.consume()
                val currentConverter = converterState.value
                // With no converter stored, the event is consumed but setConverter is never
                // called.
                if (currentConverter != null) {
                    val converted = currentConverter.convert(event.position)
                    // The converted position is wrapped in a new AnimationState before it reaches
                    // the captured setter.
                    setConverter.invoke(AnimationState(converted))
                }
                return Unit
            }
            6 -> {
                val duration = arg1 as ImageVector
                val preset = arg2 as String
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                // This uses the same pattern as the other composable branches: the vector and the
                // string pass through unchanged, with flags from 1.
                iconLabel(duration, preset, composer, updatedBits)
                return Unit
            }
            7 -> {
                val scores = arg1 as List<*>
                val scoreMap = arg2 as ScoreSystemManager
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                // The captured list is cast only to List<*>, so its element type is not checked
                // here.
                AppHelpers.PillarScoreSection(scores, scoreMap, composer, updatedBits)
                return Unit
            }
            8 -> {
                val habitName = arg1 as ItemGroup
                val target = arg2 as Function0<Unit>
                val composer = first as Composer
                (second as Int).hashCode()
                // This branch, along with kinds 11 and 28, passes 49 to updateChangedFlags instead
                // of 1. Each branch's constant is fixed and does not depend on second.
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(49)
                itemGroupCard(habitName, target, composer, updatedBits)
                return Unit
            }
            9 -> {
                val componentCount = arg1 as PreviousAccount
                val click = arg2 as Function0<Unit>
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                ResearchFragmentHoist.previousAccountRow(componentCount, click, composer, updatedBits)
                return Unit
            }
            10 -> {
                val task = arg1 as Painter
                val title = arg2 as Tint
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                ResearchFrag.content(task, title, composer, updatedBits)
                return Unit
            }
            11 -> {
                val icon = arg1 as OnboardingPanel
                val topPadding = arg2 as Drawable
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(49)
                // The captured panel renders itself and receives the captured Drawable as its
                // argument.
                icon.content(topPadding, composer, updatedBits)
                return Unit
            }
            12 -> {
                val actions = arg1 as SeasonCabinetPlate
                val modifier = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                AppHelpers.DayItemHeader(actions, modifier, composer, updatedBits)
                return Unit
            }
            13 -> {
                val media = arg1 as Media
                val viewModel = arg2 as JourneyViewModel
                // first is the image id and second the string logged as vlogId. Both are passed on
                // to the coroutine, together with the media's day.
                val mediaId = first as String
                val preset = second as String
                ComposeUtils.log("onMediaSaved: day=${media.day}, imageId=$mediaId, vlogId=$preset", "JourneyPageView")
                val day = media.day
                val progressState = viewModel.viewModelScope
                // The work runs on Dispatchers.IO in the view model's scope, so it ends if that
                // scope is cancelled. launch returns at once, so refresh on the next line can run
                // before the IO work finishes.
                val builder = progressState.launch(Dispatchers.IO, block = DailyTaskCoroutine(viewModel, day, mediaId, preset, null, 2))
                viewModel.refresh()
                return Unit
            }
            14 -> {
                val dependency = arg1 as AppViewModel
                val component = arg2 as DarkModeViewModel
                val items = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                TextUnits.darkModeSection(dependency, component, items, updatedBits)
                return Unit
            }
            15 -> {
                val viewModel = arg1 as AppViewModel
                val actions = arg2 as UnitFormatter
                val items = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                AuthScreens.unitFormatterSection(viewModel, actions, items, updatedBits)
                return Unit
            }
            16 -> {
                val uri = arg1 as String
                val decoded = arg2 as MutableState<Uri?>
                // In this image-load result, first is the bitmap and second the error.
                val bitmap = first as Bitmap?
                val error = second as Exception?
                if (bitmap != null) {
                    // Only a non-null bitmap updates the state, to the captured string parsed as a
                    // Uri. On a null bitmap the state keeps its previous value.
                    decoded.value = Uri.parse(uri)
                }
                return Unit
            }
            17 -> {
                val moodChart = arg1 as Function2<Any?, Any?, Any?>
                val chart = arg2 as Function2<Any?, Any?, Any?>
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(55)
                // This branch passes the Modifier companion, which is the empty modifier, rather
                // than a captured value. Its flags come from 55.
                ChartComponents.chartPair(moodChart, chart, Modifier, composer, updatedBits)
                return Unit
            }
            18 -> {
                val target = arg1 as MainViewModelAlias
                val requested = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                AuthScreens.mainViewModelSection(target, requested, composer, updatedBits)
                return Unit
            }
            19 -> {
                val backgroundState = arg1 as String
                val backgroundColor = arg2 as PenaltyTask
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                AppUtils.penaltyTaskRow(backgroundState, backgroundColor, composer, updatedBits)
                return Unit
            }
            20 -> {
                val items = arg1 as List<*>
                val constructorRef = arg2 as ThemeStyle
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                ruleList(items, constructorRef, composer, updatedBits)
                return Unit
            }
            21 -> {
                val shouldRefresh = arg1 as PaymentViewModel
                val count = arg2 as Function0<Unit>
                val hasContent = first as Boolean
                val context = second as PurchaseData?
                if (hasContent && context != null) {
                    Log.d("Lumen [PaymentViewModel]", "Found Google Play purchase: " + context.id)
                    val purchaseState = shouldRefresh.viewModelScope
                    // Both jobs launch in the view model's scope with no dispatcher argument, so
                    // they run on that scope's own dispatcher. The captured callback goes to
                    // whichever job runs.
                    val taskDive = purchaseState.launch(block = SideEffectRunner(context, shouldRefresh, count, null, 6))
                } else {
                    Log.d("Lumen [PaymentViewModel]", "No Google Play purchase found, checking database status")
                    val subscriptionState = shouldRefresh.viewModelScope
                    val effectJob = subscriptionState.launch(block = BackgroundTask(shouldRefresh, count, null, 4))
                }
                return Unit
            }
            22 -> {
                val launch = arg1 as NavRoute
                val modifier = arg2 as NavArgs
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                // The route renders itself with the captured navigation arguments.
                launch.content(modifier, composer, updatedBits)
                return Unit
            }
            23 -> {
                val runner = arg1 as CardConfig
                val builder = arg2 as CoroutineScope
                // In this context menu builder, first is the host whose entries are filled, and
                // second is the Context used for text actions.
                val ownership = first as MenuHost
                val resources = second as Context
                // The enabled state must hold a Boolean, or this cast fails.
                val linkTarget = runner.enabledState.value as Boolean
                val linkTargetState = runner.currentText()
                var classification: TextClassification? = null
                val text: String? = if (linkTargetState != null) linkTargetState.text else null
                val snapshotState = runner.range
                // Selection range mapped through the text's offset mapping
                val range: PackedOffset? = if (snapshotState != null) {
                    val packed = snapshotState.value
                    val scale = runner.scale
                    // Each half of the packed range goes through scale.transform on its own. For
                    // example, a range packed from 3 and 7 becomes transform(3) and transform(7),
                    // packed again.
                    val mapped = OffsetHelper.pack(scale.transform((packed shr 32).toInt()), scale.transform((packed and 0xffffffffL).toInt()))
                    PackedOffset(mapped)
                } else {
                    null
                }
                val drawerState = runner.classifier
                // This lambda adds its own entries to the host each time it is invoked below, and
                // every path invokes it exactly once.
                val linkActionsMutableState = ContextMenuLambda(runner, builder, resources, 24)
                // Classification is used only on API 28 or higher, and only when text, range and
                // classifier all exist. Otherwise the else branch builds the menu from the lambda
                // and the text actions.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && drawerState != null) {
                    val packedRange = range.value
                    val host = drawerState.host
                    val mutex = drawerState.mutex
                    // Reuse the cached classification only when it belongs to the same text and range
                    if (mutex.tryLock()) {
                        val cached = drawerState.cachedState.value as CacheEntry<Any?>?
                        classification = if (cached != null && PackedOffset.areEqual(packedRange, cached.range) && text == cached.text) cached.classification else null
                        // tryLock does not wait. If the lock is held elsewhere, classification
                        // stays null and the menu is built as if nothing were cached.
                        mutex.unlock(null)
                    }
                    // This is reached with null when the lock was busy, nothing was cached, or the
                    // cache belonged to another text or range. In that case no classification
                    // items are added.
                    if (classification == null) {
                        linkActionsMutableState.invoke(ownership)
                    } else {
                        val empty = classification.actions.isEmpty()
                        var index = 0
                        // Action 0 is added before the lambda's entries. With no actions, a single
                        // item with index -1 is added instead, but only when the classification
                        // has an icon or label and also an intent or click listener.
                        if (!empty) {
                            val item = ActionItem(host, classification, 0)
                            ownership.entries.add(item)
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) && (classification.intent != null || classification.onClickListener != null)) {
                            val item = ActionItem(host, classification, -1)
                            ownership.entries.add(item)
                        }
                        linkActionsMutableState.invoke(ownership)
                        val actions = classification.actions
                        val size = actions.size
                        // The loop skips index 0 because it was already added. With three actions,
                        // the order is item 0, then the lambda's entries, then items 1 and 2.
                        while (index < size) {
                            val action = actions[index]
                            if (index > 0) {
                                val item = ActionItem(host, classification, index)
                                ownership.entries.add(item)
                            }
                            index++
                        }
                    }
                    // Standard text actions come last, given the enabled flag, the text and the
                    // mapped range.
                    TextActions.addItems(ownership, resources, linkTarget, text, range.value)
                } else {
                    linkActionsMutableState.invoke(ownership)
                    if (text != null && range != null) {
                        TextActions.addItems(ownership, resources, linkTarget, text, range.value)
                    }
                }
                return Unit
            }
            24 -> {
                val ref = arg1 as Ref.FloatRef
                val headers = arg2 as FloatDecay
                val nextValue = first as Float
                second as Float
                // The captured FloatRef holds the running value, and second is only type-checked.
                // The step to the new value passes through applyDelta and is added back: for
                // example, current 10 and next 14 give a delta of 4, and 10 plus applyDelta(4) is
                // stored.
                val currentFloat = ref.element
                val delta = nextValue - currentFloat
                ref.element = headers.applyDelta(delta) + currentFloat
                return Unit
            }
            25 -> {
                val quoteState = arg1 as QuoteCardInfo
                val shareAction = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                quoteCard(quoteState, shareAction, composer, updatedBits)
                return Unit
            }
            26 -> {
                val event = arg1 as ResearchLink
                val details = arg2 as Modifier
                val composer = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(1)
                researchLinkCard(event, details, composer, updatedBits)
                return Unit
            }
            27 -> {
                val layout = arg1 as MeasurePolicy
                val content = arg2 as ComposableLambda
                val scope = first as MeasureScope
                val constraints = second as Constraints
                // The measure scope and the incoming constraints are wrapped together so the
                // content can read them while it composes.
                val insets = BoxWithConstraintsScopeImpl(scope, constraints.value)
                val composable = composableLambdaInstance(-431986394, true, ContentLambda(content, 9, insets))
                // Subcomposing under the fixed slot id Unit reuses one subcomposition on each
                // measure pass. Its measurables and the same constraints go to the captured
                // policy.
                return layout.invoke(scope, scope.subcompose(Unit, composable), constraints.value)
            }
            28 -> {
                val fetchEvents = arg1 as LocalTime
                val onDismiss = arg2 as Function1<Any?, Any?>
                val items = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(49)
                timePickerField(fetchEvents, onDismiss, items, updatedBits)
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, including negative values and values
                // above 28. It casts the captured pair as a click callback and a HomeViewModel and
                // takes its flags from 7.
                val onClick = arg1 as Function0<Unit>
                val loader = arg2 as HomeViewModel
                val inline2 = first as Composer
                (second as Int).hashCode()
                val updatedBits = RecomposeScopeImplKtBridge.updateChangedFlags(7)
                DayItemActions.content(onClick, loader, inline2, updatedBits)
                return Unit
            }
        }
    }
}
