package app.habit2

import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import build.designand.cyvaro.data.program.v5.getIconName
import components.CommonComponents
import drawing.DrawAction
import localization.Localization
import nr.a_2
import nr.k_2
import nr.o_2
import p3.l0_2
import selection.IntensitySelectAction
import app.coroutines.tasks.a6
import app.coroutines.tasks.b2_2
import theme.AppColors
import typography.AppFonts
import u1.j1_2
import w2.x0_2

/**
 * Bottom sheet content for adding an extra task: a header with a back button, the task row,
 * an optional intensity selector and the cancel / add buttons.
 */
class AddTaskSheet(
    val onDismiss: a_2,
    val hasIntensity: Boolean,
    val task: HabitTask?,
    val onSelect: o_2,
    val habitKey: String,
    val intensity: x0_2,
    val sheetHeight: Float,
    val taskIndex: Int,
    val items: List<*>,
    val onUpdate: k_2,
) : o_2 {
    /**
     * Emits the sheet layout. The return value is always yq.c0_2.a, whether or not the layout was
     * skipped.
     */
    override fun f(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        // F() is consulted only when bits 0x11 of changed equal 16, meaning bit 0x10 is set and
        // bit 0x01 is clear. If F() is also true, the whole layout is skipped and only W() runs.
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
            composer.W()
        } else {
            val base = i3.p_2.a
            val columnModifier = u1.g_2.o(androidx.compose.foundation.layout.d_2.f(base, 1.0f))
            val topArrangement = u1.m_2.c
            val startAlignment = i3.c_2.r0
            // The same topArrangement and startAlignment are reused for the scrollable content
            // column further down.
            val columnPolicy = u1.u_2.a(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as w2.r_2
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composerImpl)
            val nodeConstructor = h4.j.b
            // Every h0() opens a node that a later q(true) closes. The header, icon box, task row,
            // selector and buttons row are each closed before their next sibling is opened.
            composerImpl.h0()
            // With S set, a node is created from nodeConstructor; otherwise r0() is called. The
            // same four setters then follow, in the same order, for every node in this method.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = h4.j.f
            w2.b_2.E(columnLocals, setLocalMap, composerImpl)
            val setCompositeKeyHash = h4.j.j
            // The key hash setter runs only when S is set or the value from Q() differs from
            // columnKeyHash, not on every pass.
            if (composerImpl.S || composerImpl.Q() != columnKeyHash) {
                jn.d_2.s(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(columnMaterialized, setModifier, composerImpl)

            // Header: back button and title
            val headerWidth = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
            val cardColor = AppColors.cardBackground
            val rectangleShape = l0_2.a
            val headerBackground = androidx.compose.foundation.a_2.b(headerWidth, cardColor, rectangleShape)
            val padding16 = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.o(headerBackground, 0.0f, padding16, 1)
            val headerPolicy = u1.q_2.d(i3.c_2.I, false)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocals = composerImpl.m()
            val headerMaterialized = i3.a_2.c(headerModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(headerPolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(headerLocals, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != headerKeyHash) {
                jn.d_2.s(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(headerMaterialized, setModifier, composerImpl)
            val backIcon = rm.b_2.F0(R.drawable.arrow_left_black, composerImpl, 0)
            val contentColor = p3.t_2.f
            val backModifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.a_2.q(base, 18f, 0.0f, 0.0f, 0.0f, 14),
                padding16,
            )
            val centerStart = i3.c_2.Y
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val alignedBack = boxScope.a(backModifier, centerStart)
            // Each d0(...) with a constant key is matched by a q(false) right after its stored
            // value is read or written. No two keys in this method are equal.
            composerImpl.d0(1258373308)
            val dismiss = onDismiss
            val dismissChanged = composerImpl.g(dismiss)
            var backClick = composerImpl.Q()
            val empty = w2.m_2.a
            // The stored click action is replaced only when g() reports onDismiss changed, or when
            // the slot still holds the empty marker w2.m_2.a. Otherwise the earlier CallbackAction
            // is reused.
            if (dismissChanged || backClick === empty) {
                backClick = CallbackAction(5, dismiss)
                composerImpl.o0(backClick)
            }
            val onBackClick = backClick as a_2
            composerImpl.q(false)
            b2_2.a(
                backIcon,
                "Back",
                androidx.compose.foundation.a_2.g(null, false, alignedBack, onBackClick, 15),
                contentColor,
                composerImpl,
                3120,
            )
            val title = ti.a_2.o0(composerImpl, R.string.add_an_extra_task)
            val titleSize = rm.b_2.C0(16)
            val titleFont = AppFonts.textFontFamily(700, 2, composerImpl, false)
            val center = i3.c_2.Z
            a6.b(
                title, boxScope.a(base, center), contentColor, titleSize, null, null, titleFont, 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130992,
            )
            composerImpl.q(true)

            // Divider below the header
            val dividerModifier =
                androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.f(base, 1.0f), 1f)
            val dividerColor = AppColors.dividerColor
            u1.q_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangleShape), composerImpl, 6)

            // Scrollable content
            val scrollModifier = kj.e_2.K0(
                androidx.compose.foundation.layout.d_2.f(base, 1.0f),
                kj.e_2.J0(composerImpl),
                true,
            )
            val padding20 = 20f
            val contentModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, padding20)
            val contentPolicy = u1.u_2.a(topArrangement, startAlignment, composerImpl, 0)
            val contentKeyHash = composerImpl.T.hashCode()
            val contentLocals = composerImpl.m()
            val contentMaterialized = i3.a_2.c(contentModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(contentPolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(contentLocals, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != contentKeyHash) {
                jn.d_2.s(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(contentMaterialized, setModifier, composerImpl)
            a6.b(
                Localization.localize("Task"), null, contentColor, rm.b_2.C0(14), null, null,
                AppFonts.labelFontFamily(500, 2, composerImpl, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
            )
            val padding8 = 8f
            val taskRowBase = nc.i_2.k(base, padding8, composerImpl, base, 1.0f)
            val corner10 = 10f
            val taskRowBackground = nc.i_2.j(corner10, taskRowBase, cardColor, rectangleShape)
            composerImpl.d0(1258418918)
            var taskRowDraw = composerImpl.Q()
            // DrawAction(20) takes no inputs from this class. It is stored once and reused on all
            // later passes.
            if (taskRowDraw === empty) {
                taskRowDraw = DrawAction(20)
                composerImpl.o0(taskRowDraw)
            }
            val taskRowDrawBlock = taskRowDraw as k_2
            composerImpl.q(false)
            val taskRowDrawn = androidx.compose.ui.draw.a_2.c(taskRowBackground, taskRowDrawBlock)
            val padding12 = 12f
            val taskRowModifier = androidx.compose.foundation.layout.a_2.m(taskRowDrawn, padding12)
            val centerVertically = i3.c_2.p0
            val taskRowPolicy = j1_2.a(u1.m_2.a, centerVertically, composerImpl, 48)
            val taskRowKeyHash = composerImpl.T.hashCode()
            val taskRowLocals = composerImpl.m()
            val taskRowMaterialized = i3.a_2.c(taskRowModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(taskRowPolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(taskRowLocals, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != taskRowKeyHash) {
                jn.d_2.s(taskRowKeyHash, composerImpl, taskRowKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(taskRowMaterialized, setModifier, composerImpl)
            val iconBoxModifier =
                nc.i_2.j(4f, androidx.compose.foundation.layout.d_2.o(base, 40f), dividerColor, rectangleShape)
            val iconBoxPolicy = u1.q_2.d(center, false)
            val iconBoxKeyHash = composerImpl.T.hashCode()
            val iconBoxLocals = composerImpl.m()
            val iconBoxMaterialized = i3.a_2.c(iconBoxModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(iconBoxPolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(iconBoxLocals, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != iconBoxKeyHash) {
                jn.d_2.s(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(iconBoxMaterialized, setModifier, composerImpl)
            val key = habitKey
            // The icon is chosen by the name getIconName returns for habitKey, not by anything in
            // task.
            val habitIcon = rm.b_2.F0(
                CommonComponents.drawableByName(getIconName(key), composerImpl),
                composerImpl,
                0,
            )
            val iconTint = p3.m_2(5, contentColor)
            jj.d_2.n(
                habitIcon, null, androidx.compose.foundation.layout.d_2.o(base, padding20), null, null, 0.0f,
                iconTint, composerImpl, 1573296, 56,
            )
            composerImpl.q(true)
            u1.g_2.d(androidx.compose.foundation.layout.d_2.s(base, padding12), composerImpl)
            val currentTask = task
            // Falls back to habitKey when task is null, has no stringTemplates, or lacks the
            // "survey_short_key" entry.
            val taskLabel = currentTask?.stringTemplates?.get("survey_short_key") ?: key
            a6.b(
                taskLabel, null, contentColor, rm.b_2.C0(14), null, null,
                AppFonts.textFontFamily(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0,
                0, null, composerImpl, 3456, 0, 130994,
            )
            composerImpl.q(true)

            // Optional intensity selector
            composerImpl.d0(1258475231)
            val showIntensity = hasIntensity
            val intensityState = intensity
            if (showIntensity) {
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(base, padding20), composerImpl)
                a6.b(
                    Localization.localize("Select intensity"), null, contentColor, rm.b_2.C0(14), null, null,
                    AppFonts.labelFontFamily(500, 2, composerImpl, false),
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
                )
                val selectorBackground = androidx.compose.foundation.a_2.b(
                    vo.a_2.s0(nc.i_2.k(base, padding8, composerImpl, base, 1.0f), c2.f_2.b(corner10)),
                    AppColors.selectorBackground,
                    rectangleShape,
                )
                composerImpl.d0(1258495266)
                var selectorDraw = composerImpl.Q()
                if (selectorDraw === empty) {
                    selectorDraw = DrawAction(21)
                    composerImpl.o0(selectorDraw)
                }
                val selectorDrawBlock = selectorDraw as k_2
                composerImpl.q(false)
                val selectorDrawn = androidx.compose.ui.draw.a_2.c(selectorBackground, selectorDrawBlock)
                composerImpl.d0(1258508435)
                // Kotlin's `or` evaluates both sides, so i() on the task and g() on the callback
                // both run on every pass. The stored IntensitySelectAction is rebuilt when either
                // reports a change.
                val taskChanged = composerImpl.i(currentTask)
                val select = onSelect
                val selectChanged = taskChanged or composerImpl.g(select)
                var selectClick = composerImpl.Q()
                if (selectChanged || selectClick === empty) {
                    selectClick = IntensitySelectAction(currentTask, select, intensityState, 4)
                    composerImpl.o0(selectClick)
                }
                val onSelectorClick = selectClick as a_2
                composerImpl.q(false)
                val selectorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.g(null, false, selectorDrawn, onSelectorClick, 15),
                    padding12,
                )
                val selectorPolicy = j1_2.a(u1.m_2.g, centerVertically, composerImpl, 54)
                val selectorKeyHash = composerImpl.T.hashCode()
                val selectorLocals = composerImpl.m()
                val selectorMaterialized = i3.a_2.c(selectorModifier, composerImpl)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(selectorPolicy, setMeasurePolicy, composerImpl)
                w2.b_2.E(selectorLocals, setLocalMap, composerImpl)
                if (composerImpl.S || composerImpl.Q() != selectorKeyHash) {
                    jn.d_2.s(selectorKeyHash, composerImpl, selectorKeyHash, setCompositeKeyHash)
                }
                w2.b_2.E(selectorMaterialized, setModifier, composerImpl)
                // intensityState.getValue() must hold a Number, or the cast throws
                // ClassCastException. The title is regenerated from the current value each time
                // this block runs.
                a6.b(
                    generateTaskTitle(key, (intensityState.getValue() as Number).toFloat(), currentTask), null,
                    contentColor, rm.b_2.C0(14), null, null, AppFonts.textFontFamily(500, 2, composerImpl, false),
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994,
                )
                val arrowsIcon = rm.b_2.F0(R.drawable.arrow_up_down, composerImpl, 0)
                val arrowsTint = p3.t_2.c(0.6f, contentColor)
                b2_2.a(
                    arrowsIcon,
                    "Select",
                    androidx.compose.foundation.layout.d_2.o(base, padding16),
                    arrowsTint,
                    composerImpl,
                    3504,
                )
                composerImpl.q(true)
            }
            composerImpl.q(false)

            // Cancel and add buttons
            val buttonsBase = nc.i_2.k(base, 24f, composerImpl, base, 1.0f)
            val buttonsPolicy = j1_2.a(u1.m_2.i(padding12), i3.c_2.o0, composerImpl, 6)
            val buttonsKeyHash = composerImpl.T.hashCode()
            val buttonsLocals = composerImpl.m()
            val buttonsMaterialized = i3.a_2.c(buttonsBase, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(buttonsPolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(buttonsLocals, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != buttonsKeyHash) {
                jn.d_2.s(buttonsKeyHash, composerImpl, buttonsKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(buttonsMaterialized, setModifier, composerImpl)
            // Both buttons share this width. For example, a sheetHeight of 400 gives (400 - 52) /
            // 2 = 174 per button.
            val buttonWidth = (sheetHeight - 52) / 2
            val cancelText = Localization.localize("Cancel")
            val cancelContentColor = p3.t_2.b
            val cancelButtonColor = AppColors.cancelButtonColor
            val cancelWidth = e5.f_2(buttonWidth)
            val cancelBorder = p3.t_2(cancelContentColor)
            val buttonHeight = 48f
            // Cancel receives onDismiss directly, the same callback the back arrow wraps in
            // CallbackAction, so both buttons invoke it.
            CommonComponents.SheetButton(
                null, cancelText, false, cancelWidth, buttonHeight, null, cancelBorder, cancelButtonColor, 0L,
                cancelContentColor, 0.0f, cancelContentColor, 600, 14.0f, 0.0f, 0.0f, dismiss, 0.0f, false,
                false, null, 0.0f, false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877,
            )
            val addText = Localization.localize("Add task")
            val addButtonColor = AppColors.addButtonColor
            val addButtonAccentColor = AppColors.addButtonAccentColor
            val addButtonBorderColor = AppColors.addButtonBorderColor
            val addWidth = e5.f_2(buttonWidth)
            val addBorder = ComposeHelpers.colorInGroup(addButtonBorderColor, composerImpl, 546923124)
            // Kotlin's `or` on Booleans does not short-circuit. Every check down to g(update) runs
            // on each pass in the same order, even after an earlier one has reported a change.
            val inputsChanged =
                composerImpl.i(currentTask) or composerImpl.h(showIntensity) or composerImpl.g(key)
            val index = taskIndex
            val indexChanged = inputsChanged or composerImpl.e(index)
            val taskItems = items
            val itemsChanged = indexChanged or composerImpl.i(taskItems)
            val update = onUpdate
            val updateChanged = itemsChanged or composerImpl.g(update)
            var addClick = composerImpl.Q()
            // A new AddTaskAction is stored when task, hasIntensity, habitKey, taskIndex, items or
            // onUpdate changed, or when the slot is still empty.
            if (updateChanged || addClick === empty) {
                addClick = AddTaskAction(currentTask, showIntensity, key, index, taskItems, update, intensityState)
                composerImpl.o0(addClick)
            }
            val onAddClick = addClick as a_2
            composerImpl.q(false)
            CommonComponents.SheetButton(
                null, addText, false, addWidth, buttonHeight, null, addBorder, addButtonColor, 0L,
                addButtonAccentColor, 0.0f, contentColor, 700, 14.0f, 0.0f, 0.0f, onAddClick, 0.0f, false,
                false, null, 0.0f, false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877,
            )
            composerImpl.q(true)
            jn.d_2.p(30, base, composerImpl, true, true)
        }
        return yq.c0_2.a
    }
}
