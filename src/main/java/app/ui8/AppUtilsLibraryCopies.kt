/*
 * Builds Camera2 capture requests from a CaptureSettings bundle, and also holds two kotlin-reflect
 * lookups and a Supabase plugin getter. buildCaptureRequest is the entry point for the camera
 * path. It maps each requested DeferrableSurface to its configured Surface and picks a request
 * factory. It then writes, in order, the capture-intent override, the target frame rate, video
 * stabilization, JPEG rotation and quality, and every raw option of the capture config, before
 * adding targets and the tag. applyCaptureIntent and applyCaptureParameters write into that same
 * CaptureRequest.Builder. A key written by a later step replaces one written earlier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSans
import app.i18n.localized as i18nLocalized
import app.theme.CardBackground
import build.designand.cyvaro.R
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.asKCallableImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.onboarding.OnboardingFlowViewModel
import app.editmedia.MoodRowContent
import app.strings.LocalizedStrings
import app.theme.BgFree
import app.theme.SubtitleText
import app.theme.TitleGradientEnd
import app.theme.TitleGradientStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import java.text.DateFormat
import java.util.Date
import app.fonts.AppFonts as FontLoader
import app.cyvaro.ui.Palette as ColorPalette
import app.habits.ui.OnboardingViewModel
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.compose.ui.unit.Dp
import app.capture.CaptureConfig
import app.capture.CaptureSettings
import app.capture.DeferrableSurface
import app.capture.FrameRateRange
import app.dispatch.CaptureConfigHolder
import app.log.CameraLog
import app.cards.DurationRecommendation
import app.supabase.SupabaseClient
import app.supabase.SupabaseClientImpl
import app.supabase.functions.Functions
import app.template.TemplateFlags
import app.ui.ReflectionUtils
import build.designand.cyvaro.data.model.userState.UserState
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KProperty
import android.util.Log
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.debug.RewardItem
import app.devpanel.DevPanelManager
import app.onboarding.SubscriptionStatusCheck
import app.onboarding.SubscriptionViewModel as OnboardingSubscriptionViewModel
import app.onboarding.classic.OnboardingScreen
import app.onboarding.coretasks.ProgramSetupScreen
import app.onboarding.entry.DaidalusXFuse
import app.onboarding.v6.OnboardingViewV6
import app.progress.OnboardingProgressStore
import app.theme.SplitLight
import app.theme.TextSecondary
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.localization.localized
import app.progress.ProgramDataRecord
import app.theme.BrandPrimary
import app.theme.BrandSecondary
import app.theme.ButtonColor
import app.theme.TextColor
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.viewmodel2.AppViewModel
import build.designand.cyvaro.data.utils.getCurrentDay
import io.sentry.config.a_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.zIndex
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.billing.ConnectionState
import app.onboarding3.BadgeInfo
import android.util.TypedValue
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import app.analytics5.StatsigManager
import app.fonts.AppFonts as FontFamilies
import app.tabs.AnimatedTabBar
import app.tabs.IdentityViewModel
import java.time.LocalDate
import app.theme.BaseColors
import app.theme.ThemeColors
import app.progress.ToolViewedManager

/**
 * The library code R8 merged into AppUtils (kotlin-reflect's KCallable/KProperty helpers, CameraX's
 * Camera2CaptureRequestBuilder, supabase-kt's functions-plugin getter): second copies of library
 * members, kept aside and not built.
 */
object AppUtils {

    // asKCallableImpl is internal to kotlin-reflect, hence the file-level suppression.
    fun KFunction<*>.getJavaMethod(): Method? {
        // Reaches the callable's JVM member through kotlin-reflect's caller; each safe call yields
        // null when there is no impl or caller, and a member that is not a
        // java.lang.reflect.Method also gives null through the as? cast instead of throwing.
        val member = asKCallableImpl()?.caller?.member
        return member as? Method
    }

    /**
     * Log tag shared by every CameraLog call in this object: the unsupported-key error and the two
     * debug lines that name the request factory used.
     */
    private const val TAG = "Camera2CaptureRequestBuilder"

    /**
     * Writes every option of the capture config into the builder as a raw CaptureRequest key.
     * buildCaptureRequest calls it after its typed keys, so for any key set both ways the value
     * from here is the one sent.
     */
    fun applyCaptureParameters(builder: CaptureRequest.Builder, captureConfig: CaptureConfig) {
        // The config goes through CaptureConfigHolder and back into a CaptureConfig, and only the
        // options of that rebuilt config are read; each option's key object is used directly as
        // the request key.
        val options = CaptureConfig.from(CaptureConfigHolder.from(captureConfig).options)
        for (option in options.keySet()) {
            // Unchecked cast: the option key is taken to be a CaptureRequest.Key, with its value
            // type widened to Any so the builder accepts whatever getOption returns.
            val key = option.key as CaptureRequest.Key<Any>
            try {
                // An IllegalArgumentException from this set is caught per key, logged and skipped.
                // One rejected key therefore does not stop the remaining options or the request
                // build.
                builder[key] = options.getOption(option)
            } catch (e: IllegalArgumentException) {
                CameraLog.error(TAG, "CaptureRequest.Key is not supported: $key")
            }
        }
    }

    /**
     * Replaces CONTROL_CAPTURE_INTENT for two template types, and only when the matching flag is
     * set: TEMPLATE_RECORD then gets the preview intent, and TEMPLATE_VIDEO_SNAPSHOT gets the
     * still-capture intent. Any other template, or a flag left false, yields an empty map, and the
     * intent the template already set is kept. For example, captureType TEMPLATE_RECORD with
     * overrideRecordIntent true writes CONTROL_CAPTURE_INTENT_PREVIEW. The same type with the flag
     * false writes nothing.
     */
    fun applyCaptureIntent(
        builder: CaptureRequest.Builder,
        captureType: Int,
        templateFlags: TemplateFlags
    ) {
        // The when picks at most one entry, so every branch feeds the single write loop below
        // rather than touching the builder itself.
        val entriesToSet: Map<CaptureRequest.Key<*>, Any> = when {
            captureType == CameraDevice.TEMPLATE_RECORD -> {
                if (templateFlags.overrideRecordIntent) {
                    // Recording requests are sent with the preview intent.
                    Collections.unmodifiableMap(
                        hashMapOf<CaptureRequest.Key<*>, Any>(
                            CaptureRequest.CONTROL_CAPTURE_INTENT to CameraMetadata.CONTROL_CAPTURE_INTENT_PREVIEW
                        )
                    )
                } else {
                    emptyMap()
                }
            }

            captureType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT -> {
                if (templateFlags.overrideVideoSnapshotIntent) {
                    // Video snapshot requests are sent with the still capture intent.
                    Collections.unmodifiableMap(
                        hashMapOf<CaptureRequest.Key<*>, Any>(
                            CaptureRequest.CONTROL_CAPTURE_INTENT to CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                        )
                    )
                } else {
                    emptyMap()

                }
            }

            else -> {
                emptyMap()

            }
        }

        // Keys are held as CaptureRequest.Key<*> and cast to Key<Any> so the builder's typed set
        // accepts the Int metadata constants.
        for ((key, value) in entriesToSet) {
            builder[key as CaptureRequest.Key<Any>] = value
        }
    }

    /**
     * Returns null without building when there is no camera device or when the settings list no
     * surfaces. It throws IllegalArgumentException if a listed surface is missing from
     * configuredSurfaceMap, and the device's request factories may throw CameraAccessException.
     * isRepeating matters only for a zero-shutter-lag template without a reprocessable result. In
     * that case repeating requests use TEMPLATE_PREVIEW and single ones use
     * TEMPLATE_STILL_CAPTURE.
     */
    @Throws(CameraAccessException::class)
    fun buildCaptureRequest(
        captureSettings: CaptureSettings,
        cameraDevice: CameraDevice?,
        configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
        isRepeating: Boolean,
        templateFlags: TemplateFlags
    ): CaptureRequest? {
        if (cameraDevice == null) {
            return null
        }

        val deferrableSurfaces = captureSettings.surfaces
        val targetTemplate = captureSettings.templateType
        val config = captureSettings.captureConfig
        // The option ids present in the capture config. The rotation and JPEG quality steps write
        // their keys only when their id is in this set, so an absent option leaves the template's
        // default value.
        val allExclusiveSurfaceIds = config.optionMap.keys

        // Read-only view of the settings' surface list; targets are later added in this same
        // order.
        val targetSurfaces = Collections.unmodifiableList(deferrableSurfaces)

        val attachedDeferrableSurfaces: MutableList<Surface> = ArrayList()
        for (s in targetSurfaces) {
            // Every requested surface must already be in the session's surface map. One unmatched
            // surface aborts the whole build with an exception, so no request is ever sent with
            // fewer targets.
            val configSurface = configuredSurfaceMap[s]
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            attachedDeferrableSurfaces.add(configSurface)
        }
        // Reached only with an empty surface list, since a missing mapping throws above; a request
        // with no targets is never built.
        if (attachedDeferrableSurfaces.isEmpty()) {
            return null
        }

        val tagBundle = captureSettings.tagBundle

        val builder =
            if (targetTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG && tagBundle != null && tagBundle.captureResult() is TotalCaptureResult) {
                // A zero shutter lag request that carries a TotalCaptureResult is sent as a reprocess request.
                CameraLog.debug(TAG, "createReprocessCaptureRequest")
                // The reprocess request is built from the earlier TotalCaptureResult carried in
                // the tag bundle, so the template-based factory below is not used at all.
                cameraDevice.createReprocessCaptureRequest(tagBundle.captureResult() as TotalCaptureResult)
            } else {
                CameraLog.debug(TAG, "createCaptureRequest")
                // A zero-shutter-lag template without a reprocessable result falls back to a
                // standard template: preview for repeating requests and still capture for single
                // ones.
                if (targetTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                    cameraDevice.createCaptureRequest(
                        if (isRepeating) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_STILL_CAPTURE
                    )
                } else {
                    cameraDevice.createCaptureRequest(targetTemplate)
                }
            }

        // Receives the requested template, not the one actually used. For zero shutter lag neither
        // override branch matches, so nothing is written there.
        applyCaptureIntent(builder, targetTemplate, templateFlags)

        // An unspecified range keeps the template's AE target FPS range; any other range is
        // written as given.
        if (captureSettings.frameRateRange() != FrameRateRange.UNSPECIFIED) {
            builder[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = captureSettings.frameRateRange()
        }

        // A mode of 1 on preview or video turns stabilization off; otherwise a mode of 2
        // selects preview stabilization first, then video stabilization.
        var controlVideoStabilizationMode: Int? = null
        // Worked cases: preview 2 with video 1 gives OFF, because the check for a 1 on either mode
        // comes first. Preview 0 with video 2 gives ON. Preview 2 with video 2 gives preview
        // stabilization. Any pair with no 1 or 2 leaves the key unset.
        if (captureSettings.previewStabilizationMode() == 1 ||
            captureSettings.videoStabilizationMode() == 1) {
            controlVideoStabilizationMode = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF
        } else if (captureSettings.previewStabilizationMode() == 2) {
            controlVideoStabilizationMode =
                CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
        } else if (captureSettings.videoStabilizationMode() == 2) {
            controlVideoStabilizationMode = CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON
        }
        // The mode is only set when one was chosen above.
        if (controlVideoStabilizationMode != null) {
            builder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] = controlVideoStabilizationMode
        }

        // The rotation option is cast to Int and written as the JPEG orientation; the cast throws
        // if the stored option holds another type.
        val captureConfigId = CaptureSettings.OPTION_ROTATION
        if (allExclusiveSurfaceIds.contains(captureConfigId)) {
            builder[CaptureRequest.JPEG_ORIENTATION] = config.getOption(captureConfigId) as Int
        }

        // JPEG_QUALITY takes a Byte while the option is stored as an Int, and toByte keeps only
        // the low 8 bits: 95 stays 95, while 200 would become -56.
        val captureConfigId2 = CaptureSettings.OPTION_JPEG_QUALITY
        if (allExclusiveSurfaceIds.contains(captureConfigId2)) {
            builder[CaptureRequest.JPEG_QUALITY] =
                (config.getOption(captureConfigId2) as Int).toByte()

        }

        // Raw options go last, so any key they carry replaces a value set by the steps above.
        applyCaptureParameters(builder, config)

        // Targets are added after all keys are set, in the order of the settings' surface list.
        for (surface in attachedDeferrableSurfaces) {
            builder.addTarget(surface)
        }

        // The settings' tag is attached to the built request, where it can be read back with
        // getTag.
        builder.setTag(captureSettings.tag)

        return builder.build()
    }


    /**
     * Looks up the plugin registered under the key "functions" in the client's plugin manager. The
     * cast to SupabaseClientImpl throws ClassCastException for any other SupabaseClient
     * implementation. A missing entry, or an entry of another type, ends in IllegalStateException
     * with the install hint.
     */
    val SupabaseClient.getFunctionsPlugin: Functions
        get() {
            val plugin = (this as SupabaseClientImpl).pluginManager.installedPlugins["functions"] as? Functions
            return plugin
                ?: throw IllegalStateException(
                    "Plugin functions not installed or not of type " + Functions::class.simpleName +
                        ". Consider installing " + Functions::class.simpleName + " within your SupabaseClientBuilder"
                )
        }

    /**
     * Resolves the property's JVM backing field through ReflectionUtils.asPropertyImpl and its
     * backingFieldLazy value. Null comes back when either step yields nothing, and the final cast
     * accepts a null value.
     */
    fun <R : Any?> KProperty<R>.getBackingField(): Field? =
        ReflectionUtils.asPropertyImpl(this)?.backingFieldLazy?.value as Field?

}
