@file:JvmName("HabitScreensKt")

package app.ui8

import app.schedule.b1_2
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import app.ui2.e9_2
import app.ui2.o4_2
import app.ui2.s8_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.v5.InterchangeableTaskPair
import build.designand.cyvaro.data.program.v5.findInterchangeablePair
import build.designand.cyvaro.data.program.v5.generateQuantityValuesByRange
import com.google.android.gms.internal.measurement.u3_2
import app.billing.StoreManager
import hf.HabitTaskManager
import ui.frame.n1_2
import app.widget2.v0_2
import app.cyvaro.ui.TypeStyleSpec
import app.coroutines.tasks.a6
import app.coroutines.tasks.c4_2
import app.coroutines.tasks.h3_2
import app.coroutines.tasks.o3_2
import app.pillars.b0_2
import app.ui.shared.j0_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.onboarding3.p0_2
import app.onboarding3.q0_2
import app.onboarding3.r0_2
import xr.t1_2
import zq.g0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope
import libbridge.AnimateAsStateKtBridge
import libbridge.AnimationSpecKtBridge
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.EffectsKtBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.animation.core.FastOutSlowInEasing
import libbridge.IconKtBridge
import app.fonts.FontFamilies
import libbridge.ClickableKtBridge
import app.strings.LocalizedStrings
import libbridge.ShadowKtBridge
import libbridge.AnimatedContentKtBridge

@JvmField
var checkIconVector: ImageVector? = null

@JvmField
var arrowIconVector: ImageVector? = null

@JvmField
var plusIconVector: ImageVector? = null

@JvmField
var minusIconVector: ImageVector? = null

const val STABILITY_DEFAULT = 0

const val STABILITY_FALLBACK = 0

/**
 * Option card that scales and shadows its content when selected and shows a dimming scrim with an overlay.
 */
fun animatedOptionCard(
	modifier: Modifier?,
	selected: Boolean,
	elevation: Float,
	onClick: (() -> Unit)?,
	onLongClick: (() -> Unit)?,
	overlayContent: (Composer, Int) -> Unit,
	content: ComposableLambda,
	composer: Composer?,
	changed: Int,
	defaults: Int,
) {
	// The composer is cast without a null check, so passing a null composer throws here before any
	// group is opened.
	val comp = composer as Composer
	// Every call opens a restart group under this key and must reach endRestartGroup below on both
	// the skip path and the draw path. The key separates this call's slots from those of other
	// composables at the same position.
	comp.startRestartGroup(-252474195)
	// Bits of defaults mark parameters the caller left out: 1 for modifier, 4 for elevation, 8 for
	// onClick and 0x10 for onLongClick. A parameter that was left out gets the both-low-bits
	// pattern in its slot of dirty, and the draw branch replaces it with its default.
	val modifierDefault = defaults and 1
	// dirty holds a force bit at bit 0 and then a three-bit slot per parameter: slot one is 0xe,
	// slot two 0x70, slot three 0x380, and so on. A comparison writes 4 (different) or 2 (same)
	// shifted into the slot, for example 32 or 16 in slot two. Both low bits set (6 in slot one,
	// 0x30, 0x180, 0xc00 further up) also counts as unchanged for skipping. A nonzero slot passed
	// in by the caller is kept without comparing.
	var dirty: Int
	var currentModifier = modifier
	if (modifierDefault != 0) {
		dirty = changed or 6
	} else if ((changed and 6) == 0) {
		dirty = (if (comp.changed(modifier)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	// selected has no default, so its slot is filled only when the caller left it at zero.
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (comp.changed(selected)) 32 else 16)
	}
	val elevationDefault = defaults and 4
	if (elevationDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (comp.changed(elevation)) 256 else 128)
	}
	val onClickDefault = defaults and 8
	var currentOnClick = onClick
	if (onClickDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		// Lambdas go through changedInstance, which compares by identity. A caller that builds a
		// fresh lambda on each composition therefore always marks this slot 2048.
		dirty = dirty or (if (comp.changedInstance(onClick)) 2048 else 1024)
	}
	val onLongClickDefault = defaults and 0x10
	var currentOnLongClick = onLongClick
	if (onLongClickDefault != 0) {
		dirty = dirty or 0x6000
	} else if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (comp.changedInstance(onLongClick)) 16384 else 8192)
	}
	if ((changed and 0x30000) == 0) {
		dirty = dirty or (if (comp.changedInstance(overlayContent)) 131072 else 65536)
	}
	if ((changed and 0x180000) == 0) {
		dirty = dirty or (if (comp.changedInstance(content)) 1048576 else 524288)
	}
	var currentElevation = elevation
	// The mask 0x92493 keeps bit 0 and the lowest bit of all seven slots. Equality with 599186
	// (0x92492) means every slot holds 2 or 6 and the force bit is clear. Only then, and only
	// while the composer is skipping, is the body skipped and the previous output kept.
	if ((dirty and 0x92493) == 599186 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// Defaults are applied only on the draw path: modifier becomes Modifier, elevation 1.0f,
		// and both click lambdas null. The skip path keeps the caller's values for the restart
		// lambda.
		if (modifierDefault != 0) {
			currentModifier = Modifier
		}
		if (elevationDefault != 0) {
			currentElevation = 1.0f
		}
		if (onClickDefault != 0) {
			currentOnClick = null
		}
		if (onLongClickDefault != 0) {
			currentOnLongClick = null
		}
		// elevation is used as the scale target, whatever its name suggests. With elevation 1.05f
		// a selected card grows to 105% and returns to 100% when deselected; with the default 1.0f
		// it never scales.
		val targetScale = if (selected) currentElevation else 1.0f
		// Scale, shadow, scrim and overlay all use identical AnimationSpecKt.tween$default(300, 0, null, 6) specs, so
		// they move in step.
		val scaleSpec = AnimationSpecKtBridge.tween(300, 0, null, 6)
		// Each animateAsState call remembers its animation in this call's slots. The four animate
		// calls must therefore stay unconditional and in this order; wrapping one in an if would
		// shift the slots of those that follow.
		val scale = AnimateAsStateKtBridge.animateFloatAsState(targetScale, scaleSpec, null, null, comp, 48, 28)
		// The shadow target is 4 while selected and 0 otherwise. Its animated Dp value reaches
		// j0_2.Q, together with RectangleShape, for the card node.
		val targetShadow = if (selected) 4f else 0f
		val shadow = AnimateAsStateKtBridge.animateDpAsState(targetShadow, AnimationSpecKtBridge.tween(300, 0, null, 6), null, null, comp, 48, 12)
		val targetOverlayAlpha = if (selected) 1.0f else 0.0f
		val overlaySpec = AnimationSpecKtBridge.tween(300, 0, null, 6)
		comp.startReplaceGroup(2021585289)
		// (0xe000 and dirty) isolates onLongClick's slot. A value of 16384 means a different
		// instance was passed, and the listener built by bg.g_2 from it is rebuilt; otherwise the
		// first listener stays remembered.
		val longClickChanged = (0xe000 and dirty) == 16384
		var finishedListener = comp.rememberedValue()
		val empty = Composer.Empty
		if (longClickChanged || finishedListener === empty) {
			finishedListener = bg.g_2(10, currentOnLongClick)
			comp.updateRememberedValue(finishedListener)
		}
		// The listener goes to the overlay's animateFloatAsState as its fourth argument. The
		// scale, shadow and scrim animations receive null in that position.
		val onOverlayFinished = finishedListener as (Any?) -> Unit
		comp.endReplaceGroup()
		val overlayAlpha = AnimateAsStateKtBridge.animateFloatAsState(targetOverlayAlpha, overlaySpec, null, onOverlayFinished, comp, 48, 12)
		// The scrim aims for 0.5 alpha while selected and 0 otherwise. The Box that draws it is
		// composed only while selected, so on deselection it leaves the tree instead of fading
		// out.
		val scrimAlpha = AnimateAsStateKtBridge.animateFloatAsState(if (selected) 0.5f else 0.0f, AnimationSpecKtBridge.tween(300, 0, null, 6), null, null, comp, 48, 28)
		// fillMax is reused for the outer box, the scaled card, the scrim and the overlay. All
		// four therefore cover the same area and stack inside the outer box in the order they are
		// emitted.
		val fillMax = Modifier.fillMaxSize()
		// currentModifier is either the caller's value or Modifier from the default branch. The !!
		// throws only when a caller passes null with bit 1 of defaults clear.
		val outerModifier = currentModifier!!.f(fillMax)
		val topStart = Alignment.TopStart
		// This is the layout-node sequence repeated for every container below. Read the measure
		// policy, compound key hash, composition locals and materialized modifier, then call
		// startReusableNode. Next call createNode when inserting or useNode when reusing, and set
		// the policy, the locals, the hash and the modifier before emitting children and calling
		// endNode. Each startReusableNode needs exactly one matching endNode.
		val outerPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val outerHash = comp.compoundKeyHash.hashCode()
		val outerLocals = comp.currentCompositionLocalMap
		val outerMaterialized = ComposedModifierKtBridge.materializeModifier(comp, outerModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, outerPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, outerLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		// The hash is written only on insertion or when it differs from the remembered one. The
		// remembered copy lets later passes skip reapplying an unchanged hash.
		if (comp.inserting || comp.rememberedValue() != outerHash) {
			comp.updateRememberedValue(outerHash); comp.apply(outerHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, outerMaterialized, setModifier)
		// scale.value is read during composition, so each animation frame recomposes this function
		// rather than only updating the graphics layer.
		val scaledModifier = fillMax.graphicsLayer(scaleX = (scale.value as Number).toFloat(), scaleY = (scale.value as Number).toFloat())
		val shadowElevation = (shadow.value as Dp).value
		val rectangle = RectangleShape
		// The card node's modifier is j0_2.Q applied to the scaled modifier, the current shadow
		// value and the rectangle shape.
		val cardModifier = j0_2.Q(scaledModifier, shadowElevation, rectangle)
		val cardPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val cardHash = comp.compoundKeyHash.hashCode()
		val cardLocals = comp.currentCompositionLocalMap
		val cardMaterialized = ComposedModifierKtBridge.materializeModifier(comp, cardModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, cardPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, cardLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != cardHash) {
			comp.updateRememberedValue(cardHash); comp.apply(cardHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, cardMaterialized, setModifier)
		// (dirty shr 18) and 0xe moves content's slot (bits 19 to 21) down into the first-slot
		// position. Content thus receives this call's change information about itself.
		content.invoke(comp, (dirty shr 18) and 0xe)
		// This closes the card node. The scrim and overlay that follow are siblings of the card
		// inside the outer box and are drawn above it in that order.
		comp.endNode()
		// The replace group around the conditional scrim keeps the slot positions after it the
		// same whether or not the scrim is composed.
		comp.startReplaceGroup(-1546093576)
		if (selected) {
			val black = ColorBridge.getBlack()
			val scrimModifier = BackgroundKtBridge.background(fillMax, ColorBridge.copy(black, (scrimAlpha.value as Number).toFloat()), rectangle)
			comp.startReplaceGroup(-1546086904)
			// (dirty and 0x1c00) isolates onClick's slot; 2048 means a new instance was passed,
			// which rebuilds the scrim's click action.
			val onClickChanged = (dirty and 0x1c00) == 2048
			var clickAction = comp.rememberedValue()
			if (onClickChanged || clickAction === empty) {
				// tf.f_2 receives currentOnClick, which is null when onClick was left out.
				clickAction = tf.f_2(11, currentOnClick)
				comp.updateRememberedValue(clickAction)
			}
			val onScrimClick = clickAction as () -> Unit
			comp.endReplaceGroup()
			BoxKtBridge.Box(ClickableKtBridge.clickable(scrimModifier, false, null, onScrimClick, 15), comp, 0)
		}
		comp.endReplaceGroup()
		// Unlike the scrim, the overlay box is composed in both states. When the card is
		// deselected it stays in the tree at alpha 0.
		val overlayModifier = fillMax.alpha((overlayAlpha.value as Number).toFloat())
		val overlayPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val overlayHash = comp.compoundKeyHash.hashCode()
		val overlayLocals = comp.currentCompositionLocalMap
		val overlayMaterialized = ComposedModifierKtBridge.materializeModifier(comp, overlayModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, overlayPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, overlayLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != overlayHash) {
			comp.updateRememberedValue(overlayHash); comp.apply(overlayHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, overlayMaterialized, setModifier)
		// The shift by 15 does for overlayContent what the shift by 18 did for content: its slot
		// (bits 16 to 18) becomes the first slot of the call.
		overlayContent.invoke(comp, (dirty shr 15) and 0xe)
		comp.endNode()
		// This closes the outer box opened at the start of the draw branch.
		comp.endNode()
	}
	// endRestartGroup returns null when there is nothing to restart. Otherwise its d receives
	// mh.s_2, which holds the resolved modifier, elevation and click lambdas together with the
	// caller's original changed and defaults.
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = mh.s_2(currentModifier, selected, currentElevation, currentOnClick, currentOnLongClick,
			overlayContent, content, changed, defaults)
	}
}

// MARK: - Habit Question Section

fun habitQuestionSection(
	state: List<*>,
	day: String,
	taskManager: HabitTaskManager,
	dayPart: Difficulty?,
	showStackAndSmallGoal: Boolean,
	onCreateStackedTask: () -> Unit,
	onCreateSmallGoal: () -> Unit,
	composer: Composer?,
	changed: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(-919158495)
	// Every parameter is compared on each call, and changed is ORed over the results. A slot the
	// caller marked with both low bits therefore keeps them.
	val dirty = (changed or (if (comp.changedInstance(state)) 4 else 2) or (if (comp.changed(day)) 32 else 16) or (if (comp.changedInstance(taskManager)) 256 else 128) or (if (comp.changed(dayPart)) 2048 else 1024) or (if (comp.changed(showStackAndSmallGoal)) 16384 else 8192) or (if (comp.changedInstance(onCreateStackedTask)) 131072 else 65536) or (if (comp.changedInstance(onCreateSmallGoal)) 1048576 else 524288))
	// This is the same rule as in animatedOptionCard: all seven slots must read 2 or 6 and the
	// composer must be skipping.
	if ((0x92493 and dirty) == 599186 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// task is whatever taskManager.m(day) returns. When it is null, both range flags are
		// false, no picker is shown and the third confirm branch is used.
		val task = taskManager.m(day)
		comp.startReplaceGroup(103996506)
		// dayBits is day's slot, and 32 means day differs from the last composition. In that case
		// all three states below are recreated, so switching day resets frequency to the new
		// task's initialFrequency, quantity to null and valuesApplied to false.
		val dayBits = dirty and 0x70
		var frequencyHolder = comp.rememberedValue()
		val empty = Composer.Empty
		if (dayBits == 32 || frequencyHolder === empty) {
			frequencyHolder = mutableStateOf(task?.initialFrequency)
			comp.updateRememberedValue(frequencyHolder)
		}
		val frequency = frequencyHolder as MutableState<Any?>
		comp.endReplaceGroup()
		comp.startReplaceGroup(103999594)
		var quantityHolder = comp.rememberedValue()
		if (dayBits == 32 || quantityHolder === empty) {
			quantityHolder = mutableStateOf(null)
			comp.updateRememberedValue(quantityHolder)
		}
		val quantity = quantityHolder as MutableState<Any?>
		comp.endReplaceGroup()
		comp.startReplaceGroup(104002275)
		var appliedHolder = comp.rememberedValue()
		if (dayBits == 32 || appliedHolder === empty) {
			appliedHolder = mutableStateOf(false)
			comp.updateRememberedValue(appliedHolder)
		}
		val valuesApplied = appliedHolder as MutableState<Any?>
		comp.endReplaceGroup()
		// A range counts only when min is strictly below max. A range of 3 to 3 gives false and
		// hides the picker; 1 to 7 gives true.
		val hasFrequencyRange = task != null && task.frequencyRange.min < task.frequencyRange.max
		val hasQuantityRange = task != null && task.quantityRange.min < task.quantityRange.max
		// The flag is true only for QUANTITY tasks when a dayPart was passed. It suppresses the
		// frequency question, picker and confirm branch even when a frequency range exists.
		val isQuantityWithDifficulty = task?.kind == HabitKind.QUANTITY && dayPart != null
		comp.startReplaceGroup(104019716)
		// The effect block is rebuilt when dayPart's slot reads 2048, when day changed, or when
		// isQuantityWithDifficulty, valuesApplied, task or taskManager differ. Kotlin's or on
		// Booleans does not short-circuit, so every changed call runs and the sequence of compared
		// slots stays fixed.
		val effectChanged = ((dirty and 0x1c00) == 2048) or (comp.changed(isQuantityWithDifficulty) or comp.changed(valuesApplied) or comp.changedInstance(task)) or comp.changedInstance(taskManager) or (dayBits == 32)
		var effectHolder = comp.rememberedValue()
		if (effectChanged || effectHolder === empty) {
			// nf.i_2 receives the task, dayPart, taskManager, day, the valuesApplied state and
			// isQuantityWithDifficulty.
			effectHolder = nf.i_2(2, null, task, dayPart, taskManager, day, valuesApplied, isQuantityWithDifficulty)
			comp.updateRememberedValue(effectHolder)
		}
		val applyEffect = effectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		// LaunchedEffect restarts its coroutine whenever day, dayPart or task changes by equality.
		// A rebuilt applyEffect on its own does not restart an effect that is already running.
		EffectsKtBridge.LaunchedEffect(day, dayPart, task, applyEffect, comp, 0)
		val question: String
		// The same three-way condition chooses the question here, the picker and the confirm
		// action below. Changing one copy without the others would pair a frequency question with
		// a quantity picker or the wrong confirm action.
		if (hasFrequencyRange && !showStackAndSmallGoal && !isQuantityWithDifficulty) {
			// The text comes from task.stringTemplates, and the English literal is used only when
			// the task or the key is missing. Either way the result goes through
			// LocalizedStrings.format.
			question = LocalizedStrings.format(task?.stringTemplates?.get("initial_frequency_question") ?: "How many times per week?")
		} else if (hasQuantityRange) {
			question = LocalizedStrings.format(task?.stringTemplates?.get("initial_quantity_question") ?: "How much do you do per session?")
		} else {
			question = ""
		}
		comp.startReplaceGroup(104044588)
		val taskChanged = comp.changed(task)
		var valuesHolder = comp.rememberedValue()
		if (taskChanged || valuesHolder === empty) {
			// The values are recomputed only when comp.changed reports task as unequal to the
			// previous one. A null task or a null result from generateQuantityValuesByRange yields
			// an empty list.
			valuesHolder = (if (task != null) generateQuantityValuesByRange(task, false) else null) ?: emptyList<Any?>()
			comp.updateRememberedValue(valuesHolder)
		}
		val quantityValues = valuesHolder as List<*>
		comp.endReplaceGroup()
		comp.startReplaceGroup(104051085)
		// The r0_2 block is rebuilt when task, the cached values list or the quantity state
		// changes.
		val quantityEffectChanged = comp.changedInstance(task) or comp.changedInstance(quantityValues) or comp.changed(quantity)
		var quantityEffectHolder = comp.rememberedValue()
		if (quantityEffectChanged || quantityEffectHolder === empty) {
			// The final argument, 0 here and 1 in interchangeableTaskItem, is the only difference
			// between the two r0_2 calls.
			quantityEffectHolder = r0_2(task, quantityValues, quantity, null, 0)
			comp.updateRememberedValue(quantityEffectHolder)
		}
		val quantityEffect = quantityEffectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		// The effect is keyed on day and task, so it restarts on a new day even when the task
		// compares equal.
		EffectsKtBridge.LaunchedEffect(day, task, quantityEffect, comp, 0)
		// This is the bottom inset of the navigation bars in dp. It is added both to the scroll
		// padding and to the button offset.
		val bottomInset = libbridge.WindowInsetsKtBridge.asPaddingValues(libbridge.WindowInsets_androidKtBridge.navigationBars(comp), comp).calculateBottomPadding().value
		val fillMax = Modifier.fillMaxSize()
		val topStart = Alignment.TopStart
		val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val rootHash = comp.compoundKeyHash.hashCode()
		val rootLocals = comp.currentCompositionLocalMap
		val rootMaterialized = ComposedModifierKtBridge.materializeModifier(comp, fillMax)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, rootPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, rootLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != rootHash) {
			comp.updateRememberedValue(rootHash); comp.apply(rootHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, rootMaterialized, setModifier)
		// The scroll column gets 80 padding on top and 84 plus the inset at the bottom. With a
		// 24dp inset that is 108 at the bottom, while the confirm box is lifted 56 from the bottom
		// edge, so the last content can scroll above the button.
		val scrollModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(fillMax.verticalScroll(ScrollKtBridge.rememberScrollState(0, comp, 0, 1), true), 0.0f, 80f, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 84 + bottomInset, 7)
		val top = Arrangement.Top
		val start = Alignment.Start
		val scrollPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, comp, 0)
		val scrollHash = comp.compoundKeyHash.hashCode()
		val scrollLocals = comp.currentCompositionLocalMap
		val scrollMaterialized = ComposedModifierKtBridge.materializeModifier(comp, scrollModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, scrollPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, scrollLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != scrollHash) {
			comp.updateRememberedValue(scrollHash); comp.apply(scrollHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, scrollMaterialized, setModifier)
		val horizontalPadding = 20f
		val companion = Modifier
		// The header column has 20 horizontal padding, 30 top padding and places its children 12
		// apart.
		val headerModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(companion, horizontalPadding, 0.0f, 2), 0.0f, 30f, 0.0f, 0.0f, 13)
		val itemSpacing = 12f
		val headerPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(itemSpacing), start, comp, 6)
		val headerHash = comp.compoundKeyHash.hashCode()
		val headerLocals = comp.currentCompositionLocalMap
		val headerMaterialized = ComposedModifierKtBridge.materializeModifier(comp, headerModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, headerPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, headerLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != headerHash) {
			comp.updateRememberedValue(headerHash); comp.apply(headerHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, headerMaterialized, setModifier)
		val questionFont = FontFamilies.loadSohne(700, 2, comp, false)
		// The result of io.sentry.config.a_2.Z(18f, comp) is passed as the text's font size, the
		// fourth Text argument.
		val questionSize = io.sentry.config.a_2.Z(18f, comp)
		TextKtBridge.Text(question, null, ColorBridge.getWhite(), questionSize, null, null, questionFont, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 130994)
		// This closes the header column after the question text. The spacer, list, spacer and
		// picker that follow are children of the scroll column.
		comp.endNode()
		// The horizontal padding value of 20 is reused as a 20dp vertical gap.
		SpacerKtBridge.Spacer(companion.height(Dp(horizontalPadding)), comp, 0)
		// g0_2.n takes state, day and taskManager in the same positions as this function, so their
		// slots pass through unshifted: 0xe, dayBits and 0x380 copy slots one to three. 0xc00
		// marks the fourth argument, the padding modifier, as unchanged.
		g0_2.n(state, day, taskManager, PaddingKtBridge.padding(companion, horizontalPadding, 0.0f, 2), comp,
			(dirty and 0x380) or ((dirty and 0xe) or 0xc00 or dayBits))
		SpacerKtBridge.Spacer(companion.height(Dp(24f)), comp, 0)
		// task != null repeats what hasFrequencyRange already implies, and it lets the branch read
		// task's fields without ?.
		if (hasFrequencyRange && !showStackAndSmallGoal && !isQuantityWithDifficulty && task != null) {
			comp.startReplaceGroup(-1611455789)
			// The state is typed Any?, so this cast expects only Int values or null to be stored
			// in frequency.
			val selectedFrequency = frequency.value as Int?
			comp.startReplaceGroup(-190525554)
			val frequencyChanged = comp.changed(frequency)
			var setterHolder = comp.rememberedValue()
			if (frequencyChanged || setterHolder === empty) {
				// uc.j0_2 builds the setter from the frequency state. The second argument is 20
				// here, 21 for quantity and 19 in interchangeableTaskItem.
				setterHolder = uc.j0_2(frequency, 20)
				comp.updateRememberedValue(setterHolder)
			}
			val onFrequencyChange = setterHolder as (Any?) -> Unit
			comp.endReplaceGroup()
			// The picker's bounds come straight from the task: min 1 and max 7 give the IntRange
			// 1..7 with step 1.
			l_2.p(selectedFrequency, onFrequencyChange, IntRange(task.frequencyRange.min, task.frequencyRange.max, 1),
				PaddingKtBridge.padding(companion, itemSpacing, 0.0f, 2), comp, 3072)
			comp.endReplaceGroup()
		} else if (hasQuantityRange && task != null) {
			comp.startReplaceGroup(-1611067204)
			val selectedQuantity = quantity.value as Float?
			comp.startReplaceGroup(-190513459)
			val quantityChanged = comp.changed(quantity)
			var setterHolder = comp.rememberedValue()
			if (quantityChanged || setterHolder === empty) {
				setterHolder = uc.j0_2(quantity, 21)
				comp.updateRememberedValue(setterHolder)
			}
			val onQuantityChange = setterHolder as (Any?) -> Unit
			comp.endReplaceGroup()
			// m_2.C receives the selected value, the setter and the cached values, plus the label
			// format, unit and rounding flag from the task.
			m_2.C(selectedQuantity, onQuantityChange, quantityValues, task.quantityLabelFormat, task.unit,
				task.shouldRoundQuantityToInt, PaddingKtBridge.padding(companion, itemSpacing, 0.0f, 2),
				0.0f, comp, 1572864)
			comp.endReplaceGroup()
		} else {
			// The empty replace group keeps the group structure the same shape when no picker is
			// shown.
			comp.startReplaceGroup(-1610619378)
			comp.endReplaceGroup()
		}
		// This closes the scroll column. The button box that follows is a sibling of it, aligned
		// to the bottom of the root box.
		comp.endNode()
		val bottomCenter = Alignment.BottomCenter
		// BoxScopeInstanceBridge.align places the box at the bottom centre of the root box. Bottom
		// padding of 32 plus the inset lifts it above the navigation bar.
		val buttonBoxModifier = PaddingKtBridge.padding(BoxScopeInstanceBridge.align(companion, bottomCenter), 0.0f, 0.0f, 0.0f, 32 + bottomInset, 7)
		val buttonPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val buttonHash = comp.compoundKeyHash.hashCode()
		val buttonLocals = comp.currentCompositionLocalMap
		val buttonMaterialized = ComposedModifierKtBridge.materializeModifier(comp, buttonBoxModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, buttonPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, buttonLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != buttonHash) {
			comp.updateRememberedValue(buttonHash); comp.apply(buttonHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, buttonMaterialized, setModifier)
		if (hasFrequencyRange && !showStackAndSmallGoal && !isQuantityWithDifficulty && task != null) {
			comp.startReplaceGroup(-1610294157)
			comp.startReplaceGroup(-190490136)
			// 0x380000 is onCreateSmallGoal's slot and 0x70000 onCreateStackedTask's; 1048576 and
			// 131072 mean a new lambda was passed there. Either alone rebuilds the confirm action.
			val confirmChanged = comp.changed(frequency) or comp.changedInstance(taskManager) or (dayBits == 32) or comp.changedInstance(state) or comp.changed(hasQuantityRange) or ((dirty and 0x380000) == 1048576) or ((dirty and 0x70000) == 131072)
			var confirmHolder = comp.rememberedValue()
			if (confirmChanged || confirmHolder === empty) {
				// Only this branch passes both creation callbacks and the frequency state to
				// xd.o0_2. hasQuantityRange is passed too, and a change to it rebuilds the action.
				confirmHolder = xd.o0_2(taskManager, state, hasQuantityRange, onCreateStackedTask, onCreateSmallGoal, frequency, day)
				comp.updateRememberedValue(confirmHolder)
			}
			val onConfirm = confirmHolder as () -> Unit
			comp.endReplaceGroup()
			// confirmButton takes changed as its first argument. Passing 0 leaves every slot for
			// confirmButton to compare itself.
			confirmButton(0, null, onConfirm, comp)
			comp.endReplaceGroup()
		} else if (hasQuantityRange && task != null) {
			comp.startReplaceGroup(-1609661788)
			comp.startReplaceGroup(-190469737)
			// The quantity branch compares quantity, taskManager, day, state and
			// onCreateSmallGoal. onCreateStackedTask is not captured here, so a new instance of it
			// does not rebuild this action.
			val confirmChanged = comp.changed(quantity) or comp.changedInstance(taskManager) or (dayBits == 32) or comp.changedInstance(state) or ((dirty and 0x380000) == 1048576)
			var confirmHolder = comp.rememberedValue()
			if (confirmChanged || confirmHolder === empty) {
				// b1_2 receives taskManager, state, onCreateSmallGoal, the quantity state and day.
				val quantityConfirm = b1_2(taskManager, state, onCreateSmallGoal, quantity, day)
				comp.updateRememberedValue(quantityConfirm)
				confirmHolder = quantityConfirm
			}
			val onConfirm = confirmHolder as () -> Unit
			comp.endReplaceGroup()
			confirmButton(0, null, onConfirm, comp)
			comp.endReplaceGroup()
		} else {
			comp.startReplaceGroup(-1609268026)
			comp.startReplaceGroup(-190455113)
			// With no picker, the action depends only on taskManager, state and onCreateSmallGoal,
			// which og.b_2 receives together with 22.
			val confirmChanged = comp.changedInstance(taskManager) or comp.changedInstance(state) or ((dirty and 0x380000) == 1048576)
			var confirmHolder = comp.rememberedValue()
			if (confirmChanged || confirmHolder === empty) {
				confirmHolder = og.b_2(taskManager, state, onCreateSmallGoal, 22)
				comp.updateRememberedValue(confirmHolder)
			}
			val onConfirm = confirmHolder as () -> Unit
			comp.endReplaceGroup()
			confirmButton(0, null, onConfirm, comp)
			comp.endReplaceGroup()
		}
		comp.endNode()
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		// q0_2 receives every parameter and changed. There is no defaults argument because none of
		// the parameters has a default.
		restartScope.d = q0_2(state, day, taskManager, dayPart, showStackAndSmallGoal, onCreateStackedTask, onCreateSmallGoal, changed)
	}
}

// MARK: - Pricing Plan Card

fun pricingPlanCard(paywallState: ne.i_2, modifier: Modifier?, composer: Composer?, changed: Int) {
	// paywallState.a is read before the restart group opens, so it is read on every call,
	// including calls that skip.
	val store: StoreManager = paywallState.a
	val comp = composer as Composer
	comp.startRestartGroup(-1706999065)
	val currentModifier: Modifier?
	if (((((if ((changed and 6) == 0) changed or (if (comp.changedInstance(paywallState)) 4 else 2) else changed)) or 0x30) and 0x13) == 18 && comp.skipping) {
		comp.skipToGroupEnd()
		currentModifier = modifier
	} else {
		SnapshotStateKtBridge.collectAsState(store.c, comp, 0)
		val productIds = paywallState.e
		val planId = productIds.i()
		val monthlyId = productIds.h()
		val yearlyId = productIds.j()
		// Any of the plan, monthly or yearly lookups may return null, and each null is handled
		// separately below.
		val plan = store.c(planId)
		val monthly = store.c(monthlyId)
		val yearly = store.c(yearlyId)
		val discount: Int?
		if (monthly != null && yearly != null) {
			val monthlyPrice = StoreManager.h(monthly)
			val yearlyPrice = StoreManager.h(yearly)
			// For example, monthly 9.99 and yearly 59.99 give 119.88 for twelve months and savings
			// of 59.89, which is 49.96%. Divided by 5 that is 9.99, which rounds to 10 and becomes
			// 50. Math.rint rounds halves to the even neighbour, so 12.5% (2.5 steps) becomes 10.
			val monthlyForYear = monthlyPrice * 12
			// Savings of the yearly plan against twelve monthly payments, rounded to steps of 5%.
			val percent = (Math.rint((monthlyForYear - yearlyPrice).toDouble() / monthlyForYear * 100 / 5.0) * 5).toInt()
			// When the yearly price exceeds twelve monthly payments the percent is negative, and
			// it is shown as 0.
			discount = if (percent < 0) 0 else percent
		} else {
			discount = null
		}
		val placeholder = "..."
		// Each price string falls back to "..." when plan is null or when its StoreManager call
		// returns null.
		val perMonthPrice = (if (plan != null) StoreManager.g(plan) else null) ?: "..."
		val fullPrice = (if (plan != null) StoreManager.e(plan, false) else null) ?: "..."
		val perDayPrice = (if (plan != null) StoreManager.a(plan) else null) ?: "..."
		val outerPadding = 20f
		val companion = Modifier
		// The card is built in order: 20dp outer padding, a 4dp shadow in 25% black on a 16dp
		// rounded shape, a clip to the same radius, a gradient from pe.b_2.h to qh.b_2.p, and then
		// 20dp inner padding.
		val paddedModifier = companion.padding(Dp(outerPadding))
		val cornerRadius = 16f
		val cardShape = RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)
		val black = ColorBridge.getBlack()
		val shadowColor = ColorBridge.copy(black, 0.25f)
		val shadowElevation = 4f
		val clippedModifier = ShadowKtBridge.shadow(paddedModifier, shadowElevation, cardShape, shadowColor, 0L, 20).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
		val gradientColors = listOf(Color(pe.b_2.h), Color(qh.b_2.p))
		val cardModifier = BackgroundKtBridge.background(clippedModifier, LinearGradient(gradientColors, null, 0L, 9187343241974906880L, 0), null, 6).padding(Dp(outerPadding))
		val centerHorizontally = Alignment.CenterHorizontally
		// The corner radius of 16 also serves as the vertical spacing between the card's children,
		// which are centred horizontally.
		val cardPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(cornerRadius), centerHorizontally, comp, 54)
		val cardHash = comp.compoundKeyHash.hashCode()
		val cardLocals = comp.currentCompositionLocalMap
		val cardMaterialized = ComposedModifierKtBridge.materializeModifier(comp, cardModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, cardPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, cardLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != cardHash) {
			comp.updateRememberedValue(cardHash); comp.apply(cardHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, cardMaterialized, setModifier)
		val discountLabel = if (discount != null) LocalizedStrings.format("%1\$d%% off", discount) else placeholder
		val discountFont = FontFamilies.loadSohne(900, 0, comp, true)
		val discountSize = TextUnitKtBridge.getSp(32)
		val white = ColorBridge.getWhite()
		val discountModifier = PaddingKtBridge.padding(companion, 0.0f, outerPadding, 0.0f, 0.0f, 13)
		val italic = androidx.compose.ui.text.font.FontStyle(1)
		// From here on currentModifier is the plain Modifier. The badge and the features column
		// build on it, and the restart lambda receives it.
		currentModifier = companion
		TextKtBridge.Text(discountLabel, discountModifier, white, discountSize, italic, null, discountFont, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 3504, 0, 130976)
		val perMonthLabel = LocalizedStrings.format("Only %@ per month", perMonthPrice)
		val perMonthFont = FontFamilies.loadSohne(700, 2, comp, false)
		val perMonthSize = TextUnitKtBridge.getSp(13)
		// The badge clips to 10dp corners before the black background, so the fill is rounded; the
		// text inside has 18dp horizontal and 12dp vertical padding.
		val badgeModifier = BackgroundKtBridge.background(currentModifier.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(10f)), black, RectangleShape)
		val badgePadding = 12f
		TextKtBridge.Text(perMonthLabel, badgeModifier.padding(Dp(18f), Dp(badgePadding)), white, perMonthSize, null, null, perMonthFont, 0L, null, null,
			0L, 0, false, 0, 0, null, comp, 3456, 0, 130992)
		// fullPriceArgs is i_2.z(fullPrice), passed to l_2.m along with the "%@ - lowest ever"
		// template, size 16 and two 60% white colours.
		val fullPriceArgs = i_2.z(fullPrice)
		l_2.m("%@ - lowest ever", TextUnitKtBridge.getSp(16), null, fullPriceArgs, null, false, ColorBridge.copy(white, 0.6f), ColorBridge.copy(white, 0.6f),
			700, 700, 0, 0L, null, comp, 918749238, 6, 14420)
		// The shadow elevation of 4 is reused as a 4dp gap.
		SpacerKtBridge.Spacer(companion.height(Dp(shadowElevation)), comp, 0)
		// The features column places start-aligned children 12dp apart. The first k_2.e row gets
		// true and the per-day price; the other three get false and fixed texts.
		val featuresPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(badgePadding), Alignment.Start, comp, 6)
		val featuresHash = comp.compoundKeyHash.hashCode()
		val featuresLocals = comp.currentCompositionLocalMap
		val featuresMaterialized = ComposedModifierKtBridge.materializeModifier(comp, currentModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, featuresPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, featuresLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != featuresHash) {
			comp.updateRememberedValue(featuresHash); comp.apply(featuresHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, featuresMaterialized, setModifier)
		k_2.e(LocalizedStrings.format("As low as %@ per day", perDayPrice), true, null, comp, 48, 4)
		k_2.e(LocalizedStrings.format("66 days life reset program"), false, null, comp, 0, 6)
		k_2.e(LocalizedStrings.format("Change your life forever"), false, null, comp, 0, 6)
		k_2.e(LocalizedStrings.format("Unlimited access"), false, null, comp, 0, 6)
		comp.endNode()
		SpacerKtBridge.Spacer(companion.height(Dp(outerPadding)), comp, 0)
		// This closes the card column. The features column was already closed by its own endNode.
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = o4_2(paywallState, currentModifier, changed, 18)
	}
}

fun goldenStarIcon(size: Float, composer: Composer?, changed: Int) {
	val comp = composer as Composer
	comp.startRestartGroup(-1659930655)
	// Only bits 0 and 1 of changed are tested, so size is never compared here. titledDescription
	// passes 6, whose low two bits give 2, so its stars skip whenever the composer is skipping; a
	// caller that passes 0 always redraws.
	if ((changed and 3) == 2 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// painterResource loads R.drawable.golden_star, drawn at size dp with no content
		// description.
		ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.golden_star, comp, 0), null,
			Modifier.size(Dp(size)), null, null, 0.0f, null, comp, 48, 120)
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = ah.z_2(size, changed, 7)
	}
}

// MARK: - Interchangeable Tasks Components

fun interchangeableTaskItem(
	pair: InterchangeableTaskPair,
	day: List<*>,
	showSelectButton: Boolean,
	onSelect: (Boolean) -> Unit,
	taskManager: HabitTaskManager,
	onConfirm: () -> Unit,
	composer: Composer?,
	changed: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(855124466)
	// All six parameters are compared on every call. 0x12493 and 74898 apply the rule that every
	// slot must read 2 or 6 to six slots.
	val dirty = (changed or (if (comp.changed(pair)) 4 else 2) or (if (comp.changedInstance(day)) 32 else 16) or (if (comp.changed(showSelectButton)) 256 else 128) or (if (comp.changedInstance(onSelect)) 2048 else 1024) or (if (comp.changedInstance(taskManager)) 16384 else 8192) or (if (comp.changedInstance(onConfirm)) 131072 else 65536))
	if ((0x12493 and dirty) == 74898 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// The toggle decides whether the alternate or the primary task is configured.
		val taskKey = if (showSelectButton) pair.alternateKey else pair.primaryKey
		// task may be null. In that case the title falls back to "Configure your goal", the values
		// list is empty and the picker is hidden, but the confirm button is still drawn.
		val task = taskManager.m(taskKey)
		comp.startReplaceGroup(297870453)
		// The quantity state is keyed on taskKey, so flipping the toggle resets the selection to
		// null.
		val keyChanged = comp.changed(taskKey)
		var quantityHolder = comp.rememberedValue()
		val empty = Composer.Empty
		if (keyChanged || quantityHolder === empty) {
			quantityHolder = mutableStateOf(null)
			comp.updateRememberedValue(quantityHolder)
		}
		val quantity = quantityHolder as MutableState<Any?>
		comp.endReplaceGroup()
		val title = LocalizedStrings.format(task?.stringTemplates?.get("initial_quantity_question") ?: "Configure your goal")
		comp.startReplaceGroup(297877457)
		val taskChanged = comp.changed(task)
		var valuesHolder = comp.rememberedValue()
		if (taskChanged || valuesHolder === empty) {
			valuesHolder = (if (task != null) generateQuantityValuesByRange(task, false) else null) ?: emptyList<Any?>()
			comp.updateRememberedValue(valuesHolder)
		}
		val quantityValues = valuesHolder as List<*>
		comp.endReplaceGroup()
		comp.startReplaceGroup(297884146)
		val quantityEffectChanged = comp.changedInstance(task) or comp.changedInstance(quantityValues) or comp.changed(quantity)
		var quantityEffectHolder = comp.rememberedValue()
		if (quantityEffectChanged || quantityEffectHolder === empty) {
			quantityEffectHolder = r0_2(task, quantityValues, quantity, null, 1)
			comp.updateRememberedValue(quantityEffectHolder)
		}
		val quantityEffect = quantityEffectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		// The effect is keyed on taskKey as well as task, so flipping the toggle restarts it even
		// if both keys give equal tasks.
		EffectsKtBridge.LaunchedEffect(taskKey, task, quantityEffect, comp, 0)
		val bottomInset = libbridge.WindowInsetsKtBridge.asPaddingValues(libbridge.WindowInsets_androidKtBridge.navigationBars(comp), comp).calculateBottomPadding().value
		val fillMax = Modifier.fillMaxSize()
		val topStart = Alignment.TopStart
		val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val rootHash = comp.compoundKeyHash.hashCode()
		val rootLocals = comp.currentCompositionLocalMap
		val rootMaterialized = ComposedModifierKtBridge.materializeModifier(comp, fillMax)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, rootPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, rootLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != rootHash) {
			comp.updateRememberedValue(rootHash); comp.apply(rootHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, rootMaterialized, setModifier)
		val scrollModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(fillMax.verticalScroll(ScrollKtBridge.rememberScrollState(0, comp, 0, 1), true), 0.0f, 80f, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 84 + bottomInset, 7)
		val top = Arrangement.Top
		val start = Alignment.Start
		val scrollPolicy = ColumnKtBridge.columnMeasurePolicy(top, start, comp, 0)
		val scrollHash = comp.compoundKeyHash.hashCode()
		val scrollLocals = comp.currentCompositionLocalMap
		val scrollMaterialized = ComposedModifierKtBridge.materializeModifier(comp, scrollModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, scrollPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, scrollLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != scrollHash) {
			comp.updateRememberedValue(scrollHash); comp.apply(scrollHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, scrollMaterialized, setModifier)
		val horizontalPadding = 20f
		val companion = Modifier
		val headerModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(companion, horizontalPadding, 0.0f, 2), 0.0f, 30f, 0.0f, 0.0f, 13)
		val itemSpacing = 12f
		val headerPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(itemSpacing), start, comp, 6)
		val headerHash = comp.compoundKeyHash.hashCode()
		val headerLocals = comp.currentCompositionLocalMap
		val headerMaterialized = ComposedModifierKtBridge.materializeModifier(comp, headerModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, headerPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, headerLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != headerHash) {
			comp.updateRememberedValue(headerHash); comp.apply(headerHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, headerMaterialized, setModifier)
		val titleFont = FontFamilies.loadSohne(700, 2, comp, false)
		val titleSize = io.sentry.config.a_2.Z(18f, comp)
		TextKtBridge.Text(title, null, ColorBridge.getWhite(), titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 130994)
		comp.endNode()
		SpacerKtBridge.Spacer(companion.height(Dp(horizontalPadding)), comp, 0)
		val listModifier = PaddingKtBridge.padding(companion, horizontalPadding, 0.0f, 2)
		// shifted moves every slot down one place, so day's slot lands in the first position,
		// showSelectButton's in the second and onSelect's in the third.
		val shifted = dirty shr 3
		// Here g0_2.n receives day, taskKey and taskManager. day's slot becomes its first;
		// taskManager's slot (bits 13 to 15), shifted by 6, lands in the third; 0xc00 marks the
		// modifier as unchanged; taskKey's slot stays 0, so g0_2.n compares it itself.
		g0_2.n(day, taskKey, taskManager, listModifier, comp, (shifted and 0xe) or 0xc00 or ((dirty shr 6) and 0x380))
		val sectionGap = 16f
		SpacerKtBridge.Spacer(companion.height(Dp(sectionGap)), comp, 0)
		val toggleModifier = PaddingKtBridge.padding(companion, horizontalPadding, 0.0f, 2)
		// pairBits is pair's slot; 4 means a different pair, which rebuilds the confirm action
		// below.
		val pairBits = dirty and 0xe
		// The slots forwarded to interchangeableToggleRow are pair in the first position,
		// showSelectButton's slot in isSelected's position and onSelect's slot in onToggle's
		// position. 0xc00 marks the modifier as unchanged.
		interchangeableToggleRow(pair, showSelectButton, onSelect, toggleModifier, comp,
			(shifted and 0x380) or (pairBits or 0xc00 or (shifted and 0x70)))
		SpacerKtBridge.Spacer(companion.height(Dp(sectionGap)), comp, 0)
		comp.startReplaceGroup(-1055595332)
		// The picker needs both a task and at least one generated value; an empty list hides it.
		if (task != null && !quantityValues.isEmpty()) {
			val selectedQuantity = quantity.value as Float?
			comp.startReplaceGroup(-1055590030)
			val quantityChanged = comp.changed(quantity)
			var setterHolder = comp.rememberedValue()
			if (quantityChanged || setterHolder === empty) {
				setterHolder = uc.j0_2(quantity, 19)
				comp.updateRememberedValue(setterHolder)
			}
			val onQuantityChange = setterHolder as (Any?) -> Unit
			comp.endReplaceGroup()
			m_2.C(selectedQuantity, onQuantityChange, quantityValues, task.quantityLabelFormat, task.unit,
				task.shouldRoundQuantityToInt, PaddingKtBridge.padding(companion, itemSpacing, 0.0f, 2),
				0.0f, comp, 1572864)
		}
		comp.endReplaceGroup()
		comp.endNode()
		val bottomCenter = Alignment.BottomCenter
		val buttonBoxModifier = PaddingKtBridge.padding(BoxScopeInstanceBridge.align(companion, bottomCenter), 0.0f, 0.0f, 0.0f, 32 + bottomInset, 7)
		val buttonPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val buttonHash = comp.compoundKeyHash.hashCode()
		val buttonLocals = comp.currentCompositionLocalMap
		val buttonMaterialized = ComposedModifierKtBridge.materializeModifier(comp, buttonBoxModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, buttonPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, buttonLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != buttonHash) {
			comp.updateRememberedValue(buttonHash); comp.apply(buttonHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, buttonMaterialized, setModifier)
		comp.startReplaceGroup(-1055570040)
		// The confirm action is rebuilt on a new day instance, a different pair (pairBits 4), a
		// changed showSelectButton (256), or changes to taskManager, quantity or taskKey. A new
		// onConfirm instance (131072) also rebuilds it. Every term is evaluated because or does
		// not short-circuit.
		val confirmChanged = comp.changedInstance(day) or (pairBits == 4) or ((dirty and 0x380) == 256) or comp.changedInstance(taskManager) or comp.changed(quantity) or comp.changed(taskKey) or ((0x70000 and dirty) == 131072)
		var confirmHolder = comp.rememberedValue()
		if (confirmChanged || confirmHolder === empty) {
			// This xd.o0_2 call receives day, taskManager, onConfirm, pair, the toggle value, the
			// quantity state and taskKey, a different argument list from the one in
			// habitQuestionSection.
			val confirmAction = xd.o0_2(day, taskManager, onConfirm, pair, showSelectButton, quantity, taskKey)
			comp.updateRememberedValue(confirmAction)
			confirmHolder = confirmAction
		}
		val onConfirmClick = confirmHolder as () -> Unit
		comp.endReplaceGroup()
		confirmButton(0, null, onConfirmClick, comp)
		comp.endNode()
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = ad.e_2(pair, day, showSelectButton, onSelect, taskManager, onConfirm, changed)
	}
}

fun interchangeableToggleRow(
	pair: InterchangeableTaskPair,
	isSelected: Boolean,
	onToggle: (Boolean) -> Unit,
	modifier: Modifier,
	composer: Composer?,
	changed: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(-327341129)
	// pair is compared whatever changed says. isSelected and onToggle are compared only when the
	// caller left their slots at 0, and the modifier slot is never filled. 0x493 checks bit 0 and
	// the first three slots, and 1170 requires all three to read 2 or 6.
	var dirty = (if (comp.changed(pair)) 4 else 2) or changed
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (comp.changed(isSelected)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (comp.changedInstance(onToggle)) 256 else 128)
	}
	if ((dirty and 0x493) == 1170 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// The current View is read from LocalView and passed into the toggle action. A new View
		// rebuilds that action.
		val view = comp.consume(LocalView) as View
		val widthModifier = modifier.fillMaxWidth(1.0f)
		// Selected rows use qh.b_2.k at full alpha and unselected rows at half alpha. The icon
		// alpha and the label colour follow the same 1.0/0.5 rule.
		val background = ColorBridge.copy(qh.b_2.k, if (isSelected) 1.0f else 0.5f)
		val padding = 12f
		val rowModifier = b0_2.d(padding, widthModifier, background, padding)
		val spaceBetween = Arrangement.SpaceBetween
		val centerVertically = Alignment.CenterVertically
		// The row uses SpaceBetween and centres its children vertically. Its children are the
		// weighted text column, a 12dp spacer and the switch.
		val rowPolicy = RowKtBridge.rowMeasurePolicy(spaceBetween, centerVertically, comp, 54)
		val rowHash = comp.compoundKeyHash.hashCode()
		val rowLocals = comp.currentCompositionLocalMap
		val rowMaterialized = ComposedModifierKtBridge.materializeModifier(comp, rowModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, rowPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, rowLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != rowHash) {
			comp.updateRememberedValue(rowHash); comp.apply(rowHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, rowMaterialized, setModifier)
		if (!(1.0f > 0.0)) {
			throw IllegalArgumentException("invalid weight; must be greater than zero")
		}
		// Weight 1 with fill set to true makes the text column take the width left after the
		// spacer and the switch are measured.
		val weight = LayoutWeightElementBridge.create(1.0f, true)
		val textPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(8f), Alignment.Start, comp, 6)
		val textHash = comp.compoundKeyHash.hashCode()
		val textLocals = comp.currentCompositionLocalMap
		val textMaterialized = ComposedModifierKtBridge.materializeModifier(comp, weight)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, textPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, textLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != textHash) {
			comp.updateRememberedValue(textHash); comp.apply(textHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, textMaterialized, setModifier)
		// The inner row holds the icon and the label 12dp apart. The description comes under it in
		// the text column.
		val labelPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(padding), centerVertically, comp, 54)
		val labelHash = comp.compoundKeyHash.hashCode()
		val labelLocals = comp.currentCompositionLocalMap
		val companion = Modifier
		val labelMaterialized = ComposedModifierKtBridge.materializeModifier(comp, companion)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, labelPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, labelLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != labelHash) {
			comp.updateRememberedValue(labelHash); comp.apply(labelHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, labelMaterialized, setModifier)
		val iconPainter = PainterResources_androidKtBridge.painterResource(pair.toggleIconRes, comp, 0)
		val iconSize = 14f
		val iconModifier = companion.size(Dp(iconSize)).alpha(if (isSelected) 1.0f else 0.5f)
		val white = ColorBridge.getWhite()
		ImageKtBridge.Image(iconPainter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(5, white), comp, 1572912, 56)
		val label = LocalizedStrings.format(pair.toggleLabel)
		val labelFont = FontFamilies.loadSohne(700, 2, comp, false)
		val labelSize = io.sentry.config.a_2.Z(16f, comp)
		TextKtBridge.Text(label, null, ColorBridge.copy(white, if (isSelected) 1.0f else 0.5f), labelSize, null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null,
			comp, 0, 0, 130994)
		comp.endNode()
		val description = LocalizedStrings.format(pair.toggleDescription)
		val descriptionFont = FontFamilies.loadInstrumentSans(400, 2, comp, false)
		val descriptionSize = io.sentry.config.a_2.Z(padding, comp)
		// The description is drawn in 40% white, and its line height is
		// io.sentry.config.a_2.Z(iconSize, comp), which reuses the value 14.
		TextKtBridge.Text(description, null, ColorBridge.copy(white, 0.4f), descriptionSize, null, null, descriptionFont, 0L, null, null, io.sentry.config.a_2.Z(iconSize, comp), 0,
			false, 0, 0, null, comp, 384, 0, 129970)
		comp.endNode()
		SpacerKtBridge.Spacer(companion.width(Dp(padding)), comp, 0)
		comp.startReplaceGroup(-723246075)
		// (dirty and 0x380) == 256 means onToggle is a new instance.
		val toggleChanged = comp.changedInstance(view) or ((dirty and 0x380) == 256)
		var toggleHolder = comp.rememberedValue()
		if (toggleChanged || toggleHolder === Composer.Empty) {
			// wg.g_2 receives the view, 4 and onToggle.
			toggleHolder = wg.g_2(view, 4, onToggle)
			comp.updateRememberedValue(toggleHolder)
		}
		val onCheckedChange = toggleHolder as (Any?) -> Unit
		comp.endReplaceGroup()
		// (dirty shr 3) and 0xe passes isSelected's slot to the Switch as its first slot.
		libbridge.SwitchKtBridge.Switch(isSelected, onCheckedChange, null, false, c4_2.l(white, ne.l_2.e, white, qh.b_2.i, comp, 65484), comp,
			(dirty shr 3) and 0xe, 92)
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = ad.f_2(pair, modifier, isSelected, onToggle, changed, 10)
	}
}

// Progress bar for a 0-100 scale that animates from the start value to the target value.
fun animatedProgressBar(
	startProgress: Float,
	targetProgress: Float,
	fixedHeight: Int,
	leadingColor: Long,
	trailingColor: Long,
	cornerRadiusDps: Float,
	showAnimation: Boolean,
	modifier: Modifier?,
	composer: Composer?,
	changed: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(-116179444)
	var currentHeight = fixedHeight
	var currentLeadingColor = leadingColor
	var currentTrailingColor = trailingColor
	var currentCornerRadius = cornerRadiusDps
	var currentShowAnimation = showAnimation
	val currentModifier: Modifier?
	if (((changed or (if (comp.changed(startProgress)) 4 else 2) or (if (comp.changed(targetProgress)) 32 else 16) or 0xdb6d80) and 0x492493) == 4793490 && comp.skipping) {
		comp.skipToGroupEnd()
		currentModifier = modifier
	} else {
		// The draw path replaces leadingColor with qh.b_2.i, trailingColor with white and the
		// radius with 8. These values, not the parameters, reach progressBar and the restart
		// lambda.
		currentLeadingColor = qh.b_2.i
		currentTrailingColor = ColorBridge.getWhite()
		currentCornerRadius = 8f
		// Both inputs are clamped to 0..100: 130 becomes 100 and -5 becomes 0.
		val clampedStart = Math.max(0.0f, Math.min(100.0f, startProgress))
		val clampedTarget = Math.max(0.0f, Math.min(100.0f, targetProgress))
		// The value animates toward the clamped target over 200 ms with FastOutSlowInEasing, under
		// the label "progress_animation".
		val animatedProgress = AnimateAsStateKtBridge.animateFloatAsState(clampedTarget, AnimationSpecKtBridge.tween(200, 0, FastOutSlowInEasing, 2), "progress_animation", null, comp, 3072, 20)
		comp.startReplaceGroup(1161403202)
		var shownHolder = comp.rememberedValue()
		val empty = Composer.Empty
		// shownProgress takes clampedStart only on first composition, so later startProgress
		// values do not reset it.
		if (shownHolder === empty) {
			shownHolder = mutableStateOf(clampedStart)
			comp.updateRememberedValue(shownHolder)
		}
		val shownProgress = shownHolder as MutableState<Any?>
		comp.endReplaceGroup()
		val effectKey: Float = clampedTarget
		comp.startReplaceGroup(1161405705)
		val animationChanged = comp.changed(animatedProgress)
		var effectHolder = comp.rememberedValue()
		if (animationChanged || effectHolder === empty) {
			// ae.r_2 receives the animated state and shownProgress. It is rebuilt only when
			// comp.changed reports a different animatedProgress State.
			effectHolder = ae.r_2(animatedProgress, shownProgress, null)
			comp.updateRememberedValue(effectHolder)
		}
		val progressEffect = effectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		// The effect is keyed on the clamped target, so it restarts each time the target changes.
		EffectsKtBridge.LaunchedEffect(effectKey, progressEffect, comp, 0)
		// The arguments follow progressBar's signature. height receives currentCornerRadius (8),
		// changed receives 224688, and showAnimation is true. The drawn value is the animated one;
		// shownProgress is not drawn.
		progressBar((animatedProgress.value as Number).toFloat(), currentCornerRadius, 224688, currentLeadingColor, currentTrailingColor, comp, true)
		currentModifier = Modifier
		currentShowAnimation = true
		// After drawing, modifier, showAnimation and height are replaced with Modifier, true and
		// 200 for the restart lambda. On the skip path the caller's values are kept.
		currentHeight = 200
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = s8_2(startProgress, targetProgress, currentHeight, currentLeadingColor, currentTrailingColor, currentCornerRadius,
			currentShowAnimation, currentModifier, changed)
	}
}

fun progressBar(
	progress: Float,
	height: Float,
	changed: Int,
	leadingColor: Long,
	trailingColor: Long,
	composer: Composer?,
	showAnimation: Boolean,
) {
	val comp = composer as Composer
	comp.startRestartGroup(157637336)
	var dirty: Int
	// Each of the five value parameters is compared only when the caller left its slot at 0.
	if ((changed and 6) == 0) {
		dirty = (if (comp.changed(progress)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (comp.changed(height)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (comp.changed(leadingColor)) 256 else 128)
	}
	if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (comp.changed(trailingColor)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (comp.changed(showAnimation)) 16384 else 8192)
	}
	val modifierBits = 0x30000 and changed
	val companion = Modifier
	// The sixth slot is filled by passing Modifier to comp.changed, and the skip needs all six
	// slots at 2 or 6.
	if (((if (modifierBits == 0) dirty or (if (comp.changed(companion)) 131072 else 65536) else dirty) and 0x12493) == 74898 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// The value is clamped again so that direct callers get the same 0..100 range: 250 draws a
		// full bar and -10 an empty one.
		val clamped = Math.min(Math.max(progress, 0.0f), 100.0f)
		val barModifier = companion.fillMaxWidth(1.0f).height(Dp(height))
		val topStart = Alignment.TopStart
		val barPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val barHash = comp.compoundKeyHash.hashCode()
		val barLocals = comp.currentCompositionLocalMap
		val barMaterialized = ComposedModifierKtBridge.materializeModifier(comp, barModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, barPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, barLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != barHash) {
			comp.updateRememberedValue(barHash); comp.apply(barHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, barMaterialized, setModifier)
		val fillMax = Modifier.fillMaxSize()
		// The corner radius is half the height, which gives rounded ends: a height of 8 gives
		// radius 4 on both the track and the fill.
		val radius = height / 2
		// The track box is drawn first in trailingColor over the full size, and the fill box
		// follows on top of it.
		BoxKtBridge.Box(BackgroundKtBridge.background(fillMax, trailingColor, RoundedCornerShapeKtBridge.RoundedCornerShape(radius)), comp, 0)
		// The fill width is clamped/100 of the track, so 45 fills 45%. At 0 the fraction is 0 and
		// the glow is skipped.
		val fillModifier = BackgroundKtBridge.background(companion.fillMaxWidth(clamped / 100.0f).fillMaxHeight(1.0f), leadingColor, RoundedCornerShapeKtBridge.RoundedCornerShape(radius))
		val fillPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val fillHash = comp.compoundKeyHash.hashCode()
		val fillLocals = comp.currentCompositionLocalMap
		val fillMaterialized = ComposedModifierKtBridge.materializeModifier(comp, fillModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, fillPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, fillLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != fillHash) {
			comp.updateRememberedValue(fillHash); comp.apply(fillHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, fillMaterialized, setModifier)
		comp.startReplaceGroup(1054636825)
		// The glow is drawn only when showAnimation is on and some progress is visible.
		if (showAnimation && clamped > 0.0f) {
			// Soft glow at the leading edge of the filled part.
			val glowModifier = companion.width(Dp(36f)).fillMaxHeight(1.0f)
			val centerEnd = Alignment.CenterEnd
			val alignedGlow = BoxScopeInstanceBridge.align(glowModifier, centerEnd)
			// Transparent, 60% and transparent leadingColor form a band that fades in and out
			// across 36dp at the end of the fill.
			val glowColors = listOf(
				Color(ColorBridge.copy(leadingColor, 0.0f).toULong()),
				Color(ColorBridge.copy(leadingColor, 0.6f).toULong()),
				Color(ColorBridge.copy(leadingColor, 0.0f).toULong()),
			)
			// The glow goes through j0_2.Q with 5 and RectangleShape, the same call that gives the
			// card in animatedOptionCard its shadow.
			BoxKtBridge.Box(j0_2.Q(BackgroundKtBridge.background(alignedGlow, Brush.horizontalGradient(glowColors), RoundedCornerShapeKtBridge.RoundedCornerShape(radius), 4), 5f, RectangleShape), comp, 0)
		}
		comp.endReplaceGroup()
		// This closes the fill box and then the bar box. The glow lives inside the fill, so it
		// lines up with the end of the fill, not the end of the track.
		comp.endNode()
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = sd.p_2(progress, height, changed, leadingColor, trailingColor, showAnimation)
	}
}


fun confirmButton(changed: Int, modifier: Modifier?, onClick: () -> Unit, composer: Composer?) {
	val comp = composer as Composer
	comp.startRestartGroup(-1548870195)
	// Only onClick is compared, and 0x30 fixes the modifier slot. 0x13 and 18 skip when onClick
	// reads 2 or 6.
	val dirty = (if (comp.changedInstance(onClick)) 4 else 2) or changed or 0x30
	val currentModifier: Modifier?
	if ((dirty and 0x13) == 18 && comp.skipping) {
		comp.skipToGroupEnd()
		currentModifier = modifier
	} else {
		// The width is read from LocalConfiguration, so a configuration change in width recomposes
		// the button.
		val screenWidthDp = (comp.consume(LocalConfiguration) as Configuration).screenWidthDp
		val companion = Modifier
		// The outer box fills the width with 22dp of padding on each side.
		val boxModifier = PaddingKtBridge.padding(companion.fillMaxWidth(1.0f), 22f, 0.0f, 2)
		val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
		val boxHash = comp.compoundKeyHash.hashCode()
		val boxLocals = comp.currentCompositionLocalMap
		val boxMaterialized = ComposedModifierKtBridge.materializeModifier(comp, boxModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
		UpdaterBridge.set(comp, boxLocals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != boxHash) {
			comp.updateRememberedValue(boxHash); comp.apply(boxHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, boxMaterialized, ComposeUiNodeBridge.getSetModifier())
		val buttonModifier = hj.u_2.g0()
		val label = LocalizedStrings.format("Confirm")
		val centered = yf.c_2.CENTER
		// n_2.i receives 44 and screenWidthDp - 44, which is 316 on a 360dp screen, the "Confirm"
		// label at 16 with weight 700, and the arrow drawable. (dirty shl 3) and 0x70 moves
		// onClick's slot into the second slot, matching onClick's argument position.
		n_2.i(false, onClick, "#FFFFFF", "#FF6B00", "#FF9B53", "#733000", R.drawable.arrow_right_white, 20.0f, false,
			44.0f, screenWidthDp - 44.0f, 0.0f, label, 16.0f, 700, centered, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false,
			buttonModifier, comp, ((dirty shl 3) and 0x70) or 0x30c36d80, 224256, 0, 16713985)
		comp.endNode()
		// currentModifier becomes Modifier after drawing; a skipped call keeps the caller's
		// modifier for the restart lambda.
		currentModifier = companion
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = cd.g_2(onClick, currentModifier, changed, 9)
	}
}

fun titledDescription(title: String, body: String, modifier: Modifier?, composer: Composer?, changed: Int) {
	val comp = composer as Composer
	comp.startRestartGroup(1635245735)
	val currentModifier: Modifier?
	if (((changed or (if (comp.changed(title)) 4 else 2) or (if (comp.changed(body)) 32 else 16) or 0x180) and 0x93) == 146 && comp.skipping) {
		comp.skipToGroupEnd()
		currentModifier = modifier
	} else {
		val companion = Modifier
		val widthModifier = companion.fillMaxWidth(1.0f)
		val horizontalPadding = 16f
		// The order matters: 16dp outer padding, a clip to 10dp corners, the qh.b_2.m background
		// and then 16dp inner padding. The background therefore covers only the area inside the
		// outer padding and has rounded corners.
		val cardModifier = PaddingKtBridge.padding(BackgroundKtBridge.background(PaddingKtBridge.padding(widthModifier, horizontalPadding, 0.0f, 2).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(10f)), qh.b_2.m, RectangleShape), horizontalPadding, 0.0f, 2)
		val verticalPadding = 20f
		// The vertical padding value of 20 is also reused as the line height of both texts.
		val paddedModifier = PaddingKtBridge.padding(cardModifier, 0.0f, verticalPadding, 1)
		// The card column centres its children 12dp apart: the title row first, then the body.
		val cardPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(12f), Alignment.CenterHorizontally, comp, 54)
		val cardHash = comp.compoundKeyHash.hashCode()
		val cardLocals = comp.currentCompositionLocalMap
		val cardMaterialized = ComposedModifierKtBridge.materializeModifier(comp, paddedModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, cardPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, cardLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != cardHash) {
			comp.updateRememberedValue(cardHash); comp.apply(cardHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, cardMaterialized, setModifier)
		val rowModifier = companion.fillMaxWidth(1.0f)
		// The row holds the title, five stars and then a weighted spacer. The spacer takes all
		// leftover width, so the stars sit right after the title.
		val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(5f), Alignment.CenterVertically, comp, 54)
		val rowHash = comp.compoundKeyHash.hashCode()
		val rowLocals = comp.currentCompositionLocalMap
		val rowMaterialized = ComposedModifierKtBridge.materializeModifier(comp, rowModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, rowPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, rowLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != rowHash) {
			comp.updateRememberedValue(rowHash); comp.apply(rowHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, rowMaterialized, setModifier)
		// 3dp of end padding separates the title from the first star.
		val titleModifier = PaddingKtBridge.padding(companion, 0.0f, 0.0f, 3f, 0.0f, 11)
		currentModifier = companion
		val titleText = LocalizedStrings.format(title)
		val titleFont = FontFamilies.loadSohne(700, 2, comp, false)
		val titleSize = io.sentry.config.a_2.Z(15f, comp)
		val white = ColorBridge.getWhite()
		val titleLineHeight = io.sentry.config.a_2.Z(verticalPadding, comp)
		TextKtBridge.Text(titleText, titleModifier, white, titleSize, null, null, titleFont, 0L, null, TextAlignBridge.box(3), titleLineHeight, 0, false, 0, 0, null, comp, 432, 0, 129456)
		comp.startReplaceGroup(-1510285418)
		// All five stars receive changed 6; goldenStarIcon explains how that value lets them skip.
		repeat(5) {
			goldenStarIcon(13.0f, comp, 6)
		}
		comp.endReplaceGroup()
		if (!(1.0f > 0.0)) {
			throw IllegalArgumentException("invalid weight; must be greater than zero")
		}
		SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), comp, 0)
		comp.endNode()
		val bodyText = LocalizedStrings.format(body)
		val bodySize = io.sentry.config.a_2.Z(14f, comp)
		val bodyFont = FontFamilies.loadInstrumentSans(500, 2, comp, false)
		val bodyColor = qh.b_2.f
		val bodyLineHeight = io.sentry.config.a_2.Z(verticalPadding, comp)
		TextKtBridge.Text(bodyText, null, bodyColor, bodySize, null, null, bodyFont, 0L, null, TextAlignBridge.box(3), bodyLineHeight, 0, false, 0, 0, null, comp, 384, 0,
			129458)
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = mc.e_2(changed, 2, currentModifier, title, body)
	}
}

fun habitPagerScreen(
	viewModel: rd.h_2,
	taskKeys: List<*>,
	initialPage: Int,
	difficulty: Difficulty?,
	onProceed: () -> Unit,
	composer: Composer?,
	changed: Int,
	defaults: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(860948160)
	var dirty: Int
	// viewModel, taskKeys, difficulty and onProceed are compared when their slots are 0.
	// initialPage can instead be defaulted through bit 4 of defaults.
	if ((changed and 6) == 0) {
		dirty = (if (comp.changedInstance(viewModel)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (comp.changedInstance(taskKeys)) 32 else 16)
	}
	val pageDefault = defaults and 4
	if (pageDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (comp.changed(initialPage)) 256 else 128)
	}
	if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (comp.changed(difficulty)) 2048 else 1024)
	}
	var currentPage = initialPage
	// 0x2493 checks bit 0 and the lowest bit of the first five slots, and 9362 means all five read
	// 2 or 6.
	if (((if ((changed and 0x6000) == 0) dirty or (if (comp.changedInstance(onProceed)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// In the defaults group, when changed bit 0 is set and the composer reports the defaults
		// still valid, the stored defaults are kept. Otherwise an initialPage that was left out
		// becomes 1.
		comp.startDefaults()
		if ((changed and 1) != 0 && !comp.defaultsInvalid) {
			comp.skipToGroupEnd()
		} else if (pageDefault != 0) {
			currentPage = 1
		}
		comp.endDefaults()
		// taskManager is viewModel.d. The derived keys, the page lambda and the resolve step all
		// use it.
		val taskManager: HabitTaskManager = viewModel.d
		comp.startReplaceGroup(-3904242)
		var keysHolder = comp.rememberedValue()
		val empty = Composer.Empty
		// The derived state is created on first composition only. It captures the first taskKeys
		// and taskManager through uc.j1_2 and is reused afterwards.
		if (keysHolder === empty) {
			keysHolder = derivedStateOf(uc.j1_2(taskKeys, 10, taskManager))
			comp.updateRememberedValue(keysHolder)
		}
		val orderedKeys = keysHolder as State<Any?>
		comp.endReplaceGroup()
		comp.startReplaceGroup(-3900709)
		val pageHolder = comp.rememberedValue()
		// Pages are 1-based: pageState starts at currentPage, 1 by default, and the current key is
		// read at index page - 1.
		val pageState = (if (pageHolder === empty) mutableIntStateOf(currentPage).also { comp.updateRememberedValue(it) } else pageHolder) as MutableIntState
		comp.endReplaceGroup()
		comp.startReplaceGroup(-3894591)
		var selectionsHolder = comp.rememberedValue()
		// alternateSelections holds Boolean picks, and the resolve step reads them by each pair's
		// primaryKey.
		if (selectionsHolder === empty) {
			selectionsHolder = SnapshotStateMap()
			comp.updateRememberedValue(selectionsHolder)
		}
		val alternateSelections = selectionsHolder as SnapshotStateMap<Any?, Any?>
		comp.endReplaceGroup()
		comp.startReplaceGroup(-3886702)
		var backHolder = comp.rememberedValue()
		if (backHolder === empty) {
			// navigatedBack starts false. It is passed to the page effect, the back action and the
			// page lambda.
			backHolder = mutableStateOf(false)
			comp.updateRememberedValue(backHolder)
		}
		val navigatedBack = backHolder as MutableState<Any?>
		comp.endReplaceGroup()
		val keys = orderedKeys.value as List<*>
		comp.startReplaceGroup(-3880243)
		var selectionsEffectHolder = comp.rememberedValue()
		if (selectionsEffectHolder === empty) {
			// nd.w_2 receives orderedKeys and alternateSelections. The effect restarts when the
			// derived key list changes by equality.
			selectionsEffectHolder = nd.w_2(orderedKeys, alternateSelections, null, 26)
			comp.updateRememberedValue(selectionsEffectHolder)
		}
		val selectionsEffect = selectionsEffectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		EffectsKtBridge.LaunchedEffect(keys, selectionsEffect, comp, 0)
		val page = pageState.k()
		comp.startReplaceGroup(-3870337)
		var pageEffectHolder = comp.rememberedValue()
		if (pageEffectHolder === empty) {
			// e9_2 receives navigatedBack, and the effect restarts on every page change.
			pageEffectHolder = e9_2(navigatedBack, null, 19)
			comp.updateRememberedValue(pageEffectHolder)
		}
		val pageEffect = pageEffectHolder as (Any?, Any?) -> Any?
		comp.endReplaceGroup()
		EffectsKtBridge.LaunchedEffect(page, pageEffect, comp, 0)
		val currentKeys = orderedKeys.value as List<*>
		// selectionsModification is read from the map and compared below, so writes to
		// alternateSelections can rebuild the resolved list even when the key list is unchanged.
		val selectionsModification = alternateSelections.d().c
		comp.startReplaceGroup(-3865444)
		// A change in either currentKeys or selectionsModification rebuilds the resolved list.
		val resolveChanged = comp.changed(currentKeys) or comp.changed(selectionsModification)
		var resolvedHolder = comp.rememberedValue()
		if (resolveChanged || resolvedHolder === empty) {
			// Replace every interchangeable key by the option the user picked for its pair.
			resolvedHolder = (orderedKeys.value as List<String>).map { key ->
				val pair = findInterchangeablePair(key)
				if (pair != null) {
					// For example, if key A pairs A with B, alternateSelections[A] = true turns A
					// into B, while false or a missing entry keeps A. A key that has no pair
					// passes through unchanged.
					val useAlternate = alternateSelections.get(pair.primaryKey) as Boolean?
					if (useAlternate ?: false) pair.alternateKey else pair.primaryKey
				} else {
					key
				}
			}
			comp.updateRememberedValue(resolvedHolder)
		}
		val resolvedKeys = resolvedHolder as List<*>
		comp.endReplaceGroup()
		val currentKey = (orderedKeys.value as List<*>).getOrNull(pageState.k() - 1) as String?
		val topInset = libbridge.WindowInsetsKtBridge.asPaddingValues(libbridge.WindowInsets_androidKtBridge.statusBars(comp), comp).calculateTopPadding().value
		// The root box fills the screen with qh.b_2.m. The page content is its first child, and
		// the header column is drawn on top of it.
		val rootModifier = BackgroundKtBridge.background(Modifier.fillMaxSize(), qh.b_2.m, RectangleShape)
		val topStart = Alignment.TopStart
		val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val rootHash = comp.compoundKeyHash.hashCode()
		val rootLocals = comp.currentCompositionLocalMap
		val rootMaterialized = ComposedModifierKtBridge.materializeModifier(comp, rootModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, rootPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, rootLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != rootHash) {
			comp.updateRememberedValue(rootHash); comp.apply(rootHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, rootMaterialized, setModifier)
		val animatedPage = pageState.k()
		comp.startReplaceGroup(-1901712494)
		var transitionHolder = comp.rememberedValue()
		if (transitionHolder === empty) {
			transitionHolder = p0_2(0)
			comp.updateRememberedValue(transitionHolder)
		}
		val pageTransition = transitionHolder as (Any?) -> Any?
		comp.endReplaceGroup()
		// AnimatedContent is keyed on the page number and uses the remembered p0_2(0) transition.
		// Its content lambda is remembered and captures resolvedKeys, alternateSelections,
		// taskManager, onProceed, difficulty, orderedKeys, pageState and navigatedBack.
		libbridge.AnimatedContentKtBridge.AnimatedContent(animatedPage, null, pageTransition, null, "page_transition", null,
			ComposableLambdaKtBridge.rememberComposableLambda(-46950128, true, xd.t0_2(resolvedKeys, alternateSelections, taskManager, onProceed, difficulty, orderedKeys, pageState, navigatedBack), comp, 54), comp,
			1597824, 42)
		val companion = Modifier
		val headerWidth = companion.fillMaxWidth(1.0f)
		val horizontalPadding = 20f
		// The header sits below the status bar, with top padding of the status-bar inset plus 20:
		// for example 24 + 20 = 44.
		val headerModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(headerWidth, horizontalPadding, 0.0f, 2), 0.0f, topInset + horizontalPadding, 0.0f, 0.0f, 13)
		val headerPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
		val headerHash = comp.compoundKeyHash.hashCode()
		val headerLocals = comp.currentCompositionLocalMap
		val headerMaterialized = ComposedModifierKtBridge.materializeModifier(comp, headerModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, headerPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, headerLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != headerHash) {
			comp.updateRememberedValue(headerHash); comp.apply(headerHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, headerMaterialized, setModifier)
		val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(12f), Alignment.CenterVertically, comp, 54)
		val rowHash = comp.compoundKeyHash.hashCode()
		val rowLocals = comp.currentCompositionLocalMap
		val rowMaterialized = ComposedModifierKtBridge.materializeModifier(comp, companion)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, rowPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, rowLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != rowHash) {
			comp.updateRememberedValue(rowHash); comp.apply(rowHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, rowMaterialized, setModifier)
		// The back button is dimmed on the first page unless the user already went back.
		val backModifier = companion.alpha(if (pageState.k() <= 1 && !(navigatedBack.value as Boolean)) 0.3f else 1.0f)
		val backPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topStart, false)
		val backHash = comp.compoundKeyHash.hashCode()
		val backLocals = comp.currentCompositionLocalMap
		val backMaterialized = ComposedModifierKtBridge.materializeModifier(comp, backModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, backPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, backLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != backHash) {
			comp.updateRememberedValue(backHash); comp.apply(backHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, backMaterialized, setModifier)
		comp.startReplaceGroup(1557421323)
		var backHolderAction = comp.rememberedValue()
		if (backHolderAction === empty) {
			// jg.k_2 receives navigatedBack and pageState. It is remembered once with no keys
			// because both states are remembered objects that stay the same.
			backHolderAction = jg.k_2(navigatedBack, pageState, 8)
			comp.updateRememberedValue(backHolderAction)
		}
		val onBack = backHolderAction as () -> Unit
		comp.endReplaceGroup()
		n_2.w(R.drawable.arrow_back_white, 0.0f, 0.0f, null, null, null, null, 0.0f, onBack, true, false, null, comp,
			905969664, 0, 7422)
		comp.endNode()
		// Progress moves from the previous page's share to the current one. With 5 keys on page 2
		// the start is 1/5*100 = 20 and the target is 2/5*100 = 40.
		val previousRatio = (pageState.k() - 1).toFloat() / (orderedKeys.value as List<*>).size
		val percent = 100f
		// y.k receives the two percentages, qh.b_2.i and white.
		y.k(previousRatio * percent, pageState.k().toFloat() / (orderedKeys.value as List<*>).size * percent, qh.b_2.i, ColorBridge.getWhite(), 0.0f, false, null,
			0.0f, comp, 3456, 240)
		// These lines close the row, the header column and the root box, in that order.
		comp.endNode()
		comp.endNode()
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = cg.a_2(viewModel, taskKeys, currentPage, difficulty, onProceed, changed, defaults)
	}
}

fun registerInterchangeableTasks(config: hw.c_2) {
	// The loop walks every name from config.l() and skips entries whose config.q lookup is null.
	val names = config.l()
	while (names.hasNext()) {
		val key = names.next() as String
		val entry = config.q(key) ?: continue
		val keys = entry.t("k", "")
		// Both "k" and "v" fall back to an empty value when absent.
		val value = entry.t("v", "")
		// An entry with no "k" text is skipped. A "v" with no text is still registered.
		if (keys.length == 0) {
			continue
		}
		val registry = yi.c_2.a()
		// split keeps empty pieces and surrounding spaces: "a, b," gives "a", " b" and "".
		val keyList = keys.split(",")
		// Nothing checks for duplicates, so calling this twice adds every qualifying entry to
		// registry again.
		registry.add(yi.c_2(key, keyList, value))
	}
}

fun createLazySoft(initialValue: ds.c_2?, initializer: (() -> Any?)?): t1_2 {
	// A null initializer throws IllegalArgumentException. initialValue may be null and is passed
	// through as is.
	if (initializer == null) {
		throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
	}
	return t1_2(initialValue, initializer)
}

// Applies bold or italic synthesis when the loaded typeface does not match the requested weight or style.
fun resolveTypeface(
	resolveFontNames: Int,
	initialTypeface: Any?,
	fontMatcher: w4.x_2,
	weight: FontWeight,
	style: Int,
): Any? {
	// Anything that is not a Typeface, including null, is returned unchanged.
	if (initialTypeface !is Typeface) {
		return initialTypeface
	}
	var legacyStyle = 0
	val needsSynthBold: Boolean
	// Bit 1 of resolveFontNames enables bold synthesis, which is considered only when
	// fontMatcher.b differs from the requested weight.
	if ((resolveFontNames and 1) != 0 && fontMatcher.b != weight) {
		val semiBold = FontWeight.Y
		// Bold synthesis also needs weight.a(semiBold) to be non-negative and the matched weight
		// fontMatcher.b.I to be below semiBold.I.
		needsSynthBold = weight.a(semiBold) >= 0 && fontMatcher.b.I < semiBold.I
	} else {
		needsSynthBold = false
	}
	// Bit 2 of resolveFontNames enables italic synthesis when the requested style differs from
	// fontMatcher.c.
	val needsSynthItalic = (resolveFontNames and 2) != 0 && style != fontMatcher.c
	// When neither kind of synthesis is needed, the same Typeface object is returned and no new
	// one is created.
	if (!needsSynthItalic && !needsSynthBold) {
		return initialTypeface
	}
	// Below API 28 only the four legacy styles are available, so any synthesised weight becomes
	// plain BOLD.
	if (Build.VERSION.SDK_INT < 28) {
		// Italic is added only when the requested style is 1. A mismatch the other way leaves
		// ITALIC out, and with no bold the style is 0.
		val wantsItalic = needsSynthItalic && style == 1
		if (wantsItalic && needsSynthBold) {
			legacyStyle = Typeface.BOLD_ITALIC
		} else if (needsSynthBold) {
			legacyStyle = Typeface.BOLD
		} else if (wantsItalic) {
			legacyStyle = Typeface.ITALIC
		}
		return Typeface.create(initialTypeface, legacyStyle)
	}
	// From API 28 an exact weight is used: the requested one when bold is synthesised, otherwise
	// the matched font's own. Italic follows the request only when italic synthesis applies, and
	// otherwise follows fontMatcher.c.
	val resolvedWeight = if (needsSynthBold) weight.I else fontMatcher.b.I
	val resolvedIsItalic = if (needsSynthItalic) style == 1 else fontMatcher.c == 1
	return Typeface.create(initialTypeface, resolvedWeight, resolvedIsItalic)
}

fun TypeStyleSpec.toTextStyle(): TextStyle {
	// b becomes the FontWeight, c the font size and e the letter spacing. The line height is
	// TextUnit.c(fontSize) multiplied by d.
	val fontWeight = FontWeight(b)
	val fontSize = c
	val lineHeight = libbridge.TextUnitKtBridge.TextUnit(TextUnit.c(fontSize) * d, 4294967296L)
	val letterSpacing = libbridge.TextUnitKtBridge.TextUnit(e, 8589934592L)
	val lineHeightStyle = d5.i_2(0, d5.f_2.b)
	val platformStyle = s4.w_2()
	// The style is fixed to FontStyle(0) and FontFamily.I, with 0L as the colour argument.
	return TextStyle(0L, fontSize, fontWeight, androidx.compose.ui.text.font.FontStyle(0), FontFamily.I, letterSpacing, null, null, 0, lineHeight, platformStyle, lineHeightStyle, 15073105)
}

fun selectLayoutValue(firstLast: Boolean, layoutInfo: x1.p_2, index: Int): Int {
	// layoutInfo.m is indexed directly. An index outside the list throws IndexOutOfBoundsException
	// and an element that is not x1.q_2 throws ClassCastException. firstLast true returns u and
	// false returns v.
	if (firstLast) {
		return ((layoutInfo.m as List<*>)[index] as x1.q_2).u
	}
	return ((layoutInfo.m as List<*>)[index] as x1.q_2).v
}

fun checkToIndex(toIndex: Int, size: Int) {
	// toIndex equal to size passes, as an exclusive end, so size 5 accepts 5 and rejects 6.
	// Negative values are not checked.
	if (toIndex > size) {
		throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
	}
}

fun habitStackDialog(
	stackedTaskName: String,
	onDismiss: () -> Unit,
	onSaveStackedTask: (() -> Unit)?,
	composer: Composer?,
	changed: Int,
) {
	val comp = composer as Composer
	comp.startRestartGroup(-1996248514)
	// stackedTaskName, onDismiss and onSaveStackedTask are compared here.
	val dirty = changed or (if (comp.changed(stackedTaskName)) 4 else 2) or (if (comp.changedInstance(onDismiss)) 32 else 16) or (if (comp.changedInstance(onSaveStackedTask)) 256 else 128)
	// 0x93 and 146 skip when all three parameters read 2 or 6.
	if ((dirty and 0x93) == 146 && comp.skipping) {
		comp.skipToGroupEnd()
	} else {
		// accent tints the stack icon and fills the "Got it" button.
		val accent = tc.k_2.a
		val companion = Modifier
		val widthModifier = companion.fillMaxWidth(1.0f)
		val background = qh.b_2.m
		val rectangle = RectangleShape
		val backgroundModifier = BackgroundKtBridge.background(widthModifier, background, rectangle)
		val closeSize = 32f
		// The close size of 32 is reused as the column's bottom padding.
		val rootModifier = PaddingKtBridge.padding(backgroundModifier, 0.0f, 0.0f, 0.0f, closeSize, 7)
		val top = Arrangement.Top
		val rootPolicy = ColumnKtBridge.columnMeasurePolicy(top, Alignment.Start, comp, 0)
		val rootHash = comp.compoundKeyHash.hashCode()
		val rootLocals = comp.currentCompositionLocalMap
		val rootMaterialized = ComposedModifierKtBridge.materializeModifier(comp, rootModifier)
		val nodeFactory = ComposeUiNodeBridge.getConstructor()
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
		UpdaterBridge.set(comp, rootPolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
		UpdaterBridge.set(comp, rootLocals, setLocalMap)
		val setCompositeHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
		if (comp.inserting || comp.rememberedValue() != rootHash) {
			comp.updateRememberedValue(rootHash); comp.apply(rootHash, setCompositeHash)
		}
		val setModifier = ComposeUiNodeBridge.getSetModifier()
		UpdaterBridge.set(comp, rootMaterialized, setModifier)
		val headerWidth = companion.fillMaxWidth(1.0f)
		val spacing = 16f
		val headerModifier = headerWidth.padding(Dp(spacing), Dp(12f))
		val headerPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
		val headerHash = comp.compoundKeyHash.hashCode()
		val headerLocals = comp.currentCompositionLocalMap
		val headerMaterialized = ComposedModifierKtBridge.materializeModifier(comp, headerModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, headerPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, headerLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != headerHash) {
			comp.updateRememberedValue(headerHash); comp.apply(headerHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, headerMaterialized, setModifier)
		val closeBoxModifier = companion.size(Dp(closeSize))
		val centerEnd = Alignment.CenterEnd
		val alignedClose = BoxScopeInstanceBridge.align(closeBoxModifier, centerEnd)
		comp.startReplaceGroup(638016037)
		val closeSource = comp.rememberedValue()
		val empty = Composer.Empty
		// Each clickable gets its own remembered MutableInteractionSource in its own replace
		// group, so every source keeps its slot whether or not the remind button is present.
		val closeInteraction = (if (closeSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else closeSource) as MutableInteractionSource
		comp.endReplaceGroup()
		comp.startReplaceGroup(638019373)
		var closeHolder = comp.rememberedValue()
		// The close and "Got it" actions wrap onDismiss and are rebuilt when a new onDismiss is
		// passed.
		val dismissChanged = (dirty and 0x70) == 32
		if (dismissChanged || closeHolder === empty) {
			// rb.d_2 wraps onDismiss with 18 for close and with 19 for "Got it", and wraps
			// onSaveStackedTask with 20 for the remind button.
			closeHolder = rb.d_2(18, onDismiss)
			comp.updateRememberedValue(closeHolder)
		}
		val onClose = closeHolder as () -> Unit
		comp.endReplaceGroup()
		val closeModifier = ClickableKtBridge.clickable(alignedClose, closeInteraction, null, false, null, onClose, 28)
		val center = Alignment.Center
		val closePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
		val closeHash = comp.compoundKeyHash.hashCode()
		val closeLocals = comp.currentCompositionLocalMap
		val closeMaterialized = ComposedModifierKtBridge.materializeModifier(comp, closeModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, closePolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, closeLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != closeHash) {
			comp.updateRememberedValue(closeHash); comp.apply(closeHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, closeMaterialized, setModifier)
		val closeIcon = Icons.Filled.Close
		val white = ColorBridge.getWhite()
		val closeTint = ColorBridge.copy(white, 0.6f)
		// The 14dp close icon sits inside a 32dp tap box, tinted 60% white, with "Close" as its
		// content description.
		IconKtBridge.Icon(closeIcon, "Close", companion.size(Dp(14f)), closeTint, comp, 3504, 0)
		val bodyModifier = PaddingKtBridge.padding(u3_2.f(1.0f, companion, comp, true, true), 20f, 0.0f, 2)
		// The body column centres its children: the icon, title, message, "Got it" button and the
		// optional remind button.
		val bodyPolicy = ColumnKtBridge.columnMeasurePolicy(top, Alignment.CenterHorizontally, comp, 48)
		val bodyHash = comp.compoundKeyHash.hashCode()
		val bodyLocals = comp.currentCompositionLocalMap
		val bodyMaterialized = ComposedModifierKtBridge.materializeModifier(comp, bodyModifier)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, bodyPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, bodyLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != bodyHash) {
			comp.updateRememberedValue(bodyHash); comp.apply(bodyHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, bodyMaterialized, setModifier)
		val stackIcon = f_2.R()
		val buttonHeight = 40f
		IconKtBridge.Icon(stackIcon, null, companion.size(Dp(buttonHeight)), accent, comp, 3504, 0)
		SpacerKtBridge.Spacer(companion.height(Dp(spacing)), comp, 0)
		val title = LocalizedStrings.format("Time to habit stack!")
		val titleSize = TextUnitKtBridge.getSp(20)
		val titleFont = FontFamilies.loadSohne(700, 2, comp, false)
		val boldWeight = FontWeight.s0
		TextKtBridge.Text(title, null, white, titleSize, null, boldWeight, titleFont, 0L, null, TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, comp, 200064, 0,
			130450)
		val smallSpacing = 8f
		SpacerKtBridge.Spacer(companion.height(Dp(smallSpacing)), comp, 0)
		val builder = AnnotatedString.Builder()
		builder.append("Now do ")
		// pushStyle returns a style index, and pop(boldIndex) in finally keeps the builder's style
		// stack balanced even if append throws. Only stackedTaskName is bold; "Now do " stays
		// regular.
		val boldIndex = builder.pushStyle(SpanStyle(fontWeight = boldWeight))
		try {
			builder.append(stackedTaskName)
		} finally {
			builder.pop(boldIndex)
		}
		val message = builder.toAnnotatedString()
		val messageSize = TextUnitKtBridge.getSp(15)
		// a6.c receives the annotated message, 70% white and size 15.
		a6.c(message, null, ColorBridge.copy(white, 0.7f), messageSize, null, null, 0L, TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, null, null,
			comp, 3456, 0, 261618)
		SpacerKtBridge.Spacer(companion.height(Dp(24f)), comp, 0)
		// The "Got it" button fills the width at 40dp tall and clips to 8dp corners before the
		// accent fill, so the fill is rounded.
		val gotItModifier = companion.fillMaxWidth(1.0f).height(Dp(buttonHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(smallSpacing)).background(Color(accent.toULong()),
			rectangle)
		comp.startReplaceGroup(638086533)
		val gotItSource = comp.rememberedValue()
		val gotItInteraction = (if (gotItSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else gotItSource) as MutableInteractionSource
		comp.endReplaceGroup()
		comp.startReplaceGroup(638089869)
		var gotItHolder = comp.rememberedValue()
		// This reuses the dismissChanged flag computed for the close action, so both lambdas
		// follow the same onDismiss.
		if (dismissChanged || gotItHolder === empty) {
			gotItHolder = rb.d_2(19, onDismiss)
			comp.updateRememberedValue(gotItHolder)
		}
		val onGotIt = gotItHolder as () -> Unit
		comp.endReplaceGroup()
		val gotItClickable = ClickableKtBridge.clickable(gotItModifier, gotItInteraction, null, false, null, onGotIt, 28)
		val gotItPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
		val gotItHash = comp.compoundKeyHash.hashCode()
		val gotItLocals = comp.currentCompositionLocalMap
		val gotItMaterialized = ComposedModifierKtBridge.materializeModifier(comp, gotItClickable)
		comp.startReusableNode()
		if (comp.inserting) {
			comp.createNode(nodeFactory)
		} else {
			comp.useNode()
		}
		UpdaterBridge.set(comp, gotItPolicy, setMeasurePolicy)
		UpdaterBridge.set(comp, gotItLocals, setLocalMap)
		if (comp.inserting || comp.rememberedValue() != gotItHash) {
			comp.updateRememberedValue(gotItHash); comp.apply(gotItHash, setCompositeHash)
		}
		UpdaterBridge.set(comp, gotItMaterialized, setModifier)
		TextKtBridge.Text(LocalizedStrings.format("Got it"), null, white, TextUnitKtBridge.getSp(14), null, boldWeight, FontFamilies.loadSohne(700, 2, comp, false), 0L, null, null,
			0L, 0, false, 0, 0, null, comp, 200064, 0, 130962)
		comp.endNode()
		comp.startReplaceGroup(638104591)
		// The remind button exists only when onSaveStackedTask is non-null. The surrounding
		// replace group keeps later slots aligned either way.
		if (onSaveStackedTask != null) {
			SpacerKtBridge.Spacer(companion.height(Dp(10f)), comp, 0)
			val remindModifier = companion.fillMaxWidth(1.0f).height(Dp(buttonHeight)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(smallSpacing)).background(Color(white.toULong()),
				rectangle)
			comp.startReplaceGroup(638117061)
			val remindSource = comp.rememberedValue()
			val remindInteraction = (if (remindSource === empty) MutableInteractionSource().also { comp.updateRememberedValue(it) } else remindSource) as MutableInteractionSource
			comp.endReplaceGroup()
			comp.startReplaceGroup(638120659)
			// (dirty and 0x380) == 256 means onSaveStackedTask is a new instance.
			val saveChanged = (dirty and 0x380) == 256
			var remindHolder = comp.rememberedValue()
			if (saveChanged || remindHolder === empty) {
				remindHolder = rb.d_2(20, onSaveStackedTask)
				comp.updateRememberedValue(remindHolder)
			}
			val onRemind = remindHolder as () -> Unit
			comp.endReplaceGroup()
			val remindClickable = ClickableKtBridge.clickable(remindModifier, remindInteraction, null, false, null, onRemind, 28)
			val remindPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
			val remindHash = comp.compoundKeyHash.hashCode()
			val remindLocals = comp.currentCompositionLocalMap
			val remindMaterialized = ComposedModifierKtBridge.materializeModifier(comp, remindClickable)
			comp.startReusableNode()
			if (comp.inserting) {
				comp.createNode(nodeFactory)
			} else {
				comp.useNode()
			}
			UpdaterBridge.set(comp, remindPolicy, setMeasurePolicy)
			UpdaterBridge.set(comp, remindLocals, setLocalMap)
			if (comp.inserting || comp.rememberedValue() != remindHash) {
				comp.updateRememberedValue(remindHash); comp.apply(remindHash, setCompositeHash)
			}
			UpdaterBridge.set(comp, remindMaterialized, setModifier)
			val remindLabel = LocalizedStrings.format("Remind me after 30 minutes")
			val remindSize = TextUnitKtBridge.getSp(14)
			val remindFont = FontFamilies.loadSohne(600, 2, comp, false)
			val semiBoldWeight = FontWeight.Y
			// The remind button shows black semiBoldWeight text on white, the reverse of the "Got
			// it" button's white on accent.
			TextKtBridge.Text(remindLabel, null, ColorBridge.getBlack(), remindSize, null, semiBoldWeight, remindFont, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 200064, 0,
				130962)
			comp.endNode()
		}
		comp.endReplaceGroup()
		comp.endNode()
		comp.endNode()
	}
	val restartScope = comp.endRestartGroup()
	if (restartScope != null) {
		restartScope.d = tc.c_2(changed, 0, stackedTaskName, onDismiss, onSaveStackedTask)
	}
}
