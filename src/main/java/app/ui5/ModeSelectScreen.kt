/*
 * Draws a mode selection screen by driving a Compose Composer by hand rather than through
 * composable functions. A root box fills the screen with a background chosen by isHardMode and
 * holds two stacked children: a scrolling column with the header, separator, subtitle and
 * hard-mode feature list, and a full-size column that pins a Confirm button to the bottom. Every
 * container runs the same sequence: measure policy, key hash, composition locals and materialized
 * modifier are read, then startReusableNode, create or reuse, the four setters, the children, and
 * a closing endNode. Each endNode must pair with the most recent open startReusableNode, so adding
 * or moving a container means moving its endNode too. The Confirm callback is kept in a replace
 * group and is rebuilt only when the view model instance changes.
 */
package app.ui5

import app.actions.ScreenActions
import app.home3.MainViewModel
import app.layout.Separators
import app.modes.HardModeFeatures
import app.fonts.AppFonts as FontFamilies
import app.theme.packed.ThemeColors
import app.widgets.ComposeCompanion
import app.components.AppIconButton
import app.model.ButtonAlignment
import app.ui8.runComposable
import build.designand.cyvaro.R
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposablesKtBridge
import app.composables2.ComposeHelpers
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.verticalScroll
import libbridge.ScrollKtBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * A composable body that callers invoke as a (Composer, Int) -> Unit. All five fields are read on
 * every pass that is not skipped. isHardMode picks the background, title and subtitle colors and
 * is passed to the feature list. dialogWidth sizes the separator and the Confirm button. onBack
 * goes straight to the back button. mainViewModel and navigator are handed to the Confirm
 * callback.
 */
class ModeSelectScreen(
    @JvmField val isHardMode: Boolean,
    @JvmField val dialogWidth: Float,
    @JvmField val onBack: () -> Unit,
    @JvmField val mainViewModel: MainViewModel,
    @JvmField val navigator: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    /**
     * changed carries the caller's change flags, and only its low two bits are tested. When the
     * body is skipped, nothing below runs and the whole node tree is left as it was.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Everything below runs unless the low two bits of changed equal 2 and skipping is true;
        // only then is skipToGroupEnd() called instead.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val hardMode = isHardMode
            // Only these three colors and the feature list depend on hardMode. The Confirm button
            // below takes fixed theme colors in both modes.
            val backgroundColor = if (hardMode) ThemeColors.hardModeBackground else ThemeColors.background
            val titleColor = if (hardMode) ColorBridge.getWhite() else ColorBridge.getBlack()
            val subtitleColor = if (hardMode) ThemeColors.hardModeSubtitle else ThemeColors.subtitle
            val fillMaxSize: Modifier = Modifier.fillMaxSize()

            // Root box with the mode background
            val rootModifier = BackgroundKtBridge.background(fillMaxSize, backgroundColor, RectangleShape)
            val boxAlignment: Alignment = Alignment.TopStart
            // A Box policy with TopStart alignment places every child at the top-left corner, so
            // the scroll column and the bottom column overlap over the full screen.
            val rootPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val rootKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val rootLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rootMaterialized = ComposedModifierKtBridge.materializeModifier(composer, rootModifier)
            // One node factory and, further down, one set of setter functions are fetched once and
            // reused for every container in this pass.
            val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, rootPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, rootLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written only when inserting is set or the value from rememberedValue() differs from this
            // hash. Every container below repeats this check in the same order.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, rootMaterialized, setModifier)

            // Scrollable content column
            val scrollModifier = fillMaxSize.statusBarsPadding().verticalScroll(ScrollKtBridge.rememberScrollState(0, composer, 0, 1), true)
            val spacing = 20f
            // The same 20 is passed to padding here and, below, as the spacedBy gap between column
            // children.
            val columnModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(scrollModifier, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 80f, 5)
            val spacedBy: Arrangement.HorizontalOrVertical = ArrangementBridge.spacedBy(spacing)
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            // spacedBy(20) puts a 20 gap between consecutive children of this column: the header
            // box, the separator, the subtitle row and whatever featureList emits.
            val columnPolicy: MeasurePolicy = ColumnKtBridge.columnMeasurePolicy(spacedBy, horizontalAlignment, composer, 6)
            val columnKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, columnMaterialized, setModifier)

            // Header box
            val emptyModifier: Modifier.Companion = Modifier
            // The header is a Box, so the back row and the title row drawn inside it share the
            // same area. This lets the title center across the full width while the back arrow
            // stays at the start.
            val headerModifier = emptyModifier.fillMaxWidth(1.0f)
            val headerPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val headerKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val headerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKtBridge.materializeModifier(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, headerPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, headerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, headerMaterialized, setModifier)

            // Back button row
            val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
            val rowArrangement: Arrangement.Horizontal = Arrangement.Start
            val backRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48)
            val backRowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val backRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // The back row gets no width modifier of its own. Its weighted spacer takes whatever
            // width remains after the button.
            val backRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, backRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, backRowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != backRowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(backRowKeyHash, composer, backRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, backRowMaterialized, setModifier)
            // The back arrow (an own icon button R8 merged away) as the app's icon button.
            runComposable(composer, 0) {
                AppIconButton(onBack, "#ffffff", "#666666", R.drawable.arrow_back_white, 12f, 30f, 30f, ButtonAlignment.CENTER)
            }
            // A weighted spacer placed after the button pushes the button to the start of the row.
            SpacerKtBridge.Spacer(emptyModifier.then(LayoutWeightElementBridge.create(1.0f, true)), composer, 0)
            // Closes the back row. The header box stays open for the title row.
            composer.endNode()

            // Title row
            val titleRowModifier = emptyModifier.fillMaxWidth(1.0f)
            val titleRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48)
            val titleRowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val titleRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val titleRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, titleRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, titleRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, titleRowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, titleRowMaterialized, setModifier)
            // The title sits between two spacers of equal weight, so it is centered. For example,
            // a 320-wide row with 100-wide text leaves 110 for each spacer.
            SpacerKtBridge.Spacer(emptyModifier.then(LayoutWeightElementBridge.create(1.0f, true)), composer, 0)
            TextKtBridge.Text(
                "Select mode", null, titleColor, TextUnitKtBridge.getSp(18), null, null,
                FontFamilies.heading(700, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 130994
            )
            SpacerKtBridge.Spacer(emptyModifier.then(LayoutWeightElementBridge.create(1.0f, true)), composer, 0)
            composer.endNode()
            // Closes the header box, which returns emission to the scroll column.
            composer.endNode()

            val width = dialogWidth
            // The separator is 40 narrower than dialogWidth, which is twice the 20 spacing. A
            // dialogWidth of 360 gives a 320 separator.
            Separators.separator(width - 40, composer, 0)

            // Subtitle row
            val subtitleRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 48)
            val subtitleRowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val subtitleRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val subtitleRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, subtitleRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, subtitleRowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != subtitleRowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(subtitleRowKeyHash, composer, subtitleRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, subtitleRowMaterialized, setModifier)
            TextKtBridge.Text(
                "Hard mode includes:", null, subtitleColor, TextUnitKtBridge.getSp(12), null, null,
                FontFamilies.body(400, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 130994
            )
            // With the only weighted child placed after the text, the subtitle stays at the start
            // of the row.
            SpacerKtBridge.Spacer(emptyModifier.then(LayoutWeightElementBridge.create(1.0f, true)), composer, 0)
            composer.endNode()
            // This is emitted inside the scroll column, so it scrolls with the header and gets the
            // 20 gap before it.
            HardModeFeatures.featureList(hardMode, composer, 0)
            // Closes the scroll column. The next container is a second child of the root box,
            // drawn after the column and therefore on top of it.
            composer.endNode()

            // Bottom column holding the confirm button
            val bottomModifier = fillMaxSize.navigationBarsPadding()
            val bottomPolicy: MeasurePolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 0)
            val bottomKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val bottomLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val bottomMaterialized = ComposedModifierKtBridge.materializeModifier(composer, bottomModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, bottomPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, bottomLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                ComposeHelpers.setCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, bottomMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes all the height the button row does not need, which pushes
            // that row to the bottom of the screen.
            SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)

            val buttonRowModifier = PaddingKtBridge.padding(emptyModifier.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, 60f, 7)
            // Arrangement.Center centers the button horizontally within the full-width row.
            val buttonRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
            val buttonRowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val buttonRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val buttonRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, buttonRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, buttonRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, buttonRowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, buttonRowMaterialized, setModifier)

            val buttonHeight = 44f
            val primaryText = ThemeColors.primaryText
            val buttonBackground = ThemeColors.background
            val accent = ThemeColors.accent
            val buttonColor = ThemeColors.subtitle
            // The button width is dialogWidth minus the button height. For example, 360 - 44 gives
            // 316.
            val buttonWidth = DpBridge.box(width - buttonHeight)
            val buttonColorValue: Color = Color(buttonColor.toULong())
            // The replace group brackets the single remembered slot so that its position stays
            // stable across passes.
            composer.startReplaceGroup(171279276)

            // The confirm callback is remembered until the view model changes
            val state = mainViewModel
            // Only mainViewModel is compared here. A new navigator with the same view model keeps the
            // stored callback.
            val stateChanged = composer.changedInstance(state)
            var onConfirm = composer.rememberedValue()
            // A new ScreenActions is built only when the view model changed or the stored slot
            // still holds Composer.Empty. Otherwise the same callback object is passed on each pass.
            if (stateChanged || onConfirm === Composer.Empty) {
                onConfirm = ScreenActions(state, navigator, 2)
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val confirmAction = onConfirm as () -> Unit
            composer.endReplaceGroup()
            ComposeCompanion.button(
                null, "Confirm", false, buttonWidth, buttonHeight, null, buttonColorValue, buttonBackground, 0L,
                accent, 0.0f, primaryText, 700, 16.0f, 0.0f, 0.0f, confirmAction, 0.0f, false, false, null, 0.0f,
                false, 0.0f, null, composer, 14180400, 28038, 0, 66947877
            )
            // These three endNode calls close the button row, the bottom column and the root box,
            // in that order.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }
    }
}
