/*
 * Builds a bottom-sheet form for a custom task by driving the Composer directly: a root column
 * holds a padded header box, a 1dp divider and a vertically scrolling content column, and each
 * node is created on first insertion and reused afterwards. The constructor's MutableState values
 * hold the form state; the category flow row, hint, icon, name field, frequency row, message and
 * Add button read them while composing, so writes to them trigger recomposition. Each
 * startReusableNode is closed by an endNode in nesting order and each startReplaceGroup by an
 * endReplaceGroup, keeping the slot table aligned. Click handlers are remembered and rebuilt only
 * when their inputs change.
 */
package app.habit

import build.designand.cyvaro.R
import libbridge.BoxScopeInstanceBridge
import app.progress.c2_2
import app.jobs.e1_2
import app.coroutines.tasks.r5
import app.coroutines.tasks.w5_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import libbridge.ScrollKtBridge
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.IconKtBridge
import app.fonts.FontFamilies
import libbridge.ClickableKtBridge
import app.strings.LocalizedStrings

/**
 * Content of the "Create a custom task" bottom sheet.
 *
 * Shows:
 * - a header with a back button and "Create a custom task"
 * - the task category picker, followed by a rating hint for the selected category
 * - the task icon and name field
 * - the frequency selector and an optional message below it
 * - Cancel and Add task buttons at the bottom
 */
class CreateTaskSheet(
    val onBack: Function0<Unit>,
    val categories: Map<String, Pair<*, *>>,
    val categoryKeys: List<*>,
    val selectedCategory: MutableState<String>,
    val taskName: MutableState<String>,
    val showFrequencyPicker: MutableState<Boolean>,
    val frequency: MutableState<Int>,
    val validationMessage: MutableState<String>,
    val sheetWidth: Float,
    val sheetState: c2_2,
    val coroutineScope: CoroutineScope,
    val onAddTask: Function2<*, *, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int): Unit {
        // The changed flags are masked with 0x11, and the body is skipped only when the result is
        // 16 and the composer reports skipping. For example, changed = 16 gives 16, so a skipping
        // composer jumps to the group end. changed = 17 gives 17, so the whole tree is emitted
        // again.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val rootModifier = u1.g_2.o(modifier.fillMaxWidth(1.0f))
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            // Top arrangement with start alignment stacks children from the top, aligned to the
            // start edge; the scrolling content column reuses the same pair.
            val rootMeasurePolicy = ColumnKtBridge.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as Composer
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode, so they describe the position where this node is about to be
            // emitted.
            val rootKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rootLocalMap = composerImpl.currentCompositionLocalMap
            // materializeModifier resolves any composed modifier elements against this composer
            // before the result is set on the node.
            val rootMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, rootModifier)
            // One factory serves every layout node in this method, because each node here is a
            // generic UI node that differs only in the measure policy and modifier set on it.
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // Emit a layout node: create or reuse it, then set policy, locals, key hash and modifier
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // These setters are fetched once and reused for every nested node below, so all nodes
            // are configured through the same four setters.
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composerImpl, rootMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composerImpl, rootLocalMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is applied only when the node is new or the hash stored in the slot
            // differs, so an unchanged position does not update the node again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                composerImpl.updateRememberedValue(rootKeyHash); composerImpl.apply(rootKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composerImpl, rootMaterialized, setModifier)

            // Header with back button and title
            val headerWidth = modifier.fillMaxWidth(1.0f)
            // This surface color is reused for the header, the icon box, the name field container
            // and the Add button background while the name is empty.
            val surfaceColor = qh.b_2.l
            val rectangleShape = RectangleShape
            val headerBackground = BackgroundKtBridge.background(headerWidth, surfaceColor, rectangleShape)
            val dp16 = 16f
            val headerModifier = PaddingKtBridge.padding(headerBackground, 0.0f, dp16, 1)
            // The TopStart box policy does not propagate minimum constraints, so the back icon and
            // the title each place themselves with their own align modifier.
            val headerMeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val headerKeyHash = composerImpl.compoundKeyHash.hashCode()
            val headerLocalMap = composerImpl.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, headerMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, headerLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                composerImpl.updateRememberedValue(headerKeyHash); composerImpl.apply(headerKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, headerMaterialized, setModifier)
            val backPainter = PainterResources_androidKtBridge.painterResource(R.drawable.arrow_left_black, composerImpl, 0)
            val textColor = ColorBridge.getWhite()
            // The back icon sits 18dp in from the start and is 16dp square; CenterStart alignment
            // centers it vertically, while the title centers across the full header width.
            val backIconBase = PaddingKtBridge.padding(modifier, 18f, 0.0f, 0.0f, 0.0f, 14).size(Dp(dp16))
            val centerStart = Alignment.CenterStart
            val boxScope = BoxScopeInstanceBridge
            val backIconModifier = boxScope.align(backIconBase, centerStart)
            // The back click lambda lives in a replace group. It is rebuilt when onBack changes or
            // when the slot still holds Composer.Empty on first composition. Otherwise the stored
            // instance is reused, so the clickable modifier receives the same function on each
            // pass.
            composerImpl.startReplaceGroup(853549860)
            val back = onBack
            val backChanged = composerImpl.changed(back)
            var rememberedBackClick = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (backChanged || rememberedBackClick === empty) {
                rememberedBackClick = mh.i_2(21, back)
                composerImpl.updateRememberedValue(rememberedBackClick)
            }
            val onBackClick = rememberedBackClick as Function0<Unit>
            composerImpl.endReplaceGroup()
            // The clickable icon carries the content description Back and is tinted with the white
            // text color.
            IconKtBridge.Icon(
                backPainter, "Back",
                ClickableKtBridge.clickable(backIconModifier, false, null, onBackClick, 15),
                textColor, composerImpl, 3120
            )
            val title = LocalizedStrings.format("Create a custom task")
            val titleSize = TextUnitKtBridge.getSp(16)
            // Weight 700 gives the bold title; the other text in this sheet loads weights 500 for
            // labels and the frequency value, and 400 for the validation text.
            val boldFont = FontFamilies.loadSohne(700, 2, composerImpl, false)
            val center = Alignment.Center
            TextKtBridge.Text(
                title, boxScope.align(modifier, center), textColor, titleSize, null, null, boldFont, 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130992
            )
            // Closes the header box; the divider below is emitted as a sibling inside the root
            // column.
            composerImpl.endNode()

            // Divider below the header
            val dividerBase = modifier.fillMaxWidth(1.0f).height(Dp(1f))
            // Declared var because the Add button later reuses it as its outline color, replaced
            // by another color once a name is typed.
            var outlineColor = qh.b_2.k
            BoxKtBridge.Box(BackgroundKtBridge.background(dividerBase, outlineColor, rectangleShape), composerImpl, 6)

            // Scrollable form content
            val scrollModifier = modifier.fillMaxWidth(1.0f).verticalScroll(ScrollKtBridge.rememberScrollState(0, composerImpl, 0, 1), true)
            val dp20 = 20f
            // The 20dp padding sits inside the scroll, so it scrolls with the content; the button
            // width computed later assumes this 20dp on each side.
            val contentModifier = scrollModifier.padding(Dp(dp20))
            val contentMeasurePolicy = ColumnKtBridge.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
            val contentKeyHash = composerImpl.compoundKeyHash.hashCode()
            val contentLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, contentMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, contentLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                composerImpl.updateRememberedValue(contentKeyHash); composerImpl.apply(contentKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, contentMaterialized, setModifier)

            // Pick a Task Category
            TextKtBridge.Text(
                LocalizedStrings.format("Pick a Task Category"), null, textColor, TextUnitKtBridge.getSp(14), null, null,
                FontFamilies.loadInstrumentSans(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            val dp8 = 8f
            val selected = selectedCategory
            SpacerKtBridge.Spacer(modifier.height(Dp(dp8)), composerImpl, 0)
            // Category entries wrap onto new lines with 8dp between items and between lines; the
            // item content lambda is remembered by the composer and built from categoryKeys and
            // the selected state.
            libbridge.FlowLayoutKtBridge.FlowRow(
                modifier.fillMaxWidth(1.0f), ArrangementBridge.spacedBy(dp8), ArrangementBridge.spacedBy(dp8), null, 0, 0,
                ComposableLambdaKtBridge.rememberComposableLambda(-966495642, true, bd.n_2(categoryKeys, 13, selected), composerImpl, 54), composerImpl, 1573302, 56
            )
            // Reading selected.value here makes this body recompose when the category changes,
            // which updates the hint and the task icon below.
            val selectedKey = selected.value
            val category = categories[selectedKey]
            // The replace group wraps the optional hint so the slot table has the same shape
            // whether or not the branch runs; a key missing from categories gives null, and
            // neither the spacer nor the hint is emitted.
            composerImpl.startReplaceGroup(853612545)
            if (category != null) {
                val ratingArgs = arrayOfNulls<String>(2)
                // Both halves of the pair are cast to String; a value of any other type would
                // throw ClassCastException during composition.
                val categoryName = category.I as String
                val ratingName = category.V as String
                SpacerKtBridge.Spacer(modifier.height(Dp(dp8)), composerImpl, 0)
                // format receives only the template here; the translated category and rating names
                // are collected into highlights in %1 then %2 order, and the template and that
                // list go into the next call together.
                val hint = LocalizedStrings.format("Good choice. Completing **%1\$@** tasks will improve your **%2\$@** rating.")
                ratingArgs[0] = LocalizedStrings.format(categoryName)
                ratingArgs[1] = LocalizedStrings.format(ratingName)
                val highlights = listOf(*ratingArgs)
                q2.p_2.m(
                    hint, TextUnitKtBridge.getSp(13), null, highlights, null, true, qh.b_2.g, qh.b_2.o, 500, 600, 0, 0L, null,
                    composerImpl, 918749232, 6, 14420
                )
            }
            composerImpl.endReplaceGroup()
            SpacerKtBridge.Spacer(modifier.height(Dp(dp20)), composerImpl, 0)

            // Task Icon & Name
            TextKtBridge.Text(
                LocalizedStrings.format("Task Icon & Name"), null, textColor, TextUnitKtBridge.getSp(14), null, null,
                FontFamilies.loadInstrumentSans(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            SpacerKtBridge.Spacer(modifier.height(Dp(dp8)), composerImpl, 0)
            val nameRowModifier = modifier.fillMaxWidth(1.0f)
            val nameRowArrangement = ArrangementBridge.spacedBy(dp8)
            val centerVertically = Alignment.CenterVertically
            val nameRowMeasurePolicy = RowKtBridge.rowMeasurePolicy(nameRowArrangement, centerVertically, composerImpl, 54)
            val nameRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val nameRowLocalMap = composerImpl.currentCompositionLocalMap
            val nameRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, nameRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, nameRowMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, nameRowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nameRowKeyHash) {
                composerImpl.updateRememberedValue(nameRowKeyHash); composerImpl.apply(nameRowKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, nameRowMaterialized, setModifier)
            val dp54 = 54f
            val iconBoxSize = modifier.size(Dp(dp54))
            val dp4 = 4f
            // A 54dp square is clipped to 4dp rounded corners and then filled with the surface
            // color; because the clip comes first, the fill follows the rounded outline.
            val iconBoxBackground = iconBoxSize.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(dp4)).background(Color(surfaceColor.toULong()), rectangleShape)
            // Remembered with no keys: the value is created once, while the slot still holds
            // Composer.Empty, and reused on every later recomposition; the field and frequency box
            // draw values follow the same pattern.
            composerImpl.startReplaceGroup(2130439624)
            var rememberedIconDraw = composerImpl.rememberedValue()
            if (rememberedIconDraw === empty) {
                rememberedIconDraw = e1_2(24)
                composerImpl.updateRememberedValue(rememberedIconDraw)
            }
            val iconDraw = rememberedIconDraw as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            val iconBoxModifier = androidx.compose.ui.draw.a_2.c(iconBoxBackground, iconDraw)
            val iconBoxMeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
            val iconBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val iconBoxLocalMap = composerImpl.currentCompositionLocalMap
            val iconBoxMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, iconBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, iconBoxMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, iconBoxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != iconBoxKeyHash) {
                composerImpl.updateRememberedValue(iconBoxKeyHash); composerImpl.apply(iconBoxKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, iconBoxMaterialized, setModifier)
            // The icon resource is looked up by name from the selected category
            val iconPainter = PainterResources_androidKtBridge.painterResource(
                q2.p_2.p("icon_custom_task_" + selected.value, composerImpl), composerImpl, 0
            )
            // The 24dp image is tinted with the white text color through a blend-mode color filter
            // instead of being drawn in its own colors.
            val iconTint = BlendModeColorFilter(5, textColor)
            val dp24 = 24f
            ImageKtBridge.Image(
                iconPainter, null, modifier.size(Dp(dp24)), null, null, 0.0f,
                iconTint, composerImpl, 1573296, 56
            )
            composerImpl.endNode()
            // The name state is read here for the field and read again further down to choose the
            // Add button colors.
            val name = taskName
            val nameValue = name.value
            val borderColor = ColorBridge.getTransparent()
            val fieldColors = r5.c(
                textColor, textColor, 0L, surfaceColor, surfaceColor, 0L, textColor, borderColor, borderColor, 0L,
                composerImpl, 2147477196
            )
            val fieldTextStyle = TextStyle(
                0L, TextUnitKtBridge.getSp(14), null, null, FontFamilies.loadInstrumentSans(500, 2, composerImpl, false), 0L, null, null, 0,
                0L, null, null, 16777181
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill lets the field take all row width left after the 54dp icon box
            // and the 8dp gap, and its 54dp height and 4dp corners match the icon box.
            val fieldClip = LayoutWeightElementBridge.create(1.0f, true).height(Dp(dp54)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(dp4))
            composerImpl.startReplaceGroup(2130518600)
            var rememberedFieldDraw = composerImpl.rememberedValue()
            if (rememberedFieldDraw === empty) {
                rememberedFieldDraw = e1_2(25)
                composerImpl.updateRememberedValue(rememberedFieldDraw)
            }
            val fieldDraw = rememberedFieldDraw as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            val fieldModifier = androidx.compose.ui.draw.a_2.c(fieldClip, fieldDraw)
            composerImpl.startReplaceGroup(2130471589)
            // The change handler is remembered without keys, so it is built from the name state on
            // first composition and that same instance goes to the field on every recomposition.
            var rememberedNameChange = composerImpl.rememberedValue()
            if (rememberedNameChange === empty) {
                rememberedNameChange = mh.y(name, 23)
                composerImpl.updateRememberedValue(rememberedNameChange)
            }
            val onNameChange = rememberedNameChange as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            w5_2.a(
                nameValue, onNameChange, fieldModifier, false, fieldTextStyle, q_2.b, null, null, null, null, true,
                0, 0, null, fieldColors, composerImpl, 12582960, 12582912, 4063064
            )
            composerImpl.endNode()
            SpacerKtBridge.Spacer(modifier.height(Dp(dp20)), composerImpl, 0)

            // Frequency section
            TextKtBridge.Text(
                LocalizedStrings.format("How frequent do you want this task to be?"), null, textColor, TextUnitKtBridge.getSp(14), null, null,
                FontFamilies.loadInstrumentSans(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            SpacerKtBridge.Spacer(modifier.height(Dp(dp8)), composerImpl, 0)
            // A full-width box with 10dp corners; the clip runs before the background, so the fill
            // follows the rounded shape.
            val frequencyBoxBase = BackgroundKtBridge.background(modifier.fillMaxWidth(1.0f).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(10f)), qh.b_2.m, rectangleShape)
            composerImpl.startReplaceGroup(853778318)
            var rememberedFrequencyDraw = composerImpl.rememberedValue()
            if (rememberedFrequencyDraw === empty) {
                rememberedFrequencyDraw = e1_2(26)
                composerImpl.updateRememberedValue(rememberedFrequencyDraw)
            }
            val frequencyDraw = rememberedFrequencyDraw as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            val frequencyBoxDrawn = androidx.compose.ui.draw.a_2.c(frequencyBoxBase, frequencyDraw)
            // Tapping anywhere in the padded frequency row calls the remembered handler built from
            // showFrequencyPicker; having no keys, it is created once and never rebuilt.
            composerImpl.startReplaceGroup(853790195)
            var rememberedOpenPicker = composerImpl.rememberedValue()
            if (rememberedOpenPicker === empty) {
                rememberedOpenPicker = ne.f_2(showFrequencyPicker, 19)
                composerImpl.updateRememberedValue(rememberedOpenPicker)
            }
            val openPicker = rememberedOpenPicker as Function0<Unit>
            composerImpl.endReplaceGroup()
            val frequencyClickable = ClickableKtBridge.clickable(frequencyBoxDrawn, false, null, openPicker, 15)
            val dp12 = 12f
            val frequencyRowModifier = frequencyClickable.padding(Dp(dp12))
            // SpaceBetween pushes the frequency label to the start and the up-down icon to the end
            // of the row.
            val frequencyRowMeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composerImpl, 54)
            val frequencyRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val frequencyRowLocalMap = composerImpl.currentCompositionLocalMap
            val frequencyRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, frequencyRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, frequencyRowMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, frequencyRowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != frequencyRowKeyHash) {
                composerImpl.updateRememberedValue(frequencyRowKeyHash); composerImpl.apply(frequencyRowKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, frequencyRowMaterialized, setModifier)
            val frequencyState = frequency
            val timesPerWeek = frequencyState.value
            // A value of 7 reads Everyday; any other value, such as 3, uses the times-a-week
            // template with that number as its argument. No range check is made here.
            TextKtBridge.Text(
                if (timesPerWeek == 7) LocalizedStrings.format("Everyday") else LocalizedStrings.format("%1\$d times a week", timesPerWeek),
                null, textColor, TextUnitKtBridge.getSp(14), null, null, FontFamilies.loadSohne(500, 2, composerImpl, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
            )
            val selectPainter = PainterResources_androidKtBridge.painterResource(R.drawable.arrow_up_down, composerImpl, 0)
            // The selector icon uses the text color at 60 percent alpha.
            val selectTint = ColorBridge.copy(textColor, 0.6f)
            IconKtBridge.Icon(
                selectPainter, "Select", modifier.size(Dp(dp16)), selectTint,
                composerImpl, 3504
            )
            // The message state is captured before the row closes; its text is shown under the
            // row, and the same state is handed to the Add handler.
            val message = validationMessage
            composerImpl.endNode()
            composerImpl.startReplaceGroup(853817084)
            // An empty message emits only the group; any non-empty text adds an 8dp spacer and a
            // 12sp red line.
            if (message.value.length > 0) {
                SpacerKtBridge.Spacer(modifier.height(Dp(dp8)), composerImpl, 0)
                val messageText = message.value
                val regularFont = FontFamilies.loadInstrumentSans(400, 2, composerImpl, false)
                val messageSize = TextUnitKtBridge.getSp(12)
                TextKtBridge.Text(
                    messageText, null, ColorBridge.getRed(), messageSize, null, null, regularFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 3456, 0, 130994
                )
            }
            composerImpl.endReplaceGroup()
            SpacerKtBridge.Spacer(modifier.height(Dp(dp24)), composerImpl, 0)

            // Cancel and Add task buttons
            val buttonRowModifier = modifier.fillMaxWidth(1.0f)
            val buttonRowMeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(dp12), Alignment.Top, composerImpl, 6)
            val buttonRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val buttonRowLocalMap = composerImpl.currentCompositionLocalMap
            val buttonRowMaterialized = ComposedModifierKtBridge.materializeModifier(composerImpl, buttonRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, buttonRowMeasurePolicy, setMeasurePolicy)
            UpdaterBridge.set(composerImpl, buttonRowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowKeyHash) {
                composerImpl.updateRememberedValue(buttonRowKeyHash); composerImpl.apply(buttonRowKeyHash, setCompositeKeyHash)
            }
            UpdaterBridge.set(composerImpl, buttonRowMaterialized, setModifier)
            // Two equal buttons share the width left after the 20dp side paddings and the 12dp gap
            val buttonWidth = (sheetWidth - 52) / 2
            val dp48 = 48f
            val cancelLabel = LocalizedStrings.format("Cancel")
            val contentColor = ColorBridge.getBlack()
            val cancelBackground = qh.b_2.e
            // The Cancel button receives the same onBack function as the header's back icon.
            q2.p_2.i(
                null, cancelLabel, false, DpBridge.box(buttonWidth), dp48, null, Color(contentColor.toULong()), cancelBackground,
                0L, contentColor, 0.0f, contentColor, 600, 14.0f, 0.0f, 0.0f, back, 0.0f, false, false, null, 0.0f,
                false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877
            )
            val addLabel = LocalizedStrings.format("Add task")
            // Four colors depend on whether the name is empty: text, background, outline and
            // accent. With no text they are a separate text color, the surface fill, the divider's
            // outline color and black. Once any character is typed, each one switches to its
            // alternative color. The click handler is passed in both cases.
            val addTextColor = if (name.value.length == 0) qh.b_2.f else textColor
            val addBackground = if (name.value.length == 0) surfaceColor else qh.b_2.o
            if (name.value.length != 0) {
                outlineColor = qh.b_2.u
            }
            val addAccentSource = if (name.value.length == 0) contentColor else qh.b_2.r
            val addWidth = DpBridge.box(buttonWidth)
            val addAccent = Color(addAccentSource.toULong())
            // The Add handler is rebuilt when sheetState or coroutineScope is a different instance
            // or onAddTask changes. The non-short-circuit or makes all three change checks run
            // every time, which keeps the composer's slot reads in the same order.
            composerImpl.startReplaceGroup(2130654402)
            val sheet = sheetState
            val sheetChanged = composerImpl.changedInstance(sheet)
            val scope = coroutineScope
            val scopeChanged = sheetChanged or composerImpl.changedInstance(scope)
            val addTask = onAddTask
            val addChanged = scopeChanged or composerImpl.changed(addTask)
            var rememberedAddClick = composerImpl.rememberedValue()
            if (addChanged || rememberedAddClick === empty) {
                // The handler is given the state objects themselves, not their current values,
                // together with the sheet state, scope and callback.
                rememberedAddClick = hc.d_2(name, sheet, scope, message, selected, frequencyState, addTask)
                composerImpl.updateRememberedValue(rememberedAddClick)
            }
            val onAddClick = rememberedAddClick as Function0<Unit>
            composerImpl.endReplaceGroup()
            q2.p_2.i(
                null, addLabel, false, addWidth, dp48, null, addAccent, addBackground, 0L, outlineColor, 0.0f,
                addTextColor, 700, 14.0f, 0.0f, 0.0f, onAddClick, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composerImpl, 24576, 27648, 0, 66947877
            )
            composerImpl.endNode()
            // 30dp of trailing space after the buttons, inside the scroll, so it is reachable at
            // the bottom.
            SpacerKtBridge.Spacer(modifier.height(Dp(30f)), composerImpl, 0)
            // Closes the scrolling content column and then the root column, mirroring the order in
            // which they were opened.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        return Unit
    }
}
