/*
 * Builds UI pieces directly against the Compose Composer API and adds some unrelated helpers. Each
 * composable opens a restart group and tests its changed bits to decide whether it may skip. It
 * keeps state and callbacks in slots checked against Composer.Empty, emits layout nodes in a set
 * sequence, and after endRestartGroup stores a restart action that carries its arguments. Because
 * slots are read by position, the order of remember and group calls inside each composable must
 * stay as it is. ShowWidgetSizes calls ShowWidgetSizeItem once for each distinct size taken from
 * the widget options Bundle, while the type helpers walk KotlinType arguments and upper bounds
 * using the same argument-to-parameter matching and visited-set filter. The rest covers read-only
 * collection snapshots, bundleOf, bitmap decoding that applies EXIF rotation, and a lazily cached
 * vector icon.
 */
package shared

import androidx.compose.foundation.layout.aspectRatio
import android.content.Context
import libbridge.LayoutWeightElementBridge
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF


import animations.AnimatedContents
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.TaskProgressionLevel
import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks
import build.designand.cyvaro.data.utils.tasks.getAllowedPartialCompletionTasks
import build.designand.cyvaro.data.utils.tasks.getTaskProgressions
import buttons.StyledButtonRestartAction
import callbacks.DefaultAction
import cards.CardContentLambda
import cards.CardRestartAction
import chips.ActionChipRestartAction
import clicks.ForwardingAction
import common.TaskSelectionEffect
import common.TextRestartAction
import completion.CompletionClickAction
import completion.CompletionRestartAction
import controls.ChipRestartAction
import controls.EffectRestartAction
import controls.StateEffect
import controls.TextContent
import covers.CoverRestartAction
import dialogs.AppSheets
import effects.ScopeLaunchEffect
import app.fonts.AppFonts
import gradient.GradientAnchor
import intro.IntroAnimationEffect
import intro.IntroContents
import localization.Translations
import app.theme.packed.AppColors
import previews.PreviewContents
import previews.PreviewRestartAction
import proceed.ProceedButtonContent
import app.progress.DayItemManager
import sheets.DayItemsSheetContent
import app.devpanel.QuantityRange
import survey.ProceedEffect
import survey.SurveyRestartAction
import tasks.SemanticsLabelAction
import tasks.SheetRestartAction
import app.theme.ThemeColors
import app.cyvaro.ui.Dimens as ThemeDimens
import theme.ThemeProvider
import app.cyvaro.ui.ThemeStyle

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import libbridge.AnimateAsStateKtBridge
import libbridge.AnimationSpecKtBridge
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.EffectsKtBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import libbridge.BorderKtBridge
import libbridge.ClickableKtBridge
import libbridge.AnimatedVisibilityKtBridge
import androidx.compose.ui.semantics.semantics
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.ParserException
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

@JvmField
var primaryIconCache: ImageVector? = null

@JvmField
var secondaryIconCache: ImageVector? = null

/**
 * Starts null and is filled by outlinedInfoIcon on its first call, which later calls return
 * instead of building the icon again.
 */
@JvmField
var infoIconCache: ImageVector? = null

/**
 * Looks up a string resource through the Context provided by LocalContext, so it must run while
 * the composer is composing.
 */
public fun getLocalizedString(composer: Composer, stringId: Int): String {
    val localConfiguration = LocalConfiguration
    val r = composer as Composer
    // The value read here is dropped, but the read is recorded, so a caller using this string is
    // invalidated when the configuration (for example the locale) changes and fetches the string
    // again.
    r.consume(localConfiguration)
    return (r.consume(LocalContext) as Context).resources.getString(stringId)
}

/**
 * Returns true when at least one declared upper bound passes two tests. The first test is that
 * containsTypeConstructor finds typeParameter.o().x() inside it, skipping argument positions whose
 * parameters are in visitedTypeParameters. The second test, applied only when type is given, is
 * that the bound's own x() equals type. A parameter with no upper bounds gives false, and a null
 * type drops the second test.
 */
fun hasBoundedUpperBound(
    typeParameter: TypeParameterDescriptor,
    type: ut.j0_2? = null,
    visitedTypeParameters: Set<Any?>? = null
): Boolean {
    val upperBounds = typeParameter.upperBounds
    return if (upperBounds.isNotEmpty()) {
        (upperBounds as List<KotlinType>).any { upperBound ->
            upperBound.containsTypeConstructor(typeParameter.o().x(), visitedTypeParameters) && (type == null || upperBound.x() == type)
        }
    } else false
}

fun ds.m0_2.isUnboundedProjection(): Boolean {
    return this.c() == null
}

fun KotlinType.makeNullableType(): ut.v0_2 {
    return ut.t0_2.g(this, true)
}

/**
 * Returns the receiver itself, not a new type, when both its annotations and the given ones are
 * empty. Otherwise it builds the result from Q() by applying f0 to ut.c_2.r with w() and the
 * annotations.
 */
fun KotlinType.withAnnotations(annotations: es.h_2): KotlinType {
    if (this.annotations.isEmpty() && annotations.isEmpty()) return this
    return Q().f0(ut.c_2.r(w(), annotations))
}

/**
 * Works on the unwrapped form from Q(). A ut.p_2 has its V and X handled separately and then
 * recombined with ut.c_2.e. A ut.z_2 is handled on its own, and any other kind throws
 * NoWhenBranchMatchedException. Each handled type is rebuilt by ut.c_2.q with one
 * TypeProjectionImpl per entry of its x().parameters, but only when that list is non-empty and
 * x().a() is non-null; otherwise it passes through unchanged. The result comes from ut.c_2.h,
 * given the rebuilt type and the unwrapped original.
 */
fun expandTypeParameters(type: KotlinType): ut.v0_2 {
    val unwrappedType = type.Q()
    val rawType: ut.v0_2
    if (unwrappedType is ut.p_2) {
        var lowerBound = unwrappedType.V
        if (!lowerBound.x().parameters.isEmpty() && lowerBound.x().a() != null) {
            lowerBound = ut.c_2.q(lowerBound, lowerBound.x().parameters.map { parameter -> TypeProjectionImpl(parameter as TypeParameterDescriptor) }, null, 2)
        }
        var upperBound = unwrappedType.X
        if (!upperBound.x().parameters.isEmpty() && upperBound.x().a() != null) {
            upperBound = ut.c_2.q(upperBound, upperBound.x().parameters.map { parameter -> TypeProjectionImpl(parameter as TypeParameterDescriptor) }, null, 2)
        }
        rawType = ut.c_2.e(lowerBound, upperBound)
    } else {
        if (unwrappedType !is ut.z_2) {
            throw NoWhenBranchMatchedException()
        }
        rawType = if (!unwrappedType.x().parameters.isEmpty() && unwrappedType.x().a() != null) {
            ut.c_2.q(unwrappedType, unwrappedType.x().parameters.map { parameter -> TypeProjectionImpl(parameter as TypeParameterDescriptor) }, null, 2)
        } else {
            unwrappedType
        }
    }
    return ut.c_2.h(rawType, unwrappedType)
}

/**
 * Returns a read-only snapshot. Size 0 gives the shared empty list and size 1 a singleton list.
 * Larger lists are first copied into a new ArrayList and then wrapped, so later adds or removes on
 * the receiver do not show through. For [a, b, c] the result holds a, b, c in that order.
 */
fun <T> ArrayList<T>.toImmutableList(): List<T> {
    return when (this.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(this.first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * Follows the same size cases as toImmutableList. The copy into a LinkedHashMap keeps the
 * receiver's iteration order, so a map iterated as k1, k2, k3 yields the same order from the
 * result, and later changes to the receiver are not seen.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> {
    return when (this.size) {
        0 -> emptyMap()
        1 -> this.entries.first().let { (key, value) -> Collections.singletonMap(key, value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

/**
 * Lays the given content out in a full-width FlowRow, with spacedBy(6f) as the horizontal
 * arrangement and spacedBy(5f) as the vertical one. The content is wrapped in a remembered
 * composable lambda (CardContentLambda with tag 2), so its identity stays stable across
 * recompositions of this group. The body is skipped when the low two bits of changed read 2 and
 * the composer is skipping, which leaves the previous output in place.
 */
fun ShowCardContent(content: ComposableLambda, composer: Composer, changed: Int) {
    val r = composer as Composer
    r.startRestartGroup(1391965724)
    if ((changed and 3) == 2 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        libbridge.FlowLayoutKtBridge.FlowRow(
            Modifier.fillMaxWidth(1.0f),
            ArrangementBridge.spacedBy(6f),
            ArrangementBridge.spacedBy(5f),
            null,
            0,
            0,
            ComposableLambdaKtBridge.rememberComposableLambda(-2063195135, true, CardContentLambda(content, 2), r, 54),
            r,
            1573302,
            56
        )
    }
    // endRestartGroup returns null when nothing read inside the group can invalidate it. Otherwise
    // a CardRestartAction built from content and changed is stored on the scope, so the group can
    // be run again with the same arguments.
    val scope = r.endRestartGroup()
    if (scope != null) {
        scope.d = CardRestartAction(content, changed, 3)
    }
}

/**
 * Shows a full-screen closing message over a transparent, clickable box. A remembered visible
 * flag, true on first composition, controls the message. Both click handlers
 * (CompletionClickAction tags 4 and 5) and the StateEffect launched with key Unit receive that
 * flag together with the caller's state. When the flag is false, only the empty clickable box
 * remains.
 */
fun ProgressCompletionScreen(state: MutableIntState, composer: Composer, changed: Int) {
    val r = composer as Composer
    r.startRestartGroup(1193371302)
    if ((changed and 3) == 2 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        r.startReplaceGroup(284786141)
        // rememberedValue returns Composer.Empty only while this slot holds nothing, so
        // mutableStateOf(true) runs once per entry into the composition and later recompositions
        // reuse the same state object. The surrounding replace group pins this slot's position.
        var visibleValue = r.rememberedValue()
        val empty = Composer.Empty
        if (visibleValue === empty) {
            visibleValue = mutableStateOf(true)
            r.updateRememberedValue(visibleValue)
        }
        val visible = visibleValue as MutableState<Any?>
        r.endReplaceGroup()
        val fillMaxSize = Modifier.fillMaxSize()
        val background = BackgroundKtBridge.background(fillMaxSize, ColorBridge.getTransparent(), RectangleShape)
        r.startReplaceGroup(284791485)
        var backgroundClickValue = r.rememberedValue()
        if (backgroundClickValue === empty) {
            // Created only when the slot is empty and with no key, so the lambda keeps the state
            // and visible objects seen on first composition even if a different state is passed
            // later.
            backgroundClickValue = CompletionClickAction(state, visible, 4)
            r.updateRememberedValue(backgroundClickValue)
        }
        val onBackgroundClick = backgroundClickValue as Function0<Any?>
        r.endReplaceGroup()
        // The clickable is on the transparent full-size box, so a tap anywhere reaches this
        // handler unless a child above it takes the tap first.
        val clickable = ClickableKtBridge.clickable(background, false, null, onBackgroundClick, 15)
        val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = r.compoundKeyHash.hashCode()
        val localMap = r.currentCompositionLocalMap
        val boxModifier = ComposedModifierKtBridge.materializeModifier(r, clickable)
        val constructor = ComposeUiNodeBridge.getConstructor()
        // Node emission follows a set order. It starts a reusable node, creates it when inserting
        // or reuses the existing one, then sets the measure policy, resolved composition locals,
        // composite key hash and modifier, and closes with endNode. The key hash is applied only
        // when inserting or when it differs from the stored one, which skips redundant applies on
        // recomposition. Each startReusableNode must be matched by exactly one endNode in the same
        // branch.
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(constructor)
        } else {
            r.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
        UpdaterBridge.set(r, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
        UpdaterBridge.set(r, localMap, setLocalMap)
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        if (r.inserting || r.rememberedValue() != keyHash) {
            r.updateRememberedValue(keyHash)
            r.apply(keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeBridge.getSetModifier()
        UpdaterBridge.set(r, boxModifier, setModifier)
        r.startReplaceGroup(667795672)
        // Everything up to the matching endReplaceGroup is emitted only while visible holds true.
        // The replace group lets the composer insert or drop this whole subtree when the flag
        // flips.
        if (visible.value as Boolean) {
            val columnModifier = PaddingKtBridge.padding(fillMaxSize, 40f, 0.0f, 2)
            val centerHorizontally = Alignment.Start
            val centerArrangement = Arrangement.Top
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(centerArrangement, centerHorizontally, r, 48)
            val columnKeyHash = r.compoundKeyHash.hashCode()
            val columnLocalMap = r.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKtBridge.materializeModifier(r, columnModifier)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            UpdaterBridge.set(r, columnPolicy, setMeasurePolicy)
            UpdaterBridge.set(r, columnLocalMap, setLocalMap)
            if (r.inserting || r.rememberedValue() != columnKeyHash) {
                r.updateRememberedValue(columnKeyHash)
                r.apply(columnKeyHash, setKeyHash)
            }
            UpdaterBridge.set(r, columnMaterialized, setModifier)
            // The star image is 18 square, with aspectRatio 1 keeping it square, and has no
            // content description.
            val painter = PainterResources_androidKtBridge.painterResource(R.drawable.star_white, r, 0)
            val modifier = Modifier
            ImageKtBridge.Image(
                painter,
                null,
                modifier.size(Dp(18f)).aspectRatio(1.0f),
                null,
                null,
                0.0f,
                null,
                r,
                432,
                120
            )
            val fontFamily = AppFonts.displayFont(600, 2, r, false)
            val topPadding = 20f
            // The same value 20 is passed to io.sentry.config.a_2.Z for the font size and is also
            // used below as the text's padding, so changing topPadding changes both.
            val fontSize = io.sentry.config.a_2.Z(topPadding, r)
            val textColor = AppColors.primaryText
            val lineHeight = io.sentry.config.a_2.Z(26f, r)
            TextKtBridge.Text(
                "I'm sure you feel something changed inside you, comparing with 66 days ago.\n\nBut this is just the first step.\n\nLife is a long, long journey. So much longer than 66 days.",
                PaddingKtBridge.padding(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                textColor, fontSize, null, null, fontFamily,
                0L, null, null, lineHeight, 0, false, 0, 0, null, r, 438, 0, 129968
            )
            // The weighted spacer with fill true takes all remaining height in the column, pushing
            // the row after it to the bottom edge.
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), r, 0)
            val topRowModifier = modifier.fillMaxWidth(1.0f)
            val start = Arrangement.Start
            val top = Alignment.Top
            val topRowPolicy = RowKtBridge.rowMeasurePolicy(start, top, r, 0)
            val topRowKeyHash = r.compoundKeyHash.hashCode()
            val topRowLocalMap = r.currentCompositionLocalMap
            val topRowMaterialized = ComposedModifierKtBridge.materializeModifier(r, topRowModifier)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            UpdaterBridge.set(r, topRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(r, topRowLocalMap, setLocalMap)
            if (r.inserting || r.rememberedValue() != topRowKeyHash) {
                r.updateRememberedValue(topRowKeyHash)
                r.apply(topRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(r, topRowMaterialized, setModifier)
            // This row holds only a weighted spacer, so it spans the width and shows nothing.
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), r, 0)
            // The first endNode closes the row and the second closes the message column. The
            // column that follows is therefore a second child of the box, not a child of the
            // message column.
            r.endNode()
            r.endNode()
            r.startReplaceGroup(667839548)
            var continueClickValue = r.rememberedValue()
            if (continueClickValue === empty) {
                continueClickValue = CompletionClickAction(state, visible, 5)
                r.updateRememberedValue(continueClickValue)
            }
            val onContinueClick = continueClickValue as Function0<Any?>
            r.endReplaceGroup()
            // This column also fills the box and comes after the message column, so it is placed
            // above it. Taps over the message land on this clickable before the box's own handler,
            // which only receives taps while the message is hidden.
            val continueModifier = ClickableKtBridge.clickable(fillMaxSize, false, null, onContinueClick, 15)
            val continuePolicy = ColumnKtBridge.columnMeasurePolicy(centerArrangement, centerHorizontally, r, 0)
            val continueKeyHash = r.compoundKeyHash.hashCode()
            val continueLocalMap = r.currentCompositionLocalMap
            val continueMaterialized = ComposedModifierKtBridge.materializeModifier(r, continueModifier)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            UpdaterBridge.set(r, continuePolicy, setMeasurePolicy)
            UpdaterBridge.set(r, continueLocalMap, setLocalMap)
            if (r.inserting || r.rememberedValue() != continueKeyHash) {
                r.updateRememberedValue(continueKeyHash)
                r.apply(continueKeyHash, setKeyHash)
            }
            UpdaterBridge.set(r, continueMaterialized, setModifier)
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), r, 0)
            // The row places the hint text between two equal weighted spacers, which centers it
            // horizontally. The column's weighted spacers above and below the row split the
            // leftover height, putting it at the vertical middle.
            val hintRowModifier = modifier.fillMaxWidth(1.0f)
            val hintRowPolicy = RowKtBridge.rowMeasurePolicy(start, top, r, 0)
            val hintRowKeyHash = r.compoundKeyHash.hashCode()
            val hintRowLocalMap = r.currentCompositionLocalMap
            val hintRowMaterialized = ComposedModifierKtBridge.materializeModifier(r, hintRowModifier)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            UpdaterBridge.set(r, hintRowPolicy, setMeasurePolicy)
            UpdaterBridge.set(r, hintRowLocalMap, setLocalMap)
            if (r.inserting || r.rememberedValue() != hintRowKeyHash) {
                r.updateRememberedValue(hintRowKeyHash)
                r.apply(hintRowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(r, hintRowMaterialized, setModifier)
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), r, 0)
            val continueText = Translations.translate("Tap to continue")
            val hintFontSize = io.sentry.config.a_2.Z(16f, r)
            // With no modifier, the hint text wraps its content width, so the spacers on either
            // side do the centering.
            TextKtBridge.Text(
                continueText, null, AppColors.hintText, hintFontSize, null, null, null, 0L, null, TextAlignBridge.box(3),
                0L, 0, false, 0, 0, null, r, 384, 0, 130546
            )
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), r, 0)
            r.endNode()
            r.endNode()
        }
        r.endReplaceGroup()
        r.endNode()
        r.startReplaceGroup(284863594)
        // StateEffect is remembered once and launched with key Unit. It starts when this screen
        // enters the composition, is not restarted by recomposition, and is cancelled when the
        // screen leaves.
        var effectValue = r.rememberedValue()
        if (effectValue === empty) {
            effectValue = StateEffect(visible, null, 19)
            r.updateRememberedValue(effectValue)
        }
        val visibilityEffect = effectValue as Function2<Any?, Any?, Any?>
        r.endReplaceGroup()
        EffectsKtBridge.LaunchedEffect(Unit, visibilityEffect, r, 0)
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        scope.d = CompletionRestartAction(state, changed, 1)
    }
}

/**
 * Works out which sizes to compose the widget content for, then composes it once for each distinct
 * size through ShowWidgetSizeItem. For sizeMode y6.m1_2 the only size is minSize. For y6.l1_2 the
 * sizes come from the Bundle provided by LocalAppWidgetOptions, read differently on each side of
 * API level 31, with minSize as the last resort. Any other mode throws
 * NoWhenBranchMatchedException after closing its group. dirty records sizeMode, minSize and
 * content in slots 0x6, 0x30 and 0x180, and either the caller's bits or a fresh comparison can
 * mark a slot as changed.
 */
fun ShowWidgetSizes(
    changed: Int,
    minSize: Long,
    content: Function2<Any?, Any?, Any?>,
    composer: Composer,
    sizeMode: y6.n1_2
) {
    val helper = composer as Composer

    helper.startRestartGroup(1526030150)
    val dirty = changed or (if (helper.changed(sizeMode)) 4 else 2) or (if (helper.changed(minSize)) 32 else 16) or (if (helper.changed(content)) 256 else 128)
    // Masking with 0x93 keeps bit 0 and the low bit of each of the three slots. The body is
    // skipped only when the masked value is 146 (0x92), meaning bit 0 is clear and every slot
    // reads 1, and the composer is skipping.
    if ((dirty and 0x93) == 146 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        val sizes: List<DpSize>
        if (sizeMode is y6.m1_2) {
            helper.startReplaceableGroup(-1173540356)
            helper.endReplaceGroup()
            sizes = listOf(DpSize(minSize))
        } else {
            if (sizeMode !is y6.l1_2) {
                helper.startReplaceableGroup(-1173645715)
                helper.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            helper.startReplaceableGroup(-1173538668)
            // From API level 31 the options may hold an explicit size list under "appWidgetSizes".
            // The width and height of each SizeF become Dp values directly.
            if (Build.VERSION.SDK_INT >= 31) {
                helper.startReplaceableGroup(-2019914396)
                val options = helper.consume(LocalAppWidgetOptions) as Bundle
                helper.startReplaceableGroup(-1173535336)
                val sizeChanged = helper.changed(minSize)
                // The fallback is remembered with minSize as its key: a new minSize rebuilds
                // y6.j1_2, while an unchanged one reuses it. It is invoked only when neither the
                // size list nor all four min and max values are available.
                var fallbackValue = helper.rememberedValue()
                if (sizeChanged || fallbackValue === Composer.Empty) {
                    fallbackValue = y6.j1_2(minSize)
                    helper.updateRememberedValue(fallbackValue)
                }
                val fallbackSize = fallbackValue as Function0<Any?>
                helper.endReplaceGroup()

                // getParcelableArrayList gives null when the key is absent, and the code then
                // treats it like an empty list.
                val widgetSizes: ArrayList<*>? = options.getParcelableArrayList<Parcelable>("appWidgetSizes")
                if (widgetSizes != null && !widgetSizes.isEmpty()) {
                    sizes = widgetSizes.map {
                        val size = it as SizeF
                        DpSize(Dp(size.width), Dp(size.height))
                    }
                } else {
                    val minHeight = options.getInt("appWidgetMinHeight", 0)
                    val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                    val minWidth = options.getInt("appWidgetMinWidth", 0)
                    val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                    // The pair form needs all four values to be non-zero. Example: minWidth 100,
                    // maxWidth 200, minHeight 80 and maxHeight 150 give 100x150 and 200x80, a
                    // narrow tall size and a wide short one.
                    sizes = if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                        listOf(
                            DpSize(Dp(minWidth.toFloat()), Dp(maxHeight.toFloat())),
                            DpSize(Dp(maxWidth.toFloat()), Dp(minHeight.toFloat()))
                        )
                    } else {
                        listOf(fallbackSize.invoke() as DpSize)
                    }
                }
                helper.endReplaceGroup()
            } else {
                // Below API level 31 each pair is checked on its own. A size is made for each pair
                // whose two values are both non-zero, so one of the two can be missing, and with
                // neither present only minSize is used.
                helper.startReplaceableGroup(-2019826759)
                val options = helper.consume(LocalAppWidgetOptions) as Bundle
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                val landscapeSize = if (minHeight != 0 && maxWidth != 0) {
                    DpSize(Dp(maxWidth.toFloat()), Dp(minHeight.toFloat()))
                } else null
                val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                val minWidth = options.getInt("appWidgetMinWidth", 0)
                val portraitSize = if (maxHeight != 0 && minWidth != 0) {
                    DpSize(Dp(minWidth.toFloat()), Dp(maxHeight.toFloat()))
                } else null
                val orientationSizes = listOfNotNull(landscapeSize, portraitSize)
                sizes = if (orientationSizes.isEmpty()) listOf(DpSize(minSize)) else orientationSizes
                helper.endReplaceGroup()
            }
            helper.endReplaceGroup()
        }

        // distinct drops equal sizes, so when the two sizes coincide the content is composed once
        // rather than twice. dirty shl 3 and 0x70 moves sizeMode's bits from slot 0x6 into
        // ShowWidgetSizeItem's slot 0x30. dirty and 0x380 passes content's bits unchanged, and the
        // size slot is left for ShowWidgetSizeItem to compare.
        sizes.distinct().map { ShowWidgetSizeItem(dirty shl 3 and 0x70 or (dirty and 0x380), it.a, content, helper, sizeMode) }
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = y6.i1_2(sizeMode, minSize, content, changed)
    }
}

/**
 * Slides a full-screen, colour-filled box up into view when visible becomes true and back below
 * the screen when it turns false, over durationMillis. Content is composed inside that box, which
 * gets zIndex 100 while shown and -1 while hidden. Bit 4 of defaults selects a 300 duration and
 * bit 8 selects Color.Black.
 */
fun FullScreenSlideContainer(
    visible: Boolean,
    modifier: Modifier,
    durationMillis: Int,
    backgroundColor: Long,
    zIndex: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val helper = composer as Composer

    helper.startRestartGroup(-1269200262)
    var duration = durationMillis
    var color = backgroundColor
    var layerIndex = zIndex

    // visible is compared only when the caller left its slot 0x6 blank; otherwise the caller's
    // bits are used as given. The modifier slot is always set to 0x30 and never compared.
    val dirtyVisible = if ((changed and 6) == 0) {
        (if (helper.changed(visible)) 4 else 2) or changed
    } else changed
    var dirty = dirtyVisible or 0x30
    val durationDefault = defaults and 4
    if (durationDefault != 0) {
        // A defaulted durationMillis fills its whole slot (0x180 plus modifier's 0x30), so the
        // passed value is never compared and 300 is used in the body. backgroundColor works the
        // same way, with 0xc00 and Color.Black.
        dirty = dirtyVisible or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (helper.changed(duration)) 256 else 128
    }
    val colorDefault = defaults and 8
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (helper.changed(color)) 2048 else 1024
    }

    val restartModifier: Modifier
    // OR-ing 0x6000 fills zIndex's slot. Mask 0x12493 keeps bit 0 and the low bit of each of the
    // six three-bit slots, and 74898 is 0x12492, so skipping needs bit 0 clear and that low bit
    // set in every slot. Example: if duration compares as changed, dirty gets 256 instead of 128,
    // so bit 7 is missing and the body runs. The content slot comes only from changed.
    if (((dirty or 0x6000) and 0x12493) == 74898 && helper.skipping) {
        helper.skipToGroupEnd()
        restartModifier = modifier
    } else {
        duration = if (durationDefault != 0) 300 else duration
        if (colorDefault != 0) {
            color = ColorBridge.getBlack()
        }
        // The hidden position is the screen height in dp from LocalConfiguration, which puts the
        // box one full screen below its resting place. With screenHeightDp 800 it animates from
        // 800 to 0 when shown, and a rotation updates the target.
        val screenHeight = (helper.consume(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
        // animateDpAsState starts from the current animated value whenever visible flips, so a
        // flip in the middle of a slide turns back from where the box is.
        val slideOffset = AnimateAsStateKtBridge.animateDpAsState(if (visible) 0f else screenHeight, AnimationSpecKtBridge.tween(duration, 0, null, 6), "full_screen_cover_vertical_slide_animation", null, helper, 384, 8)

        helper.startReplaceGroup(1208713265)
        val interactionValue = helper.rememberedValue()
        val empty = Composer.Empty
        // The interaction source is created once and reused, so press state survives
        // recomposition.
        val interactionSource = (if (interactionValue === empty) MutableInteractionSource().also { helper.updateRememberedValue(it) } else interactionValue) as MutableInteractionSource
        helper.endReplaceGroup()

        // The offset is applied after the background, so the coloured area moves with it. zIndex
        // orders this box against its siblings: above lower values while shown and below them
        // while hidden.
        val modifierFull = OffsetKtBridge.offset(BackgroundKtBridge.background(Modifier.fillMaxSize(), color, RectangleShape), 0.0f, (slideOffset.value as Dp).value, 1).zIndex(if (visible) 100.0f else -1.0f)

        val indication = t2.d4_2.b()
        helper.startReplaceGroup(1208737709)
        var clickValue = helper.rememberedValue()
        if (clickValue === empty) {
            clickValue = DefaultAction(11)
            helper.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<Any?>
        helper.endReplaceGroup()

        // The enabled argument is visible, so the box handles clicks only while it is shown and
        // does not react while it sits off-screen.
        val clickableModifier = ClickableKtBridge.clickable(modifierFull, interactionSource, indication, visible, null, onClick, 24)
        val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = helper.compoundKeyHash.hashCode()
        val localMap = helper.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(helper, clickableModifier)
        val constructor = ComposeUiNodeBridge.getConstructor()
        helper.startReusableNode()
        if (helper.inserting) {
            helper.createNode(constructor)
        } else {
            helper.useNode()
        }
        UpdaterBridge.set(helper, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(helper, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        if (helper.inserting || helper.rememberedValue() != keyHash) {
            helper.updateRememberedValue(keyHash)
            helper.apply(keyHash, setKeyHash)
        }
        UpdaterBridge.set(helper, materialized, ComposeUiNodeBridge.getSetModifier())
        content.invoke(helper, 6)
        helper.endNode()
        restartModifier = Modifier
        layerIndex = 100.0f
    }

    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = CoverRestartAction(visible, restartModifier, duration, color, layerIndex, content, changed, defaults)
    }
}

/**
 * Provides the Brutalist theme with its first flag true around PreviewContents.toggleOnContent.
 * Any nonzero i forces the body to run; with i 0 the body is skipped whenever the composer is
 * skipping. The number passed to PreviewRestartAction is the only part of the restart that differs
 * between the three previews.
 */
fun PreviewBrutalistToggleOn(content: Composer, i: Int) {
    val r = content as Composer
    r.startRestartGroup(-647618699)
    if (i == 0 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        ThemeProvider.ProvideTheme(
            true,
            ThemeStyle.Brutalist,
            PreviewContents.toggleOnContent,
            r,
            438,
            0
        )
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        scope.d = PreviewRestartAction(i, 19)
    }
}

/**
 * Same shape as PreviewBrutalistToggleOn, with the flag false and toggleOffContent.
 */
fun PreviewBrutalistToggleOff(content: Composer, i: Int) {
    val r = content as Composer
    r.startRestartGroup(1029974727)
    if (i == 0 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        ThemeProvider.ProvideTheme(
            false,
            ThemeStyle.Brutalist,
            PreviewContents.toggleOffContent,
            r,
            438,
            0
        )
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        scope.d = PreviewRestartAction(i, 17)
    }
}

/**
 * Same shape again, using ThemeStyle.Semi with the flag true around semiToggleContent.
 */
fun PreviewSemiToggle(content: Composer, i: Int) {
    val r = content as Composer
    r.startRestartGroup(17715205)
    if (i == 0 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        ThemeProvider.ProvideTheme(
            true,
            ThemeStyle.Semi,
            PreviewContents.semiToggleContent,
            r,
            438,
            0
        )
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        scope.d = PreviewRestartAction(i, 18)
    }
}

/**
 * Draws a square box with the content centered in it, styled from ThemeStyle and the ThemeColors
 * provided by ThemeProvider.LocalThemeColors, and carries text as a semantics label. OR-ing 0x6c30
 * fills the size, onClick and modifier slots, so skipping depends on bit 0 and on the caller's
 * bits for style, text and content.
 */
fun StyledActionButton(
    style: ThemeStyle,
    size: Float,
    text: String,
    onClick: Function0<Any?>,
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val helper = composer as Composer

    helper.startRestartGroup(476265462)
    var buttonSize = size
    val restartOnClick: Function0<Any?>
    val restartModifier: Modifier
    if (((changed or 0x6c30) and 0x12493) == 74898 && helper.skipping) {
        helper.skipToGroupEnd()
        restartOnClick = onClick
        restartModifier = modifier
    } else {
        buttonSize = 38f
        helper.startReplaceGroup(1129519702)
        var clickValue = helper.rememberedValue()
        val empty = Composer.Empty
        if (clickValue === empty) {
            clickValue = DefaultAction(11)
            helper.updateRememberedValue(clickValue)
        }
        restartOnClick = clickValue as Function0<Any?>
        helper.endReplaceGroup()

        val colors = helper.consume(ThemeProvider.LocalThemeColors) as ThemeColors
        // Brutalist uses the accent fill, the rectangle shape and an extra border of
        // ThemeDimens.borderWidth in the outline colour. Other styles use a fill built from
        // colors.outline with 0.07 and the RoundedCornerShapeKt.RoundedCornerShape(10) shape.
        val brutalist = style == ThemeStyle.Brutalist
        val backgroundColor = if (brutalist) colors.accent else ColorBridge.copy(colors.outline, 0.07f)
        val rectangleShape = RectangleShape
        val shape: Shape = if (brutalist) rectangleShape else RoundedCornerShapeKtBridge.RoundedCornerShape(10)
        val leading = Modifier
        // The box is 38 square. clip(shape) comes before background, so on non-Brutalist styles
        // the fill is cut to the rounded corners even though the background itself is given a
        // rectangle shape.
        var buttonModifier = BackgroundKtBridge.background(leading.size(Dp(buttonSize)).clip(shape), backgroundColor, rectangleShape)
        if (brutalist) {
            buttonModifier = BorderKtBridge.border(buttonModifier, ThemeDimens.borderWidth, colors.outline, shape)
        }

        helper.startReplaceGroup(1129539423)
        var forwardingValue = helper.rememberedValue()
        if (forwardingValue === empty) {
            // The forwarding lambda is remembered with no key, so it keeps the action it wrapped
            // on first composition.
            forwardingValue = ForwardingAction(8, restartOnClick)
            helper.updateRememberedValue(forwardingValue)
        }
        val composableAction = forwardingValue as Function0<Any?>
        helper.endReplaceGroup()

        val clickableModifier = ClickableKtBridge.clickable(buttonModifier, false, null, composableAction, 7)
        helper.startReplaceGroup(1129540562)
        var semanticsValue = helper.rememberedValue()
        if (semanticsValue === empty) {
            // Remembered with no key, so the label keeps the text from first composition even if
            // text changes later.
            semanticsValue = SemanticsLabelAction(text, 24)
            helper.updateRememberedValue(semanticsValue)
        }
        val semanticsProperties = semanticsValue as Function1<Any?, Any?>
        helper.endReplaceGroup()

        val semanticsModifier = clickableModifier.semantics(false, semanticsProperties)
        // Alignment.Center places the content in the middle of the square.
        val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = helper.compoundKeyHash.hashCode()
        val localMap = helper.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(helper, semanticsModifier)
        val constructor = ComposeUiNodeBridge.getConstructor()
        helper.startReusableNode()
        if (helper.inserting) {
            helper.createNode(constructor)
        } else {
            helper.useNode()
        }
        UpdaterBridge.set(helper, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(helper, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        if (helper.inserting || helper.rememberedValue() != keyHash) {
            helper.updateRememberedValue(keyHash)
            helper.apply(keyHash, setKeyHash)
        }
        UpdaterBridge.set(helper, materialized, ComposeUiNodeBridge.getSetModifier())
        content.invoke(helper, 6)
        helper.endNode()
        restartModifier = leading
    }

    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = StyledButtonRestartAction(style, buttonSize, text, restartOnClick, restartModifier, content, changed)
    }
}

/**
 * Shows text in AppColors.accent at 13 sp with AppFonts.primaryFont(700, ...) and padding of 6 in
 * the padding call's second position. The body is skipped when the low two bits of i read 2 and
 * the composer is skipping.
 */
fun SubtitleText(text: String, composer: Composer, i: Int) {
    val helper = composer as Composer

    helper.startRestartGroup(-1309421629)
    if ((i and 3) == 2 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        val fontSize = TextUnitKtBridge.getSp(13)
        val fontFamily = AppFonts.primaryFont(700, 2, helper, false)
        val color = AppColors.accent
        TextKtBridge.Text(
            text, PaddingKtBridge.padding(Modifier, 0.0f, 6f, 0.0f, 0.0f, 13), color, fontSize, null, null, fontFamily,
            0L, null, null, 0L, 0, false, 0, 0, null, helper, 3510, 0, 130992
        )
    }

    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = TextRestartAction(text, i, 14)
    }
}

/**
 * Composes content for one size, with LocalSize provided as DpSize(size) so the content can read
 * it. size is compared on every run, while sizeMode is compared only when the caller left slot
 * 0x30 blank. content is compared each time but only feeds the skip test and is not kept in dirty.
 */
fun ShowWidgetSizeItem(changed: Int, size: Long, content: Function2<Any?, Any?, Any?>, composer: Composer, sizeMode: y6.n1_2) {
    val helper = composer as Composer

    helper.startRestartGroup(-53921383)
    var dirty = (if (helper.changed(size)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (helper.changed(sizeMode)) 32 else 16
    }
    if (((dirty or (if (helper.changed(content)) 256 else 128)) and 0x93) == 146 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        CompositionLocalKtBridge.CompositionLocalProvider(
            arrayOf<ProvidedValue<Any?>>(LocalSize.a(DpSize(size))),
            ComposableLambdaKtBridge.composableLambda(helper, -1209815847, true, y6.i1_2(content, size, sizeMode)),
            helper,
            48
        )
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = u2.l0_2(size, sizeMode, content, changed, 2)
    }
}

fun ProceedDialogEffect(visible: Boolean, onProceed: Function0<Any?>, composer: Composer, i: Int) {
    val helper = composer as Composer

    var restartVisible = visible
    var restartOnProceed = onProceed
    helper.startRestartGroup(-838466738)
    // OR-ing 0x36 fills both parameter slots, so (i or 0x36) and 0x13 equals 18 exactly when bit 0
    // of i is clear. The body then skips whenever the composer is skipping.
    if (((i or 0x36) and 0x13) == 18 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        helper.startReplaceGroup(-1842693970)
        var actionValue = helper.rememberedValue()
        val empty = Composer.Empty
        if (actionValue === empty) {
            actionValue = DefaultAction(11)
            helper.updateRememberedValue(actionValue)
        }
        val defaultAction = actionValue as Function0<Any?>
        helper.endReplaceGroup()

        // This value is read outside any replace group. The coroutine scope lasts as long as this
        // call stays in the composition and is cancelled when it leaves.
        var scopeValue = helper.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = EffectsKtBridge.createCompositionCoroutineScope(helper)
            helper.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        helper.startReplaceGroup(-1842691223)
        // changedInstance compares by identity, so the effect lambda is rebuilt only if the
        // remembered scope object is replaced.
        val scopeChanged = helper.changedInstance(coroutineScope)
        var effectValue = helper.rememberedValue()
        if (scopeChanged || effectValue === empty) {
            effectValue = ScopeLaunchEffect(coroutineScope, defaultAction, null, 24)
            helper.updateRememberedValue(effectValue)
        }
        val launchEffect = effectValue as Function2<Any?, Any?, Any?>
        helper.endReplaceGroup()

        // Key Unit means the effect starts on entry into the composition and is not restarted by
        // recomposition.
        EffectsKtBridge.LaunchedEffect(Unit, launchEffect, helper, 0)
        // AnimatedVisibility receives true as its visible flag, with fadeIn and fadeOut, so
        // AnimatedContents.fadeContent fades in when this call enters the composition.
        AnimatedVisibilityKtBridge.AnimatedVisibility(
            true, null, fadeIn(), fadeOut(), null, AnimatedContents.fadeContent, helper,
            200070, 18
        )
        restartOnProceed = defaultAction
        restartVisible = true
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = EffectRestartAction(i, 5, restartOnProceed, restartVisible)
    }
}

fun asTypeProjection(type: KotlinType): TypeProjectionImpl {
    return TypeProjectionImpl(type)
}

/**
 * Copies each pair into a new Bundle presized to pairs.size, choosing the put method from the
 * value's runtime type. A repeated key overwrites the earlier value. An unsupported type throws
 * IllegalArgumentException naming the class and the key.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order matters. Bundle is Parcelable, so it must be matched before the Parcelable
        // branch, and a String matches CharSequence and is stored with putCharSequence. Object
        // arrays and boxed primitives are Serializable, so those branches must come before the
        // Serializable one.
        when (value) {
            // A null value is stored with putString, so the key is present and reads back as null.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // componentType is the array's declared element type, not the types of its
                // elements. An Array<Any> holding only strings has Object as its component type,
                // fails every test below and throws. An Array<String> matches String before
                // CharSequence and goes through putStringArray.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    // An array whose element type is Serializable but neither Parcelable nor
                    // CharSequence, such as Array<Int>, is stored whole with putSerializable.
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                    }
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * Searches this type and, recursively, its arguments from q() for a type whose x() equals
 * typeConstructor. Each argument is paired with the parameter at the same index of t() when the
 * classifier is a ds.i_2. Arguments whose parameter is in visitedTypeParameters, and arguments
 * whose projection c() is true, are not searched. An argument with no paired parameter, because
 * the classifier is not a ds.i_2 or the index is past the end, is still searched.
 */
fun KotlinType.containsTypeConstructor(typeConstructor: ut.j0_2, visitedTypeParameters: Set<Any?>?): Boolean {
    if (this.x() == typeConstructor) return true
    val classifier = this.x().a() as? ds.i_2
    val parameters = classifier?.t()
    return this.q().withIndex().any { (index, argument) ->
        val projection = argument as ut.m0_2
        val parameter = parameters?.getOrNull(index) as TypeParameterDescriptor?
        if (parameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(parameter) || projection.c()) {
            false
        } else {
            projection.b().containsTypeConstructor(typeConstructor, visitedTypeParameters)
        }
    }
}

/**
 * The variance is replaced by INVARIANT when it equals the parameter's P(). With a null parameter,
 * or a different P(), the variance is kept as given.
 */
fun createProjection(type: KotlinType, variance: ut.w0, parameter: TypeParameterDescriptor?): TypeProjectionImpl {
    return TypeProjectionImpl(type, if (parameter?.P() == variance) ut.w0.INVARIANT else variance)
}

/**
 * Only a uu.k0_2 format adds anything, passing its a to builder.c; any other format leaves the
 * builder untouched.
 */
fun addFormatStructure(builder: uu.d_2, format: uu.a_2) {
    if (format is uu.k0_2) {
        builder.c(format.a)
    }
}

/**
 * Decodes the first length bytes of data into a Bitmap and rotates it according to the EXIF
 * Orientation tag. A failed decode becomes a media3 ParserException for a malformed container. The
 * EXIF data is read from the whole array, not only from the first length bytes.
 */
@Throws(IOException::class)
fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
    var rotation = 0
    val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
        ?: throw androidx.media3.common.ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
    val exif = ByteArrayInputStream(data).use { stream -> androidx.exifinterface.media.ExifInterface(stream) }
    // Orientation defaults to 1 when the tag is missing. Values 3 and 4 give 180 degrees, 5 and 8
    // give 270, and 6 and 7 give 90; any other value leaves the bitmap as decoded.
    when (exif.getAttributeInt("Orientation", 1)) {
        3, 4 -> rotation = 180
        5, 8 -> rotation = 270
        6, 7 -> rotation = 90
        else -> {}
    }
    if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // postRotate turns the image clockwise. createBitmap over the full source rectangle
        // returns a new bitmap, so width and height swap for 90 and 270, and filtering is off.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
    return bitmap
}

/**
 * Adds to result the type parameters reachable from type. A type-parameter type whose x() differs
 * from baseType's is added and not expanded further. When x() matches baseType's, its upper bounds
 * are walked instead. For other types each argument is visited unless its parameter is in
 * visitedTypeParameters, its projection c() is true, its x().a() is already in result, or its x()
 * equals baseType's. Being a LinkedHashSet, result keeps first-reached order and collapses
 * duplicates.
 */
fun collectTypeParameters(type: KotlinType, baseType: ut.z_2, result: LinkedHashSet<Any?>, visitedTypeParameters: Set<Any?>?) {
    val descriptor = type.x().a()
    if (descriptor is TypeParameterDescriptor) {
        if (type.x() != baseType.x()) {
            result.add(descriptor)
            return
        }
        for (upperBound in descriptor.upperBounds as List<KotlinType>) {
            collectTypeParameters(upperBound, baseType, result, visitedTypeParameters)
        }
    } else {
        val classifier = type.x().a() as? ds.i_2
        val parameters = classifier?.t()
        type.q().forEachIndexed { index, argument ->
            val projection = argument as ut.m0_2
            val parameter = parameters?.getOrNull(index) as TypeParameterDescriptor?
            if ((parameter == null || visitedTypeParameters == null || !visitedTypeParameters.contains(parameter)) && !projection.c()
                && !result.contains(projection.b().x().a()) && projection.b().x() != baseType.x()
            ) {
                collectTypeParameters(projection.b(), baseType, result, visitedTypeParameters)
            }
        }
    }
}

/**
 * A bt.e_2 joins j and k with nothing between them, while a bt.d_2 puts "#" between them: for j
 * "a" and k "b" that gives "ab" versus "a#b". Any other signature type throws
 * NoWhenBranchMatchedException.
 */
fun toMemberSignature(signature: zi.b_2): vs.p_2 {
    if (signature is bt.e_2) {
        return vs.p_2(signature.j + signature.k)
    }
    if (signature !is bt.d_2) {
        throw NoWhenBranchMatchedException()
    }
    return vs.p_2(signature.j + "#" + signature.k)
}

fun KotlinType.builtIns(): `as`.i_2 {
    return x().k()
}

/**
 * Builds a 24 by 24 icon named Outlined.Info on the first call and returns the cached instance
 * afterwards. The path draws a 2 by 2 rectangle from (11,7) to (13,9), a 2 by 6 rectangle from
 * (11,11) to (13,17), an outer circle of radius 10 and an inner circle of radius 8, both centred
 * on (12,12). The fill is solid black.
 */
fun outlinedInfoIcon(): ImageVector {
    val cached = infoIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(ColorBridge.getBlack())
    val path = PathBuilder()
    path.moveTo(11.0f, 7.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(-2.0f)
    path.close()
    path.moveTo(11.0f, 11.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(6.0f)
    path.horizontalLineToRelative(-2.0f)
    path.close()
    path.moveTo(12.0f, 2.0f)
    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
    path.close()
    path.moveTo(12.0f, 20.0f)
    path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
    path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
    path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
    path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
    path.close()
    ImageVector.Builder.a(builder, path.nodes, fill, 14336)
    val icon = builder.b()
    infoIconCache = icon
    return icon
}

fun representativeUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
    typeParameter.upperBounds.isEmpty()
    val upperBounds = typeParameter.upperBounds as List<KotlinType>
    // The first bound that is a class other than an interface or annotation class
    val classBound = upperBounds.firstOrNull { bound ->
        val classDescriptor = bound.x().a() as? ClassDescriptor
        classDescriptor != null && classDescriptor.g() != kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE && classDescriptor.g() != kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ANNOTATION_CLASS
    }
    // Falls back to the first bound when none qualifies. first() throws NoSuchElementException
    // when the parameter has no upper bounds.
    return classBound ?: upperBounds.first()
}

/**
 * Renders a chip 24 high through t2.c4_2.b. AppColors.accent and a copy of it at alpha 0.5 are
 * passed to ButtonDefaults.a, and the content padding is 6 at start and end and 2 at top and
 * bottom. Bit 2 of i1 marks enabled as defaulted, in which case its slot is filled with 0x30 and
 * it becomes true in the body. text and onClick are compared only when the caller left their slots
 * blank, and onClick is compared by identity.
 */
fun SecondaryChipButton(text: String, enabled: Boolean, onClick: Function0<Any?>, composer: Composer, i: Int, i1: Int) {
    val helper = composer as Composer

    helper.startRestartGroup(339119472)
    var isEnabled = enabled
    val pad = if ((i and 6) == 0) {
        (if (helper.changed(text)) 4 else 2) or i
    } else i
    val enabledDefault = i1 and 2

    var contentAlignment = if (enabledDefault != 0) {
        pad or 0x30
    } else pad or (if (helper.changed(isEnabled)) 32 else 16)

    if ((i and 0x180) == 0) {
        contentAlignment = contentAlignment or if (helper.changedInstance(onClick)) 256 else 128
    }
    if ((contentAlignment and 0x93) == 146 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        isEnabled = if (enabledDefault != 0) true else isEnabled
        val backgroundColor = AppColors.accent
        val colors = ButtonDefaults.a(backgroundColor, 0L, ColorBridge.copy(backgroundColor, 0.5f), 0L, helper, 10)
        val horizontalPadding = 6f
        val verticalPadding = 2f
        val contentPadding = PaddingValues(Dp(horizontalPadding), Dp(verticalPadding), Dp(horizontalPadding), Dp(verticalPadding))
        // contentAlignment shl 3 and 0x380 moves enabled's bits from slot 0x70 to 0x380, and shr 6
        // and 0xe moves onClick's bits from 0x1c0 to 0xe. The constant 0x30c00030 is OR-ed in on
        // top.
        t2.c4_2.b(
            onClick, Modifier.height(Dp(24f)), isEnabled, null, colors, null, null, contentPadding,
            ComposableLambdaKtBridge.rememberComposableLambda(-1276684960, true, TextContent(text, 5), helper, 54),
            helper,
            contentAlignment shl 3 and 0x380 or (contentAlignment shr 6 and 0xe or 0x30c00030),
            360
        )
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = ChipRestartAction(text, isEnabled, onClick, i, i1, 1)
    }
}

/**
 * Works like SecondaryChipButton but is 32 high, with padding 8 at start and end and 4 at top and
 * bottom. The colour passed to ButtonDefaults.a is AppColors.accent when selected and
 * AppColors.inactive otherwise. All three arguments are compared on every run, onClick by
 * identity, and only onClick's bits are forwarded, moved to slot 0xe.
 */
fun ActionChip(text: String, selected: Boolean, onClick: Function0<Any?>, composer: Composer, i: Int) {
    val helper = composer as Composer

    helper.startRestartGroup(-285421420)
    val ctr = i or (if (helper.changed(text)) 4 else 2) or (if (helper.changed(selected)) 32 else 16) or (if (helper.changedInstance(onClick)) 256 else 128)
    if ((ctr and 0x93) == 146 && helper.skipping) {
        helper.skipToGroupEnd()
    } else {
        val colors = ButtonDefaults.a(if (selected) AppColors.accent else AppColors.inactive, 0L, 0L, 0L, helper, 14)
        val horizontalPadding = 8f
        val verticalPadding = 4f
        val contentPadding = PaddingValues(Dp(horizontalPadding), Dp(verticalPadding), Dp(horizontalPadding), Dp(verticalPadding))
        t2.c4_2.b(
            onClick, Modifier.height(Dp(32f)), false, null, colors, null, null, contentPadding,
            ComposableLambdaKtBridge.rememberComposableLambda(286652068, true, TextContent(text, 6), helper, 54),
            helper, ctr shr 6 and 0xe or 0x30c00030, 364
        )
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        scope.d = ActionChipRestartAction(text, selected, onClick, i, 7)
    }
}

/**
 * Opens AppSheets.AppBottomSheet and holds the sheet's state here: selected day, selected task,
 * completion status, expanded flag, partial progress and quantity, plus a coroutine scope and a
 * scroll state. Derived values are recomputed only when their inputs change. These are whether the
 * selected day and task already have an item, whether the task allows partial completion, and the
 * quantity range. All of this is passed to DayItemsSheetContent.
 */
fun ShowDayItemsSheet(
    onDismiss: Function0<Any?>,
    dayItemManager: DayItemManager,
    day: Int,
    currentWeekSchedules: List<*>,
    allDayItems: List<*>,
    composer: Composer,
    i1: Int
) {
    val helper = composer as Composer

    helper.startRestartGroup(-292805234)
    // onDismiss is never compared here, so its slot bits come only from i1. The other four
    // arguments are compared, with dayItemManager, currentWeekSchedules and allDayItems compared
    // by identity. Mask 0x2493 against 0x2492 requires each of the five slots to read 1 and bit 0
    // to be clear.
    if (((i1 or (if (helper.changedInstance(dayItemManager)) 32 else 16) or (if (helper.changed(day)) 256 else 128)
                or (if (helper.changedInstance(currentWeekSchedules)) 2048 else 1024)
                or (if (helper.changedInstance(allDayItems)) 16384 else 8192)) and 0x2493) == 9362
        && helper.skipping
    ) {
        helper.skipToGroupEnd()
    } else {
        // The scope is remembered outside any replace group and handed to the sheet content. It is
        // cancelled when this call leaves the composition.
        var scopeValue = helper.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = EffectsKtBridge.createCompositionCoroutineScope(helper)
            helper.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope

        helper.startReplaceGroup(213041863)
        val dayValue = helper.rememberedValue()
        // day seeds the state only the first time. The remembered state has no key, so later
        // changes to the day argument do not reset the selection.
        val selectedDay = (if (dayValue === empty) mutableStateOf<Any?>(day).also { helper.updateRememberedValue(it) } else dayValue) as MutableState<Any?>

        helper.endReplaceGroup()
        helper.startReplaceGroup(213044034)
        var taskValue = helper.rememberedValue()
        if (taskValue === empty) {
            // The first task from getAllAvailableTasks is selected at first, and an empty string
            // is used when there are none.
            val firstTask = getAllAvailableTasks().firstOrNull()
            taskValue = mutableStateOf(firstTask ?: "")
            helper.updateRememberedValue(taskValue)
        }
        val selectedTask = taskValue as MutableState<Any?>

        helper.endReplaceGroup()
        helper.startReplaceGroup(213046984)
        var statusValue = helper.rememberedValue()
        if (statusValue === empty) {
            statusValue = mutableStateOf("completed")
            helper.updateRememberedValue(statusValue)
        }
        val completionStatus = statusValue as MutableState<Any?>

        helper.endReplaceGroup()
        helper.startReplaceGroup(213048962)
        var expandedValue = helper.rememberedValue()
        if (expandedValue === empty) {
            expandedValue = mutableStateOf(false)
            helper.updateRememberedValue(expandedValue)
        }
        val isExpanded = expandedValue as MutableState<Any?>

        helper.endReplaceGroup()
        helper.startReplaceGroup(213051230)
        val progressValue = helper.rememberedValue()
        val partialProgress = (if (progressValue === empty) mutableStateOf<Any?>(0).also { helper.updateRememberedValue(it) } else progressValue) as MutableState<Any?>

        helper.endReplaceGroup()
        helper.startReplaceGroup(213053057)
        var quantityValue = helper.rememberedValue()
        if (quantityValue === empty) {
            quantityValue = mutableStateOf(1.0f)
            helper.updateRememberedValue(quantityValue)
        }
        val quantity = quantityValue as MutableState<Any?>

        helper.endReplaceGroup()
        // The scroll state starts at 0 and is remembered, so the sheet's scroll position survives
        // recomposition.
        val sheetState = ScrollKtBridge.rememberScrollState(0, helper, 0, 1)

        val dayNumber = (selectedDay.value as Number).toInt()
        val taskKey = selectedTask.value as String
        helper.startReplaceGroup(213057907)
        // The key is the day number, the task key and allDayItems, the last compared by equals, so
        // the search reruns when any of them changes. isCompleted is true when any DayItem has
        // both the selected day and the selected task key: day 3 with task "water" matches an item
        // with day 3 and key "water".
        val completedChanged = helper.changed(dayNumber) or helper.changed(taskKey) or helper.changed(allDayItems)
        var completedValue = helper.rememberedValue()
        if (completedChanged || completedValue === empty) {
            completedValue = allDayItems.any { item ->
                (item as DayItem).day == (selectedDay.value as Number).toInt()
                        && item.key == selectedTask.value as String
            }
            helper.updateRememberedValue(completedValue)
        }
        val isCompleted = completedValue as Boolean
        helper.endReplaceGroup()

        val partialTaskKey = selectedTask.value as String
        helper.startReplaceGroup(213066465)
        val partialChanged = helper.changed(partialTaskKey)
        var partialValue = helper.rememberedValue()
        if (partialChanged || partialValue === empty) {
            // The key is the task key alone. The value is true when
            // getAllowedPartialCompletionTasks contains the selected task.
            partialValue = getAllowedPartialCompletionTasks().contains(selectedTask.value as String)
            helper.updateRememberedValue(partialValue)
        }
        val allowsPartialCompletion = partialValue as Boolean
        helper.endReplaceGroup()

        val effectTaskKey = selectedTask.value as String
        helper.startReplaceGroup(213072861)
        // The selection effect is rebuilt only when allowsPartialCompletion flips, and it is
        // passed to EffectsKt.LaunchedEffect with the task key.
        val effectChanged = helper.changed(allowsPartialCompletion)
        var effectValue = helper.rememberedValue()
        if (effectChanged || effectValue === empty) {
            val taskEffect = TaskSelectionEffect(allowsPartialCompletion, selectedTask, quantity, partialProgress, null, 3)
            helper.updateRememberedValue(taskEffect)
            effectValue = taskEffect
        }
        val taskSelectionEffect = effectValue as Function2<Any?, Any?, Any?>
        helper.endReplaceGroup()
        // Choosing another task changes the key, which cancels the running effect and starts it
        // again with the current lambda.
        EffectsKtBridge.LaunchedEffect(effectTaskKey, taskSelectionEffect, helper, 0)

        val rangeTaskKey = selectedTask.value as String
        helper.startReplaceGroup(213088203)
        val rangeChanged = helper.changed(rangeTaskKey)
        var rangeValue = helper.rememberedValue()
        if (rangeChanged || rangeValue === empty) {
            val currentTask = selectedTask.value as String
            // The "water" task is looked up directly and gets step 0.5 with default bounds 1 to 4.
            // Any other task gets step 1 with bounds 1 to 10 and is matched only if it also allows
            // partial completion.
            if (currentTask != "water") {
                val progression = getTaskProgressions().entries.firstOrNull { (key, _) ->
                    key == currentTask && getAllowedPartialCompletionTasks().contains(key)
                }
                rangeValue = if (progression == null) {
                    QuantityRange(1.0f, 10.0f, 1.0f)
                } else {
                    // The bounds are the smallest and largest currentQuantity among the task's
                    // levels. Levels with 2, 5 and 8 give QuantityRange(2, 8, 1), and an empty
                    // level list falls back to 1 and 10.
                    val quantities = progression.value.map { level: TaskProgressionLevel -> level.currentQuantity.toFloat() }
                    QuantityRange(quantities.minOrNull() ?: 1.0f, quantities.maxOrNull() ?: 10.0f, 1.0f)
                }
            } else {
                val waterLevels = getTaskProgressions()["water"]
                rangeValue = if (waterLevels != null) {
                    val quantities = waterLevels.map { level: TaskProgressionLevel -> level.currentQuantity.toFloat() }
                    // For water, levels with 1, 2 and 3 give QuantityRange(1, 3, 0.5), and an
                    // empty list gives 1 to 4.
                    QuantityRange(quantities.minOrNull() ?: 1.0f, quantities.maxOrNull() ?: 4.0f, 0.5f)
                } else {
                    QuantityRange(1.0f, 4.0f, 0.5f)
                }
            }
            helper.updateRememberedValue(rangeValue)
        }
        val quantityRange = rangeValue as QuantityRange
        helper.endReplaceGroup()
        // rememberComposableLambda keeps one lambda identity across recompositions while updating
        // the values it captures. The sheet content therefore sees the current derived values
        // without the lambda being recreated.
        AppSheets.AppBottomSheet(
            onDismiss,
            null,
            ComposableLambdaKtBridge.rememberComposableLambda(1481799141, true, DayItemsSheetContent(
                    sheetState, allowsPartialCompletion, quantityRange, isCompleted, selectedDay, selectedTask,
                    completionStatus, isExpanded, quantity, onDismiss, coroutineScope,
                    currentWeekSchedules, dayItemManager, partialProgress, 1
                ), helper, 54),
            helper, 390, 2
        )
    }
    val scope = helper.endRestartGroup()
    if (scope != null) {
        // The restart action receives the original day argument, not the selected-day state.
        scope.d = SheetRestartAction(day, onDismiss, dayItemManager, currentWeekSchedules, allDayItems, i1, 20)
    }
}
