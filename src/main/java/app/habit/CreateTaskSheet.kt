package app.habit

import androidx.compose.foundation.layout.LayoutWeightElement
import build.designand.cyvaro.R
import app.progress.c2_2
import app.jobs.e1_2
import app.coroutines.tasks.a6
import app.coroutines.tasks.b2_2
import app.coroutines.tasks.r5
import app.coroutines.tasks.w5_2
import u1.j1_2
import w2.x0_2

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
    val onBack: nr.a_2<yq.c0_2>,
    val categories: Map<String, yq.l_2<*, *>>,
    val categoryKeys: List<*>,
    val selectedCategory: x0_2<String>,
    val taskName: x0_2<String>,
    val showFrequencyPicker: x0_2<Boolean>,
    val frequency: x0_2<Int>,
    val validationMessage: x0_2<String>,
    val sheetWidth: Float,
    val sheetState: c2_2,
    val coroutineScope: ku.a0_2,
    val onAddTask: nr.n_2<*, *, *>,
) : nr.o_2<u1.w_2, w2.n_2, Int, yq.c0_2> {
    /**
     * This emits the sheet as one column in fixed order: header, divider, scrollable form, then
     * the button row inside the form. Nodes are opened and closed in that order.
     */
    override fun f(columnScope: u1.w_2, composer: w2.n_2, changed: Int): yq.c0_2 {
        // Only bits 0x01 and 0x10 of changed are tested. 0x10 gives 16, so W() may run instead of
        // emitting the sheet if F() also holds. 0x11 gives 17 and 0x00 gives 0, so both always
        // rebuild the whole body.
        if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            val modifier = i3.p_2.a
            val rootModifier = u1.g_2.o(androidx.compose.foundation.layout.d_2.f(modifier, 1.0f))
            val topArrangement = u1.m_2.c
            val startAlignment = i3.c_2.r0
            val rootMeasurePolicy = u1.u_2.a(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as w2.r_2
            val rootKeyHash = composerImpl.T.hashCode()
            val rootLocalMap = composerImpl.m()
            val rootMaterialized = i3.a_2.c(rootModifier, composerImpl)
            val nodeFactory = h4.j.b
            // Emit a layout node: create or reuse it, then set policy, locals, key hash and modifier
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(rootMeasurePolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = h4.j.f
            w2.b_2.E(rootLocalMap, setLocalMap, composerImpl)
            val setCompositeKeyHash = h4.j.j
            // The key hash is written only if S holds or the value read back from Q() differs. An
            // unchanged node keeps its hash without a new write.
            if (composerImpl.S || composerImpl.Q() != rootKeyHash) {
                jn.d_2.s(rootKeyHash, composerImpl, rootKeyHash, setCompositeKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(rootMaterialized, setModifier, composerImpl)

            // Header with back button and title
            val headerWidth = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val surfaceColor = qh.b_2.l
            val rectangleShape = p3.l0_2.a
            val headerBackground = androidx.compose.foundation.a_2.b(headerWidth, surfaceColor, rectangleShape)
            val dp16 = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.o(headerBackground, 0.0f, dp16, 1)
            val headerMeasurePolicy = u1.q_2.d(i3.c_2.I, false)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap = composerImpl.m()
            val headerMaterialized = i3.a_2.c(headerModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(headerMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(headerLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != headerKeyHash) {
                jn.d_2.s(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(headerMaterialized, setModifier, composerImpl)
            val backPainter = rm.b_2.F0(R.drawable.arrow_left_black, composerImpl, 0)
            val textColor = p3.t_2.f
            val backIconBase = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.a_2.q(modifier, 18f, 0.0f, 0.0f, 0.0f, 14), dp16
            )
            val centerStart = i3.c_2.Y
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val backIconModifier = boxScope.a(backIconBase, centerStart)
            composerImpl.d0(853549860)
            val back = onBack
            val backChanged = composerImpl.g(back)
            var rememberedBackClick = composerImpl.Q()
            val empty = w2.m_2.a
            // The back handler is rebuilt only if onBack changed or the slot still holds the empty
            // marker. Otherwise the stored one is reused across passes.
            if (backChanged || rememberedBackClick === empty) {
                rememberedBackClick = mh.i_2(21, back)
                composerImpl.o0(rememberedBackClick)
            }
            val onBackClick = rememberedBackClick as nr.a_2<yq.c0_2>
            composerImpl.q(false)
            b2_2.a(
                backPainter, "Back",
                androidx.compose.foundation.a_2.g(null, false, backIconModifier, onBackClick, 15),
                textColor, composerImpl, 3120
            )
            val title = ya.x_2.S("Create a custom task")
            val titleSize = rm.b_2.C0(16)
            val boldFont = ph.a_2.b(700, 2, composerImpl, false)
            val center = i3.c_2.Z
            a6.b(
                title, boxScope.a(modifier, center), textColor, titleSize, null, null, boldFont, 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130992
            )
            composerImpl.q(true)

            // Divider below the header
            val dividerBase = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), 1f
            )
            var outlineColor = qh.b_2.k
            u1.q_2.a(androidx.compose.foundation.a_2.b(dividerBase, outlineColor, rectangleShape), composerImpl, 6)

            // Scrollable form content
            val scrollModifier = kj.e_2.K0(
                androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), kj.e_2.J0(composerImpl), true
            )
            val dp20 = 20f
            // This padding of 20 on all sides is the same 20 counted twice in the button width
            // below.
            val contentModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, dp20)
            // The form column uses the same top arrangement and start alignment as the root
            // column.
            val contentMeasurePolicy = u1.u_2.a(topArrangement, startAlignment, composerImpl, 0)
            val contentKeyHash = composerImpl.T.hashCode()
            val contentLocalMap = composerImpl.m()
            val contentMaterialized = i3.a_2.c(contentModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(contentMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(contentLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != contentKeyHash) {
                jn.d_2.s(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(contentMaterialized, setModifier, composerImpl)

            // Pick a Task Category
            a6.b(
                ya.x_2.S("Pick a Task Category"), null, textColor, rm.b_2.C0(14), null, null,
                ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            val dp8 = 8f
            val selected = selectedCategory
            u1.g_2.c(
                nc.i_2.k(modifier, dp8, composerImpl, modifier, 1.0f), u1.m_2.i(dp8), u1.m_2.i(dp8), null, 0, 0,
                e3.d_2.f(-966495642, bd.n_2(categoryKeys, 13, selected), composerImpl), composerImpl, 1573302, 56
            )
            val selectedKey = selected.value
            val category = categories[selectedKey]
            composerImpl.d0(853612545)
            // The rating hint is emitted only when the selected key is present in categories. A
            // key missing from the map shows no hint.
            if (category != null) {
                val ratingArgs = arrayOfNulls<String>(2)
                val categoryName = category.I as String
                val ratingName = category.V as String
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, dp8), composerImpl)
                val hint = ya.x_2.S("Good choice. Completing **%1\$@** tasks will improve your **%2\$@** rating.")
                ratingArgs[0] = ya.x_2.S(categoryName)
                ratingArgs[1] = ya.x_2.S(ratingName)
                // The category name and rating name are passed in that order, matching the %1 and
                // %2 placeholders of the hint.
                val highlights = zq.o_2.G(*ratingArgs)
                q2.p_2.m(
                    hint, rm.b_2.C0(13), null, highlights, null, true, qh.b_2.g, qh.b_2.o, 500, 600, 0, 0L, null,
                    composerImpl, 918749232, 6, 14420
                )
            }
            rb.k_2.x(composerImpl, false, modifier, dp20, composerImpl)

            // Task Icon & Name
            a6.b(
                ya.x_2.S("Task Icon & Name"), null, textColor, rm.b_2.C0(14), null, null,
                ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            val nameRowModifier = nc.i_2.k(modifier, dp8, composerImpl, modifier, 1.0f)
            val nameRowArrangement = u1.m_2.i(dp8)
            val centerVertically = i3.c_2.p0
            val nameRowMeasurePolicy = j1_2.a(nameRowArrangement, centerVertically, composerImpl, 54)
            val nameRowKeyHash = composerImpl.T.hashCode()
            val nameRowLocalMap = composerImpl.m()
            val nameRowMaterialized = i3.a_2.c(nameRowModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(nameRowMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(nameRowLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != nameRowKeyHash) {
                jn.d_2.s(nameRowKeyHash, composerImpl, nameRowKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(nameRowMaterialized, setModifier, composerImpl)
            val dp54 = 54f
            val iconBoxSize = androidx.compose.foundation.layout.d_2.o(modifier, dp54)
            val dp4 = 4f
            val iconBoxBackground = nc.i_2.j(dp4, iconBoxSize, surfaceColor, rectangleShape)
            composerImpl.d0(2130439624)
            var rememberedIconDraw = composerImpl.Q()
            // This draw lambda takes no inputs. It is created once, when the slot is empty, and
            // the same instance is reused on every later pass.
            if (rememberedIconDraw === empty) {
                rememberedIconDraw = e1_2(24)
                composerImpl.o0(rememberedIconDraw)
            }
            val iconDraw = rememberedIconDraw as nr.k_2<Any?, yq.c0_2>
            composerImpl.q(false)
            val iconBoxModifier = androidx.compose.ui.draw.a_2.c(iconBoxBackground, iconDraw)
            val iconBoxMeasurePolicy = u1.q_2.d(center, false)
            val iconBoxKeyHash = composerImpl.T.hashCode()
            val iconBoxLocalMap = composerImpl.m()
            val iconBoxMaterialized = i3.a_2.c(iconBoxModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(iconBoxMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(iconBoxLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != iconBoxKeyHash) {
                jn.d_2.s(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(iconBoxMaterialized, setModifier, composerImpl)
            // The icon resource is looked up by name from the selected category
            val iconPainter = rm.b_2.F0(
                q2.p_2.p("icon_custom_task_" + selected.value, composerImpl), composerImpl, 0
            )
            val iconTint = p3.m_2(5, textColor)
            val dp24 = 24f
            jj.d_2.n(
                iconPainter, null, androidx.compose.foundation.layout.d_2.o(modifier, dp24), null, null, 0.0f,
                iconTint, composerImpl, 1573296, 56
            )
            composerImpl.q(true)
            val name = taskName
            val nameValue = name.value
            val borderColor = p3.t_2.j
            val fieldColors = r5.c(
                textColor, textColor, 0L, surfaceColor, surfaceColor, 0L, textColor, borderColor, borderColor, 0L,
                composerImpl, 2147477196
            )
            val fieldTextStyle = s4.l0_2(
                0L, rm.b_2.C0(14), null, null, ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0,
                0L, null, null, 16777181
            )
            // This guards the weight passed to LayoutWeightElement below. With 1.0f the branch is
            // never taken. A weight of zero or less would reach v1.a_2.a with this message.
            if (!(1.0f > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            val fieldClip = vo.a_2.s0(
                androidx.compose.foundation.layout.d_2.h(LayoutWeightElement(1.0f, true), dp54),
                c2.f_2.b(dp4)
            )
            composerImpl.d0(2130518600)
            var rememberedFieldDraw = composerImpl.Q()
            // Like the icon box lambda, this is created once and reused, since nothing it depends
            // on is checked.
            if (rememberedFieldDraw === empty) {
                rememberedFieldDraw = e1_2(25)
                composerImpl.o0(rememberedFieldDraw)
            }
            val fieldDraw = rememberedFieldDraw as nr.k_2<Any?, yq.c0_2>
            composerImpl.q(false)
            val fieldModifier = androidx.compose.ui.draw.a_2.c(fieldClip, fieldDraw)
            composerImpl.d0(2130471589)
            var rememberedNameChange = composerImpl.Q()
            // The change handler is built once around the taskName state. Edits write into that
            // state, not into a parameter.
            if (rememberedNameChange === empty) {
                rememberedNameChange = mh.y(name, 23)
                composerImpl.o0(rememberedNameChange)
            }
            val onNameChange = rememberedNameChange as nr.k_2<Any?, yq.c0_2>
            composerImpl.q(false)
            w5_2.a(
                nameValue, onNameChange, fieldModifier, false, fieldTextStyle, q_2.b, null, null, null, null, true,
                0, 0, null, fieldColors, composerImpl, 12582960, 12582912, 4063064
            )
            rb.k_2.x(composerImpl, true, modifier, dp20, composerImpl)

            // Frequency section
            a6.b(
                ya.x_2.S("How frequent do you want this task to be?"), null, textColor, rm.b_2.C0(14), null, null,
                ph.a_2.a(500, 2, composerImpl, false), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                3456, 0, 130994
            )
            val frequencyBoxBase = androidx.compose.foundation.a_2.b(
                vo.a_2.s0(nc.i_2.k(modifier, dp8, composerImpl, modifier, 1.0f), c2.f_2.b(10f)),
                qh.b_2.m, rectangleShape
            )
            composerImpl.d0(853778318)
            var rememberedFrequencyDraw = composerImpl.Q()
            if (rememberedFrequencyDraw === empty) {
                rememberedFrequencyDraw = e1_2(26)
                composerImpl.o0(rememberedFrequencyDraw)
            }
            val frequencyDraw = rememberedFrequencyDraw as nr.k_2<Any?, yq.c0_2>
            composerImpl.q(false)
            val frequencyBoxDrawn = androidx.compose.ui.draw.a_2.c(frequencyBoxBase, frequencyDraw)
            composerImpl.d0(853790195)
            var rememberedOpenPicker = composerImpl.Q()
            // The picker opener is built once around showFrequencyPicker. Later passes reuse it
            // without checking that state again.
            if (rememberedOpenPicker === empty) {
                rememberedOpenPicker = ne.f_2(showFrequencyPicker, 19)
                composerImpl.o0(rememberedOpenPicker)
            }
            val openPicker = rememberedOpenPicker as nr.a_2<yq.c0_2>
            composerImpl.q(false)
            val frequencyClickable = androidx.compose.foundation.a_2.g(null, false, frequencyBoxDrawn, openPicker, 15)
            val dp12 = 12f
            val frequencyRowModifier = androidx.compose.foundation.layout.a_2.m(frequencyClickable, dp12)
            val frequencyRowMeasurePolicy = j1_2.a(u1.m_2.g, centerVertically, composerImpl, 54)
            val frequencyRowKeyHash = composerImpl.T.hashCode()
            val frequencyRowLocalMap = composerImpl.m()
            val frequencyRowMaterialized = i3.a_2.c(frequencyRowModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(frequencyRowMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(frequencyRowLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != frequencyRowKeyHash) {
                jn.d_2.s(frequencyRowKeyHash, composerImpl, frequencyRowKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(frequencyRowMaterialized, setModifier, composerImpl)
            val frequencyState = frequency
            val timesPerWeek = frequencyState.value
            // Only a count of exactly 7 maps to Everyday. Every other value, 1 included, goes
            // through the counted pattern, so 3 gives "3 times a week".
            a6.b(
                if (timesPerWeek == 7) ya.x_2.S("Everyday") else ya.x_2.S("%1\$d times a week", timesPerWeek),
                null, textColor, rm.b_2.C0(14), null, null, ph.a_2.b(500, 2, composerImpl, false), 0L, null, null,
                0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994
            )
            val selectPainter = rm.b_2.F0(R.drawable.arrow_up_down, composerImpl, 0)
            val selectTint = p3.t_2.c(0.6f, textColor)
            b2_2.a(
                selectPainter, "Select", androidx.compose.foundation.layout.d_2.o(modifier, dp16), selectTint,
                composerImpl, 3504
            )
            val message = validationMessage
            // The message block is emitted only when the validation text is non-empty. An empty
            // string adds nothing below the frequency row.
            if ((rb.k_2.g(composerImpl, true, 853817084, message) as String).length > 0) {
                val messageText = rb.k_2.e(modifier, dp8, composerImpl, message) as String
                val regularFont = ph.a_2.a(400, 2, composerImpl, false)
                val messageSize = rm.b_2.C0(12)
                a6.b(
                    messageText, null, p3.t_2.g, messageSize, null, null, regularFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 3456, 0, 130994
                )
            }
            rb.k_2.x(composerImpl, false, modifier, dp24, composerImpl)

            // Cancel and Add task buttons
            val buttonRowModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
            val buttonRowMeasurePolicy = j1_2.a(u1.m_2.i(dp12), i3.c_2.o0, composerImpl, 6)
            val buttonRowKeyHash = composerImpl.T.hashCode()
            val buttonRowLocalMap = composerImpl.m()
            val buttonRowMaterialized = i3.a_2.c(buttonRowModifier, composerImpl)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(buttonRowMeasurePolicy, setMeasurePolicy, composerImpl)
            w2.b_2.E(buttonRowLocalMap, setLocalMap, composerImpl)
            if (composerImpl.S || composerImpl.Q() != buttonRowKeyHash) {
                jn.d_2.s(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setCompositeKeyHash)
            }
            w2.b_2.E(buttonRowMaterialized, setModifier, composerImpl)
            // Two equal buttons share the width left after the 20dp side paddings and the 12dp gap
            val buttonWidth = (sheetWidth - 52) / 2
            val dp48 = 48f
            val cancelLabel = ya.x_2.S("Cancel")
            val contentColor = p3.t_2.b
            val cancelBackground = qh.b_2.e
            q2.p_2.i(
                null, cancelLabel, false, e5.f_2(buttonWidth), dp48, null, p3.t_2(contentColor), cancelBackground,
                0L, contentColor, 0.0f, contentColor, 600, 14.0f, 0.0f, 0.0f, back, 0.0f, false, false, null, 0.0f,
                false, 0.0f, null, composerImpl, 14180352, 28038, 0, 66947877
            )
            val addLabel = ya.x_2.S("Add task")
            // An empty name only changes the Add task colours. onAddClick is attached in both
            // cases, so any empty-name handling happens in the click handler.
            val addTextColor = if (name.value.length == 0) qh.b_2.f else textColor
            val addBackground = if (name.value.length == 0) surfaceColor else qh.b_2.o
            // outlineColor still holds the divider colour set above. It is overwritten only for a
            // non-empty name, which is why it is a var.
            if (name.value.length != 0) {
                outlineColor = qh.b_2.u
            }
            val addAccentSource = if (name.value.length == 0) contentColor else qh.b_2.r
            val addWidth = e5.f_2(buttonWidth)
            val addAccent = rb.k_2.o(addAccentSource, composerImpl, 2130654402)
            val sheet = sheetState
            val sheetChanged = composerImpl.i(sheet)
            val scope = coroutineScope
            val scopeChanged = sheetChanged or composerImpl.i(scope)
            val addTask = onAddTask
            val addChanged = scopeChanged or composerImpl.g(addTask)
            var rememberedAddClick = composerImpl.Q()
            // The handler is rebuilt if sheetState, coroutineScope or onAddTask changed, or if the
            // slot still holds the empty marker. The three checks are or-ed, so any one change is
            // enough. Otherwise the stored handler is reused.
            if (addChanged || rememberedAddClick === empty) {
                // The handler captures the name, message, category and frequency states. It
                // therefore reads their current values when clicked, not the values at build time.
                rememberedAddClick = hc.d_2(name, sheet, scope, message, selected, frequencyState, addTask)
                composerImpl.o0(rememberedAddClick)
            }
            val onAddClick = rememberedAddClick as nr.a_2<yq.c0_2>
            composerImpl.q(false)
            q2.p_2.i(
                null, addLabel, false, addWidth, dp48, null, addAccent, addBackground, 0L, outlineColor, 0.0f,
                addTextColor, 700, 14.0f, 0.0f, 0.0f, onAddClick, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composerImpl, 24576, 27648, 0, 66947877
            )
            composerImpl.q(true)
            jn.d_2.p(30f, modifier, composerImpl, true, true)
        }
        return yq.c0_2.a
    }
}
