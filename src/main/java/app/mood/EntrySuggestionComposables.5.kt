package app.mood

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import com.google.android.gms.internal.play_billing.a0_2
import composing.ComposeSteps
import core.UnitValue
import coroutines.TaskScope
import dialogs.DialogContent
import app.jobs.LambdaDispatcher
import effects.SheetEffect
import faded.AlphaModifiers
import fonts.FontWeightValue
import androidx.compose.ui.graphics.Color
import graphics.ShapeDefaults
import groups.GroupSteps
import app.pledge.ActionHandler
import handlers.DismissAction
import host.ComposableHost
import java.util.WeakHashMap
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout2
import layout.ColumnLayouts
import layout.InsetsCache
import layout.InsetsModifiers
import layout.InsetsProvider
import locals.CompositionLocals
import material.AlertDialogs
import app.coroutines.tasks.ProgressIndicator
import mood.MoodCircleRecompose
import nativepaywall.NativePaywall
import node.UiNodeFactory
import paywall.HideDialogAction
import app.payment.PaymentViewModel
import paywall.PaywallAction
import paywall.PaywallEffect
import paywall.PaywallSingletons
import recompose.PaywallRestartLambda
import restart.IndexedRestartLambda
import runtime.ComposerCore
import runtime.ComposerHandle
import runtime.ReadableState
import runtime.RuntimeSupport
import runtime.WritableState
import shapes.ShapePresets
import sheetmodes.ModeSheet
import sheets.PrimarySheet
import sizing.SpUnits
import textstyle.TextAlignment
import textstyle.TextDecorations
import texts.DialogText
import theme.MoodColors
import theme.ThemeColors
import toggles.StateAction
import ui.Alignments
import unit.DensityScope
import unit.DpValue
import vectors.VectorAsset
import app.viewmodel.ViewModelFactories
import webpaywall.WebPaywall
import animation.DpAnimations
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge

/**
 * Hosts stateless composable entry points as companion statics; every one brackets its work in a
 * restart group, so a scope can re-run it with the same arguments.
 */
abstract class EntrySuggestionComposables : ComposableHost {

    companion object {

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_ALIGNMENT = 0
        const val DEFAULT_INDEX2 = 0

        @JvmField
        var cachedVector: VectorAsset? = null

        @JvmStatic
        fun moodCircle(emoji: String, isSelected: Boolean, mood: String, size: Float, isDarkTheme: Boolean, composer: ComposerHandle, changed: Int) {
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(-1809135833)
            // Bit flags recording which parameters changed since the last composition
            val dirty = changed or (if (composerCore.changed(emoji)) 4 else 2) or (if (composerCore.changed(isSelected)) 32 else 16) or (if (composerCore.changed(mood)) 256 else 128) or (if (composerCore.changed(isDarkTheme)) 131072 else 65536)
            // Skips only when the masked bits equal 0x12492 exactly: bit 0 of changed is clear and
            // the "same" bit is set in every checked parameter slot.
            if ((0x12493 and dirty) == 74898 && composerCore.canSkip()) {
                composerCore.skipToGroupEnd()
            } else {
                var alpha = 1.0f
                // With size 40, a selected circle is 56 and an unselected one stays 40.
                val circleSize = (if (isSelected) 1.4f else 1.0f) * size
                if (!isSelected) {
                    alpha = 0.7f
                }
                val sizeString = DpValue.asString(circleSize)
                Log.d("JourneyDayMood", "MoodCircle - mood: $mood, emoji: $emoji, isSelected: $isSelected, size: $sizeString, opacity: $alpha")
                val circleColor: Long
                if (isSelected) {
                    // The match is on the exact, case-sensitive string. Any other mood falls back
                    // to the same theme colour an unselected circle uses, so an unknown mood still
                    // draws a neutral circle.
                    circleColor = when (mood) {
                        "Neutral" -> MoodColors.calm
                        "Sad" -> MoodColors.calm
                        "Good" -> MoodColors.bright
                        "Angry" -> ThemeColors.angry
                        "Happy" -> MoodColors.bright
                        "Anxious" -> MoodColors.anxious
                        else -> if (isDarkTheme) ThemeColors.darkCircle else ThemeColors.lightCircle
                    }
                } else {
                    circleColor = if (isDarkTheme) ThemeColors.darkCircle else ThemeColors.lightCircle
                }
                val modifierCompanion = Modifier
                val sizedModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, circleSize)
                val circleShape = ShapePresets.circle
                val circleModifier = androidx.compose.foundation.a_2.b(sizedModifier, circleColor, circleShape)
                    .then(if (isSelected) a0_2.d0(modifierCompanion, 2f, Color.black, circleShape) else modifierCompanion)
                val boxPolicy = BoxLayout2.measurePolicy(Alignment.Center, false)
                val keyHash = composerCore.compoundKeyHash.hashCode()
                val localMap = composerCore.currentLocalMap()
                val materializedModifier = materializeModifier(composerCore, circleModifier)
                UiNodeFactory.COMPANION.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                // Emits the layout node and applies its policy, locals, key hash and modifier
                composerCore.startNode()
                if (composerCore.inserting) {
                    composerCore.createNode(nodeFactory)
                } else {
                    composerCore.useNode()
                }
                UpdaterBridge.set(composerCore, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerCore, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The key hash is written only on first insert or when it differs from the
                // remembered one, which avoids rewriting the node on every recomposition.
                if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerCore, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                val fontSize = if (isSelected) SpUnits.sp(24) else SpUnits.sp(16)
                val textColor = Color.unspecified
                TextKtBridge.Text(emoji, AlphaModifiers.withAlpha(modifierCompanion, alpha), textColor, fontSize, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composerCore,
                    (dirty and 0xe) or 0x180, 0, 130544)
                // Closes the node opened by startNode above. Every startNode needs this matching
                // endGroup(true).
                composerCore.endGroup(true)
            }
            val scope = composerCore.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the caller's original changed value, not dirty, so a
                // re-run recomputes every comparison.
                scope.block = MoodCircleRecompose(emoji, isSelected, mood, size, isDarkTheme, changed)
            }
        }

        @JvmStatic
        fun keyboardPaddedSheet(sheetMode: Int, onDismiss: Callback0, composer: ComposerHandle, changed: Int) {
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(501935152)
            var dirty: Int
            // The composer is queried only when the caller left this parameter's slot undecided;
            // otherwise the caller's bits are trusted.
            if ((changed and 6) == 0) {
                dirty = (if (composerCore.changed(sheetMode)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerCore.changedInstance(onDismiss)) 32 else 16)
            }
            // Mask 0x13 covers bit 0 and the "same" bits of both parameters; 18 means both are
            // unchanged and no recompose is forced.
            if ((dirty and 0x13) == 18 && composerCore.canSkip()) {
                composerCore.skipToGroupEnd()
            } else {
                val insetsViews: WeakHashMap<*, *> = InsetsCache.views
                val imeInsets = InsetsProvider.current(composerCore).ime
                val densityLocal = CompositionLocals.density
                val density = composerCore.consume(densityLocal) as DensityScope
                val imeBottom = imeInsets.insets().bottom
                // The IME bottom inset comes in pixels and is converted to dp before animating. It
                // drops to 0 when the keyboard hides, so the padding animates back down.
                val bottomPadding = DpAnimations.animate((composerCore.consume(densityLocal) as DensityScope).toDp(imeBottom), null, "keyboard-padding", composerCore, 384, 10)
                val context = composerCore.consume(AndroidCompositionLocals_androidKt.b) as Context
                composerCore.startReplaceGroup(-1339136787)
                // The effect block is rebuilt when sheetMode is known to have changed (slot value
                // 4) or when the Context instance differs.
                val effectInvalid = ((dirty and 0xe) == 4) or composerCore.changedInstance(context)
                var effect = composerCore.rememberedValue()
                if (effectInvalid || effect === Composer.Empty) {
                    effect = SheetEffect(sheetMode, context, null)
                    composerCore.updateRememberedValue(effect)
                }
                val effectBlock = effect as Callback2
                composerCore.endGroup(false)
                // Keyed on sheetMode, so the effect restarts whenever the mode changes.
                RuntimeSupport.launchedEffect(sheetMode, effectBlock, composerCore)
                // Modifier order matters here: width fill, then background, then 20 padding, then
                // insets padding, then the animated bottom padding. Mask 7 leaves the first three
                // sides at their defaults, so only the bottom value applies.
                val sheetModifier = androidx.compose.foundation.layout.a_2.q(InsetsModifiers.insetsPadding(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(Modifier,
                    1.0f), Color.background, ShapeDefaults.rectangle), 20f)), 0.0f, 0.0f, 0.0f, (bottomPadding.value as DpValue).value, 7)
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.columnAlignment, composerCore, 0)
                val keyHash = composerCore.compoundKeyHash.hashCode()
                val localMap = composerCore.currentLocalMap()
                val materializedModifier = materializeModifier(composerCore, sheetModifier)
                UiNodeFactory.COMPANION.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerCore.startNode()
                if (composerCore.inserting) {
                    composerCore.createNode(nodeFactory)
                } else {
                    composerCore.useNode()
                }
                UpdaterBridge.set(composerCore, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerCore, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerCore, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                // Each branch sits in its own replace group, so switching between mode 1 and other
                // modes discards the other sheet's slots instead of reusing them.
                if (sheetMode == 1) {
                    composerCore.startReplaceGroup(-1458477644)
                    // onDismiss is the second parameter here as well, so its bits pass through
                    // unshifted.
                    PrimarySheet.content(null, onDismiss, composerCore, dirty and 0x70)
                    composerCore.endGroup(false)
                } else {
                    composerCore.startReplaceGroup(-1458373670)
                    // ModeSheet takes sheetMode and onDismiss one position later, so both slots
                    // shift left by one 3-bit slot.
                    ModeSheet.content(null, sheetMode, onDismiss, composerCore, (dirty shl 3) and 0x3f0)
                    composerCore.endGroup(false)
                }
                composerCore.endGroup(true)
            }
            val scope = composerCore.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestartLambda(sheetMode, changed, 1, onDismiss)
            }
        }

        @JvmStatic
        fun paywallScreen(onDismiss: Callback0, showRestore: Boolean, paymentViewModel: PaymentViewModel?, composer: ComposerHandle, changed: Int) {
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(-2018738504)
            // 0x80 marks the view-model slot as unchanged regardless of the caller.
            val dirty = changed or (if (composerCore.changedInstance(onDismiss)) 4 else 2) or (if (composerCore.changed(showRestore)) 32 else 16) or 0x80
            var viewModel: PaymentViewModel?
            if ((dirty and 0x93) == 146 && composerCore.canSkip()) {
                composerCore.skipToGroupEnd()
                viewModel = paymentViewModel
            } else {
                composerCore.startDefaults()
                val dirtyDefaults: Int
                // The passed paymentViewModel is used only when the caller set bit 0 and the
                // defaults are still valid. Every other path resolves the model from the current
                // ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composerCore.defaultsInvalid()) {
                    composerCore.skipToGroupEnd()
                    // Clears the view-model slot bits, because the value did not come from a
                    // compared argument.
                    dirtyDefaults = dirty and 0x380.inv()
                    viewModel = paymentViewModel
                } else {
                    composerCore.startReplaceableGroup(1890788296)
                    val current: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerCore,
                        LocalViewModelStoreOwner.`$stable`)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory = ViewModelFactories.defaultFactory(current, composerCore)
                    composerCore.startReplaceableGroup(1729797275)
                    // Owners that supply default creation extras pass them to the factory; all
                    // others get empty extras.
                    val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory)
                        current.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel = ViewModelKt.viewModel(PaymentViewModel::class.java, current, null, factory, extras, composerCore, 36936, 0)
                    composerCore.endGroup(false)
                    composerCore.endGroup(false)
                    viewModel = model as PaymentViewModel
                    dirtyDefaults = dirty and 0x380.inv()
                }
                composerCore.endDefaults()
                val context = composerCore.consume(AndroidCompositionLocals_androidKt.b) as Context
                // Yields null when the Context is not itself an Activity, and the web paywall
                // receives that null as is.
                val activity = context as? Activity
                // Throws if defaults were skipped while the caller passed a null paymentViewModel.
                val vm = viewModel!!
                val loading = RuntimeSupport.collectAsState(vm.isLoading, composerCore, 0)
                val errorText = RuntimeSupport.collectAsState(vm.errorText, composerCore, 0)
                val showError: ReadableState = RuntimeSupport.collectAsState(vm.showError, composerCore, 0)
                val alternatePaywall: ReadableState = RuntimeSupport.collectAsState(vm.useAlternatePaywall, composerCore, 0)
                composerCore.startReplaceGroup(-939385940)
                val vmChanged = composerCore.changedInstance(vm)
                var effect = composerCore.rememberedValue()
                val empty = Composer.Empty
                if (vmChanged || effect === empty) {
                    effect = PaywallEffect(vm, null, 0)
                    composerCore.updateRememberedValue(effect)
                }
                val effectBlock = effect as Callback2
                composerCore.endGroup(false)
                // Keyed on Unit, so the effect starts once when the screen enters composition and
                // is not restarted on later recompositions.
                RuntimeSupport.launchedEffect(UnitValue.instance, effectBlock, composerCore)
                composerCore.startReplaceGroup(-939378715)
                // The restore-dialog flag starts false and survives recomposition, but it resets
                // when the screen leaves composition.
                var dialogState = composerCore.rememberedValue()
                if (dialogState === empty) {
                    dialogState = RuntimeSupport.mutableStateOf(false)
                    composerCore.updateRememberedValue(dialogState)
                }
                val restoreDialogVisible = dialogState as WritableState
                composerCore.endGroup(false)
                // Remembered once, so the same TaskScope is reused across recompositions and
                // passed to the restore confirm action.
                var scopeValue = composerCore.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = RuntimeSupport.rememberScope(composerCore)
                    composerCore.updateRememberedValue(scopeValue)
                }
                val taskScope = scopeValue as TaskScope
                val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                val rootPolicy = BoxLayout2.measurePolicy(Alignment.TopStart, false)
                val keyHash = composerCore.compoundKeyHash.hashCode()
                val localMap = composerCore.currentLocalMap()
                val materializedModifier = materializeModifier(composerCore, fillMax)
                UiNodeFactory.COMPANION.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerCore.startNode()
                if (composerCore.inserting) {
                    composerCore.createNode(nodeFactory)
                } else {
                    composerCore.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composerCore, rootPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composerCore, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composerCore, materializedModifier, setModifier)
                // The view model picks which paywall is shown. Each branch has its own replace
                // group, so toggling does not reuse the other branch's remembered handlers.
                if (alternatePaywall.value as Boolean) {
                    composerCore.startReplaceGroup(-406041861)
                    composerCore.startReplaceGroup(-428737178)
                    // The close handler is rebuilt when the view model instance changes or
                    // onDismiss is known to have changed.
                    val closeInvalid = composerCore.changedInstance(vm) or ((dirtyDefaults and 0xe) == 4)
                    var onClose = composerCore.rememberedValue()
                    if (closeInvalid || onClose === empty) {
                        onClose = ActionHandler(vm, 5, onDismiss)
                        composerCore.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Callback0
                    var onResult = ComposeSteps.endThenRemember(-428732998, composerCore, false)
                    if (onResult === empty) {
                        onResult = LambdaDispatcher(5)
                        composerCore.updateRememberedValue(onResult)
                    }
                    val resultAction = onResult as Callback1
                    composerCore.endGroup(false)
                    WebPaywall.screen(closeAction, resultAction, activity, vm, composerCore, 48, 0)
                    composerCore.endGroup(false)
                } else {
                    composerCore.startReplaceGroup(-405584673)
                    composerCore.startReplaceGroup(-428723763)
                    val dismissChanged = if ((dirtyDefaults and 0xe) == 4) 1 else 0
                    var onClose = composerCore.rememberedValue()
                    if (dismissChanged != 0 || onClose === empty) {
                        onClose = DismissAction(15, onDismiss)
                        composerCore.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Callback0
                    composerCore.endGroup(false)
                    composerCore.startReplaceGroup(-428715541)
                    val purchaseInvalid = composerCore.changedInstance(vm)
                    var onPurchase = composerCore.rememberedValue()
                    if (purchaseInvalid || onPurchase === empty) {
                        onPurchase = PaywallAction(vm, 0)
                        composerCore.updateRememberedValue(onPurchase)
                    }
                    val purchaseAction = onPurchase as Callback0
                    var onResult = ComposeSteps.endThenRemember(-428712179, composerCore, false)
                    if (onResult === empty) {
                        onResult = LambdaDispatcher(6)
                        composerCore.updateRememberedValue(onResult)
                    }
                    val resultAction = onResult as Callback1
                    composerCore.endGroup(false)
                    // Moves showRestore's bits from the second slot to the fourth, where
                    // NativePaywall takes it.
                    NativePaywall.screen(closeAction, purchaseAction, resultAction, showRestore, vm, composerCore, ((dirtyDefaults shl 6) and 0x1c00) or 0x180)
                    // A full-size box with 16 bottom padding and bottom-centre alignment keeps the
                    // restore link just above the bottom edge.
                    val linkBoxModifier = androidx.compose.foundation.layout.a_2.q(fillMax, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val linkPolicy = BoxLayout2.measurePolicy(Alignments.bottomCenter, false)
                    val linkKeyHash = composerCore.compoundKeyHash.hashCode()
                    val linkLocalMap = composerCore.currentLocalMap()
                    val linkMaterialized = materializeModifier(composerCore, linkBoxModifier)
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    UpdaterBridge.set(composerCore, linkPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composerCore, linkLocalMap, setLocalMap)
                    if (composerCore.inserting || composerCore.rememberedValue() != linkKeyHash) {
                        ComposeSteps.applyKeyHash(linkKeyHash, composerCore, linkKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composerCore, linkMaterialized, setModifier)
                    val linkColor = Color.withAlpha(0.85f, Color.white)
                    val linkSize = SpUnits.sp(13)
                    val linkWeight = FontWeightValue.medium
                    composerCore.startReplaceGroup(-1668075772)
                    var onRestoreClick = composerCore.rememberedValue()
                    if (onRestoreClick === empty) {
                        // Remembered with no keys, because the only capture is the remembered
                        // dialog state, whose identity never changes.
                        onRestoreClick = StateAction(restoreDialogVisible, 29)
                        composerCore.updateRememberedValue(onRestoreClick)
                    }
                    val restoreClick = onRestoreClick as Callback0
                    composerCore.endGroup(false)
                    TextKtBridge.Text("Already paid via web? Restore here.",
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(null, false, Modifier, restoreClick,
                            15), "paywall-web2app-restore-link"), linkColor, linkSize, null, linkWeight, null, 0L, TextDecorations.underline, null, 0L, 0, false,
                        0, 0, null, composerCore, 100863366, 0, 130768)
                    // Closes the link box node first, then the native branch's replace group.
                    composerCore.endGroup(true)
                    composerCore.endGroup(false)
                }
                composerCore.startReplaceGroup(-428677545)
                // The restore dialog can appear over either paywall branch, because this check
                // runs after both.
                if (restoreDialogVisible.value as Boolean) {
                    val webRestore = vm.webRestore
                    composerCore.startReplaceGroup(-428672794)
                    var onHide = composerCore.rememberedValue()
                    if (onHide === empty) {
                        onHide = HideDialogAction(restoreDialogVisible, 0)
                        composerCore.updateRememberedValue(onHide)
                    }
                    val hideAction = onHide as Callback0
                    composerCore.endGroup(false)
                    composerCore.startReplaceGroup(-428669820)
                    // The confirm handler is rebuilt if either the task scope or the view model
                    // instance changes.
                    val confirmInvalid = composerCore.changedInstance(taskScope) or composerCore.changedInstance(vm)
                    var onConfirm = composerCore.rememberedValue()
                    if (confirmInvalid || onConfirm === empty) {
                        onConfirm = ActionHandler(taskScope, 6, vm)
                        composerCore.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Callback0
                    composerCore.endGroup(false)
                    a0_2.S(webRestore, hideAction, confirmAction, composerCore, 48)
                }
                // While loading is true, a 70% black scrim with a white spinner covers the whole
                // root box and sits above both paywalls.
                if (GroupSteps.endAndRead(composerCore, false, -428649516, loading) as Boolean) {
                    val scrimModifier = androidx.compose.foundation.a_2.b(fillMax, Color.withAlpha(0.7f, Color.black), ShapeDefaults.rectangle)
                    val scrimPolicy = BoxLayout2.measurePolicy(Alignment.Center, false)
                    val scrimKeyHash = composerCore.compoundKeyHash.hashCode()
                    val scrimLocalMap = composerCore.currentLocalMap()
                    val scrimMaterialized = materializeModifier(composerCore, scrimModifier)
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    UpdaterBridge.set(composerCore, scrimPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composerCore, scrimLocalMap, setLocalMap)
                    if (composerCore.inserting || composerCore.rememberedValue() != scrimKeyHash) {
                        ComposeSteps.applyKeyHash(scrimKeyHash, composerCore, scrimKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composerCore, scrimMaterialized, setModifier)
                    ProgressIndicator.circular(null, Color.white, 3f, 0L, 0, composerCore, 432, 25)
                    composerCore.endGroup(true)
                }
                composerCore.endGroup(false)
                // Closes the root box node, so the error dialog below is emitted outside that box.
                composerCore.endGroup(true)
                // The dialog needs both the flag and non-empty text; an empty message suppresses
                // it even when showError is true.
                if (showError.value as Boolean && (errorText.value as String).length > 0) {
                    composerCore.startReplaceGroup(-939266209)
                    val errorDismissInvalid = composerCore.changedInstance(vm)
                    var onErrorDismiss = composerCore.rememberedValue()
                    if (errorDismissInvalid || onErrorDismiss === empty) {
                        onErrorDismiss = PaywallAction(vm, 1)
                        composerCore.updateRememberedValue(onErrorDismiss)
                    }
                    val errorDismissAction = onErrorDismiss as Callback0
                    composerCore.endGroup(false)
                    AlertDialogs.show(errorDismissAction, ComposableLambdas.remember(1988037253, DialogContent(11, vm), composerCore), null, null, PaywallSingletons.dialogIcon,
                        ComposableLambdas.remember(1509008330, DialogText(errorText, 13), composerCore), null, 0L, 0L, 0L, 0L, 0.0f, null, composerCore, 1769520,
                        16284)
                }
            }
            val scope = composerCore.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the resolved view model and the caller's original
                // changed bits.
                scope.block = PaywallRestartLambda(onDismiss, showRestore, viewModel, changed, 15)
            }
        }
    }
}
