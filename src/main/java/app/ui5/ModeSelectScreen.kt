package app.ui5

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.ScreenActions
import app.home3.MainViewModel
import app.layout.Separators
import app.modes.HardModeFeatures
import app.fonts.FontFamilies
import app.theme.ThemeColors
import app.widgets.ComposeCompanion
import app.ui8.FeedbackScreens
import build.designand.cyvaro.R
import app.coroutines.tasks.a6
import u1.j1_2
import u1.l1_2
import u1.n1_2
import w2.k1_2

class ModeSelectScreen(
    @JvmField val isHardMode: Boolean,
    @JvmField val dialogWidth: Float,
    @JvmField val onBack: () -> Unit,
    @JvmField val modeState: MainViewModel,
    @JvmField val navigator: w2.x0_2,
) : (w2.n_2, Int) -> Unit {
    override fun invoke(composer: w2.n_2, changed: Int) {
        // Everything below runs unless the low two bits of changed equal 2 and F() returns true;
        // only then is W() called instead.
        if ((changed and 3) == 2 && (composer as w2.r_2).F()) {
            composer.W()
        } else {
            val hardMode = isHardMode
            // All three colors are picked once from isHardMode, so the whole screen switches
            // palette together.
            val backgroundColor = if (hardMode) ThemeColors.hardModeBackground else ThemeColors.background
            val titleColor = if (hardMode) p3.t_2.f else p3.t_2.b
            val subtitleColor = if (hardMode) ThemeColors.hardModeSubtitle else ThemeColors.subtitle
            // This one element is shared by the root box, the scroll modifier and the bottom
            // column, so all three start from the same fill.
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c

            // Root box with the mode background
            val rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, p3.l0_2.a)
            val boxAlignment: i3.j = i3.c_2.I
            val rootPolicy: f4.o0_2 = u1.q_2.d(boxAlignment, false)
            val composerImpl = composer as w2.r_2
            val rootKeyHash = composerImpl.T.hashCode()
            val rootLocalMap: k1_2 = composerImpl.m()
            val rootMaterialized = i3.a_2.c(rootModifier, composer)
            val nodeFactory: h4.i_2 = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy: h4.h_2 = h4.j.g
            w2.b_2.E(rootPolicy, setMeasurePolicy, composer)
            val setLocalMap: h4.h_2 = h4.j.f
            w2.b_2.E(rootLocalMap, setLocalMap, composer)
            val setKeyHash: h4.h_2 = h4.j.j
            // The key hash is written only when S is set or the value from Q() differs from this
            // hash. Every container below repeats this check in the same order.
            if (composerImpl.S || composerImpl.Q() != rootKeyHash) {
                jn.d_2.s(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
            }
            val setModifier: h4.h_2 = h4.j.d
            w2.b_2.E(rootMaterialized, setModifier, composer)

            // Scrollable content column
            val scrollModifier = kj.e_2.K0(u1.g_2.p(fillMaxSize), kj.e_2.J0(composer), true)
            // This value serves both as the padding passed below and as the gap between column
            // children. Changing it moves both.
            val spacing = 20f
            val columnModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(scrollModifier, spacing, 0.0f, 2),
                0.0f, spacing, 0.0f, 80f, 5
            )
            val spacedBy: u1.k_2 = u1.m_2.i(spacing)
            val horizontalAlignment: i3.h_2 = i3.c_2.r0
            val columnPolicy: u1.v_2 = u1.u_2.a(spacedBy, horizontalAlignment, composer, 6)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocalMap: k1_2 = composerImpl.m()
            val columnMaterialized = i3.a_2.c(columnModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
            w2.b_2.E(columnLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != columnKeyHash) {
                jn.d_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            w2.b_2.E(columnMaterialized, setModifier, composer)

            // Header box
            val emptyModifier: i3.p_2 = i3.p_2.a
            val headerModifier = androidx.compose.foundation.layout.d_2.f(emptyModifier, 1.0f)
            val headerPolicy: f4.o0_2 = u1.q_2.d(boxAlignment, false)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap: k1_2 = composerImpl.m()
            val headerMaterialized = i3.a_2.c(headerModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(headerPolicy, setMeasurePolicy, composer)
            w2.b_2.E(headerLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != headerKeyHash) {
                jn.d_2.s(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            w2.b_2.E(headerMaterialized, setModifier, composer)

            // Back button row
            val verticalAlignment: i3.i_2 = i3.c_2.p0
            val rowArrangement: u1.f_2 = u1.m_2.a
            val backRowPolicy: l1_2 = j1_2.a(rowArrangement, verticalAlignment, composer, 48)
            val backRowKeyHash = composerImpl.T.hashCode()
            val backRowLocalMap: k1_2 = composerImpl.m()
            val backRowMaterialized = i3.a_2.c(emptyModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(backRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(backRowLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != backRowKeyHash) {
                jn.d_2.s(backRowKeyHash, composerImpl, backRowKeyHash, setKeyHash)
            }
            w2.b_2.E(backRowMaterialized, setModifier, composer)
            FeedbackScreens.iconButton(
                R.drawable.arrow_back_white, 0.0f, 0.0f, null, null, null, null, 0.0f, onBack, false, false, null,
                composer, 0, 0, 7934
            )
            val rowScope: n1_2 = n1_2.a
            // This weighted spacer takes the row's remaining width, so the back button stays at
            // the start.
            u1.g_2.d(rowScope.b(emptyModifier, 1.0f, true), composer)
            composerImpl.q(true)

            // Title row
            val titleRowModifier = androidx.compose.foundation.layout.d_2.f(emptyModifier, 1.0f)
            val titleRowPolicy: l1_2 = j1_2.a(rowArrangement, verticalAlignment, composer, 48)
            val titleRowKeyHash = composerImpl.T.hashCode()
            val titleRowLocalMap: k1_2 = composerImpl.m()
            val titleRowMaterialized = i3.a_2.c(titleRowModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(titleRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(titleRowLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != titleRowKeyHash) {
                jn.d_2.s(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            w2.b_2.E(titleRowMaterialized, setModifier, composer)
            // This spacer and the one after the title have the same weight, so the title sits
            // centered between them.
            u1.g_2.d(rowScope.b(emptyModifier, 1.0f, true), composer)
            a6.b(
                "Select mode", null, titleColor, rm.b_2.C0(18), null, null,
                FontFamilies.heading(700, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 130994
            )
            u1.g_2.d(rowScope.b(emptyModifier, 1.0f, true), composer)
            // These two calls come in nesting order: the first pairs with the title row, the
            // second with the header box. Reordering or dropping one would leave the later content
            // in the wrong container.
            composerImpl.q(true)
            composerImpl.q(true)

            val width = dialogWidth
            // The separator is 40 narrower than the dialog. For example, a dialogWidth of 360
            // gives 320.
            Separators.separator(width - 40, composer, 0)

            // Subtitle row
            val subtitleRowPolicy: l1_2 = j1_2.a(rowArrangement, verticalAlignment, composer, 48)
            val subtitleRowKeyHash = composerImpl.T.hashCode()
            val subtitleRowLocalMap: k1_2 = composerImpl.m()
            val subtitleRowMaterialized = i3.a_2.c(emptyModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(subtitleRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(subtitleRowLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != subtitleRowKeyHash) {
                jn.d_2.s(subtitleRowKeyHash, composerImpl, subtitleRowKeyHash, setKeyHash)
            }
            w2.b_2.E(subtitleRowMaterialized, setModifier, composer)
            a6.b(
                "Hard mode includes:", null, subtitleColor, rm.b_2.C0(12), null, null,
                FontFamilies.body(400, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 130994
            )
            u1.g_2.d(rowScope.b(emptyModifier, 1.0f, true), composer)
            composerImpl.q(true)
            // The feature list receives the mode flag, while the subtitle above it is shown in
            // both modes.
            HardModeFeatures.featureList(hardMode, composer, 0)
            composerImpl.q(true)

            // Bottom column holding the confirm button
            val bottomModifier = u1.g_2.o(fillMaxSize)
            val bottomPolicy: u1.v_2 = u1.u_2.a(u1.m_2.c, horizontalAlignment, composer, 0)
            val bottomKeyHash = composerImpl.T.hashCode()
            val bottomLocalMap: k1_2 = composerImpl.m()
            val bottomMaterialized = i3.a_2.c(bottomModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(bottomPolicy, setMeasurePolicy, composer)
            w2.b_2.E(bottomLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != bottomKeyHash) {
                jn.d_2.s(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
            }
            w2.b_2.E(bottomMaterialized, setModifier, composer)
            // With the literal 1.0f this check cannot fail. A zero or negative weight here would
            // reach the error call.
            if (!(1.0f > 0.0)) {
                v1.a_2.a("invalid weight; must be greater than zero")
            }
            // The weighted filler takes the free height in the bottom column, so the button row
            // below it sits at the bottom.
            u1.g_2.d(LayoutWeightElement(1.0f, true), composer)

            val buttonRowModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.f(emptyModifier, 1.0f),
                0.0f, 0.0f, 0.0f, 60f, 7
            )
            val buttonRowPolicy: l1_2 = j1_2.a(u1.m_2.e, i3.c_2.o0, composer, 6)
            val buttonRowKeyHash = composerImpl.T.hashCode()
            val buttonRowLocalMap: k1_2 = composerImpl.m()
            val buttonRowMaterialized = i3.a_2.c(buttonRowModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(buttonRowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(buttonRowLocalMap, setLocalMap, composer)
            if (composerImpl.S || composerImpl.Q() != buttonRowKeyHash) {
                jn.d_2.s(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
            }
            w2.b_2.E(buttonRowMaterialized, setModifier, composer)

            val buttonHeight = 44f
            val primaryText = ThemeColors.primaryText
            val buttonBackground = ThemeColors.background
            val accent = ThemeColors.accent
            val buttonColor = ThemeColors.subtitle
            // The button width is the dialog width minus the button height. For example, 360 gives
            // 316.
            val buttonWidth = e5.f_2(width - buttonHeight)
            val buttonColorValue: p3.t_2 = rb.k_2.o(buttonColor, composerImpl, 171279276)

            // The confirm callback is remembered until the view model changes
            val state = modeState
            // Only modeState is compared here. A new navigator with the same view model keeps the
            // stored callback.
            val stateChanged = composerImpl.i(state)
            var onConfirm = composerImpl.Q()
            // A new ScreenActions is built only when the view model changed or the stored slot
            // still holds w2.m_2.a. Otherwise the same callback object is passed on each pass.
            if (stateChanged || onConfirm === w2.m_2.a) {
                onConfirm = ScreenActions(state, navigator, 2)
                composerImpl.o0(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val confirmAction = onConfirm as () -> Unit
            composerImpl.q(false)
            ComposeCompanion.button(
                null, "Confirm", false, buttonWidth, buttonHeight, null, buttonColorValue, buttonBackground, 0L,
                accent, 0.0f, primaryText, 700, 16.0f, 0.0f, 0.0f, confirmAction, 0.0f, false, false, null, 0.0f,
                false, 0.0f, null, composer, 14180400, 28038, 0, 66947877
            )
            y6.r0_2.i(composerImpl, true, true, true)
        }
    }
}
