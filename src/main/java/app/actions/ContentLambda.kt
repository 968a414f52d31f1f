/*
 * Renders one of several Compose bodies, picked by caseIndex and fed from one shared MutableState
 * whose value type differs per body. The host calls invoke with a receiver (a LazyItemScope, an
 * inner text field lambda, or an unused value), a Composer and an Int of change flags. Most bodies
 * test those flags first and call skipToGroupEnd when nothing changed, so state is read only on a
 * real pass. The LazyItemScope bodies open a Box node and pass fields of a WrappedUiState to
 * WrappedPages. Other bodies draw text-field placeholders, labels, rows, or remember a callback
 * built from the same state object.
 */
package app.actions

import androidx.compose.foundation.layout.VerticalAlignElement
import app.theme.ThemeColors
import app.ui8.ComposeHelpersKt2
import app.components.MarkdownTextKt
import app.composables2.ComposeHelpers
import app.devpanel.SettingsToggleAction
import app.empathy.ui.WheelScreenKt
import app.fonts.AppFonts as FontFamilies
import app.habit3.HabitStackScreen
import app.home.StateUpdateAction
import app.strings.LocalizedStrings
import app.schedule.FlagSetterAction
import app.streak.InlineXpCardData
import app.text.StringConcat
import app.ui8.ComposeHelpersKt
import app.widget.ColorTone
import build.designand.cyvaro.R
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.data.program.v6.WheelArea
import androidx.compose.ui.text.TextStyle
import app.coroutines.tasks.y3_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable content bodies sharing one class; [caseIndex] selects the body and [state] supplies its data.
 * Arguments are the scope (or inner text field), the composer and the `$changed` flags.
 */
class ContentLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Values 0 to 20 each pick their own branch, and every other caseIndex, negative ones
     * included, goes to the final else branch. Because every branch casts state.value to its own
     * expected type, an instance must be built with a state whose value matches its caseIndex, or
     * the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // caseIndex is fixed at construction, so one instance renders the same body on every
        // recomposition; only state.value and the flags vary between calls.
        when (caseIndex) {
            // Cases 0 to 3 share one prologue: if the low flag bits are 0, they get 4 when the
            // composer reports the scope changed and 2 otherwise. The skip test then needs the
            // masked flags to equal 18. Example: changedArg 16 with an unchanged scope gives 18,
            // so it skips if the composer is skipping; a changed scope gives 20, masked to 16, so
            // it renders.
            0 -> {
                // The receiver must be a LazyItemScope here; any other receiver throws at this
                // cast before anything is emitted.
                val itemScope = receiver as LazyItemScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changed(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item modifier comes from LazyItemScope.b applied to this scope; it is
                    // materialized below before being set on the Box node.
                    val modifier = LazyItemScope.b(itemScope)
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    // compoundKeyHash is an Int, and an Int's hashCode is the value itself, so
                    // keyHash equals the composer's compound key hash.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only on insertion or when the remembered slot holds
                    // a different value. This keeps an unchanged hash from being reapplied to a
                    // reused node on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // Reading state.value during composition subscribes this scope to the state,
                    // so replacing the WrappedUiState recomposes the item. A value that is not a
                    // WrappedUiState, or is null, throws here, inside the open node.
                    val data = state.value as WrappedUiState
                    // Everything emitted between startReusableNode and endNode becomes a child of
                    // this Box, so the page call must stay before endNode.
                    WrappedPages.showJourneyStartPage(0, data.journeyDetails, data.joinDate, composer)
                    // endNode must pair with the startReusableNode above. Any early return between
                    // them would leave the node open.
                    composerImpl.endNode()
                }
            }
            // Same Box prologue as case 0; only the page shown inside differs. Here the data is
            // the top tasks list and the completed programs.
            1 -> {
                val itemScope = receiver as LazyItemScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changed(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = LazyItemScope.b(itemScope)
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    val data = state.value as WrappedUiState
                    // Unlike case 0, the composer comes before the trailing 0 in this call, so the
                    // argument order follows showTaskPage's own signature.
                    WrappedPages.showTaskPage(data.topTasks, data.completedPrograms, composer, 0)
                    composerImpl.endNode()
                }
            }
            // Same Box prologue again. This body needs only longestStreak from the WrappedUiState.
            2 -> {
                val itemScope = receiver as LazyItemScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changed(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = LazyItemScope.b(itemScope)
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // The cast and the field read happen inline, so a wrong state type fails while
                    // the Box node is still open.
                    WrappedPages.showTopTasksPage((state.value as WrappedUiState).longestStreak, composer, 0)
                    composerImpl.endNode()
                }
            }
            // The Box prologue matches the earlier cases. The content is an end page given a
            // callback that is remembered across recompositions.
            3 -> {
                val itemScope = receiver as LazyItemScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changed(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = LazyItemScope.b(itemScope)
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Box node: create or reuse it, then set measure policy, locals and key hash
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    // sets the modifier, opens the group and reads the remembered callback
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // The replace group scopes the remembered slot read just below, so
                    // rememberedValue refers to this group's slot and not the Box's key hash slot.
                    composerImpl.startReplaceGroup(-2025658773)
                    var remembered = composerImpl.rememberedValue()
                    // The action is built only when the slot holds the Composer.Empty sentinel.
                    // Otherwise the stored instance is reused, so showEndPage receives the same
                    // callback object on each pass.
                    if (remembered === Composer.Empty) {
                        // The action captures the same state object this lambda holds, with 4 as
                        // its second argument. Nothing here re-creates it if state is later
                        // replaced with a new MutableState.
                        remembered = FlagSetterAction(state, 4)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    // This closes the group opened above, and it must come before
                    // showEndPage so the page sits outside that group.
                    composerImpl.endReplaceGroup()
                    // The flags value 6 passed here is fixed; it does not forward this call's own
                    // changed flags.
                    WrappedPages.showEndPage(onAction, composer, 6)
                    composerImpl.endNode()
                }
            }
            // Cases 4, 5 and 13 are decoration bodies for a text field. The receiver is the inner
            // text field composable, and the prologue tests changedInstance on it instead of
            // changed.
            4 -> {
                // The inner field lambda takes a Composer and an Int; a receiver of any other
                // shape throws at this cast.
                val innerTextField = receiver as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Same bit logic as the item bodies, but keyed on the lambda's identity. A new
                // lambda instance on each pass sets 4 and prevents skipping.
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The placeholder is wrapped in a replace group so that adding or dropping it
                    // when the text becomes empty or non-empty does not shift the slots of
                    // innerTextField below.
                    composerImpl.startReplaceGroup(258187585)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        // The font size comes from io.sentry.config.a_2.Z with 14 and the
                        // composer; the colour is the theme hint colour.
                        val fontSize = io.sentry.config.a_2.Z(14, composerImpl)
                        val color = ThemeColors.hintText
                        // This placeholder string is shown as written, without
                        // LocalizedStrings.format as used in case 5. Its flags argument is 6 where
                        // case 5 passes 0.
                        TextKtBridge.Text("Your feedback (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0,
                            TextStyle(color, fontSize, null, null, FontFamily.I, 0L, null, null, 0, 0L, null, null, 16777180),
                            composerImpl, 6, 0, 65534)
                    }
                    composerImpl.endReplaceGroup()
                    // The field is drawn after the placeholder, so both share the decoration box
                    // and the field is emitted last. Only bits under 0xe are forwarded: changed 20
                    // becomes 4, changed 18 becomes 2.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            // Same decoration shape as case 4, with a localized placeholder and its own group key.
            5 -> {
                val innerTextField = receiver as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-628269409)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        // Formatting happens only when the field is empty, so the lookup is
                        // skipped while the user has typed text.
                        val text = LocalizedStrings.format("Write something (optional)")
                        val fontSize = io.sentry.config.a_2.Z(14, composerImpl)
                        val color = ThemeColors.hintText
                        TextKtBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle(color, fontSize, null, null, FontFamily.I, 0L, null, null, 0, 0L, null, null, 16777180),
                            composerImpl, 0, 0, 65534)
                    }
                    composerImpl.endReplaceGroup()
                    // As in case 4, the field always renders after the group closes, whether or
                    // not the placeholder was shown.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            // Cases 6 to 10, 12 and 14 to 20 use the simpler test: they skip when the flags masked
            // with 0x11 equal 16 and the composer is skipping. Example: 16 skips, 17 masks to 17
            // and renders, 0 masks to 0 and renders.
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The receiver is not read in this body. Only the composer and the flags are used.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(415372307)
                    val white = ColorBridge.getWhite()
                    // In the true branch, y3_2.a is called with a 16 dp height modifier, white and
                    // 2f. Its flags are fixed at 438 and 24.
                    y3_2.a(Modifier.height(Dp(16f)), white, 2f, 0L, 0, composerImpl,
                        438, 24)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(415608186)
                    // In the false branch, the label is shown as written, with FontWeight.r0 and
                    // no explicit colour or size, so it takes what Text resolves by default.
                    TextKtBridge.Text("Restore my purchase", null, 0L, 0L, null, FontWeight.r0, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 196614, 0, 131038)
                    composerImpl.endReplaceGroup()
                }
            }
            // Cases 7 and 8 differ only in the second argument, true here and false there. The
            // third argument is derived from state: true exactly when the current ColorTone is
            // null.
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state.value is cast twice. A concurrent write between the two reads could
                    // pass a tone together with a null flag that do not match; within one
                    // composition pass they normally agree.
                    ComposeHelpersKt.colorTonesWidget(
                        state.value as ColorTone?,
                        true,
                        (state.value as ColorTone?) == null,
                        "color_tones_widget",
                        composer,
                        3120
                    )
                }
            }
            // Same call as case 7 but with false as the second argument, under the same tag string
            // and flags.
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeHelpersKt.colorTonesWidget(
                        state.value as ColorTone?,
                        false,
                        (state.value as ColorTone?) == null,
                        "color_tones_widget",
                        composer,
                        3120
                    )
                }
            }
            // Builds a Row node by hand with start arrangement and top alignment, holding a title
            // text followed by a logo image.
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.Top
                    val modifierBase = Modifier
                    // PaddingKtBridge.padding receives 20f in its second float slot and 13 as its
                    // last argument; the result is materialized as the Row's modifier.
                    val modifier = PaddingKtBridge.padding(modifierBase, 0f, 20f, 0f, 0f, 13)
                    // The measure policy is built before the node is opened, because
                    // UpdaterBridge.set below applies it to the node created or reused here.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Row node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    val title = LocalizedStrings.format("Tools")
                    // The title is 32 sp. The display family is requested with 700 and 2, the same
                    // values used for the label in case 12.
                    val fontSize = TextUnitKtBridge.getSp(32)
                    // The title colour follows state: Color.White when true, Color.Black when false. The
                    // logo icon after it stays in the same Row.
                    val fontFamily = FontFamilies.displayFamily(700, 2, composer, false)
                    // The flags 3072 and mask 130994 are passed as given. The colour is chosen per
                    // pass from the Boolean state, so a state change recomposes the title.
                    TextKtBridge.Text(title, null, if (state.value as Boolean) ColorBridge.getWhite() else ColorBridge.getBlack(), fontSize, null, null,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                    // The image height is 28 dp, shifted by -6f on the first offset axis, and
                    // VerticalAlignElement is appended with f. ContentScale.Companion.b and the
                    // flags 24624 and 104 are passed as given.
                    ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.logo_icon, composer, 0), "Logo Icon",
                        OffsetKtBridge.offset(modifierBase.height(Dp(28f)), -6f, 0f, 2).f(VerticalAlignElement()),
                        null, ContentScale.Companion.b, 0f, null, composer, 24624, 104)
                    // Closes the Row opened above; the title and the image both sit inside it as
                    // children.
                    composerImpl.endNode()
                }
            }
            // Shows a markdown hint whose two colours depend on the Boolean state; the bold span
            // is marked with double asterisks in the source string.
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = LocalizedStrings.format("Tap the tool to **start a session**")
                    val fontSize = TextUnitKtBridge.getSp(14)
                    // With true, the base text uses bodyText and the bold span uses hintText. With
                    // false, both use inactiveText, so the bold span has the same colour as the
                    // rest.
                    val baseColor = if (state.value as Boolean) ThemeColors.bodyText else ThemeColors.inactiveText
                    val boldColor = if (state.value as Boolean) ThemeColors.hintText else ThemeColors.inactiveText
                    // Padding gets 8f and 4f in its second and fourth float slots with mask 5. The
                    // numbers 400 and 500 come after the two colours; the flags are passed
                    // unchanged.
                    MarkdownTextKt.markdownText(text, fontSize,
                        PaddingKtBridge.padding(Modifier, 0f, 8f, 0f, 4f, 5), null, null, true,
                        baseColor, boldColor, 400, 500, 0, 0L, null, composer, 805503024, 6, 14424)
                }
            }
            // This body reads no change flags and calls no skipToGroupEnd, so every call that
            // reaches it recomposes. A null InlineXpCardData emits nothing at all, not even the
            // replace group.
            11 -> {
                val composer = composerArg as Composer
                // The cast allows null, but a non-null value of another type still throws.
                val value = state.value as InlineXpCardData?
                if (value != null) {
                    val composerImpl = composer as Composer
                    // The group is opened only when value is non-null, so the remembered action
                    // lives only while a card is shown. After a null pass it is rebuilt on the
                    // next non-null one.
                    composerImpl.startReplaceGroup(1934238098)
                    var remembered = composerImpl.rememberedValue()
                    // The StateUpdateAction is built only when Q() returns the Composer.Empty sentinel,
                    // and it is stored through o0 so later passes reuse it.
                    if (remembered === Composer.Empty) {
                        // The action wraps the same MutableState with 6 as its second argument, so
                        // it acts on the state this body reads.
                        remembered = StateUpdateAction(state, 6)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The flags 48 are fixed. The card receives the same remembered action on each
                    // pass while the group survives.
                    ComposeHelpersKt2.inlineXpCard(value, onAction, composerImpl, 48)
                }
            }
            // Builds a Row with 8 spacing and centred vertical alignment. Its content is an icon
            // slot and a label, both chosen by the Boolean state.
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // rowMeasurePolicy is called with 54 as its flags, where case 9 passes 48; the
                    // policy is then applied to the node below.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(8f), Alignment.CenterVertically, composer, 54)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierBase = Modifier
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifierBase)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Row node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // The two branches use different replace group keys. A flip of state swaps the
                    // y3_2.a call for the image instead of reusing its slots.
                    if (state.value as Boolean) {
                        composerImpl.startReplaceGroup(-1632425826)
                        // In the true branch y3_2.a is called with a 20 dp square modifier, black
                        // and 2f, matching the icon size in the false branch.
                        y3_2.a(modifierBase.size(Dp(20f)), ColorBridge.getBlack(), 2f, 0L, 0,
                            composer, 438, 24)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1632163969)
                        // The download image is 20 dp square with the content description
                        // "Download". The flags 432 and 120 are passed as given.
                        ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.download_black, composer, 0), "Download",
                            modifierBase.size(Dp(20f)), null, null, 0f, null,
                            composer, 432, 120)
                        composerImpl.endReplaceGroup()
                    }
                    // state is read again for the label, so the icon and the label follow the same
                    // value within one pass. True gives "Downloading...", false gives "Download",
                    // each localized.
                    val label = LocalizedStrings.format(if (state.value as Boolean) "Downloading..." else "Download")
                    val fontSize = TextUnitKtBridge.getSp(14)
                    val fontFamily = FontFamilies.displayFamily(700, 2, composer, false)
                    TextKtBridge.Text(label, null, ColorBridge.getBlack(), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130994)
                    composerImpl.endNode()
                }
            }
            // Third text-field decoration. It uses its own hint colour and the text font family,
            // requested with 400 and 2 rather than a sentry-config font size.
            13 -> {
                val innerTextField = receiver as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as Composer).changedInstance(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1475873270)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        // Shown only while the search text is empty, and formatted only then.
                        val text = LocalizedStrings.format("Search apps...")
                        val fontSize = TextUnitKtBridge.getSp(14)
                        val fontFamily = FontFamilies.textFamily(400, 2, composerImpl, false)
                        TextKtBridge.Text(text, null, ThemeColors.searchHintText, fontSize, null, null, fontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994)
                    }
                    composerImpl.endReplaceGroup()
                    // The inner field runs after the placeholder group closes, with the same 0xe
                    // forwarding as cases 4 and 5.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            // Remembers a SettingsToggleAction built from state and passes it to HabitStackScreen.
            // The state is handed only to the action and is not read here.
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(665353377)
                    var remembered = composerImpl.rememberedValue()
                    // On the first pass the slot holds the Composer.Empty sentinel and a new
                    // action is stored. Later passes reuse the stored one, so HabitStackScreen
                    // sees a stable callback.
                    if (remembered === Composer.Empty) {
                        // The action wraps the same MutableState with 16 as its second argument.
                        remembered = SettingsToggleAction(state, 16)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The fixed flags value 6 is passed in place of this call's own flags.
                    HabitStackScreen(onAction, composerImpl, 6)
                }
            }
            // Shows a count at 12 sp. Fractional numbers are truncated by toInt before the
            // comparison, so 8.9 also shows "Complete (8)", while 7 shows "7" and -1 shows "-1".
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state.value is read twice. The comparison and the text both use toInt of the
                    // current value, so a non-Number state throws at the first cast.
                    TextKtBridge.Text(
                        if ((state.value as Number).toInt() == 8) "Complete (8)"
                        else (state.value as Number).toInt().toString(),
                        null, 0L, TextUnitKtBridge.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062
                    )
                }
            }
            // Cases 16 and 17 both label an apply action with the state string in white at 12 sp
            // with the text family at 500. This one passes the state between two quote pieces to
            // ComposeHelpers.concatThree.
            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null state throws at the String cast before concatThree is called.
                    TextKtBridge.Text(ComposeHelpers.concatThree("Apply \"", state.value as String, "\""), null, ColorBridge.getWhite(),
                        TextUnitKtBridge.getSp(12), null, null, FontFamilies.textFamily(500, 2, composer, false), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
                }
            }
            // Same style as case 16, but the state string goes to StringConcat.concat after an
            // "Apply " prefix, with no quote pieces.
            17 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The flags 3456 and mask 130994 match case 16, so only the text differs
                    // between the two.
                    TextKtBridge.Text(StringConcat.concat("Apply ", state.value as String), null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(12), null,
                        null, FontFamilies.textFamily(500, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130994)
                }
            }
            // Cases 18 and 19 render the same thing: the MasteryTier's displayName at 11 sp in
            // white.
            18 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null or non-MasteryTier state throws here before any text is emitted.
                    val displayName = (state.value as MasteryTier).displayName
                    val fontSize = TextUnitKtBridge.getSp(11)
                    TextKtBridge.Text(displayName, null, ColorBridge.getWhite(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058)
                }
            }
            // The code here is the same as case 18, so the two indices render identically.
            19 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same displayName read and cast as case 18, with the same failure on a wrong
                    // type.
                    val displayName = (state.value as MasteryTier).displayName
                    val fontSize = TextUnitKtBridge.getSp(11)
                    TextKtBridge.Text(displayName, null, ColorBridge.getWhite(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058)
                }
            }
            // Emits one chip per list entry, in list order. An empty list emits nothing and a null
            // state throws at the List cast.
            20 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every text is emitted directly in the caller's layout with no key, so each
                    // chip's slots are matched by position when the list changes.
                    for (item in state.value as List<*>) {
                        val entry = item as Pair<*, *>
                        // Each entry must be a Pair with a String first and a Number second; the
                        // number is truncated. For example ("Focus", 3.7) becomes "Focus: 3".
                        val text = (entry.first as String) + ": " + (entry.second as Number).toInt()
                        val fontSize = TextUnitKtBridge.getSp(10)
                        val white = ColorBridge.getWhite()
                        // The chip background is derived from white with 0.08f and is drawn inside
                        // a rounded shape with radius 4f.
                        val chipColor = ColorBridge.copy(white, 0.08f)
                        val shape = RoundedCornerShapeKtBridge.RoundedCornerShape(4f)
                        // Background is applied before padding, so the 6 dp by 2 dp padding falls
                        // inside the coloured chip.
                        TextKtBridge.Text(text, BackgroundKtBridge.background(Modifier, chipColor, shape).padding(Dp(6f), Dp(2f)), white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3456, 0, 131056)
                    }
                }
            }
            else -> {
                // Reached for any caseIndex outside 0 to 20. It uses the same 0x11 skip test as
                // the other bodies that take no receiver.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null area renders nothing; a non-null value of another type throws at this
                    // cast.
                    val area = state.value as WheelArea?
                    if (area != null) {
                        // The area is the only input. The flags 0 are fixed, so the sheet cannot
                        // skip based on this call's own flags.
                        WheelScreenKt.wheelAreaSheet(area, composer, 0)
                    }
                }
            }
        }
    }
}
