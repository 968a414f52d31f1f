package app.hardmode.ui

import app.schedule.StateToggleAction
import build.designand.cyvaro.R
import build.designand.cyvaro.data.learning.LearningBook
import components.ClickableDefaults
import app.ui8.ComposeHelpersKt
import components.ProceedScreen
import components.ScreenAppsKt
import fonts.AppFonts
import i18n.Strings
import p3.l0_2
import reader.ReaderOverlay
import app.coroutines.tasks.a6
import theme.ThemeColors
import y6.r0_2

/**
 * Kind 0 draws the card for leaving hard mode, kind 1 the sections of a learning book
 * and any other kind the start button.
 */
class ModeScreenContent(
    @JvmField val containerWidth: Float,
    @JvmField val payload: Any?,
    @JvmField val secondaryPayload: Any?,
    @JvmField val kind: Int,
) : Function3<Any, w2.n_2, Int, Unit> {

    /**
     * Builds a kind-1 instance. The book becomes payload, and onClose becomes the secondary
     * payload later handed to KeyPoints.
     */
    constructor(book: LearningBook, containerWidth: Float, onClose: (Any?) -> Unit) :
        this(containerWidth, book, onClose, 1)

    /**
     * The payloads are cast per kind, so a kind paired with the wrong payload types throws
     * ClassCastException at the cast. Kind 0 and the default kind never read changed, so they
     * always emit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: w2.n_2, changed: Int) {
        when (kind) {
            0 -> {
                val topCenter = i3.c_2.V
                // Both payloads must be no-argument functions for this kind: payload is Stay,
                // secondaryPayload is Quit.
                val onStay = payload as () -> Unit
                val onQuit = secondaryPayload as () -> Unit
                val rootPolicy = u1.q_2.d(topCenter, false)
                val impl = composer as w2.r_2
                val rootKeyHash = impl.T.hashCode()
                val rootLocals = impl.m()
                val modifier = i3.p_2.a
                val rootMaterialized = i3.a_2.c(modifier, composer)
                val nodeFactory = h4.j.b
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy = h4.j.g
                w2.b_2.E(rootPolicy, setMeasurePolicy, composer)
                val setLocals = h4.j.f
                w2.b_2.E(rootLocals, setLocals, composer)
                val setKeyHash = h4.j.j
                if (impl.S || impl.Q() != rootKeyHash) {
                    jn.d_2.s(rootKeyHash, impl, rootKeyHash, setKeyHash)
                }
                val setModifier = h4.j.d
                w2.b_2.E(rootMaterialized, setModifier, composer)
                // The badge is 60 wide and the card is 60 narrower than the container, e.g. 360
                // gives 300. The buttons inside use this same width.
                val badgeSize = 60f
                val cardWidth = containerWidth - badgeSize
                val widthModifier = androidx.compose.foundation.layout.d_2.s(modifier, cardWidth)
                val cornerRadius = 12f
                val clipped = vo.a_2.s0(widthModifier, c2.f_2.b(cornerRadius))
                val cardColor = ThemeColors.cardBackground
                val background = androidx.compose.foundation.a_2.b(clipped, cardColor, l0_2.a)
                val borderWidth = 2f
                // The warning colour is shared by the card border, the badge ring and the Quit
                // button fill.
                val borderColor = HardModeColors.warning
                // One side gets 50 instead of 12 or 24. This leaves room for the badge below,
                // which overlaps the card by 30, half its 60 size.
                val padded = androidx.compose.foundation.layout.a_2.p(
                    com.google.android.gms.internal.play_billing.a0_2.d0(
                        background, borderWidth, borderColor, c2.f_2.b(cornerRadius)
                    ),
                    cornerRadius, 50f, cornerRadius, 24f
                )
                val centerHorizontally = i3.c_2.s0
                val cardPolicy = u1.u_2.a(u1.m_2.i(20f), centerHorizontally, composer, 54)
                val cardKeyHash = impl.T.hashCode()
                val cardLocals = impl.m()
                val cardMaterialized = i3.a_2.c(padded, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(cardPolicy, setMeasurePolicy, composer)
                w2.b_2.E(cardLocals, setLocals, composer)
                if (impl.S || impl.Q() != cardKeyHash) {
                    jn.d_2.s(cardKeyHash, impl, cardKeyHash, setKeyHash)
                }
                w2.b_2.E(cardMaterialized, setModifier, composer)
                val title = Strings.formatLiteral("Hard Mode is brutal for a reason")
                val titleSize = rm.b_2.C0(20)
                val titleFont = AppFonts.Font(700, 2, composer, false)
                val white = p3.t_2.f
                a6.b(
                    title, androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0f, 2), white, titleSize, null,
                    null, titleFont, 0L, null,
                    d5.k_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130480
                )
                ComposeHelpersKt.MarkdownText(
                    Strings.formatLiteral("You can switch back to **Normal Mode** and continue your journey with more flexibility."),
                    rm.b_2.C0(14), null, null, null, true, ThemeColors.textLight, ThemeColors.highlight, 400, 600, 3,
                    0L, null, composer,
                    918749232, 6, 12380
                )
                val buttonsPolicy = u1.u_2.a(u1.m_2.i(8f), i3.c_2.r0, composer, 6)
                val buttonsKeyHash = impl.T.hashCode()
                val buttonsLocals = impl.m()
                val buttonsMaterialized = i3.a_2.c(modifier, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(buttonsPolicy, setMeasurePolicy, composer)
                w2.b_2.E(buttonsLocals, setLocals, composer)
                if (impl.S || impl.Q() != buttonsKeyHash) {
                    jn.d_2.s(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                }
                w2.b_2.E(buttonsMaterialized, setModifier, composer)
                val buttonHeight = 44f
                val stayText = Strings.formatLiteral("Stay in hard mode")
                val darkColor = ThemeColors.dark
                val lightColor = ThemeColors.light
                ScreenAppsKt.AppButton(
                    null, stayText, false, e5.f_2(cardWidth), buttonHeight, null, null, lightColor, 0L, 0L, 0f,
                    darkColor, 700, 14f, 0f,
                    0f, onStay, 0f, false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0,
                    66948965
                )
                ScreenAppsKt.AppButton(
                    null, Strings.formatLiteral("Quit hard mode"), false, e5.f_2(cardWidth), buttonHeight, null, null,
                    borderColor, 0L, 0L, 0f,
                    lightColor, 700, 14f, 0f, 0f, onQuit, 0f, false, false, null, 0f, false, 0f, null, composer,
                    12607488, 28032, 0, 66948965
                )
                // These two calls close the buttons and card nodes. The badge that follows is
                // therefore a sibling of the card inside the root and uses the root's topCenter
                // alignment.
                impl.q(true)
                impl.q(true)
                // Stop badge overlapping the top edge of the card
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(modifier, topCenter), 0f, -30f, 1
                )
                // The -30 offset is half of badgeSize, so the 60 circle's centre sits on the
                // card's top edge.
                val badgePolicy = u1.q_2.d(i3.c_2.I, false)
                val badgeKeyHash = impl.T.hashCode()
                val badgeLocals = impl.m()
                val badgeMaterialized = i3.a_2.c(badgeModifier, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(badgePolicy, setMeasurePolicy, composer)
                w2.b_2.E(badgeLocals, setLocals, composer)
                if (impl.S || impl.Q() != badgeKeyHash) {
                    jn.d_2.s(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                }
                w2.b_2.E(badgeMaterialized, setModifier, composer)
                // The circle reuses the card fill and the 2 warning border, so the badge matches
                // the card outline. The 30 icon is centred inside it.
                val circleSize = androidx.compose.foundation.layout.d_2.o(modifier, badgeSize)
                val circle = c2.f_2.a
                val circleModifier = com.google.android.gms.internal.play_billing.a0_2.d0(
                    androidx.compose.foundation.a_2.b(circleSize, cardColor, circle), borderWidth, borderColor, circle
                )
                val iconPolicy = u1.q_2.d(i3.c_2.Z, false)
                val iconKeyHash = impl.T.hashCode()
                val iconLocals = impl.m()
                val iconMaterialized = i3.a_2.c(circleModifier, composer)
                impl.h0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(iconPolicy, setMeasurePolicy, composer)
                w2.b_2.E(iconLocals, setLocals, composer)
                if (impl.S || impl.Q() != iconKeyHash) {
                    jn.d_2.s(iconKeyHash, impl, iconKeyHash, setKeyHash)
                }
                w2.b_2.E(iconMaterialized, setModifier, composer)
                jj.d_2.n(
                    rm.b_2.F0(R.drawable.hardmode_stop, composer, 0), "Stop",
                    androidx.compose.foundation.layout.d_2.h(modifier, 30f), null, null, 0f, null, composer, 432, 120
                )
                // The three true flags match the root, badge and icon nodes that are still open at
                // this point.
                r0_2.i(impl, true, true, true)
            }

            1 -> {
                val book = payload as LearningBook
                // This kind tests changed against mask 0x11 and value 16. When that matches and
                // F() is true, W() runs and none of the sections are drawn.
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    // The sections always appear in this fixed order. Only KeyPoints receives the
                    // secondary payload, as a one-argument callback.
                    ReaderOverlay.ReaderHeader(book, containerWidth, composer, 0)
                    ReaderOverlay.BookSummary(book, composer, 0)
                    ReaderOverlay.LearningOutcomes(book.learningOutcomes, composer, 0)
                    ReaderOverlay.KeyPoints(book.keyPoints, secondaryPayload as (Any?) -> Unit, composer, 0)
                    ReaderOverlay.AuthorSection(book.authorBio, book.author, composer, 0)
                    ReaderOverlay.CategorySection(ClickableDefaults.categoryLabel(book.category), composer, 0)
                }
            }

            else -> {
                // The button is 60 narrower than the container, e.g. 360 gives 300.
                val buttonWidth = containerWidth - 60
                val label = Strings.formatLiteral("Let's start")
                val impl = composer as w2.r_2
                impl.d0(-1688309336)
                val firstState = payload as w2.x0_2<*>
                val secondState = secondaryPayload as w2.x0_2<*>
                // The start action is remembered once and reused on recomposition
                var startAction = impl.Q()
                // The action is built only while the slot holds the w2.m_2.a sentinel. After that,
                // later payloads are not seen by the stored StateToggleAction.
                if (startAction === w2.m_2.a) {
                    startAction = StateToggleAction(firstState, secondState, 28)
                    impl.o0(startAction)
                }
                val onStart = startAction as () -> Unit
                // This closes the group opened by d0(-1688309336) above, after the action is
                // stored and before the button is drawn.
                impl.q(false)
                ProceedScreen.GradientButton(
                    false, onStart, "#ffffff", "#FF6B00", "#FF9B53", "#733000", R.drawable.triangle_right_white,
                    10.0f, false, 44.0f, buttonWidth, 0.0f, label, 16.0f, 700, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    false, false, null, impl, 918777264, 27648, 0, 33523713
                )
            }
        }
    }
}
