/*
 * Supplies composable content in one of two forms, chosen by constructor. Form 0 draws a box with
 * rounded top corners that holds a background image, a dark overlay and a column. The column
 * contains a progress header, a spacer and an AnimatedContent keyed on pageState, which shows
 * AnimatedPageContent for the current page. Form 1 reads the screen width and launches a scroll
 * effect keyed on the selected index and the items. It then hands remembered CategoryRowContent, a
 * LazyListState and spacing to q2.a_2.f, rebuilding its remembered objects only when their inputs
 * change.
 */
package app.animation

import android.content.res.Configuration
import libbridge.BoxScopeInstanceBridge
import app.compose.ComposeRecompose
import app.effects.ScrollToSelectedEffect
import app.habit.CategoryRowContent
import app.schedule.PageTransitionSpec
import app.screens.AffirmationScreens
import build.designand.cyvaro.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.EffectsKtBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.SpacerKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.clip
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalConfiguration
import libbridge.ComposedModifierKtBridge
import libbridge.AnimatedContentKtBridge

/**
 * The three Any fields change meaning with mode. In mode 0, state is the MutableIntState page,
 * callback a Function0 and extra a MutableState<String>. In mode 1, state is the item List,
 * callback a LazyListState and extra a Function1. invoke casts them back by mode.
 */
class HomeBodyContent private constructor(
    val mode: Int,
    val index: Int,
    val count: Int,
    val state: Any,
    val callback: Any,
    val extra: Any
) : Function3<Any, Any, Any, Any> {
    constructor(
        index: Int,
        count: Int,
        callback: Function0<Unit>,
        extra: MutableState<String>,
        state: MutableIntState
    ) : this(0, index, count, state, callback, extra)

    /**
     * Mode 1: list becomes state, the LazyListState becomes callback and k01 becomes extra.
     */
    constructor(
        index: Int,
        list: List<*>,
        s: LazyListState,
        k01: Function1<*, *>,
        count: Int
    ) : this(1, index, count, list, s, k01)

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (mode) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips only when the flags masked with 0x11 equal 16 and the composer is
                // skipping: flags 16 gives 16 and may skip, while 17 gives 17 and always composes.
                if ((flags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // 24 sets both top corner radii and is reused as the column's fourth padding
                    // argument and as the spacer height, so changing it moves all three.
                    val cornerRadius = 24f
                    val containerModifier =
                        modifier.fillMaxWidth(1f).clip(RoundedCornerShape(Dp(cornerRadius), Dp(cornerRadius), Dp(0f), Dp(0f)))
                    val pageState = state as MutableIntState
                    val onClick = callback as Function0<Unit>
                    val titleState = extra as MutableState<String>
                    val boxMeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val currentComposer = composer as Composer
                    val currentKey = currentComposer.compoundKeyHash
                    val currentGroup = currentComposer.currentCompositionLocalMap
                    val currentModifier = ComposedModifierKtBridge.materializeModifier(composer, containerModifier)
                    val nodeFactory = ComposeUiNodeBridge.getConstructor()

                    // box holding the background image and the page column
                    currentComposer.startReusableNode()
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused, and this start pairs with the second endNode at the bottom.
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory)
                    } else {
                        currentComposer.useNode()
                    }
                    // These setters are fetched once and reused for the inner column node below.
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, currentGroup, setLocals)
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only on insert or when the stored value differs from
                    // the current one, so an unchanged hash is not rewritten.
                    if (currentComposer.inserting || currentComposer.rememberedValue() != currentKey) {
                        ComposeRecompose.updateCompositeKeyHash(
                            currentKey,
                            currentComposer,
                            currentKey,
                            setKeyHash
                        )
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, currentModifier, setModifier)

                    // The image is composed first and sized to match the box, so it sits behind
                    // everything composed after it.
                    val img = PainterResources_androidKtBridge.painterResource(R.drawable.morning_ritual_bg, composer, 0)
                    val boxScope = BoxScopeInstanceBridge
                    ImageKtBridge.Image(
                        img,
                        null,
                        boxScope.matchParentSize(modifier),
                        null,
                        ContentScale.Companion.a,
                        0.0f,
                        null,
                        composer,
                        24624, 104
                    )
                    // Composed after the image over the same bounds, this box lays a black-derived
                    // colour made with 0.45 on top of it.
                    BoxKtBridge.Box(
                        BackgroundKtBridge.background(boxScope.matchParentSize(modifier), ColorBridge.copy(ColorBridge.getBlack(), 0.45f), RectangleShape), composer, 0
                    )

                    val headerColumnModifier = PaddingKtBridge.padding(modifier.fillMaxWidth(1f), 0f, 20f, 0f, cornerRadius, 5)
                    val headerColumnMeasurePolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val headerColumnKey = currentComposer.compoundKeyHash
                    val headerColumnGroup = currentComposer.currentCompositionLocalMap
                    val headerColumnModifierMaterialized = ComposedModifierKtBridge.materializeModifier(composer, headerColumnModifier)
                    // The column is a child node of the box and reuses the box's node factory and
                    // setters.
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory)
                    } else {
                        currentComposer.useNode()
                    }
                    UpdaterBridge.set(composer, headerColumnMeasurePolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, headerColumnGroup, setLocals)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != headerColumnKey) {
                        ComposeRecompose.updateCompositeKeyHash(
                            headerColumnKey,
                            currentComposer,
                            headerColumnKey,
                            setKeyHash
                        )
                    }
                    UpdaterBridge.set(composer, headerColumnModifierMaterialized, setModifier)

                    // The header gets the current page number; reading intValue during composition
                    // also ties this content to page changes.
                    AffirmationScreens.resetProgressHeader(pageState.intValue, composer, 48)
                    SpacerKtBridge.Spacer(modifier.height(Dp(cornerRadius)), composer, 0)
                    val page = pageState.intValue
                    val categoryListModifier = modifier.fillMaxWidth(1f)
                    val pageKey: Int = page
                    // The PageTransitionSpec(28) object is created only when the slot is empty, so
                    // the same instance goes to AnimatedContent on every recomposition.
                    currentComposer.startReplaceGroup(1240266851)
                    var keyExtractor = currentComposer.rememberedValue()
                    if (keyExtractor == Composer.Empty) {
                        keyExtractor = PageTransitionSpec(28)
                        currentComposer.updateRememberedValue(keyExtractor)
                    }
                    val keyFunction = keyExtractor as Function1<Any, Any>
                    currentComposer.endReplaceGroup()
                    // When pageState changes, AnimatedContent receives the new page as its target
                    // and calls AnimatedPageContent with it; index is passed as that class's mode,
                    // which reaches resetOptionPage.
                    libbridge.AnimatedContentKtBridge.AnimatedContent(
                        pageKey,
                        categoryListModifier,
                        keyFunction,
                        null,
                        "homeV2ResetPage",
                        null,
                        ComposableLambdaKtBridge.rememberComposableLambda(-906621418, true, AnimatedPageContent(index, count, onClick, titleState, pageState), composer, 54),
                        composer, 1597872, 40
                    )
                    // Ends the column node first and then the box, the reverse of the two
                    // startReusableNode calls.
                    currentComposer.endNode()
                    currentComposer.endNode()
                }
            }
            else -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as Composer
                // each item takes a fixed share of the screen width
                val fraction = (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp / 3.5f
                val selected = index
                val selectedKey: Int = selected
                val items = state as List<*>
                composerImpl.startReplaceGroup(-1292149997)
                val listState = callback as LazyListState
                // Unlike ||, or evaluates every changed call each time, so each one stores its
                // current value; the effect object is rebuilt if the items instance, the selection
                // or the list state differs.
                val effectChanged =
                    composerImpl.changedInstance(items) or composerImpl.changed(selected) or composerImpl.changed(listState)
                var effectSrc = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (effectChanged || effectSrc == empty) {
                    effectSrc = ScrollToSelectedEffect(items, listState, selected, null)
                    composerImpl.updateRememberedValue(effectSrc)
                }
                val scrollEffect = effectSrc as Function2<Any?, Any?, Any?>
                composerImpl.endReplaceGroup()
                // LaunchedEffect restarts only when selectedKey or items change; a new listState
                // alone rebuilds the remembered block but does not restart an effect that is
                // already running.
                EffectsKtBridge.LaunchedEffect(selectedKey, items, scrollEffect, composerImpl, 0)

                val spacing = 12f
                val arrangement = ArrangementBridge.spacedBy(spacing)
                // The outer padding reuses spacing, so this padding and the gaps between items
                // stay equal at 12.
                val columnModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(Modifier.fillMaxWidth(1f), 0f, 0f, 0f, 2f, 7), spacing, 0f, 2)
                val rowState = callback as LazyListState
                composerImpl.startReplaceGroup(-1292131671)
                val onSelect = extra as Function1<*, *>
                val contentChanged =
                    composerImpl.changedInstance(items) or composerImpl.changed(fraction) or composerImpl.changed(onSelect)
                // The row content is rebuilt when items, fraction, onSelect, selection or count
                // change, and or again keeps every changed call running.
                val rowChanged =
                    composerImpl.changed(selected) or contentChanged or composerImpl.changed(count) or composerImpl.changedInstance(null)
                var keyExtractorSrc = composerImpl.rememberedValue()
                if (rowChanged || keyExtractorSrc == empty) {
                    keyExtractorSrc = CategoryRowContent(items, fraction, onSelect, index, count)
                    composerImpl.updateRememberedValue(keyExtractorSrc)
                }
                val rowContent = keyExtractorSrc as Function1<Any, Unit>
                composerImpl.endReplaceGroup()
                // Receives the padded modifier, the same LazyListState the scroll effect uses, the
                // spacedBy(12) arrangement and the remembered row content.
                q2.a_2.f(
                    columnModifier, rowState, null, arrangement, null, null, false, null, rowContent,
                    composerImpl, 24582, 492
                )
            }
        }
        return Unit
    }
}
