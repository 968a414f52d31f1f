/*
 * Draws two pieces of an achievements screen as a Compose content lambda, picking the body from
 * the variant set by the constructor used. Variant 0 builds a column with three children in order:
 * a row holding a back button, a title row with the word "Achievements" and a logo, and a styled
 * summary line that counts unlocked achievements against all achievements. Variant 1 draws a
 * full-width colored column and hands the program and a nullable flag to another composable. Every
 * layout node follows the same sequence: start a reusable node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, emit children, then end(true). Because the end
 * calls pair with the starts, nodes must be opened and closed in this order.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.classify.BadgeImage
import app.coroutines.tasks.TextComposable
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.ui.ColorTokens
import app.util.AppUtils
import build.designand.cyvaro.R
import build.designand.cyvaro.data.database.getAllAchievements
import build.designand.cyvaro.data.program.Program
import composition.ComposeRecompose
import graphics.Shapes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import layout.Arrangements
import layout.ColumnLayouts
import layout.RowLayouts
import layout.Spacers
import node.ComposeNodeCompanion
import runtime.ComposerState
import text.ClipData2
import text.TextSpanStyle
import text.TextStyle2
import app.theme.ThemeColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * Only the two secondary constructors can create instances, because the primary one is private.
 * One pairs variant 1 with a Program and a Boolean? state, the other pairs variant 0 with a
 * Function0 and a list state. This pairing is what lets invoke cast payload and stateHolder for
 * its branch without a check.
 */
class AchievementsContent private constructor(
    val variant: Int,
    val color: Long,
    val payload: Any,
    val stateHolder: State<*>,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Builds the variant 1 body. The state's value is read during composition and passed on as a
     * Boolean?, so null reaches the callee unchanged.
     */
    constructor(
        color: Long,
        program: Program,
        mutableState: MutableState<Boolean?>,
    ) : this(1, color, program, mutableState)

    /**
     * Builds the variant 0 body. noticeContent becomes the back button's click action. The state's
     * value is treated as a List, and only its size is used, as the unlocked count.
     */
    constructor(
        noticeContent: Function0<Unit>,
        color: Long,
        state: State<List<*>>,
    ) : this(0, color, noticeContent, state)

    /**
     * p1 is not used. p2 is the composer and is cast to ComposerState in both branches. p3 carries
     * the change flags that decide whether the body may be skipped.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (variant) {
            0 -> {
                val composer = p2
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer also reports that it is skipping. In that case the group jumps to its
                // end and the previous output stays in place.
                if ((p3 and 0x11) == 16) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return
                    }
                }
                // The column sits 20 below its top edge, and each child is spaced 8 from the next.
                // The same 8 is reused as the title row's top padding.
                val topPadding = 20
                val modifier = Modifier
                val columnModifier = PaddingKtBridge.padding(modifier, 0f, topPadding.toFloat(), 0f, 0f, 13)
                val spacing = 8
                val arrangement = Arrangements.spacedBy(spacing.toFloat())
                val onBack = payload as Function0<*>
                val unlockedState = stateHolder
                val columnPolicy = ColumnLayouts.measurePolicy(arrangement, Alignment.Start, composer, 6)
                val composerState = composer as ComposerState
                val keyHash = composerState.compositeKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
                ComposeNodeCompanion.instance.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeRecompose.updateCompositeKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, materialized, setModifier)
                val rowArrangement = Arrangements.start
                val rowAlignment = Alignment.Top
                val backRowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                val backRowKeyHash = composerState.compositeKeyHash.hashCode()
                val backRowLocalMap = composerState.currentLocalMap()
                val backRowModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                UpdaterBridge.set(composer, backRowPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, backRowLocalMap, setLocalMap)
                if (composerState.inserting || composerState.rememberedValue() != backRowKeyHash) {
                    ComposeRecompose.updateCompositeKeyHash(backRowKeyHash, composerState, backRowKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, backRowModifier, setModifier)
                // Pressing the back button runs the callback that was passed as payload.
                AppUtils.BackButton(0, null, onBack, composer)
                composerState.end(true)
                val titleRowPadding = PaddingKtBridge.padding(modifier, 0f, spacing.toFloat(), 0f, 0f, 13)
                // The title row reuses the start arrangement and top alignment of the back row,
                // with an extra 8 of top padding.
                val titleRowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                val titleRowKeyHash = composerState.compositeKeyHash.hashCode()
                val titleRowLocalMap = composerState.currentLocalMap()
                val titleRowModifier = ComposedModifierKtBridge.materializeModifier(composer, titleRowPadding)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                UpdaterBridge.set(composer, titleRowPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, titleRowLocalMap, setLocalMap)
                if (composerState.inserting || composerState.rememberedValue() != titleRowKeyHash) {
                    ComposeRecompose.updateCompositeKeyHash(titleRowKeyHash, composerState, titleRowKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, titleRowModifier, setModifier)
                val title = LocalizedStrings.format("Achievements")
                val titleFont = FontFamilies.secondary(700, 2, composer, false)
                val titleSize = io.sentry.config.a_2.Z(32, composer)
                TextKtBridge.Text(
                    title, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    TextStyle2(color, titleSize, null, null, titleFont, 0L, null, null, 0, 0L, null, null, 16777180),
                    composer, 0, 0, 65534
                )
                val logoIcon = PainterResources_androidKtBridge.painterResource(R.drawable.logo_icon, composer, 0)
                // The logo is 28 dp tall and is shifted 6 to the left so it sits closer to the
                // title text.
                val logoModifier = OffsetKtBridge.offset(modifier.height(Dp(28f)), -6f, 0f, 2)
                val contentScale = ColorTokens.fit
                val contentDescription = "logo"
                BadgeImage.Image(logoIcon, contentDescription, logoModifier, null, contentScale, 0f, null, composer, 25008, 104)
                // Closes the title row. The spacer and summary that follow are still children of
                // the column.
                composerState.end(true)
                val summarySpacer = modifier.height(Dp(4f))
                Spacers.Spacer(summarySpacer, composer)
                composerState.startReplaceGroup(416694391)
                val summaryBuilder = ClipData2()
                val introFont = FontFamilies.secondary(600, 2, composer, false)
                val introSize = TextUnitKtBridge.getSp(14)
                val accentColor = ThemeColors.accent
                val introStyle =
                    summaryBuilder.pushStyle(
                        TextSpanStyle(
                            accentColor, introSize, null, null, null, introFont, null, 0L,
                            null, null, null, 0L, null, null, 65500
                        )
                    )
                // Each pop sits in a finally block so the style stack stays balanced even if
                // append throws. If a push were left open, its style would bleed into the next
                // span.
                try {
                    summaryBuilder.append("You have unlocked ")
                } finally {
                    summaryBuilder.pop(introStyle)
                }
                val countFont = FontFamilies.secondary(700, 2, composer, false)
                val countSize = TextUnitKtBridge.getSp(14)
                val countStyle = summaryBuilder.pushStyle(
                    TextSpanStyle(
                        color, countSize, null, null, null, countFont, null, 0L,
                        null, null, null, 0L, null, null, 65500
                    )
                )
                try {
                    // If the list holds 3 entries and getAllAchievements returns 20 items, this
                    // span reads "3/20 achievements". The full line is then "You have unlocked
                    // 3/20 achievements.", with the count in the passed color and the rest in the
                    // accent color. getAllAchievements is called again on each composition that
                    // reaches this line.
                    summaryBuilder.append(
                        (unlockedState.value as List<*>).size.toString() + "/" + getAllAchievements().size + " achievements"
                    )
                } finally {
                    summaryBuilder.pop(countStyle)
                }
                val periodFont = FontFamilies.secondary(600, 2, composer, false)
                val periodSize = TextUnitKtBridge.getSp(14)
                val periodStyle = summaryBuilder.pushStyle(
                    TextSpanStyle(
                        accentColor, periodSize, null, null, null, periodFont, null, 0L,
                        null, null, null, 0L, null, null, 65500
                    )
                )
                try {
                    summaryBuilder.append(".")
                } finally {
                    summaryBuilder.pop(periodStyle)
                }
                val summary = summaryBuilder.build()
                composerState.end(false)
                // The summary is the column's last child, emitted after its replace group has been
                // closed.
                TextComposable.AnnotatedText(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
                composerState.end(true)
            }

            else -> {
                val composer = p2
                if ((p3 and 0x11) == 16) {
                    val composerState = composer as ComposerState
                    if (composerState.isSkipping()) {
                        composerState.skipToGroupEnd()
                        return
                    }
                }
                // The column fills the width and paints the passed color in a rectangle. It then
                // adds 60 of bottom padding, which falls inside the colored area.
                val background = BackgroundKtBridge.background(Modifier.fillMaxWidth(1f), color, Shapes.rectangle)
                val columnModifier = PaddingKtBridge.padding(background, 0f, 0f, 0f, 60f, 7)
                val program = payload as Program
                val historyState = stateHolder
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignment.Start, composer, 0)
                val composerState = composer as ComposerState
                val keyHash = composerState.compositeKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
                ComposeNodeCompanion.instance.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeRecompose.updateCompositeKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // Passes the program and the state's current value, which may be null, as the
                // column's only child.
                io.sentry.config.a_2.z(program, historyState.value as Boolean?, composer, 0)
                composerState.end(true)
            }
        }
    }

}
