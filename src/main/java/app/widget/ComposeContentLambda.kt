/*
 * Renders one of several composable bodies, chosen by caseIndex, each time Compose calls the
 * function with a Composer and an integer of change flags. Each branch casts the three untyped
 * captured values to the types it needs. Most branches first check the flags and skip when Compose
 * reports nothing to redo. They then build click handlers inside replaceable groups, caching each
 * in the composer's remembered slot and rebuilding it only when a keyed input changes, before
 * passing them to a screen, dialog or card composable. Cases 4 and 12 emit layout nodes
 * themselves, setting measure policy, composition locals, key hash and modifier on each node in
 * that order.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import libbridge.ColumnKtBridge.columnMeasurePolicy as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import libbridge.BoxKtBridge.maybeCachedBoxMeasurePolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievements.AchievementCard
import app.async.LambdaDispatch
import app.common.IndexedAction
import app.compose.content.ContentInvoker
import app.compose.helpers.ComposerHelpers
import app.compose.lambdas.LambdaHelpers
import app.compose.nodes.NodeHelpers
import app.controls.ControlAction
import app.ui5.DebugNotificationActions
import app.defaults.ArrangementDefaults
import app.devpanel.DevPanelAction
import app.devpanel.DevPanelManager
import app.settings.DialogSingletons
import app.bridge.ActionDispatcher
import app.effects.DevEffectAction
import app.features.FeatureScreen
import app.frequency.FrequencyPickerDialog
import app.home.DayItemActions
import app.home.HomeViewModel
import app.home.StateUpdateAction
import app.learning.book.BookAction
import app.coroutine.LearningViewModel
import app.learning.navigation.LearningNavigationAction
import app.learning.progress.LearningProgressStore
import app.learning.screen.LearningBookScreen
import app.config.PrimaryOptions
import app.pledge.ReasonItem
import app.pledge.ToggleAction
import app.day.PreferenceActionLambda
import app.day.PreferenceResetAction
import app.day.StateUpdater
import app.progress.HabitRecord
import hf.UserPreferenceManager
import app.reward.ToolRewardManager
import app.session.ScreenModel
import app.mood2.StateSetterLambda
import app.streak.StreakAction
import app.ui.components.ProgressCard
import app.ui.components.drawIsometricBitmap
import app.coroutines.tasks.AppSurfaceContainer
import app.ui.controls.ControlState
import app.ui.fonts.FontStyles
import app.ui.image.BitmapImage
import app.ui.image.DrawableImage
import app.ui.modifiers.edgeOffset
import app.ui.shared.ProvideContent
import app.ui.shared.ReasonOption
import app.theme.ThemeColors
import app.wallpaper.WallpaperStyles
import build.designand.cyvaro.R
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import kotlinx.coroutines.CoroutineScope
import libbridge.TextKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge

// Several composable bodies share this class; caseIndex selects which one runs.
class ComposeContentLambda(
    @JvmField val capturedB: Any?,
    @JvmField val capturedA: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the case to 15 and stores the scope in capturedB, the context in capturedA and the
     * state in capturedC, which is exactly where case 15 casts them back; changing the argument
     * order here without changing that branch would throw ClassCastException on first composition.
     */
    constructor(context: Context, scope: CoroutineScope, state: MutableState<*>) : this(scope, context, state, 15)

    /**
     * Fixes the case to 7, putting the list in capturedB, the callback in capturedA and the
     * selected key in capturedC, matching the casts in case 7; a null selected key is allowed
     * because case 7 casts capturedC to a nullable String.
     */
    constructor(list: List<*>, selected: String?, onSelect: Function1<*, *>) : this(list, onSelect, selected, 7)

    /**
     * Compose calls this with the Composer as p1 and the change-flag integer as p2; both are cast
     * without checks, so any other argument types throw. Every branch, skipped or not, returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val unit = Unit

        when (caseIndex) {
            // Case 0 draws an optional bitmap sized from its pixel dimensions, with capturedA as
            // the Context and capturedC as the content description.
            0 -> {
                val bitmap = capturedB as Bitmap?
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                // With a null bitmap the branch emits nothing, and the context and description are
                // never cast, so they may hold anything in that case.
                if (bitmap != null) {
                    val context = capturedA as Context
                    // Pixel size is divided by 3 and then by the display density to get dp; for
                    // example a 300 by 150 pixel bitmap at density 2 gives 300 / 3 / 2 = 50 dp
                    // wide and 150 / 3 / 2 = 25 dp high.
                    val dpScale = context.getResources().getDisplayMetrics().density
                    val iconSize = (bitmap.getWidth() / 3f) / dpScale
                    val iconHeight = (bitmap.getHeight() / 3f) / dpScale
                    val modifier = Modifier.width(iconSize.dp).height(iconHeight.dp)
                    // This is a non-null cast, so a null description throws here whenever a bitmap
                    // is present.
                    val contentDescription = capturedC as String
                    // The bitmap is wrapped in BitmapImage on every pass, and the same width and
                    // height modifier is rebuilt each time from the current density.
                    drawIsometricBitmap(BitmapImage(bitmap), contentDescription, modifier, 1, null, composer, 0, 16)
                }
            }

            // Case 1 draws a background strip from capturedB when that bitmap exists, or from the
            // bundled journey_background drawable otherwise, and then lays out further content
            // over it.
            1 -> {
                val bitmap = capturedB as Bitmap?
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                if (bitmap != null) {
                    // The two branches use different group keys, so switching between a loaded
                    // bitmap and the fallback drawable replaces the group's content instead of
                    // reusing the other branch's slots.
                    composer.startReplaceableGroup(-1812648797)
                    drawIsometricBitmap(
                        BitmapImage(bitmap),
                        "Journey background texture",
                        edgeOffset(Modifier.fillMaxWidth().height(scaledForToneCard(80f)), 0f, scaledForToneCard(-10f), 0f, 13),
                        0,
                        null,
                        composer,
                        48,
                        16
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1812253795)
                    // The fallback uses the same description, height and edge offset as the bitmap
                    // branch, so the layout does not shift when the bitmap arrives or is cleared.
                    drawIsometricBitmap(
                        DrawableImage(R.drawable.journey_background),
                        "Journey background texture",
                        edgeOffset(Modifier.fillMaxWidth().height(scaledForToneCard(80f)), 0f, scaledForToneCard(-10f), 0f, 13),
                        0,
                        null,
                        composer,
                        48,
                        16
                    )
                    composer.endReplaceableGroup()
                }

                // The overlay content is a Callback built from capturedA and capturedC, both cast
                // as nullable Bitmaps, so this case expects three bitmaps in total; it gets the
                // same vertical edge offset as the strip above it.
                ProvideContent(
                    edgeOffset(Modifier.fillMaxSize(), 0f, scaledForToneCard(-10f), 0f, 13),
                    null,
                    LambdaHelpers.rememberLambda(-345694760, Callback(capturedA as Bitmap?, capturedC as Bitmap?, 1), composer),
                    composer,
                    384,
                    2
                )
            }

            // Case 2 casts the Context before the skip check, so a wrong type in capturedA throws
            // even on a skipped pass.
            2 -> {
                val context = capturedA as Context
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                val journeyState = capturedB as JourneyState
                // The journey state is rendered first, and only then is the full-size content area
                // provided, so the state's output comes earlier in the composition than the
                // dispatched content.
                renderJourneyState(journeyState, context, composer, 0)
                // A new DispatchingLambda is constructed on every pass that is not skipped, from
                // the schedule entry in capturedC and the context; rememberLambda receives it
                // under a fixed key.
                val content = DispatchingLambda(capturedC as ScheduleEntry, 0, context)
                ProvideContent(
                    Modifier.fillMaxSize(),
                    null,
                    LambdaHelpers.rememberLambda(2127737168, content, composer),
                    composer,
                    384,
                    2
                )
            }

            // Case 3 builds two handlers for AchievementCard, each keyed on the identity of the
            // preference manager in capturedB.
            3 -> {
                val manager = capturedB as UserPreferenceManager
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                // Reading State.value during composition subscribes this body to that state, so a
                // change to the streak flag recomposes it.
                val isStreakEnabled = (capturedA as State<Boolean>).value
                composer.startReplaceableGroup(305513998)
                val changedKey1 = composer.changedInstance(manager)
                val isStreakUpdateTriggered = capturedC as MutableState<Boolean>
                var enableHeroStreakRow = composer.rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet; changedInstance reports a
                // different manager object than on the last pass. Either one rebuilds the handler,
                // so it always closes over the current manager and the current update-trigger
                // state.
                if (changedKey1 || enableHeroStreakRow === Composer.Empty) {
                    enableHeroStreakRow = PreferenceActionLambda(manager, isStreakUpdateTriggered, 0)
                    composer.updateRememberedValue(enableHeroStreakRow)
                }
                val actionUpdateProgress = enableHeroStreakRow as Function0<Unit>
                composer.endReplaceableGroup()
                // The second group has its own key and slot. Without separate groups both handlers
                // would compete for one remembered value.
                composer.startReplaceableGroup(305522786)
                val changedKey2 = composer.changedInstance(manager)
                var actionUpdateProgressWrapper = composer.rememberedValue()
                if (changedKey2 || actionUpdateProgressWrapper === Composer.Empty) {
                    actionUpdateProgressWrapper = PreferenceResetAction(manager, 1)
                    composer.updateRememberedValue(actionUpdateProgressWrapper)
                }
                val actionSyncProgressWrapper = actionUpdateProgressWrapper as Function0<Unit>
                composer.endReplaceableGroup()
                AchievementCard(isStreakEnabled, actionUpdateProgress, actionSyncProgressWrapper, composer, 0)
            }

            // Case 4 places caller content in a box that reports its measured size into a state.
            4 -> {
                val shouldExecute = (changed and 3) != 2
                // Instead of the skip check the other cases use, this branch asks
                // composer.shouldExecute, passing whether the flags allow a skip and the lowest
                // flag bit; when it declines, the whole group is skipped.
                if (composer.shouldExecute(shouldExecute, changed and 1)) {
                    val baseModifier = capturedB as Modifier
                    val contentSize = capturedA as MutableState<Any?>
                    var contentSizeState = composer.rememberedValue()
                    // The size callback is cached with no key, so it is created once for this slot
                    // and stays bound to the first contentSize state seen, even if capturedA later
                    // holds a different state object.
                    if (contentSizeState === Composer.Empty) {
                        contentSizeState = StateSetterLambda(contentSize, 22)
                        composer.updateRememberedValue(contentSizeState)
                    }
                    val modifier = baseModifier.onSizeChanged(contentSizeState as Function1<IntSize, Unit>)
                    val content = capturedC as ComposableLambda
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    // The composite key hash is reduced to an Int with hashCode and is compared
                    // later against the value stored for this node.
                    val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val constructor = ComposeUiNodeBridge.getConstructor()
                    // Node emission follows a fixed order: materialize the modifier, start a
                    // reusable node, create it on first insertion or reuse the existing one, then
                    // set measure policy, composition locals, key hash and modifier. The setters
                    // assume the node already exists.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    UpdaterBridge.set(composer, boxMeasurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, currentCompositionLocalMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only when the node is first inserted or when the
                    // remembered value differs from the current hash, which avoids a write on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    UpdaterBridge.set(composer, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                    // The caller's ComposableLambda from capturedC runs inside the node just
                    // configured, so its children are laid out by the top-start box policy.
                    ContentInvoker.render(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Case 5 builds one handler for AppSurfaceContainer and caches it in a single group.
            5 -> {
                val context = capturedA as Context
                val manager = capturedB as ScreenModel
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(455205717)
                val changedK1 = composer.changedInstance(manager)
                val changedK2 = composer.changedInstance(context)
                val isShowLogoutDialog = capturedC as MutableState<Any?>
                var showSignInDialog = composer.rememberedValue()
                // The handler is rebuilt when either the ScreenModel or the Context instance
                // changes. The dialog-visibility state in capturedC is captured but is not a key,
                // so its identity is assumed to stay fixed.
                if (changedK1 || changedK2 || showSignInDialog === Composer.Empty) {
                    showSignInDialog = LambdaDispatch(manager, context, isShowLogoutDialog, 18)
                    composer.updateRememberedValue(showSignInDialog)
                }
                val lightsOn = showSignInDialog as Function0<Unit>
                composer.endReplaceableGroup()
                // The handler is passed to AppSurfaceContainer together with the shared content
                // from DialogSingletons.
                AppSurfaceContainer(lightsOn, null, false, null, null, null, DialogSingletons.content, composer, 805306368, 510)
            }

            // Case 6 shows the learning book screen only while the observed book state holds a
            // non-null book; a null book leaves the branch empty, with no groups opened.
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                val activeBook = capturedB as State<LearningBook?>
                val book = activeBook.value
                if (book != null) {
                    val viewModel = capturedA as LearningViewModel
                    val viewModelK = capturedC as ToolRewardManager
                    composer.startReplaceableGroup(-314648686)
                    val changedK1 = composer.changedInstance(viewModel)
                    var completePracticeAction = composer.rememberedValue()
                    // Both book handlers are keyed on the LearningViewModel instance alone; the
                    // reward manager in capturedC is passed straight to the screen and never
                    // triggers a rebuild.
                    if (changedK1 || completePracticeAction === Composer.Empty) {
                        completePracticeAction = BookAction(viewModel, 2)
                        composer.updateRememberedValue(completePracticeAction)
                    }
                    val completePracticeActionWrapper = completePracticeAction as Function0<Unit>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-314646163)
                    val changedK2 = composer.changedInstance(viewModel)
                    var returnToCatalog = composer.rememberedValue()
                    if (changedK2 || returnToCatalog === Composer.Empty) {
                        // This handler is cast to a one-argument function, unlike the
                        // zero-argument practice action, and LearningBookScreen receives the two
                        // in that order.
                        returnToCatalog = LearningNavigationAction(1, viewModel)
                        composer.updateRememberedValue(returnToCatalog)
                    }
                    val returnToCatalogWrapper = returnToCatalog as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    LearningBookScreen(null, book, viewModel, viewModelK, completePracticeActionWrapper, returnToCatalogWrapper, composer, 0)
                }
            }

            // Case 7 draws one ReasonOption per item in capturedB and marks the item whose key
            // equals the selected key in capturedC.
            7 -> {
                val onNavigateToRegister = capturedA as Function1<Any?, Unit>
                val reason = capturedC as String?
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                for (option in capturedB as List<ReasonItem>) {
                    // Only items whose key equals the selected key are expanded; with reasons a, b
                    // and c and "b" selected, only b is expanded, and a null selection expands
                    // only an item whose key is also null.
                    val isExpanded = reason == option.key
                    // Every iteration opens a group with the same key. The slots therefore match
                    // items by position, so reordering the list pairs cached handlers with
                    // different items until the change checks rebuild them.
                    composer.startReplaceableGroup(69306241)
                    val changedK1 = composer.changed(onNavigateToRegister)
                    val changedK2 = composer.changed(reason)
                    // Despite their names, isLoading, isEnabled and isChecked hold only change
                    // flags. composer.changed compares by equality, so the handler is rebuilt when
                    // the callback, the selected key or this option differs from the last pass.
                    val isLoading = changedK1 or changedK2
                    val isEnabled = composer.changed(option)
                    val isChecked = isLoading or isEnabled
                    var enableReportProfile = composer.rememberedValue()
                    if (isChecked || enableReportProfile === Composer.Empty) {
                        enableReportProfile = LambdaDispatch(onNavigateToRegister, reason, option, 28)
                        composer.updateRememberedValue(enableReportProfile)
                    }
                    val primaryColor = enableReportProfile as Function0<Unit>
                    composer.endReplaceableGroup()
                    ReasonOption(option, isExpanded, primaryColor, composer, 0)
                }
            }

            // Case 8 opens a frequency picker whose current value is the Int held in the capturedA
            // state.
            8 -> {
                val text = capturedC as MutableState<Int>
                val isEnabled = capturedA as MutableState<Int>
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                val intValue = (isEnabled.value as Number).toInt()
                val isShowHabitIconPicker = capturedB as List<Any?>
                composer.startReplaceableGroup(712906223)
                var isEditingTitle = composer.rememberedValue()
                // Both picker handlers are cached without keys, so they stay bound to the first
                // pair of states they were built with.
                if (isEditingTitle === Composer.Empty) {
                    isEditingTitle = StateUpdater(isEnabled, text, 6)
                    composer.updateRememberedValue(isEditingTitle)
                }
                val editTitleValue = isEditingTitle as Function1<Any?, Unit>
                // The second handler is read from the slot returned by
                // ComposerHelpers.restartReplaceGroup under its own key, and like the first it is
                // built only when that slot is empty.
                var isLoadingState = ComposerHelpers.restartReplaceGroup(712910934, composer, false)
                if (isLoadingState === Composer.Empty) {
                    isLoadingState = ActionDispatcher(text, 20)
                    composer.updateRememberedValue(isLoadingState)
                }
                val newTitle = isLoadingState as Function0<Unit>
                composer.endReplaceableGroup()
                // The options list from capturedB is passed through unchanged, with the Int value
                // and the two handlers.
                FrequencyPickerDialog(intValue, isShowHabitIconPicker, editTitleValue, newTitle, composer, 3504)
            }

            // Case 9 builds one click handler from the ControlState and two states, and passes it
            // to AppSurfaceContainer.
            9 -> {
                val prefs = capturedB as ControlState
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(-125501192)
                val changedKey = composer.changedInstance(prefs)
                val localContext = capturedA as MutableState<Any?>
                val localFormId = capturedC as MutableState<Any?>
                var localErrorMessage = composer.rememberedValue()
                // Only the ControlState instance is a key; the two states in capturedA and
                // capturedC are captured once per rebuild and never cause one.
                if (changedKey || localErrorMessage === Composer.Empty) {
                    localErrorMessage = ControlAction(prefs, localContext, localFormId, 6)
                    composer.updateRememberedValue(localErrorMessage)
                }
                val onClick = localErrorMessage as Function0<Unit>
                composer.endReplaceableGroup()
                AppSurfaceContainer(onClick, null, false, null, null, null, ArrangementDefaults.content, composer, 805306368, 510)
            }

            // Case 10 feeds navigation and config from the HomeViewModel into FeatureScreen on
            // every pass.
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                val viewModel = capturedB as HomeViewModel
                val navController = viewModel.navigation
                val effectiveConfig = viewModel.config
                val title = capturedA as State<Any?>
                // The flag is derived from the state in capturedA through DayItemActions.readFlag
                // on each pass, not cached.
                val onAction = DayItemActions.readFlag(title)
                composer.startReplaceableGroup(-1349632386)
                val text = capturedC as MutableState<Any?>
                var launchUnlock = composer.rememberedValue()
                // The reorder action is cached with no key, so it keeps the first text state it
                // saw.
                if (launchUnlock === Composer.Empty) {
                    launchUnlock = StateUpdateAction(text, 17)
                    composer.updateRememberedValue(launchUnlock)
                }
                val onReorderAction = launchUnlock as Function0<Unit>
                val onReorder = composer
                composer.endReplaceableGroup()
                // The argument named onReorder is the composer itself, so FeatureScreen receives
                // the composer in that position, followed by the flag integer.
                FeatureScreen(navController, effectiveConfig, onAction, onReorderAction, onReorder, 3072)
            }

            // Case 11 wraps the callback in capturedB, together with two states, in a ToggleAction
            // for AppSurfaceContainer.
            11 -> {
                val isEnabled = capturedB as Function0<Unit>
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(2047662080)
                val changedKey = composer.changed(isEnabled)
                val safeIndex = capturedA as MutableState<Any?>
                val config = capturedC as MutableState<Any?>
                var icon = composer.rememberedValue()
                // The callback is compared by equality. A lambda that is recreated on every parent
                // pass and is not equal to the previous one rebuilds the cached handler each time.
                if (changedKey || icon === Composer.Empty) {
                    icon = ToggleAction(isEnabled, safeIndex, config, 2)
                    composer.updateRememberedValue(icon)
                }
                val onSetComplete = icon as Function0<Unit>
                composer.endReplaceableGroup()
                AppSurfaceContainer(onSetComplete, null, false, null, null, null, PrimaryOptions.content, composer, 805306368, 510)
            }

            // Case 12 draws a full-screen dimmed overlay with a centered card showing a record's
            // title, an image or gradient preview, and a dismiss button.
            12 -> {
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                val heightFraction = Modifier.fillMaxSize()
                // The overlay is black at 85 percent opacity across the whole screen, and a click
                // anywhere on it calls the capturedB callback.
                val materialSurfaceAlpha = Color.Black.copy(alpha = 0.85f)
                val shape = RectangleShape
                val modifier = heightFraction.background(materialSurfaceAlpha, shape)
                composer.startReplaceableGroup(1436213380)
                val theme = composer.rememberedValue()
                // The interaction source comes from the slot, or from
                // ComposerHelpers.rememberInteractionSource when the slot is empty. With
                // indication null, presses draw no ripple.
                val colorScheme = (if (theme === Composer.Empty) ComposerHelpers.rememberInteractionSource(composer) else theme) as MutableInteractionSource
                composer.endReplaceableGroup()
                val materialTheme = modifier.clickable(
                    interactionSource = colorScheme,
                    indication = null,
                    onClick = capturedB as Function0<Unit>
                )
                val normalizedXP = Alignment.Center
                val achievement = capturedA as HabitRecord
                // The optional Int in capturedC is used as a drawable resource id for the preview
                // image, and capturedB is read a second time as the dismiss callback, so the
                // backdrop and the dismiss button run the same function.
                val progressBarColor = capturedC as Int?
                val xpToNextLevel = capturedB as Function0<Unit>

                // Full-screen overlay box
                val gamificationConfig = maybeCachedBoxMeasurePolicy(normalizedXP, false)
                // The outer overlay node is emitted in the same order as in case 4. The
                // constructor and setter lookups made here are reused for the column and dismiss
                // nodes below.
                val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(materialTheme)
                val constructor = ComposeUiNodeBridge.getConstructor()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, gamificationConfig, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, currentCompositionLocalMap, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, materializedModifier, setModifier)

                // Card column
                val horizontalAlignment = Alignment.CenterHorizontally
                // The value 16 sets both the spacing between column children and the image corner
                // radius; 20 sets both the card corner radius and its inner padding.
                val imageCorner = 16
                val verticalArrangement = Arrangement.spacedBy(imageCorner.dp)
                val cardCorner = 20
                // The card is padded 30 dp from each side of the screen, then clipped, filled and
                // outlined with the same 20 dp rounded shape, so the border follows the clipped
                // corners.
                val cardModifier = Modifier.padding(horizontal = 30.dp)
                    .clip(RoundedCornerShape(cardCorner.dp))
                    .background(ThemeColors.cardBackground, shape)
                    .border(1.dp, ThemeColors.cardBorder, RoundedCornerShape(cardCorner.dp))
                composer.startReplaceableGroup(-2127489373)
                val cardInteraction = composer.rememberedValue()
                val cardInteractionSource = (if (cardInteraction === Composer.Empty) ComposerHelpers.rememberInteractionSource(composer) else cardInteraction) as MutableInteractionSource
                // The card's own click action is cached once with no keys. Because the card
                // handles its own presses, taps on it are taken by this action instead of reaching
                // the backdrop's dismiss handler.
                var consumeClick = ComposerHelpers.restartReplaceGroup(-2127486030, composer, false)
                if (consumeClick === Composer.Empty) {
                    consumeClick = IndexedAction(11)
                    composer.updateRememberedValue(consumeClick)
                }
                val consumeClickAction = consumeClick as Function0<Unit>
                composer.endReplaceableGroup()
                val columnModifier = cardModifier.clickable(
                    interactionSource = cardInteractionSource,
                    indication = null,
                    onClick = consumeClickAction
                ).padding(cardCorner.dp)
                // The column policy spaces children 16 dp apart and centers them horizontally;
                // this is the second node opened inside the overlay box.
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, columnLocalMap, setCompositionLocals)
                // The column's key hash is checked against its own remembered value, in the same
                // way as for the outer node.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composer, columnMaterialized, setModifier)

                val title = achievement.title
                val titleText = title ?: ""
                // The title uses a font resolved from FontStyles with weight 700, and is drawn at
                // 16 sp in white, centered.
                val font = FontStyles.resolve(700, 2, composer, false)
                val fontSize = 16.sp
                val textColor = Color.White
                TextKtBridge.Text(
                    titleText, null, textColor, fontSize, null, null, font, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130482
                )
                // A non-null resource id loads a cropped 220 by 391 dp image. Otherwise a box of
                // the same size is filled with a brush derived from the record, so the card keeps
                // the same height either way.
                if (progressBarColor != null) {
                    composer.startReplaceableGroup(359000443)
                    // The content description is the record's raw title, which may be null, unlike
                    // the displayed text.
                    Image(
                        painterResource(progressBarColor, composer, 0),
                        achievement.title,
                        Modifier.size(220.dp, 391.dp).clip(RoundedCornerShape(imageCorner.dp)),
                        null,
                        ContentScale.Crop,
                        0f,
                        null,
                        composer,
                        24576,
                        104
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(359457972)
                    Box(
                        Modifier.size(220.dp, 391.dp).clip(RoundedCornerShape(imageCorner.dp))
                            .background(WallpaperStyles.previewBrush(achievement)),
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }

                // Dismiss button box
                val dismissCorner = 12
                // The dismiss button fills the card width, is clipped with 12 dp corners and has
                // 12 dp of vertical padding, and carries a test tag so UI tests can find it.
                val dismissModifier = Modifier.fillMaxWidth(1f)
                    .clip(RoundedCornerShape(dismissCorner.dp))
                    .background(WallpaperStyles.dismissColor, shape)
                    .clickable(onClick = xpToNextLevel)
                    .padding(vertical = dismissCorner.dp)
                    .testTag("activation-quest-wallpaper-dismiss")
                // The dismiss box centers its label and is the third node opened; no node is ended
                // between the opening of the overlay box and this point.
                val dismissPolicy = maybeCachedBoxMeasurePolicy(normalizedXP, false)
                val dismissKeyHash = composer.compositeKeyHashCode.hashCode()
                val dismissLocalMap = composer.currentCompositionLocalMap
                val dismissMaterialized = composer.materialize(dismissModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                UpdaterBridge.set(composer, dismissPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, dismissLocalMap, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != dismissKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(dismissKeyHash, composer, dismissKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composer, dismissMaterialized, setModifier)
                val dismissFont = FontStyles.resolve(700, 2, composer, false)
                // The label is drawn at 15 sp in white with the same weight-700 font as the title.
                TextKtBridge.Text(
                    "Dismiss", null, textColor, 15.sp, null, null, dismissFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3462, 0, 130994
                )
                // This single call comes after the overlay box, the card column and the dismiss
                // box have all been opened, and receives three true flags.
                NodeHelpers.endNodes(composer, true, true, true)
            }

            // Case 13 builds a single developer action that clears learning progress and shows it
            // as a ProgressCard.
            13 -> {
                val xpToNextLevel = capturedC as LearningProgressStore
                val timeEntry = capturedA as LearningRecordRepository
                val xpToNextLevel2 = capturedB as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(-1453348733)
                val changedK1 = composer.changedInstance(xpToNextLevel2)
                val changedK2 = composer.changedInstance(timeEntry)
                val changedK3 = changedK1 or changedK2
                val changedForKey = composer.changedInstance(xpToNextLevel)
                // The handler depends on three instances: the coroutine scope, the record
                // repository and the progress store. A change to any one of them rebuilds it.
                val isExpanded = changedK3 or changedForKey
                var navItem = composer.rememberedValue()
                if (isExpanded || navItem === Composer.Empty) {
                    navItem = DevPanelAction(xpToNextLevel2, timeEntry, xpToNextLevel, 0)
                    composer.updateRememberedValue(navItem)
                }
                val settingsItem = navItem as Function0<Unit>
                composer.endReplaceableGroup()
                // The card's label is a fixed string and its second argument is always false.
                ProgressCard("Clear Habit Academy Progress", false, settingsItem, composer, 6, 2)
            }

            // Case 14 lays out five developer ProgressCards, each with its own group key so each
            // handler keeps a separate slot.
            14 -> {
                val settingsItem = capturedB as Function0<Unit>
                val comingSoonText = capturedC as MutableState<Any?>
                val xpProgressInfo = capturedA as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(-129755764)
                val changedK1 = composer.changed(settingsItem)
                val changedK2 = composer.changedInstance(xpProgressInfo)
                var achievement = composer.rememberedValue()
                // The first handler is keyed on the callback in capturedB by equality and on the
                // scope by identity. The message state in capturedC is captured but is not a key.
                if (changedK1 || changedK2 || achievement === Composer.Empty) {
                    achievement = StreakAction(settingsItem, xpProgressInfo, comingSoonText, 3)
                    composer.updateRememberedValue(achievement)
                }
                val scaleBy10 = achievement as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Streak Continue", false, scaleBy10, composer, 6, 2)
                composer.startReplaceableGroup(-129750037)
                val streakContinue = composer.changedInstance(xpProgressInfo)
                var sendHabitNow = composer.rememberedValue()
                if (streakContinue || sendHabitNow === Composer.Empty) {
                    // The remaining four cards use DevEffectAction with the numbers 1 to 4. Each
                    // is keyed only on the scope and shares the same message state.
                    sendHabitNow = DevEffectAction(xpProgressInfo, comingSoonText, 1)
                    composer.updateRememberedValue(sendHabitNow)
                }
                val scaleBy2 = sendHabitNow as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Streak Recovered", false, scaleBy2, composer, 6, 2)
                composer.startReplaceableGroup(-129745285)
                val streakRecovered = composer.changedInstance(xpProgressInfo)
                var contentDescription = composer.rememberedValue()
                if (streakRecovered || contentDescription === Composer.Empty) {
                    contentDescription = DevEffectAction(xpProgressInfo, comingSoonText, 2)
                    composer.updateRememberedValue(contentDescription)
                }
                val scaleBy3 = contentDescription as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Level-Up Glow (R1)", false, scaleBy3, composer, 6, 2)
                composer.startReplaceableGroup(-129740686)
                val level_up_glow = composer.changedInstance(xpProgressInfo)
                var permission = composer.rememberedValue()
                if (level_up_glow || permission === Composer.Empty) {
                    permission = DevEffectAction(xpProgressInfo, comingSoonText, 3)
                    composer.updateRememberedValue(permission)
                }
                val granted = permission as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Golden Level-Up (R1 removed)", false, granted, composer, 6, 2)
                // The last card follows the same pattern with number 4; the local names in these
                // groups hold only change flags and cached handlers.
                composer.startReplaceableGroup(-129735275)
                val xpToNextLevel = composer.changedInstance(xpProgressInfo)
                var editorPlaceholderData = composer.rememberedValue()
                if (xpToNextLevel || editorPlaceholderData === Composer.Empty) {
                    editorPlaceholderData = DevEffectAction(xpProgressInfo, comingSoonText, 4)
                    composer.updateRememberedValue(editorPlaceholderData)
                }
                val normalizedXpToNextLevel = editorPlaceholderData as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Legendary Level-Up (R1 removed)", false, normalizedXpToNextLevel, composer, 6, 2)
            }

            // Case 15 is the branch built by the first secondary constructor, and lays out two
            // developer ProgressCards.
            15 -> {
                val comingSoonText = capturedC as MutableState<Any?>
                val context = capturedA as Context
                val xpProgressInfo = capturedB as CoroutineScope
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(-129712238)
                val changedK1 = composer.changedInstance(context)
                val changedK2 = composer.changedInstance(xpProgressInfo)
                var editorPlaceholderData = composer.rememberedValue()
                // The first handler depends on both the Context and the scope, so replacing either
                // one rebuilds it with the current message state.
                if (changedK1 || changedK2 || editorPlaceholderData === Composer.Empty) {
                    editorPlaceholderData = DebugNotificationActions(1, context, xpProgressInfo, comingSoonText)
                    composer.updateRememberedValue(editorPlaceholderData)
                }
                val normalizedXpToNextLevel = editorPlaceholderData as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Play Morning Sound", false, normalizedXpToNextLevel, composer, 6, 2)
                composer.startReplaceableGroup(-129703929)
                val changedK3 = composer.changedInstance(xpProgressInfo)
                var resolvedDyColor = composer.rememberedValue()
                if (changedK3 || resolvedDyColor === Composer.Empty) {
                    // The second card uses DevEffectAction number 7 and is keyed only on the
                    // scope.
                    resolvedDyColor = DevEffectAction(xpProgressInfo, comingSoonText, 7)
                    composer.updateRememberedValue(resolvedDyColor)
                }
                val xpToNextLevel = resolvedDyColor as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Morning Ritual Dialog (no-op)", false, xpToNextLevel, composer, 6, 2)
            }

            else -> {
                // Any caseIndex outside 0 to 15, including negative values, reaches this fallback,
                // which expects a scope in capturedA and a DevPanelManager in capturedB.
                val xpToNextLevel = capturedA as CoroutineScope
                val migrated = capturedB as DevPanelManager
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return unit }
                composer.startReplaceableGroup(-129694975)
                val changedK1 = composer.changedInstance(migrated)
                val changedK2 = composer.changedInstance(xpToNextLevel)
                val isLoading = changedK1 or changedK2
                val paddingEnd = capturedC as MutableState<Any?>
                var paddingStart = composer.rememberedValue()
                // The handler is rebuilt when either the manager or the scope instance changes.
                // The padding-named state in capturedC is only captured.
                if (isLoading || paddingStart === Composer.Empty) {
                    paddingStart = DevPanelAction(migrated, xpToNextLevel, paddingEnd)
                    composer.updateRememberedValue(paddingStart)
                }
                val settingsItem = paddingStart as Function0<Unit>
                composer.endReplaceableGroup()
                ProgressCard("Inline XP Card", false, settingsItem, composer, 6, 2)
            }
        }
        // Branches that skip return the same Unit earlier, so every path returns Unit.
        return unit
    }
}
