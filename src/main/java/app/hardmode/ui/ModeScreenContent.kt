/*
 * Renders one of three contents into a Compose Composer, chosen by kind, and reads payload and
 * secondaryPayload differently for each. Kind 0 reads them as two click callbacks, kind 1 as a
 * LearningBook and a callback, and any other kind as two MutableState values. Kind 0 builds a
 * top-centred box holding a bordered card with a title, markdown text and two buttons, then adds a
 * circular stop badge as a second child shifted up over the card's top edge. Kind 1 hands the book
 * to a fixed sequence of ReaderOverlay sections, and other kinds show one gradient start button
 * whose click action is remembered. Layout nodes follow the open, set policy, locals, key hash and
 * modifier, fill and endNode sequence, so endNode calls must match the opened nodes. The scope
 * argument is never read.
 */
package app.hardmode.ui

import app.schedule.StateToggleAction
import build.designand.cyvaro.R
import build.designand.cyvaro.data.learning.LearningBook
import components.ClickableDefaults
import app.ui8.ComposeHelpersKt
import components.ProceedScreen
import components.ScreenAppsKt
import app.fonts.AppFonts
import i18n.Strings
import reader.ReaderOverlay
import app.theme.packed.ThemeColors
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.BoxScopeInstanceBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * Kind 0 draws the card for leaving hard mode, kind 1 the sections of a learning book
 * and any other kind the start button.
 */
class ModeScreenContent(
    @JvmField val containerWidth: Float,
    @JvmField val payload: Any?,
    @JvmField val secondaryPayload: Any?,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Builds the kind 1 form: the book is stored as payload and onClose as secondaryPayload, which
     * invoke later passes to KeyPoints.
     */
    constructor(book: LearningBook, containerWidth: Float, onClose: (Any?) -> Unit) :
        this(containerWidth, book, onClose, 1)

    /**
     * Kind 0 and the default branch have no skip check and always emit their content; only kind 1
     * tests changed before drawing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val topCenter = Alignment.TopCenter
                // Both casts throw ClassCastException if a kind 0 instance was built with payloads
                // that are not no-argument functions.
                val onStay = payload as () -> Unit
                val onQuit = secondaryPayload as () -> Unit
                val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(topCenter, false)
                val impl = composer as Composer
                // The key hash here comes from compoundKeyHash.hashCode() on the composer and not
                // from a helper, and the same lookup repeats for every node below.
                val rootKeyHash = impl.compoundKeyHash.hashCode()
                val rootLocals = impl.currentCompositionLocalMap
                val modifier = Modifier
                val rootMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, rootPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, rootLocals, setLocals)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (impl.inserting || impl.rememberedValue() != rootKeyHash) {
                    // The hash is stored in the slot before it is applied, so the next pass sees
                    // an equal remembered value and does not write it to the node again.
                    impl.updateRememberedValue(rootKeyHash); impl.apply(rootKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, rootMaterialized, setModifier)
                val badgeSize = 60f
                // The card is one badge size (60) narrower than the container; for 360 it is 300,
                // and both buttons below reuse this width.
                val cardWidth = containerWidth - badgeSize
                val widthModifier = modifier.width(Dp(cardWidth))
                val cornerRadius = 12f
                val clipped = widthModifier.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                val cardColor = ThemeColors.cardBackground
                val background = BackgroundKtBridge.background(clipped, cardColor, RectangleShape)
                val borderWidth = 2f
                val borderColor = HardModeColors.warning
                // The 2-wide warning-coloured border uses the same 12 radius as the clip. The
                // padding reuses that radius value for two of its four sides.
                val padded = PaddingKtBridge.padding(BorderKtBridge.border(background, borderWidth, borderColor, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)), cornerRadius, 50f, cornerRadius, 24f)
                val centerHorizontally = Alignment.CenterHorizontally
                // The card's children are stacked in a column, centred horizontally, with 20
                // between each of them.
                val cardPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(20f), centerHorizontally, composer, 54)
                val cardKeyHash = impl.compoundKeyHash.hashCode()
                val cardLocals = impl.currentCompositionLocalMap
                val cardMaterialized = ComposedModifierKtBridge.materializeModifier(composer, padded)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, cardPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, cardLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != cardKeyHash) {
                    impl.updateRememberedValue(cardKeyHash); impl.apply(cardKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, cardMaterialized, setModifier)
                val title = Strings.formatLiteral("Hard Mode is brutal for a reason")
                val titleSize = TextUnitKtBridge.getSp(20)
                val titleFont = AppFonts.Font(700, 2, composer, false)
                val white = ColorBridge.getWhite()
                TextKtBridge.Text(
                    title, PaddingKtBridge.padding(modifier, 16f, 0f, 2), white, titleSize, null,
                    null, titleFont, 0L, null,
                    TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130480
                )
                ComposeHelpersKt.MarkdownText(
                    Strings.formatLiteral("You can switch back to **Normal Mode** and continue your journey with more flexibility."),
                    TextUnitKtBridge.getSp(14), null, null, null, true, ThemeColors.textLight, ThemeColors.highlight, 400, 600, 3,
                    0L, null, composer,
                    918749232, 6, 12380
                )
                // The buttons column is aligned to the start edge, with 8 between the two buttons.
                val buttonsPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(8f), Alignment.Start, composer, 6)
                val buttonsKeyHash = impl.compoundKeyHash.hashCode()
                val buttonsLocals = impl.currentCompositionLocalMap
                val buttonsMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, buttonsPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, buttonsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != buttonsKeyHash) {
                    impl.updateRememberedValue(buttonsKeyHash); impl.apply(buttonsKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, buttonsMaterialized, setModifier)
                val buttonHeight = 44f
                val stayText = Strings.formatLiteral("Stay in hard mode")
                val darkColor = ThemeColors.dark
                val lightColor = ThemeColors.light
                // Stay in hard mode calls onStay, the first payload, drawn in the light theme
                // colour with dark text.
                ScreenAppsKt.AppButton(
                    null, stayText, false, DpBridge.box(cardWidth), buttonHeight, null, null, lightColor, 0L, 0L, 0f,
                    darkColor, 700, 14f, 0f,
                    0f, onStay, 0f, false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0,
                    66948965
                )
                // Quit hard mode calls onQuit, the second payload, and reuses the card's warning
                // border colour.
                ScreenAppsKt.AppButton(
                    null, Strings.formatLiteral("Quit hard mode"), false, DpBridge.box(cardWidth), buttonHeight, null, null,
                    borderColor, 0L, 0L, 0f,
                    lightColor, 700, 14f, 0f, 0f, onQuit, 0f, false, false, null, 0f, false, 0f, null, composer,
                    12607488, 28032, 0, 66948965
                )
                // Only the buttons column and the card are closed here. The root box stays open,
                // so the badge becomes its second child and is drawn over the card.
                impl.endNode()
                impl.endNode()
                // Stop badge overlapping the top edge of the card
                val badgeModifier = OffsetKtBridge.offset(BoxScopeInstanceBridge.align(modifier, topCenter), 0f, -30f, 1)
                val badgePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val badgeKeyHash = impl.compoundKeyHash.hashCode()
                val badgeLocals = impl.currentCompositionLocalMap
                val badgeMaterialized = ComposedModifierKtBridge.materializeModifier(composer, badgeModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, badgePolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, badgeLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                    impl.updateRememberedValue(badgeKeyHash); impl.apply(badgeKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, badgeMaterialized, setModifier)
                val circleSize = modifier.size(Dp(badgeSize))
                val circle = CircleShape
                // The circle uses the card background and the same 2-wide warning border as the
                // card, so the badge blends into the card's outline.
                val circleModifier = BorderKtBridge.border(BackgroundKtBridge.background(circleSize, cardColor, circle), borderWidth, borderColor, circle)
                val iconPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val iconKeyHash = impl.compoundKeyHash.hashCode()
                val iconLocals = impl.currentCompositionLocalMap
                val iconMaterialized = ComposedModifierKtBridge.materializeModifier(composer, circleModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, iconPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, iconLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != iconKeyHash) {
                    impl.updateRememberedValue(iconKeyHash); impl.apply(iconKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, iconMaterialized, setModifier)
                // The stop icon is 30 high and sits at the centre of the 60 circle through the
                // Alignment.Center policy of its box.
                ImageKtBridge.Image(
                    PainterResources_androidKtBridge.painterResource(R.drawable.hardmode_stop, composer, 0), "Stop",
                    modifier.height(Dp(30f)), null, null, 0f, null, composer, 432, 120
                )
                // These endNode calls close the icon box, the badge box and the root box, in that
                // order.
                impl.endNode()
                impl.endNode()
                impl.endNode()
            }

            1 -> {
                val book = payload as LearningBook
                // Kind 1 uses its own mask on changed: it skips only when the 0x11 bits equal
                // exactly 16 and the composer is currently skipping.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Sections are emitted in a fixed order: header, summary, learning outcomes,
                    // key points, author and category. Only KeyPoints receives the
                    // secondaryPayload callback.
                    ReaderOverlay.ReaderHeader(book, containerWidth, composer, 0)
                    ReaderOverlay.BookSummary(book, composer, 0)
                    ReaderOverlay.LearningOutcomes(book.learningOutcomes, composer, 0)
                    ReaderOverlay.KeyPoints(book.keyPoints, secondaryPayload as (Any?) -> Unit, composer, 0)
                    ReaderOverlay.AuthorSection(book.authorBio, book.author, composer, 0)
                    // The raw book category is turned into display text by
                    // ClickableDefaults.categoryLabel before it is shown.
                    ReaderOverlay.CategorySection(ClickableDefaults.categoryLabel(book.category), composer, 0)
                }
            }

            else -> {
                // The start button is 60 narrower than the container; for 360 it is 300.
                val buttonWidth = containerWidth - 60
                val label = Strings.formatLiteral("Let's start")
                val impl = composer as Composer
                impl.startReplaceGroup(-1688309336)
                // These casts throw if the payloads are not MutableState values, but only on the
                // first pass, when the action is built from them.
                val firstState = payload as MutableState<*>
                val secondState = secondaryPayload as MutableState<*>
                // The start action is remembered once and reused on recomposition
                var startAction = impl.rememberedValue()
                // The action is built only while the slot holds the Composer.Empty sentinel. After that,
                // later payloads are not seen by the stored StateToggleAction.
                if (startAction === Composer.Empty) {
                    startAction = StateToggleAction(firstState, secondState, 28)
                    impl.updateRememberedValue(startAction)
                }
                // The remembered slot value is cast back to a no-argument function and passed as
                // the button's click handler.
                val onStart = startAction as () -> Unit
                impl.endReplaceGroup()
                // The gradient button is drawn buttonWidth wide and 44 high with the label at 16,
                // and the remembered onStart runs when it is clicked.
                ProceedScreen.GradientButton(
                    false, onStart, "#ffffff", "#FF6B00", "#FF9B53", "#733000", R.drawable.triangle_right_white,
                    10.0f, false, 44.0f, buttonWidth, 0.0f, label, 16.0f, 700, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    false, false, null, impl, 918777264, 27648, 0, 33523713
                )
            }
        }
    }
}
