/*
 * Provides Compose UI pieces (theme previews, a pressable text button with an offset shadow, a
 * chapter card and a nutrition screen that picks its sub-screen from view-model state), along with
 * drawable lookup by name, a cached vector icon, reflection helpers that build annotation proxies
 * and types, unhandled key dispatch for older Android versions, and a helper that runs a broadcast
 * receiver's work in a coroutine. The composables read their state from Compose state or
 * view-model flows and keep no shared state between them. The one top-level var these functions
 * read and write is fitnessCenterIconCache, which is filled on the first read of
 * fitnessCenterIcon. The reflection and key helpers are plain functions and can be called in any
 * order.
 */
package app.ui8

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import appearance.isDarkTheme
import build.designand.cyvaro.R
import buttons.ButtonContentAlignment
import calendar.calendarSheetItems
import app.theme.AppColors
import dayitems.DayItemStore
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import fonts.fontWeightFor
import freeze.FreezeRules
import home.CardColors
import home.HomeViewModel
import icons.ChapterIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.LocalizedStrings
import nutrition.NutritionDashboard
import nutrition.NutritionPhase
import nutrition.NutritionResultsScreen
import app.nutrition.NutritionViewModel
import overlay.AnalyzingOverlay
import services.AppServices
import settings.DarkModeState
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.AppTheme.lightColors as LocalThemeColors
import app.cyvaro.ui.Dimens as ThemeDimens
import app.theme.LumonPalette as ThemePalette
import app.cyvaro.ui.ThemeStyle
import app.toast.ToastQueue
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KVariance
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty

var cachedVectorIcon: ImageVector? = null
var cachedVectorIconB: ImageVector? = null
/**
 * Filled by the fitnessCenterIcon getter on its first read and returned from then on; setting it
 * back to null makes the next read build the path again.
 */
var fitnessCenterIconCache: ImageVector? = null
const val DEFAULT_INDEX = 0
const val DEFAULT_OFFSET = 0
var appContext: Context? = null
const val DEFAULT_FLAGS = 0
var isInitialized = false
var cachedMethod: Method? = null

/**
 * Applies the Brutalist style in dark mode around empty content, so only the theme's own setup
 * runs.
 */
@Composable
fun previewBrutalistTrue() {
    AppTheme(darkTheme = true, themeStyle = ThemeStyle.Brutalist) {}
}

/**
 * Same as the wrapper above but in light mode.
 */
@Composable
fun previewBrutalistFalse() {
    AppTheme(darkTheme = false, themeStyle = ThemeStyle.Brutalist) {}
}

/**
 * Applies the Semi style in dark mode around empty content.
 */
@Composable
fun previewSemiTheme() {
    AppTheme(darkTheme = true, themeStyle = ThemeStyle.Semi) {}
}

/**
 * Returns a new source on every call, so a caller that needs one to last across recompositions
 * must wrap the call in remember.
 */
fun createDefaultState(): MutableInteractionSource = MutableInteractionSource()

/**
 * Draws two stacked boxes inside one clickable box: a shadow box shifted by the shadow offsets,
 * and the face with its border and text on top. A press animates the offsets to half, so the face
 * seems to sink. With no width the button sizes to its text, and the shadow copies the measured
 * face size on the next composition. Colours depend on fixedColors, selected and, only when
 * fixedColors is false, dark mode.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    useSystemFont: Boolean = false,
    width: Dp? = null,
    height: Dp = 40.dp,
    subtitle: String = "",
    shadowColor: Color? = null,
    containerColor: Color = AppColors.accent,
    selectedContainerColor: Color = AppColors.contrast,
    borderColor: Color = AppColors.contrast,
    borderWidth: Dp = 2.5.dp,
    textColor: Color = AppColors.contrast,
    fontWeight: Int = 600,
    fontSize: Float = 14f,
    shadowOffsetX: Dp = 3.dp,
    shadowOffsetY: Dp = 3.dp,
    onClick: () -> Unit,
    cornerRadius: Dp = 6.dp,
    selected: Boolean = false,
    disabled: Boolean = false,
    contentAlignment: ButtonContentAlignment = ButtonContentAlignment.CENTER,
    extraPadding: Dp = 8.dp,
    fixedColors: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    darkModeState: DarkModeState? = null,
) {
    // When a DarkModeState is passed, its flow is collected so the button recolours each time it
    // emits; otherwise isDarkTheme() decides. The value only affects colours when fixedColors is
    // false.
    val isDark =
        if (darkModeState != null) {
            darkModeState.isDarkMode.collectAsState().value
        } else {
            isDarkTheme()
        }
    // A subtitle needs extra room next to the title
    val buttonWidth = width?.let { if (subtitle.isNotEmpty()) it + 16.dp else it }
    val resolvedShadowColor = shadowColor ?: AppColors.contrast
    // Set to true for about 100 ms by the click coroutine; both offset animations read it.
    var isPressed by remember { mutableStateOf(false) }
    // With the default 3.dp offsets a press animates the shadow to 1.5.dp on each axis and back. A
    // disabled button keeps the full offset.
    val offsetX by animateDpAsState(
        targetValue = if (isPressed && !disabled) shadowOffsetX / 2 else shadowOffsetX,
        label = "Text Button Offset X",
    )
    val offsetY by animateDpAsState(
        targetValue = if (isPressed && !disabled) shadowOffsetY / 2 else shadowOffsetY,
        label = "Text Button Offset Y",
    )
    // Pixel size of the content box, written by onSizeChanged. It starts at zero, so on the first
    // frame an auto-width button falls back to the fixed-height shadow.
    var measuredSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Adding the border width keeps clip, background and border on one outer curve, e.g. 6.dp +
    // 2.5.dp gives 8.5.dp.
    val totalRadius = cornerRadius + borderWidth
    // Tied to this composition, so a press animation still running is cancelled when the button
    // leaves the screen.
    val scope = rememberCoroutineScope()
    val alignment =
        when (contentAlignment) {
            ButtonContentAlignment.START -> Alignment.CenterStart
            ButtonContentAlignment.CENTER -> Alignment.Center
            ButtonContentAlignment.END -> Alignment.CenterEnd
        }

    Box(
        modifier =
            modifier.clickable(
                enabled = !disabled,
                onClick = {
                    scope.launch {
                        // onClick runs straight after the launch and does not wait for the 100 ms
                        // press; the coroutine only toggles the visual state.
                        isPressed = true
                        delay(100)
                        isPressed = false
                    }
                    onClick()
                },
            ),
    ) {
        // Shadow layer follows the measured size of the button when no width is given
        val shadowSize =
            if (buttonWidth != null) {
                Modifier.size(buttonWidth, height)
            } else if (measuredSize.width > 0) {
                // measuredSize is in pixels, so density converts it, e.g. 240×105 px at density 3
                // gives an 80×35 dp shadow.
                with(density) {
                    Modifier.size(measuredSize.width.toDp(), measuredSize.height.toDp())
                }
            } else {
                // Used only until the first size is reported: the shadow gets the fixed height and
                // a content-wrapped width.
                Modifier.height(height).wrapContentWidth()
            }
        // Has the same shape as the face but is shifted by the animated offsets, so by default it
        // shows on the lower right; it is drawn first, so it sits under the face.
        Box(
            modifier =
                Modifier
                    .offset(offsetX, offsetY)
                    .then(shadowSize)
                    .clip(RoundedCornerShape(totalRadius))
                    .background(resolvedShadowColor, RectangleShape),
        )

        // With fixedColors, selected gives accent and unselected gives textColor. Otherwise
        // selected gives contrast in dark mode or accent in light mode, and unselected gives muted
        // in dark mode or textColor in light mode.
        val resolvedTextColor =
            if (fixedColors) {
                if (selected) AppColors.accent else textColor
            } else if (selected) {
                if (isDark) AppColors.contrast else AppColors.accent
            } else if (isDark) {
                AppColors.muted
            } else {
                textColor
            }
        // Mirrors the text colours: with fixedColors false, an unselected button in dark mode gets
        // darkSurface and a selected one gets accent, so text and background never share the
        // accent.
        val resolvedContainerColor =
            if (fixedColors) {
                if (!selected) containerColor else selectedContainerColor
            } else if (!selected) {
                if (isDark) AppColors.darkSurface else containerColor
            } else if (isDark) {
                AppColors.accent
            } else {
                selectedContainerColor
            }

        val contentSize =
            if (buttonWidth != null) {
                Modifier.size(buttonWidth, height)
            } else {
                Modifier.height(height).wrapContentWidth()
            }
        // The size reported here is what the shadow layer above reads, so an auto-width button's
        // shadow matches its face after one more composition.
        Box(
            modifier = contentSize.onSizeChanged { measuredSize = it },
            contentAlignment = alignment,
        ) {
            Box(
                modifier =
                    (if (buttonWidth != null) Modifier.fillMaxSize() else Modifier.fillMaxHeight().wrapContentWidth())
                        .clip(RoundedCornerShape(totalRadius))
                        .background(resolvedContainerColor, RectangleShape)
                        .then(
                            if (disabled) {
                                // drawContent runs first, so the 40% black wash covers whatever is
                                // drawn inside this modifier, which makes a disabled button look
                                // dimmed.
                                Modifier.drawWithContent {
                                    drawContent()
                                    drawRect(Color.Black.copy(alpha = 0.4f))
                                }
                            } else {
                                Modifier
                            },
                        ).border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(totalRadius)),
                contentAlignment = alignment,
            ) {
                // Horizontal padding: an auto-width button gets 16.dp plus extraPadding per side
                // (24.dp by default); a fixed-width one uses horizontalPadding if it is positive,
                // else 2.dp.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(
                                horizontal =
                                    if (buttonWidth == null) {
                                        16.dp + extraPadding
                                    } else if (horizontalPadding > 0.dp) {
                                        horizontalPadding
                                    } else {
                                        2.dp
                                    },
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label passes through LocalizedStrings.format and stays on one unwrapped
                    // line, so a long label is cut off rather than making the button taller.
                    Text(
                        text = LocalizedStrings.format(text),
                        color = resolvedTextColor,
                        fontSize = io.sentry.config.a_2.Z(fontSize),
                        fontWeight = if (useSystemFont) fontWeightFor(fontWeight) else null,
                        fontFamily = if (useSystemFont) FontFamily.Default else displayFontFamily(fontWeight),
                        softWrap = false,
                        maxLines = 1,
                    )
                    // The subtitle is 80% of the title size (14f gives 11.2f), pinned to the top
                    // end and shifted 8.dp right and 2.dp up, into the 16.dp of extra width added
                    // above.
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.align(Alignment.TopEnd).offset(8.dp, (-2).dp),
                            color = resolvedTextColor,
                            fontSize = io.sentry.config.a_2.Z(0.8f * fontSize),
                            fontWeight = if (useSystemFont) fontWeightFor(fontWeight) else null,
                            fontFamily = if (useSystemFont) FontFamily.Default else displayFontFamily(fontWeight),
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps routine and location in qn.a_2, starts a wm.b_2 builder for that class, sets e to 1 and f
 * to a8.e_2 of the wrapped value, then returns b(). Each call builds a new result.
 */
fun buildServiceDefinition(
    routine: String,
    location: String,
): wm.b_2 {
    val a = qn.a_2(routine, location)
    val bVar = wm.b_2.a(qn.a_2::class.java)
    bVar.e = 1
    bVar.f = a8.e_2(a)
    val result = bVar.b()
    return result
}

/**
 * Returns a dynamic proxy that implements annotationClass, created in that class's own class
 * loader, and every call on it goes to the yr.e_2 handler. The two values are wrapped in lazy, so
 * each is computed at most once per proxy, and only on first access.
 */
internal fun newAnnotationInstance(
    annotationClass: Class<*>,
    runtimeAnnotation: Map<String, Any?>,
    methods: List<Method>,
): Any {
    val lazyAnnotationType = lazy(xr.k0_2(3, runtimeAnnotation))
    val lazyAnnotationString = lazy(yr.d_2(annotationClass, 0, runtimeAnnotation))
    val proxy =
        Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf(annotationClass),
            yr.e_2(annotationClass, runtimeAnnotation, lazyAnnotationString, lazyAnnotationType, methods),
        )
    return proxy
}

/**
 * Accepts only a classifier that is an xr.b0_2 with a non-null descriptor; any other classifier
 * ends in KotlinReflectionInternalError at the bottom.
 */
internal fun createSimpleType(
    type: kotlin.reflect.KClassifier,
    arguments: List<KTypeProjection>,
    nullable: Boolean,
    annotations: List<Annotation>,
): xr.p1_2 {
    val descriptor = (type as? xr.b0_2)?.descriptor
    if (descriptor != null) {
        val typeConstructor = descriptor.y()
        val declaredTypeParameters = typeConstructor.parameters
        // The argument count must match the declared type parameters: a class with two parameters
        // given one argument throws with "declares 2 type parameters, but 1 were provided".
        if (declaredTypeParameters.size != arguments.size) {
            throw IllegalArgumentException(
                "Class declares ${declaredTypeParameters.size} type parameters, but ${arguments.size} were provided.",
            )
        }
        val annotationList = if (annotations.isEmpty()) ut.g0_2.X else ut.g0_2.X
        val typeConstructorParameters = typeConstructor.parameters
        val typeProjections =
            arguments.mapIndexed { index, argument ->
                val projection = (argument.b as xr.p1_2?)?.I
                // Each variance maps to the matching descriptor variance. A null variance is a
                // star projection, built from the declared parameter at the same index; the size
                // check above keeps that index in range.
                when (argument.a) {
                    KVariance.INVARIANT -> TypeProjectionImpl(projection!!, ut.w0.INVARIANT)
                    KVariance.IN -> TypeProjectionImpl(projection!!, ut.w0.IN_VARIANCE)
                    KVariance.OUT -> TypeProjectionImpl(projection!!, ut.w0.OUT_VARIANCE)
                    null -> TypeProjectionImpl(typeConstructorParameters[index] as TypeParameterDescriptor)
                }
            }
        val deepType = ut.c_2.t(typeProjections, annotationList, typeConstructor, nullable)
        return xr.p1_2(deepType, null)
    }
    throw KotlinReflectionInternalError("Cannot create type for an unsupported classifier: $type (${type.javaClass})")
}

/**
 * Does work only below API 28; from 28 up it returns false at once. The per-view tag stores the
 * last event seen in c and, in b, weak view references keyed by key code. It returns true when an
 * entry for the key code was found, which reports the event as handled.
 */
internal fun dispatchUnhandledKey(
    view: View,
    event: KeyEvent,
): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as x5.f0_2?
        var someView: WeakReference<*>? = null
        // On the first call for a view, the tag is created with all three fields null and stored
        // on the view.
        if (tag == null) {
            tag = x5.f0_2()
            tag.a = null
            tag.b = null
            tag.c = null
            view.setTag(R.id.tag_unhandled_key_event_manager, tag)
        }
        val lastEvent = tag.c
        // An event object already recorded in c skips dispatch and returns false, so one event is
        // routed at most once per view. The weak reference lets the event be collected.
        if (lastEvent == null || lastEvent.get() !== event) {
            tag.c = WeakReference(event)
            if (tag.b == null) {
                tag.b = SparseArray()
            }
            val sparseArray = tag.b
            // On key up the entry for that key code is read and removed, so the mapping does not
            // outlast the key release; other actions only read it.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = sparseArray.indexOfKey(event.keyCode)
                if (index >= 0) {
                    someView = sparseArray.valueAt(index) as WeakReference<*>
                    sparseArray.removeAt(index)
                }
            }
            if (someView == null) {
                someView = sparseArray.get(event.keyCode) as WeakReference<*>?
            }
            if (someView != null) {
                // The weak reference may already be cleared, or its view detached; in both cases
                // no listener runs, but the method still returns true below.
                val target = someView.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    // The listener list lives in the target view's own tag; with no list, no
                    // listener runs.
                    val list = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (list != null) {
                        val last = list.size - 1
                        // Listeners run newest first, until one of them handles the event.
                        for (i in last downTo 0) {
                            if ((list[i] as androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) break
                        }
                    }
                }
                return true
            }
        }
    }
    return false
}

/**
 * Same steps as buildServiceDefinition, plus a call to bVar.a with wm.h_2.a(Context::class.java)
 * before f is set from m0.e_2(routine1, 10, routine2).
 */
internal fun buildContextServiceDefinition(
    routine1: String,
    routine2: q3.d_2,
): wm.b_2 {
    val bVar = wm.b_2.a(qn.a_2::class.java)
    bVar.e = 1
    bVar.a(wm.h_2.a(Context::class.java))
    bVar.f = m0.e_2(routine1, 10, routine2)
    val result = bVar.b()
    return result
}

@Composable
fun getImageResourceId(imageNameAppwrite: String?): Int {
    val context = LocalContext.current
    val imageName = imageNameAppwrite ?: "transparent_pixel"

    // Check if the image exists in the drawable folder
    val resourceId = getDrawableId(context, imageName)

    return when {
        resourceId != 0 -> resourceId
        else -> R.drawable.transparent_pixel // Fallback
    }
}

/**
 * Looks the name up among this app package's drawables; the name is the resource file name without
 * extension, and the result is 0 when nothing matches.
 */
fun getDrawableId(
    context: Context,
    imageName: String,
): Int =
    context.resources.getIdentifier(
        imageName,
        "drawable",
        context.packageName,
    )

/**
 * Builds the 24×24 filled path on first read, stores it in fitnessCenterIconCache and returns that
 * same object on later reads. The fill is black, and a tint set on Icon replaces it.
 */
val fitnessCenterIcon: ImageVector
    get() {
        val cached = fitnessCenterIconCache
        if (cached != null) {
            return cached
        }
        val vector =
            ImageVector
                .Builder(
                    name = "Outlined.FitnessCenter",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).path(fill = SolidColor(Color.Black)) {
                    // Coordinates are in viewport units. The lineToRelative steps are offsets from
                    // the previous point, e.g. from (2.71, 4.14) the step (1.43, 1.43) reaches
                    // (4.14, 5.57).
                    moveTo(20.57f, 14.86f)
                    lineTo(22.0f, 13.43f)
                    lineTo(20.57f, 12.0f)
                    lineTo(17.0f, 15.57f)
                    lineTo(8.43f, 7.0f)
                    lineTo(12.0f, 3.43f)
                    lineTo(10.57f, 2.0f)
                    lineTo(9.14f, 3.43f)
                    lineTo(7.71f, 2.0f)
                    lineTo(5.57f, 4.14f)
                    lineTo(4.14f, 2.71f)
                    lineTo(2.71f, 4.14f)
                    lineToRelative(1.43f, 1.43f)
                    lineTo(2.0f, 7.71f)
                    lineToRelative(1.43f, 1.43f)
                    lineTo(2.0f, 10.57f)
                    lineTo(3.43f, 12.0f)
                    lineTo(7.0f, 8.43f)
                    lineTo(15.57f, 17.0f)
                    lineTo(12.0f, 20.57f)
                    lineTo(13.43f, 22.0f)
                    lineToRelative(1.43f, -1.43f)
                    lineTo(16.29f, 22.0f)
                    lineToRelative(2.14f, -2.14f)
                    lineToRelative(1.43f, 1.43f)
                    lineToRelative(1.43f, -1.43f)
                    lineToRelative(-1.43f, -1.43f)
                    lineTo(22.0f, 16.29f)
                    lineToRelative(-1.43f, -1.43f)
                    close()
                }.build()
        // Stored before returning, so only the first read pays for building the path.
        fitnessCenterIconCache = vector
        return vector
    }

@Composable
fun rememberImagePainter(imageNameAppwrite: String?): Painter {
    val resourceId = getImageResourceId(imageNameAppwrite)
    return if (resourceId != 0) {
        painterResource(id = resourceId)
    } else {
        ColorPainter(Color.Transparent)
    }
}

/**
 * Returns whatever block.invoke() returns.
 */
internal fun invokeWithParam(block: tt.l_2<*>, p: kotlin.reflect.KProperty<*>): Any? = block.invoke()

/**
 * goAsync keeps the broadcast open after onReceive returns, and finish in the finally block
 * releases it whether the body completes, throws or is cancelled. It has to be called from within
 * onReceive, where goAsync is valid. The new scope is not kept anywhere, so no caller can cancel
 * it.
 */
fun handleReceiverAsync(
    receiver: BroadcastReceiver,
    widgetHandlerCtx: CoroutineContext,
    coroutineBody: suspend CoroutineScope.() -> Unit,
) {
    val coroutineScope = CoroutineScope(SupervisorJob() + widgetHandlerCtx)
    val result = receiver.goAsync()
    coroutineScope.launch {
        try {
            coroutineScope.coroutineBody()
        } finally {
            result.finish()
        }
    }
}

/**
 * Draws a coloured, bordered, shadowed rectangle that calls onToggle when tapped. Inside are a
 * large faint watermark glyph, a left column (meta row, title, and a progress bar only when
 * active) and a right circle with the chapter icon.
 */
@Composable
fun ChapterCardItem(
    themeStyle: ThemeStyle = ThemeStyle.Brutalist,
    category: String,
    chapterNumber: Int,
    durationMinutes: Int,
    chapterTitle: String,
    progress: Float,
    isActive: Boolean,
    backgroundColor: Color,
    watermark: String = "\u25d0",
    onToggle: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val themeColors = LocalThemeColors.current
    // Keeps the bar fraction inside 0..1, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // One of two status glyphs, chosen by isActive, prefixes the category text.
    val chapterTitle2 = if (isActive) "\u25cf" else "\u25b6"
    // Pads to two digits: 3 gives "Ch 03", 12 gives "Ch 12", 123 stays "Ch 123".
    val chapterLabel = "Ch " + chapterNumber.toString().padStart(2, '0')
    val shadowColor = ThemePalette.shadow
    val contentPadding = ThemeDimens.contentPadding

    // The shadow comes before clip, so it is drawn outside the card edge. clipToBounds comes last,
    // so the offset watermark is cut at the card edges instead of spilling over.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 4.dp,
                    shape = RectangleShape,
                    clip = false,
                    ambientColor = shadowColor,
                    spotColor = shadowColor,
                ).clip(RectangleShape)
                .background(backgroundColor, RectangleShape)
                .border(2.dp, themeColors.border, RectangleShape)
                .clickable(onClick = onToggle)
                .clipToBounds(),
    ) {
        // Large decorative glyph partly outside the card
        Text(
            text = watermark,
            modifier = Modifier.align(Alignment.TopEnd).offset(14.dp, (-28).dp),
            color = Color.White.copy(alpha = 0.14f),
            fontSize = 150.sp,
            fontWeight = FontWeight.Black,
            fontFamily = displayFontFamily(900),
            letterSpacing = (-0.04).em,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = contentPadding),
            horizontalArrangement = Arrangement.spacedBy(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width left after the 40.dp circle and the
            // spacing, so long titles shrink here and not the button.
            Column(modifier = Modifier.weight(1f)) {
                // Status, chapter, duration
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The category is upper-cased after the status glyph; this row and the two
                    // labels after it share 9.sp bold display type.
                    Text(
                        text = "$chapterTitle2 ${category.uppercase()}",
                        color = Color.White,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily(700),
                        letterSpacing = 0.144.sp,
                    )
                    Text(
                        text = "\u00b7",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily(700),
                    )
                    Text(
                        text = chapterLabel.uppercase(),
                        color = Color.White.copy(alpha = 0.92f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily(700),
                        letterSpacing = 0.144.sp,
                    )
                    Text(
                        text = "\u00b7",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily(700),
                    )
                    Text(
                        text = "$durationMinutes MIN",
                        color = Color.White.copy(alpha = 0.92f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily(700),
                        letterSpacing = 0.144.sp,
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Chapter Title
                Text(
                    text = chapterTitle,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = displayFontFamily(900),
                    letterSpacing = (-0.018).em,
                    maxLines = 1,
                )

                // Progress bar (shown when active)
                if (isActive) {
                    // The track is full width and 3.dp tall, with a dark translucent base; the
                    // white fill is laid over it.
                    Spacer(modifier = Modifier.height(6.dp))
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(3.dp)
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.22f), RectangleShape),
                    ) {
                        // fillMaxWidth(clampedProgress) fixes the width first, and fillMaxSize
                        // then only fills the 3.dp height, e.g. 0.25 on a 200.dp track gives a
                        // 50.dp bar.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth(clampedProgress)
                                    .fillMaxSize()
                                    .clip(CircleShape)
                                    .background(Color.White, RectangleShape),
                        )
                    }
                }
            }
            // A 40.dp translucent white circle with a soft shadow holds a 14.dp white icon.
            Box(
                modifier =
                    Modifier
                        .size(40.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = CircleShape,
                            clip = false,
                            ambientColor = Color.Black.copy(alpha = 0.18f),
                            spotColor = Color.Black.copy(alpha = 0.18f),
                        ).clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.4f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ChapterIcons.chapterIcon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White,
                )
            }
        }
    }
}


/**
 * Shows one sub-screen chosen from view-model state and local flags. The capture and results
 * phases take priority, then history or the dashboard once setup is complete, then a spinner while
 * loading, and otherwise setup. The analyzing overlay and the protein dialog are drawn on top of
 * whichever sub-screen is chosen.
 */
@Composable
fun NutritionScreen(
    toastManager: ToastQueue,
    onPageBack: () -> Unit,
    viewModel: NutritionViewModel = viewModel(),
) {
    val isSetupComplete by viewModel.isSetupComplete.collectAsState()
    val proteinGrams by viewModel.proteinGrams.collectAsState()
    val phase by viewModel.phase.collectAsState()
    val message by viewModel.message.collectAsState()
    val context = LocalContext.current
    var showProteinDialog by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(true) }
    var showHistory by remember { mutableStateOf(false) }

    // Runs once when the screen enters composition; isLoading turns false after refresh() returns,
    // and until then the spinner shows if setup is not complete.
    LaunchedEffect(Unit) {
        viewModel.refresh()
        isLoading = false
    }
    // Runs each time message changes. Null or empty values are ignored; any other value is shown
    // as a toast and then viewModel.clearMessage() is called.
    LaunchedEffect(message) {
        val text = message
        if (!text.isNullOrEmpty()) {
            toastManager.show(text)
            viewModel.clearMessage()
        }
    }
    // Runs each time proteinGrams changes. Only a positive value syncs with the context and opens
    // the dialog; zero or a negative value does nothing.
    LaunchedEffect(proteinGrams) {
        if (proteinGrams > 0f) {
            viewModel.syncProtein(context)
            showProteinDialog = true
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(AppColors.background, RectangleShape)) {
        when {
            // The order of the branches matters: an active capture or results phase replaces every
            // other view, even history.
            phase == NutritionPhase.CAPTURING -> {
                NutritionCaptureScreen(
                    viewModel,
                    onCapture = { viewModel.capture() },
                    onCancel = { viewModel.cancelCapture() },
                )
            }
            phase == NutritionPhase.RESULTS -> {
                NutritionResultsScreen(
                    viewModel,
                    onSave = { viewModel.saveResults() },
                    onRetake = { viewModel.retake() },
                )
            }
            // showHistory has effect only after setup is complete; before that it is ignored.
            isSetupComplete && showHistory -> {
                NutritionHistoryScreen(viewModel, onBack = { showHistory = false })
            }
            isSetupComplete -> {
                NutritionDashboard(viewModel, toastManager, onPageBack, onOpenHistory = { showHistory = true })
            }
            // The spinner appears only while loading and before setup is complete; a completed
            // setup shows the dashboard even while loading.
            isLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
            else -> {
                // onComplete does nothing here; the dashboard appears only when isSetupComplete
                // turns true.
                NutritionSetupScreen(viewModel, onComplete = {}, onPageBack = onPageBack)
            }
        }

        if (phase == NutritionPhase.ANALYZING) {
            AnalyzingOverlay()
        }

        // The title comes from today's "protein" item unless its isExtra is true. A null or false
        // isExtra counts as not extra, an item with a null title gives "Log Protein", and a
        // missing or extra item gives a null title.
        if (showProteinDialog) {
            val store = viewModel.dayItemStore
            val dayIndex = DayItemStore.currentDayIndex(store)
            val item = store.repository.findItem(dayIndex, "protein")
            val title =
                if (item != null && item.isExtra != true) {
                    item.title ?: "Log Protein"
                } else {
                    null
                }
            // Confirming logs the current proteinGrams and dismissing clears it; either way the
            // dialog closes.
            QuantityLogDialog(
                "protein",
                proteinGrams,
                "g",
                LocalizedStrings.format("grams of protein"),
                item,
                title,
                onConfirm = {
                    viewModel.logProtein(proteinGrams)
                    showProteinDialog = false
                },
                onDismiss = {
                    viewModel.clearProtein()
                    showProteinDialog = false
                },
            )
        }
    }
}
