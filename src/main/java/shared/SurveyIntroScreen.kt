/*
 * Builds the survey intro as one full-screen box of overlapping layers, emitting its layout nodes
 * directly through the composer. Fourteen remembered states, seven boolean flags and seven float
 * targets, hold the intro's progress. A LaunchedEffect keyed on visible runs IntroAnimationEffect,
 * which moves them. Each target feeds an animate-as-state value that the layers read for scale,
 * opacity and offset. Until contentShown turns true, a centred gray icon is drawn and can be
 * lifted; after that, a column shows the icon, a gradient title, a subtitle and, once
 * buttonVisible is set, a hint and the proceed button. The button content receives contentHidden
 * and fadingOut, and a second LaunchedEffect keyed on contentHidden runs ProceedEffect, which
 * holds onProceed.
 */
@file:OptIn(InternalComposeApi::class)

package shared

import libbridge.LayoutWeightElementBridge
import android.content.res.Configuration
import build.designand.cyvaro.R
import app.fonts.AppFonts
import gradient.GradientAnchor
import intro.IntroAnimationEffect
import intro.IntroContents
import app.strings.LocalizedStrings
import palette.AppColors
import proceed.ProceedButtonContent
import survey.ProceedEffect
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import io.sentry.config.dpToSp
import libbridge.BackgroundKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import libbridge.RecomposeScopeImplKtBridge
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import libbridge.AnimateAsStateKtBridge
import libbridge.AnimationSpecKtBridge
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.EffectsKtBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.AnimatedVisibilityKtBridge

/**
 * The survey's intro, the onboarding entry's second page: an animated lead-in ("Understanding more
 * about your situation"), then a proceed button; [onProceed] runs once the intro has faded out.
 */
fun SurveyIntroScreen(visible: Boolean, onProceed: Function0<Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1974046306)
    // Only the bits for visible and onProceed are built here. When the caller left visible's bits
    // at zero, the composer compares visible itself (4 if changed, 2 if same). onProceed is always
    // compared by instance (32 if new, 16 if same). Example: changed 0, same visible and same
    // onProceed give 2 or 16 = 18.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(visible)) 4 else 2) else changed) or (if (composer.changedInstance(onProceed)) 32 else 16)
    // 0x13 keeps the "same" bits of both parameters plus the low bit. Only 18 (both same, low bit
    // clear) lets a skipping composer reuse the last output. A changed visible gives 20, whose
    // masked value is 16, so the body runs.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Sizes come from the current Configuration in dp. The width picks the title size and is
        // passed to the proceed button; the height sets how far the initial icon rises.
        val configuration = composer.consume(LocalConfiguration) as Configuration
        val screenWidth = configuration.screenWidthDp.toFloat()
        val screenHeight = configuration.screenHeightDp.toFloat()
        // Screens narrower than 375 dp get title size 20 and all others get 24, so a width of
        // exactly 375 gets 24.
        val titleFontSize = if (screenWidth.compareTo(375f) < 0) 20f else 24f
        // Every remembered state below follows one pattern: read the slot, and only when it holds
        // Composer.Empty (first composition) create the state and store it; later compositions get
        // the stored object back. The groups must keep this order, because remembered slots are
        // matched by position.
        composer.startReplaceGroup(-462888665)
        var initialIconShownValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (initialIconShownValue === empty) {
            initialIconShownValue = mutableStateOf(false)
            composer.updateRememberedValue(initialIconShownValue)
        }
        // The flags are typed MutableState<Any?>, so every read further down casts the value to
        // Boolean.
        val initialIconShown = initialIconShownValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462886841)
        var iconMovedValue = composer.rememberedValue()
        if (iconMovedValue === empty) {
            iconMovedValue = mutableStateOf(false)
            composer.updateRememberedValue(iconMovedValue)
        }
        val iconMoved = iconMovedValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462884985)
        var backgroundShownValue = composer.rememberedValue()
        if (backgroundShownValue === empty) {
            backgroundShownValue = mutableStateOf(false)
            composer.updateRememberedValue(backgroundShownValue)
        }
        val backgroundShown = backgroundShownValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462883129)
        var contentShownValue = composer.rememberedValue()
        if (contentShownValue === empty) {
            contentShownValue = mutableStateOf(false)
            composer.updateRememberedValue(contentShownValue)
        }
        val contentShown = contentShownValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462881177)
        var contentHiddenValue = composer.rememberedValue()
        if (contentHiddenValue === empty) {
            contentHiddenValue = mutableStateOf(false)
            composer.updateRememberedValue(contentHiddenValue)
        }
        val contentHidden = contentHiddenValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462879225)
        var fadingOutValue = composer.rememberedValue()
        if (fadingOutValue === empty) {
            fadingOutValue = mutableStateOf(false)
            composer.updateRememberedValue(fadingOutValue)
        }
        val fadingOut = fadingOutValue as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462877333)
        val backgroundScaleValue = composer.rememberedValue()
        // Starting targets are background scale 2.5, icon scale and every opacity 0, and both text
        // offsets 30. Each is created once and then moved by IntroAnimationEffect, which receives
        // all of these states.
        val backgroundScaleTarget = (if (backgroundScaleValue === empty) mutableFloatStateOf(2.5f).also { composer.updateRememberedValue(it) } else backgroundScaleValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462874167)
        val iconScaleValue = composer.rememberedValue()
        val iconScaleTarget = (if (iconScaleValue === empty) mutableFloatStateOf(0.0f).also { composer.updateRememberedValue(it) } else iconScaleValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462872055)
        val iconOpacityValue = composer.rememberedValue()
        val iconOpacityTarget = (if (iconOpacityValue === empty) mutableFloatStateOf(0.0f).also { composer.updateRememberedValue(it) } else iconOpacityValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462869878)
        val titleOffsetValue = composer.rememberedValue()
        val titleOffsetTarget = (if (titleOffsetValue === empty) mutableFloatStateOf(30.0f).also { composer.updateRememberedValue(it) } else titleOffsetValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462867671)
        val titleOpacityValue = composer.rememberedValue()
        val titleOpacityTarget = (if (titleOpacityValue === empty) mutableFloatStateOf(0.0f).also { composer.updateRememberedValue(it) } else titleOpacityValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462865494)
        val subtitleOffsetValue = composer.rememberedValue()
        val subtitleOffsetTarget = (if (subtitleOffsetValue === empty) mutableFloatStateOf(30.0f).also { composer.updateRememberedValue(it) } else subtitleOffsetValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462863287)
        val subtitleOpacityValue = composer.rememberedValue()
        val subtitleOpacityTarget = (if (subtitleOpacityValue === empty) mutableFloatStateOf(0.0f).also { composer.updateRememberedValue(it) } else subtitleOpacityValue) as MutableFloatState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-462861209)
        // Both AnimatedVisibility blocks at the foot of the column read this flag. It starts
        // false, so neither the hint nor the button shows until the intro effect sets it.
        var buttonVisibleValue = composer.rememberedValue()
        if (buttonVisibleValue === empty) {
            buttonVisibleValue = mutableStateOf(false)
            composer.updateRememberedValue(buttonVisibleValue)
        }
        val buttonVisible = buttonVisibleValue as MutableState<Any?>
        composer.endReplaceGroup()
        // The background image's scale follows its target over 500 ms. Because the target starts
        // at 2.5, the artwork begins enlarged and shrinks as the target is lowered.
        val backgroundScale = AnimateAsStateKtBridge.animateFloatAsState(backgroundScaleTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "bgScale", null, composer, 3120, 20)
        // The background is opaque only after backgroundShown and before fadingOut. Fading out
        // takes 300 ms instead of 500.
        val backgroundOpacity = AnimateAsStateKtBridge.animateFloatAsState(
            if ((backgroundShown.value as Boolean) && !(fadingOut.value as Boolean)) 1.0f else 0.0f,
            AnimationSpecKtBridge.tween(if (fadingOut.value as Boolean) 300 else 500, 0, null, 6), "bgOpacity", null, composer,
            3072, 20
        )
        // The initial icon is opaque only between being shown and being moved.
        val initialIconOpacity = AnimateAsStateKtBridge.animateFloatAsState(
            if ((iconMoved.value as Boolean) || !(initialIconShown.value as Boolean)) 0.0f else 1.0f, AnimationSpecKtBridge.tween(800, 0, null, 6),
            "initialIconOpacity", null, composer, 3120, 20
        )
        // The target is fixed at 1.0, so this value does not change; it is still applied as the
        // initial icon's scale.
        val initialIconScale = AnimateAsStateKtBridge.animateFloatAsState(1.0f, AnimationSpecKtBridge.tween(500, 0, null, 6), "initialIconScale", null, composer, 3126, 20)
        // Moving lifts the initial icon by 30% of the screen height over 600 ms, which is -240 on
        // an 800 dp tall screen.
        val initialIconOffset = AnimateAsStateKtBridge.animateDpAsState(if (iconMoved.value as Boolean) -(screenHeight * 0.3f) else 0f, AnimationSpecKtBridge.tween(600, 0, null, 6), "initialIconOffsetY", null, composer, 432, 8)
        // This and the next five values each chase a target that IntroAnimationEffect moves, all
        // over 500 ms. The two offsets come back as Dp and are unwrapped with .value when the
        // texts are offset.
        val iconScale = AnimateAsStateKtBridge.animateFloatAsState(iconScaleTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "iconScale", null, composer, 3120, 20)
        val iconOpacity = AnimateAsStateKtBridge.animateFloatAsState(iconOpacityTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "iconOpacity", null, composer, 3120, 20)
        val titleOffset = AnimateAsStateKtBridge.animateDpAsState(titleOffsetTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "text1OffsetY", null, composer, 432, 8)
        val titleOpacity = AnimateAsStateKtBridge.animateFloatAsState(titleOpacityTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "text1Opacity", null, composer, 3120, 20)
        val subtitleOffset = AnimateAsStateKtBridge.animateDpAsState(subtitleOffsetTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "text2OffsetY", null, composer, 432, 8)
        val subtitleOpacity = AnimateAsStateKtBridge.animateFloatAsState(subtitleOpacityTarget.floatValue, AnimationSpecKtBridge.tween(500, 0, null, 6), "text2Opacity", null, composer, 3120, 20)
        // Starts at 1 and drops to 0 over 300 ms once contentHidden is set. It is applied as the
        // alpha of the whole column, so every child fades together.
        val contentOpacity = AnimateAsStateKtBridge.animateFloatAsState(
            if (contentHidden.value as Boolean) 0.0f else 1.0f, AnimationSpecKtBridge.tween(300, 0, null, 6),
            "contentOpacity", null, composer, 3120, 20
        )
        // As the LaunchedEffect key, a new visible value cancels the running intro block and
        // launches the remembered one again.
        val visibleKey: Boolean = visible
        composer.startReplaceGroup(-462766904)
        // (dirty and 0xe) == 4 means visible's slot holds the larger value, either from changed(visible)
        // or from changed. In that case the intro effect is rebuilt with the current visible, and
        // it is passed to EffectsKt.LaunchedEffect together with visible.
        val visibleChanged = (dirty and 0xe) == 4
        var introEffectValue = composer.rememberedValue()
        if (visibleChanged || introEffectValue === empty) {
            val introEffect = IntroAnimationEffect(
                visible, fadingOut, contentHidden, contentShown, backgroundShown, backgroundScaleTarget, iconMoved,
                initialIconShown, iconScaleTarget, iconOpacityTarget, titleOffsetTarget, titleOpacityTarget,
                subtitleOffsetTarget, subtitleOpacityTarget, buttonVisible
            )
            // Storing the block keeps the same instance across recompositions in which visible's
            // slot did not report a change.
            composer.updateRememberedValue(introEffect)
            introEffectValue = introEffect
        }
        val introAnimation = introEffectValue as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        EffectsKtBridge.LaunchedEffect(visibleKey, introAnimation, composer, 0)
        // Reading contentHidden here makes its current value the key, so each flip launches the
        // proceed block again.
        val contentHiddenKey = contentHidden.value as Boolean
        composer.startReplaceGroup(-462711677)
        // This applies the same test to onProceed in slot 1. (dirty and 0x70) == 32 rebuilds
        // ProceedEffect, which EffectsKt.LaunchedEffect receives along with the current contentHidden value.
        val proceedChanged = (dirty and 0x70) == 32
        var proceedEffectValue = composer.rememberedValue()
        if (proceedChanged || proceedEffectValue === empty) {
            proceedEffectValue = ProceedEffect(onProceed, contentHidden)
            composer.updateRememberedValue(proceedEffectValue)
        }
        val proceedEffect = proceedEffectValue as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        EffectsKtBridge.LaunchedEffect(contentHiddenKey, proceedEffect, composer, 0)
        // The same fillMaxSize modifier serves the outer box, the background fill and the
        // background image, so all three cover the screen.
        val fillMaxSize = Modifier.fillMaxSize()
        // The outer box places children from the top-start corner. Since they all overlap, zIndex
        // decides which layer is drawn on top.
        val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, fillMaxSize)
        val constructor = ComposeUiNodeBridge.getConstructor()
        // Node emission: while inserting, a new node is created; otherwise the existing one is
        // reused. Then measure policy, composition locals, key hash and modifier are set in that
        // order, and endNode closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
        UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
        UpdaterBridge.set(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // an unchanged node skips this update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeBridge.getSetModifier()
        UpdaterBridge.set(composer, boxModifier, setModifier)
        // The values passed to ZIndexModifierKt.zIndex order the layers: 0 for the background fill, 1 for the
        // image, 2 for the initial icon box and 3 for the content column.
        BoxKtBridge.Box(BackgroundKtBridge.background(fillMaxSize, AppColors.background, RectangleShape).zIndex(0.0f), composer, 6)
        // The artwork fills the screen with ContentScale.Fit and takes two animated values: it
        // scales by backgroundScale and fades by backgroundOpacity.
        ImageKtBridge.Image(
            PainterResources_androidKtBridge.painterResource(R.drawable.onboarding_survey_intro_bg, composer, 0), null,
            fillMaxSize.scale((backgroundScale.value as Number).toFloat()).alpha((backgroundOpacity.value as Number).toFloat()).zIndex(1.0f), null, ContentScale.Fit, 0.0f, null, composer, 24624, 104
        )
        composer.startReplaceGroup(-1732087679)
        // contentShown is read once here for the column branch and read again separately for the
        // icon-box branch.
        val showContent = contentShown.value as Boolean
        val modifier = Modifier
        // The content column and the initial icon box never appear together. The column shows
        // while contentShown is true, and the box shows only when the read of contentShown returns
        // false.
        if (showContent) {
            // The column is padded 60 at the top and 40 at the bottom. Then contentOpacity and
            // zIndex 3 are applied to it.
            val columnModifier = PaddingKtBridge.padding(PaddingKtBridge.padding(fillMaxSize, 0.0f, 60f, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 40f, 7).alpha((contentOpacity.value as Number).toFloat()).zIndex(3.0f)
            val centerHorizontally = Alignment.CenterHorizontally
            val spacing = 20f
            // Children are centred horizontally with 20 dp between each. The same spacing value is
            // passed again into the title's padding.
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), centerHorizontally, composer, 54)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, columnMaterialized, setModifier)
            val iconPainter = PainterResources_androidKtBridge.painterResource(R.drawable.icon_gray, composer, 0)
            val iconSize = 30f
            // The column's icon is 30 dp. Its scale and alpha targets both start at 0, so it stays
            // invisible until IntroAnimationEffect raises them.
            ImageKtBridge.Image(
                iconPainter, null,
                modifier.size(Dp(iconSize)).scale((iconScale.value as Number).toFloat()).alpha((iconOpacity.value as Number).toFloat()), null, null,
                0.0f, null, composer, 48, 120
            )
            val title = LocalizedStrings.format("Understanding more about your situation")
            val gradientColors = listOf(Color(AppColors.gradientStart.toULong()), Color(AppColors.gradientEnd.toULong()))
            // Worked call: weight 800, size 20 or 24, and no fontFamily, so the display font is
            // loaded. maxLines 0 means no limit, and textAlign null centres the title. With two
            // colours and Top to Bottom, GradientTexts builds an unreversed vertical gradient. The
            // empty formatArgs leave the title unformatted. The title is offset down by
            // titleOffset (30 at the start) and faded by titleOpacity.
            GradientTexts.gradientText(
                title, gradientColors, titleFontSize, 800,
                OffsetKtBridge.offset(PaddingKtBridge.padding(PaddingKtBridge.padding(modifier, iconSize, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13), 0.0f, (titleOffset.value as Dp).value, 1).alpha((titleOpacity.value as Number).toFloat()), null, 0.0f, 0, null, GradientAnchor.Top, GradientAnchor.Bottom,
                arrayOf<Any>(), composer, 3120, 3456, 4064
            )
            val subtitle = LocalizedStrings.format("Answer all questions honestly")
            // The subtitle uses the primary font at weight 500 and 16 dp converted through dpToSp,
            // in the secondary text colour. It slides and fades like the title, driven by its own
            // pair of targets.
            val subtitleFont = AppFonts.primaryFont(500, 2, composer, false)
            val subtitleFontSize = TextUnitKtBridge.TextUnit(dpToSp(16f).value, 1L shl 32)
            val subtitleColor = AppColors.secondaryText
            TextKtBridge.Text(
                subtitle,
                OffsetKtBridge.offset(modifier, 0.0f, (subtitleOffset.value as Dp).value, 1).alpha((subtitleOpacity.value as Number).toFloat()), subtitleColor, subtitleFontSize, null, null, subtitleFont, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 384, 0, 130992
            )
            // A weighted, filling spacer takes all space left in the column, which pushes the hint
            // and the proceed button to its bottom.
            SpacerKtBridge.Spacer(modifier.then(LayoutWeightElementBridge.create(1.0f, true)), composer, 0)
            // The hint and the proceed button share buttonVisible and the same 500 ms entry.
            AnimatedVisibilityKtBridge.AnimatedVisibilityInScope(
                buttonVisible.value as Boolean, null,
                fadeIn(AnimationSpecKtBridge.tween(500, 0, null, 6) as FiniteAnimationSpec<Float>), fadeOut(), null, IntroContents.hintContent, composer, 1600518, 18
            )
            // The button content receives screenWidth, contentHidden and fadingOut.
            // rememberComposableLambda keeps one lambda for this key across recompositions.
            AnimatedVisibilityKtBridge.AnimatedVisibilityInScope(
                buttonVisible.value as Boolean, null,
                fadeIn(AnimationSpecKtBridge.tween(500, 0, null, 6) as FiniteAnimationSpec<Float>), fadeOut(), null,
                ComposableLambdaKtBridge.rememberComposableLambda(579116612, true, ProceedButtonContent(screenWidth, contentHidden, fadingOut), composer, 54), composer, 1600518, 18
            )
            // Closes the content column's node.
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1731957329)
        if (!(contentShown.value as Boolean)) {
            val iconBoxModifier = fillMaxSize.zIndex(2.0f)
            // The box centres its child, so the initial icon starts mid-screen and its offset
            // moves it from there.
            val iconBoxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val iconBoxKeyHash = composer.compoundKeyHash.hashCode()
            val iconBoxLocalMap = composer.currentCompositionLocalMap
            val iconBoxMaterialized = ComposedModifierKtBridge.materializeModifier(composer, iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            UpdaterBridge.set(composer, iconBoxPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, iconBoxLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                composer.updateRememberedValue(iconBoxKeyHash)
                composer.apply(iconBoxKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, iconBoxMaterialized, setModifier)
            // Modifier order: size 30, then alpha and scale, then the vertical offset from
            // initialIconOffset.
            ImageKtBridge.Image(
                PainterResources_androidKtBridge.painterResource(R.drawable.icon_gray, composer, 0), null,
                OffsetKtBridge.offset(modifier.size(Dp(30f)).alpha((initialIconOpacity.value as Number).toFloat()).scale((initialIconScale.value as Number).toFloat()), 0.0f, (initialIconOffset.value as Dp).value, 1), null, null, 0.0f, null, composer, 48, 120
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer full-screen box.
        composer.endNode()
    }
    // endRestartGroup may return null. When it returns a scope, that scope re-invokes this
    // function with the same visible and onProceed and with the low bit of changed set. The skip
    // test rejects any dirty value with that bit, so the re-run always recomposes.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SurveyIntroScreen(visible, onProceed, c, RecomposeScopeImplKtBridge.updateChangedFlags(changed or 1)) }
    }
}
