/*
 * Builds the home screen's composable content, choosing one of four bodies by the kind fixed at
 * construction. Every call takes the Composer from the second argument and emits into it directly.
 * Kind 0 hands off to Cards.card. Kind 1 lays out a padded column with a gradient title, a
 * subtitle, five affirmation rows and a centred commit button. Kind 2 wraps the incoming Modifier
 * with a remembered draw block. Any other kind lays out a streak option row. The value and flag
 * fields mean something different in each branch, so a caller must pair each kind with a value of
 * the type that branch casts to.
 */
package app.compose.lambdas

import affirmations.AffirmationRows
import app.habits.ui.StreakOption
import app.lambda.LambdaCache
import cards.Cards
import coloroutline.ColorOutline
import components.Buttons
import components.GradientText
import androidx.compose.ui.Modifier
import model.CardModel
import nodeoutline.KeyHashOutline
import app.classify.u0_2
import app.classify.v0_2
import androidx.compose.ui.graphics.Color
import strings.Strings
import app.theme.packed.AppColors
import app.fonts.AppFonts as Fonts
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * Composable content lambdas selected by [kind]: 0 shows a card, 1 the daily affirmation card,
 * 2 a draw modifier, anything else the streak option row of a button.
 */
class HomeScreenLambda(value: Any?, flag: Boolean, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own bodies; every other value,
     * negative ones included, falls through to the streak row.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Cast inside invoke to a different type per kind: CardModel, MutableIntState, a draw callback
     * or StreakOption. A mismatched type throws ClassCastException only when the lambda is
     * invoked, not at construction.
     */
    @JvmField
    val value: Any? = value

    /**
     * Kind 0 forwards it to Cards.card. Kind 1 uses it to choose a 24 title size instead of 28.
     * Kind 2 passes it as the enabled input of the draw block. Otherwise it marks the streak row
     * as highlighted.
     */
    @JvmField
    val flag: Boolean = flag

    /**
     * Takes flag first and only reorders the arguments into the primary constructor.
     */
    constructor(flag: Boolean, value: Any?, kind: Int) : this(value, flag, kind)

    /**
     * Every branch uses the second argument as the Composer. The first is read only by kind 2, as
     * the Modifier to wrap. The third is read only by the default branch, as changed flags.
     */
    override fun invoke(o: Any?, o1: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                Cards.card(value as CardModel, flag, composer, 0)
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                // Serves twice: as the column padding in dp and as the title size when flag is
                // false.
                val padding = 28f
                val modifier = Modifier
                // Padding is applied before the transparent background, so the background covers
                // only the area inside the 28 dp inset.
                val container: Modifier = BackgroundKtBridge.background(modifier.padding(Dp(padding)), ColorBridge.getTransparent(), RectangleShape)
                // Places 26 dp between consecutive children: the title, the subtitle, the five
                // affirmation rows and the button row.
                val spacing: Arrangement.HorizontalOrVertical = ArrangementBridge.spacedBy(26f)
                val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
                // Not read in this branch. It is captured only by the remembered click callback of
                // the commit button.
                val state = value as MutableIntState
                val columnPolicy: MeasurePolicy = ColumnKtBridge.columnMeasurePolicy(spacing, centerHorizontally, composer, 54)
                val impl = composer as Composer
                // Key hash of the current group. It is compared below with the remembered value so
                // the node's hash is set only on insert or when the two differ.
                val hash = impl.compoundKeyHash.hashCode()
                val locals: CompositionLocalMap = impl.currentCompositionLocalMap
                // Resolves any composed elements of the container modifier against this composer
                // before the result is stored on the node.
                val materialized: Modifier = ComposedModifierKtBridge.materializeModifier(composer, container)
                val factory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                // Column node: create it when inserting, otherwise reuse the existing one.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Each UpdaterBridge.set pushes a value into the current node through its setter.
                // The same setters are reused later for the row node.
                val setPolicy: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, columnPolicy, setPolicy)
                val setLocals: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, locals, setLocals)
                val setKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // On recomposition this is skipped while the remembered hash still matches, so the
                // node is not updated again with an equal value.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    KeyHashOutline.setKeyHash(hash, impl, hash, setKeyHash)
                }
                val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, materialized, setModifier)
                val title = Strings.localize("Daily Affirmation")
                val gradientStart = AppColors.gradientStart
                val gradientEnd = AppColors.gradientEnd
                // Two gradient stops from the theme colours. gradientStart is also passed to the
                // button, and gradientEnd colours the subtitle text.
                val colors = arrayOf(Color(gradientStart.toULong()), Color(gradientEnd.toULong()))
                // The title size is 24 when flag is set; otherwise it reuses the 28 padding value.
                GradientText.gradientText(
                    title, listOf(colors), if (flag) 24f else padding, 800, null, null, 0.0f, 0, null, null, null,
                    arrayOf<Any?>(), composer, 3120, 0, 16368
                )
                val subtitle = Strings.localize("Read and say the below affirmation quotes out, one by one.")
                val subtitleFamily: FontFamily = Fonts.fontFamily(600, 2, composer, false)
                val subtitleSize = io.sentry.config.a_2.Z(14f, composer)
                TextKtBridge.Text(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyle(gradientEnd, subtitleSize, null, null, subtitleFamily, 0L, null, null, 0, 0L, null, null, 16777180),
                    composer, 0, 0, 65534
                )
                // The first four rows keep default modifiers. The fifth adds 20 dp of bottom
                // padding, which widens its gap to the button row beyond the 26 dp spacing.
                AffirmationRows.affirmationRow(Strings.localize("I am going to make it."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I have unbreakable will power."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I can take care and live for myself."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I can accept and learn from failure."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(
                    Strings.localize("I will take everything slowly but consistently."),
                    PaddingKtBridge.padding(modifier, 0.0f, 0.0f, 0.0f, 20f, 7), 0, composer, 48, 4
                )
                // Full-width row whose Center arrangement centres the 240 dp button horizontally.
                val rowModifier: Modifier = modifier.fillMaxWidth(1.0f)
                val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                // Read after the column node has started, so this is the row's own key hash, not
                // the column's.
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowMaterialized: Modifier = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                // Row node holding the commit button.
                impl.startReusableNode()
                // Reuses the node factory fetched for the column, since both nodes are created the
                // same way.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, setPolicy)
                UpdaterBridge.set(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    KeyHashOutline.setKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                UpdaterBridge.set(composer, rowMaterialized, setModifier)
                val buttonHeight = 40f
                val label = Strings.localize("I'm committed")
                val buttonBackground = AppColors.buttonBackground
                val buttonContent = AppColors.buttonContent
                val buttonBorder = AppColors.buttonBorder
                // Boxed 240 dp width passed as a Dp argument; the height is the plain 40 above.
                val buttonWidth = DpBridge.box(240f)
                val borderColor: Color = ColorOutline.groupColor(buttonBorder, impl, -842744331)
                // The click callback is created only when its slot is empty and keeps the first
                // state it captured. It is not rebuilt if a different MutableIntState arrives
                // later.
                var onClick = impl.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = LambdaCache(state, 12)
                    impl.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<Any?>
                impl.endReplaceGroup()
                Buttons.primaryButton(
                    null, label, false, buttonWidth, buttonHeight, null, borderColor, buttonBackground, buttonBackground,
                    buttonContent, 0.0f, gradientStart, 700, 16.0f, 0.0f, 0.0f, action, 0.0f,
                    true, false, null, 0.0f, false, 0.0f, null, composer, 819489792, 817917318, 0, 66423077
                )
                // Close the row, then the column.
                impl.endNode()
                impl.endNode()
                return Unit
            }
            // Returns a modified Modifier instead of emitting nodes. The draw block is remembered
            // inside a replace group so it survives recomposition.
            2 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                val impl = composer as Composer
                impl.startReplaceGroup(-196777734)
                // Colour read from a composition local. A new colour marks the remembered draw
                // block as stale.
                val color = (impl.consume(v0_2.a) as u0_2).a
                val colorChanged = impl.changed(color)
                val onDraw = value as Function0<Any?>
                // Uses or rather than ||, so changed is called for every input on every pass and
                // the composer records all three values each time.
                val changed = colorChanged or impl.changed(onDraw)
                val enabled = flag
                val anyChanged = changed or impl.changed(enabled)
                var drawBlock = impl.rememberedValue()
                // The block is rebuilt when the colour, the callback or the enabled flag changed,
                // or on first composition when the slot is still empty.
                if (anyChanged || drawBlock === Composer.Empty) {
                    drawBlock = o2.e_2(color, onDraw, enabled)
                    impl.updateRememberedValue(drawBlock)
                }
                val result: Modifier = androidx.compose.ui.draw.a_2.b(modifier, drawBlock as Function1<Any?, Any?>)
                impl.endReplaceGroup()
                // Unlike the other branches, this returns the wrapped Modifier rather than Unit.
                return result
            }
            else -> {
                val composer = o1 as Composer
                // The third argument carries the changed flags for this call.
                val changedFlags = (o3 as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the whole row is
                // skipped and the previous output stays in place.
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The row fills the available size with 20 dp of padding on the start and end
                    // sides.
                    val rowModifier: Modifier = PaddingKtBridge.padding(Modifier.fillMaxSize(), 20f, 0.0f, 2)
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    val option = value as StreakOption
                    val streakDays = option.streakDays
                    // Start arrangement with vertical centring. The weighted spacer further down
                    // pushes the percentage text to the far end.
                    val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val impl = composer as Composer
                    val hash = impl.compoundKeyHash.hashCode()
                    val locals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val materialized: Modifier = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                    val factory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setPolicy)
                    val setLocals: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, locals, setLocals)
                    val setKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        KeyHashOutline.setKeyHash(hash, impl, hash, setKeyHash)
                    }
                    val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    // Highlighted rows show a flame icon and white text. Other rows show only the
                    // label, in the muted theme colour.
                    val highlighted = flag
                    if (highlighted) {
                        // Each branch opens a replace group with its own key, so their slot
                        // contents stay separate when flag flips between calls.
                        impl.startReplaceGroup(2131991280)
                        // Inner row: flame icon followed by the streak label.
                        val innerPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(2f), centerVertically, composer, 54)
                        val innerHash = impl.compoundKeyHash.hashCode()
                        val innerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                        // A plain Modifier, so the inner row is only as large as its two texts.
                        val innerMaterialized: Modifier = ComposedModifierKtBridge.materializeModifier(composer, Modifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        UpdaterBridge.set(composer, innerPolicy, setPolicy)
                        UpdaterBridge.set(composer, innerLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != innerHash) {
                            KeyHashOutline.setKeyHash(innerHash, impl, innerHash, setKeyHash)
                        }
                        UpdaterBridge.set(composer, innerMaterialized, setModifier)
                        val iconFamily: FontFamily = Fonts.fontFamily(700, 2, composer, false)
                        val textSize = 14f
                        val iconSize = io.sentry.config.a_2.Z(textSize, composer)
                        val textColor = ColorBridge.getWhite()
                        val args = arrayOfNulls<Any>(1)
                        TextKtBridge.Text(
                            "\ud83d\udd25", null, textColor, iconSize, null, null, iconFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 130994
                        )
                        // The day count goes into the one-element array, which is spread as format
                        // arguments. For streakDays 7 the pattern yields a "7-day streak" label.
                        args[0] = streakDays
                        val streakText = Strings.localize("%1\$d-day streak", *args)
                        val streakFamily: FontFamily = Fonts.fontFamily(700, 2, composer, false)
                        TextKtBridge.Text(
                            streakText, null, textColor, io.sentry.config.a_2.Z(textSize, composer), null, null, streakFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 130994
                        )
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else {
                        val args = arrayOfNulls<Any>(1)
                        // In this branch the group is started before the count is stored; the
                        // format arguments are the same as in the highlighted branch.
                        impl.startReplaceGroup(2132712929)
                        args[0] = streakDays
                        val streakText = Strings.localize("%1\$d-day streak", *args)
                        val streakFamily: FontFamily = Fonts.fontFamily(400, 2, composer, false)
                        val streakSize = io.sentry.config.a_2.Z(14f, composer)
                        TextKtBridge.Text(
                            streakText, null, AppColors.mutedText, streakSize, null, null, streakFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            384, 0, 130994
                        )
                        impl.endReplaceGroup()
                    }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight-1 spacer with fill takes all remaining width, so the percentage
                    // text sits at the row's end whatever the label length.
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)
                    // The doubled percent sign escapes a literal one, so a choosePercent of 40
                    // formats as "40% choose this".
                    val percentText = Strings.localize("%1\$d%% choose this", option.choosePercent)
                    val percentFamily: FontFamily = Fonts.fontFamily(500, 2, composer, false)
                    val percentSize = io.sentry.config.a_2.Z(13f, composer)
                    TextKtBridge.Text(
                        percentText, null, if (highlighted) ColorBridge.getWhite() else AppColors.mutedText, percentSize, null, null, percentFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 130994
                    )
                    // Closes the outer row node. The inner row node was already closed inside the
                    // highlighted branch.
                    impl.endNode()
                }
                // Unit is returned both after a skip and after full composition.
                return Unit
            }
        }
    }
}
