/*
 * Builds a schedules panel in Compose by emitting layout nodes by hand. An outer full-size column
 * holds a drag handle, a title row with a theme-dependent icon, a sideways-scrolling row of
 * category chips, a weighted vertically scrolling list of schedule items, and bottom spacing.
 * Every node follows the same order: startReusableNode, create or reuse, then measure policy,
 * locals, key hash and modifier updates, closed by a matching endNode. The value in
 * `selectedCategory` decides each chip's colours and weight. Click actions are remembered so they
 * persist across recompositions, and each schedule is drawn by ScheduleItemContent inside a
 * BreakModeOverlay.
 */
package app.journey2

import android.content.Context
import android.content.res.Configuration


import app.pausescreen.BreakModeOverlay
import app.breakmode.LocalBreakModeActive
import app.filter.CategoryFilterAction
import app.schedules.ScheduleManager
import app.theme.AppColors

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.schedule.Schedule

import com.google.android.gms.internal.measurement.u3_2

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope





import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.leaderboard.x_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import libbridge.ScrollKtBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import androidx.compose.ui.platform.LocalConfiguration
import libbridge.ComposedModifierKtBridge
import app.fonts.FontFamilies


/**
 * Only `access` and `selectedCategory` are read here for styling, which subscribes this content to
 * their changes; `index`, `_note`, `supper`, `pRes`, `session` and `currentRecipeList` are only
 * forwarded to each item, and `selected_tab` is shared by the chip actions and the items.
 */
class ImprovedSchedulesContent(
    val access: MutableState<Any?>,
    val selectedCategory: MutableState<Any?>,
    val is_spirit_kit_valid: CoroutineScope,
    val mContext: Context,
    val selected_tab: MutableState<Any?>,
    val table: List<Schedule>,
    val index: Int,
    val _note: MutableState<Any?>,
    val schedule: ScheduleManager,
    val supper: LocalDate,
    val pRes: MutableState<Any?>,
    val session: MutableState<Any?>,
    currentRecipeList: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Stored as a read-only State view of the passed MutableState, so this class cannot write it;
     * it is only handed to each ScheduleItemContent.
     */
    val currentRecipeList: State<Any?> = currentRecipeList

    /**
     * `o` is never read; `o1` must be the Composer and `o2` the change flags as a Number, or the
     * casts throw. The result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // The same start alignment is used by the outer column and by the schedule list.
        val startAlignment = Alignment.Start
        // The body is skipped only when the flags masked with 0x11 equal 16 and the composer
        // reports skipping. For example, changed = 16 gives 16 and may skip, while changed = 17
        // gives 17 and always recomposes. Skipping keeps the nodes already emitted.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Outer column filling the drawer
            val fillMaxSize = Modifier.fillMaxSize()
            // Children stack top to bottom with no extra spacing, aligned to the start edge.
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, fillMaxSize)
            val constructor = ComposeUiNodeBridge.getConstructor()
            // Each startReusableNode must be matched by an endNode; the outer column's matching
            // endNode is the last call before returning.
            impl.startReusableNode()
            // On the first composition a new node is built from the shared constructor; on later
            // passes the existing node in this slot is reused.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            // Policy and locals are applied right after the node exists and before the modifier,
            // the same order used for every node below.
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is remembered in the slot table and pushed to the node only when
            // inserting or when it differs from the remembered value, so unchanged hashes cause no
            // node update.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, columnModifier, setModifier)

            // Drag handle row
            val base = Modifier
            val fullWidth = base.fillMaxWidth(1.0f)
            // The 10 dp value is used both for the handle row's padding and for the spacing
            // between chips.
            val gap = 10f
            val handleRowModifier = PaddingKtBridge.padding(fullWidth, 0.0f, gap, 0.0f, 0.0f, 13)
            val center = Arrangement.Center
            val topAlignment = Alignment.Top
            // Centre arrangement places the handle in the middle of the full-width row.
            val handleRowPolicy = RowKtBridge.rowMeasurePolicy(center, topAlignment, composer, 6)
            val handleKeyHash = impl.compoundKeyHash.hashCode()
            val handleLocals = impl.currentCompositionLocalMap
            val handleRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, handleRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(composer, handleRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, handleLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != handleKeyHash) {
                impl.updateRememberedValue(handleKeyHash); impl.apply(handleKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, handleRowMaterialized, setModifier)
            // The handle is 36 by 5 dp with a corner radius of 2.5, half its height, so both ends
            // are fully rounded.
            val handleWidth = base.width(Dp(36f))
            val halfGap = 5f
            BoxKtBridge.Box(
                BackgroundKtBridge.background(handleWidth.height(Dp(halfGap)).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(2.5f)), AppColors.DragHandle, RectangleShape),
                composer,
                0
            )
            // Closes the handle row only; the outer column stays open for the following rows.
            impl.endNode()

            // Header row with icon and title
            val centerVertically = Alignment.CenterVertically
            // The 20 dp value pads the header on all sides and also becomes the chip row's
            // horizontal padding.
            val edgePadding = 20f
            val headerModifier = base.padding(Dp(edgePadding))
            // Children start at the leading edge and are centred vertically, so the icon, spacer
            // and title share a midline.
            val headerPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val headerKeyHash = impl.compoundKeyHash.hashCode()
            val headerLocals = impl.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKtBridge.materializeModifier(composer, headerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(composer, headerPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                impl.updateRememberedValue(headerKeyHash); impl.apply(headerKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, headerMaterialized, setModifier)
            // `access` holds a Boolean here. True picks user_improvement and Color.White, false picks
            // the _black drawable and Color.Black.
            val darkMode: State<Any?> = access
            val icon = PainterResources_androidKtBridge.painterResource(
                if (darkMode.value as Boolean) R.drawable.user_improvement
                else R.drawable.user_improvement_black,
                composer,
                0
            )
            // The 16 dp value sets the icon height here and the list's top padding later.
            val mediumGap = 16f
            ImageKtBridge.Image(
                icon, "User Improvement Icon", base.height(Dp(mediumGap)), null, null,
                0.0f, null, composer, 432, 120
            )
            // Fixed 8 dp gap between the icon and the title.
            SpacerKtBridge.Spacer(base.width(Dp(8f)), composer, 0)
            val title = x_2.S("Your Improvements")
            // The title colour follows the same Boolean as the icon, so both change together when
            // `access` changes.
            val titleColor = if (darkMode.value as Boolean) ColorBridge.getWhite() else ColorBridge.getBlack()
            val titleFont = FontFamilies.loadSohne(700, 2, composer, false)
            TextKtBridge.Text(
                title, null, titleColor, TextUnitKtBridge.getSp(20), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 130994
            )
            // Weights must be greater than zero; with the fixed value 1 this check passes every
            // time.
            val weightValue = 1.0f.toDouble()
            if (!(weightValue > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A filling weighted spacer takes the leftover width of the header, keeping the icon
            // and title at the start.
            SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)
            // Closes the header row.
            impl.endNode()

            // Category Filters
            val chipRowModifier = base.fillMaxWidth(1.0f).horizontalScroll(ScrollKtBridge.rememberScrollState(0, composer, 0, 1), true).padding(Dp(edgePadding), Dp(halfGap))
            // Chips are spaced 10 dp apart and aligned to the top of the row.
            val chipRowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(gap), topAlignment, composer, 6)
            val chipKeyHash = impl.compoundKeyHash.hashCode()
            val chipLocals = impl.currentCompositionLocalMap
            val chipRowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, chipRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(composer, chipRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, chipLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != chipKeyHash) {
                impl.updateRememberedValue(chipKeyHash); impl.apply(chipKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, chipRowMaterialized, setModifier)
            val category = selectedCategory
            // Selection is by string equality. The value "All" selects the first chip, a
            // subcategory key selects its chip, and any other value leaves every chip unselected.
            val allSelected = category.value == "All"
            // Selected chips invert the theme: dark mode gives a Light background with Dark
            // content, light mode a Dark background with Light content.
            val selectedBackground = if (darkMode.value as Boolean) AppColors.Light else AppColors.Dark
            val selectedContent = if (darkMode.value as Boolean) AppColors.Dark else AppColors.Light
            val light = AppColors.Light
            val unselectedBackground: Long
            // Unselected chips use DarkSurface with LightText in dark mode, and Light with Dark in
            // light mode. In light mode they are exactly the selected colours swapped.
            if (darkMode.value as Boolean) {
                unselectedBackground = AppColors.DarkSurface
            } else {
                unselectedBackground = light
            }
            val unselectedContent = if (darkMode.value as Boolean) AppColors.LightText else AppColors.Dark
            val chipHeight = 34f
            val allLabel = x_2.S("All")
            val allBackground = if (allSelected) selectedBackground else unselectedBackground
            val allContent = if (allSelected) selectedContent else unselectedContent
            // Selected chips pass 700 and unselected chips pass 500 as the weight argument.
            val allWeight = if (allSelected) 700 else 500
            // The same Color, built from the packed AppColors.Light value, is passed to every
            // chip, whether or not it is selected.
            val allColor = Color(light.toULong())
            // This replace group gives the "All" chip's remembered click action its own stable
            // slot, apart from the subcategory loop.
            impl.startReplaceGroup(-1505827783)
            val scope = is_spirit_kit_valid
            val scopeChanged = impl.changedInstance(scope)
            val context = mContext
            // The action is rebuilt only when the scope or context instance changes, or when
            // nothing has been remembered yet. Otherwise the same instance is reused across
            // recompositions.
            val invalid = scopeChanged or impl.changedInstance(context)
            var remembered = impl.rememberedValue()
            val empty = Composer.Empty
            val filterState = selected_tab
            if (invalid || remembered == empty) {
                // Receives the category and tab states themselves rather than their current
                // values, along with the mode value 0.
                val action = FilterClickAction(0, context, scope, category, filterState)
                impl.updateRememberedValue(action)
                remembered = action
            }
            // Cast to a no-argument function for the chip's click parameter.
            val onAllClick = remembered as Function0<Any?>
            impl.endReplaceGroup()
            // "All" category chip
            q2.p_2.i(
                null, allLabel, false, null, chipHeight, null, allColor, allContent, 0L, 0L, 0.0f, allBackground,
                allWeight, 0.0f, 0.0f, 0.0f, onAllClick, 0.0f, allSelected, false, null, 0.0f, false, 0.0f, null,
                composer, 24576, 0, 0, 66441005
            )

            // Category-specific chips
            val subcategories = listOf(
                Pair("strength", "Physical exercise"),
                Pair("confidence", "Learning and reflection"),
                Pair("focus", "Working and growth"),
                Pair("wisdom", "Mental Clarity"),
                Pair("discipline", "Self-control and routine")
            )
            // Wraps all subcategory chips; the group is closed right after the loop.
            impl.startReplaceGroup(-1505796277)
            // Each pair maps a stored category key to its label. For example, when
            // selectedCategory holds "focus", only the "Working and growth" chip gets the selected
            // colours and weight 700.
            for (pair in subcategories as Iterable<Pair<Any?, Any?>>) {
                val key = pair.I as String
                val label = pair.V as String
                val isSelected = category.value == key
                val background = if (isSelected) selectedBackground else unselectedBackground
                val content = if (isSelected) selectedContent else unselectedContent
                val weight = if (isSelected) 700 else 500
                val chipColor = Color(light.toULong())
                // Per-chip group: the action is rebuilt when the scope, the context or this chip's
                // key changes, so each chip keeps its own remembered CategoryFilterAction.
                impl.startReplaceGroup(-1186554057)
                val chipInvalid = impl.changedInstance(scope) or impl.changedInstance(context) or impl.changed(key)
                var rememberedChip = impl.rememberedValue()
                if (chipInvalid || rememberedChip == empty) {
                    rememberedChip = CategoryFilterAction(scope, context, category, key, filterState)
                    impl.updateRememberedValue(rememberedChip)
                }
                val onChipClick = rememberedChip as Function0<Any?>
                impl.endReplaceGroup()
                q2.p_2.i(
                    null, label, false, null, chipHeight, null, chipColor, content, 0L, 0L, 0.0f, background,
                    weight, 0.0f, 0.0f, 0.0f, onChipClick, 0.0f, isSelected, false, null, 0.0f, false, 0.0f, null,
                    composer, 24576, 0, 0, 66441005
                )
            }
            // Closes the subcategory group first, then the chip row node.
            impl.endReplaceGroup()
            impl.endNode()

            // Filtered Schedules
            val listBase = u3_2.f(1.0f, base, impl, false, true)
            if (!(weightValue > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill gives the list the outer column's leftover height. Vertical
            // scrolling uses a scroll state remembered separately from the chip row's.
            val listScroll = listBase.f(LayoutWeightElementBridge.create(1.0f, true)).verticalScroll(ScrollKtBridge.rememberScrollState(0, composer, 0, 1), true)
            val sidePadding = 22f
            // 22 dp on each side, 16 dp above and 24 dp below.
            val listModifier = PaddingKtBridge.padding(listScroll, sidePadding, mediumGap, sidePadding, 24f)
            // Schedule items are spaced 12 dp apart.
            val listPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(12f), startAlignment, composer, 6)
            val listKeyHash = impl.compoundKeyHash.hashCode()
            val listLocals = impl.currentCompositionLocalMap
            val listMaterialized = ComposedModifierKtBridge.materializeModifier(composer, listModifier)
            val listConstructor = ComposeUiNodeBridge.getConstructor()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(listConstructor)
            } else {
                impl.useNode()
            }
            UpdaterBridge.set(composer, listPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, listLocals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val listSetKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (impl.inserting || impl.rememberedValue() != listKeyHash) {
                impl.updateRememberedValue(listKeyHash); impl.apply(listKeyHash, listSetKeyHash)
            }
            UpdaterBridge.set(composer, listMaterialized, ComposeUiNodeBridge.getSetModifier())
            // Read once from the composition local and shared by every item's overlay; consuming
            // it makes this content recompose when the value changes.
            val breakModeActive = impl.consume(LocalBreakModeActive) as Boolean
            // Group around the schedule loop, whose number of children follows the size of
            // `table`.
            impl.startReplaceGroup(-1505737581)
            // Inside this loop, `schedule` is the current Schedule, while `this.schedule` is the
            // ScheduleManager field; both are passed to ScheduleItemContent.
            for (schedule in table) {
                // Every item gets the same break-mode flag and a remembered composable lambda
                // holding its ScheduleItemContent, which also receives the chip filter state.
                BreakModeOverlay(
                    breakModeActive,
                    0.0f,
                    ComposableLambdaKtBridge.rememberComposableLambda(-67408643, true, ScheduleItemContent(
                            index,
                            _note,
                            schedule,
                            this.schedule,
                            supper,
                            pRes,
                            session,
                            currentRecipeList,
                            filterState
                        ), composer, 54),
                    composer,
                    384,
                    2
                )
            }
            // Closes the item group. The spacer that follows is 40% of the screen height in dp, so
            // 800 dp gives 320 dp of room below the last item.
            impl.endReplaceGroup()

            // Bottom spacing
            SpacerKtBridge.Spacer(base.height(Dp((impl.consume(LocalConfiguration) as Configuration).screenHeightDp * 0.4f)), composer, 0)
            // Closes the schedule list column; it must come before the outer column's endNode.
            impl.endNode()
            // Closes the outer column opened first; dropping or reordering either endNode
            // unbalances the node tree.
            impl.endNode()
        }
        return Unit
    }
}
