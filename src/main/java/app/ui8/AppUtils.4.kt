package app.ui8

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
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
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.userState.UserState
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KProperty

object AppUtils {

    private const val TAG = "Camera2CaptureRequestBuilder"

    fun applyCaptureParameters(builder: CaptureRequest.Builder, captureConfig: CaptureConfig) {
        val options = CaptureConfig.from(CaptureConfigHolder.from(captureConfig).options)
        // A key the builder rejects is logged and skipped, so the remaining options are still
        // applied.
        for (option in options.keySet()) {
            // This cast is unchecked. A value of the wrong type for its key is not caught here.
            val key = option.key as CaptureRequest.Key<Any>
            try {
                builder[key] = options.getOption(option)
            } catch (e: IllegalArgumentException) {
                CameraLog.error(TAG, "CaptureRequest.Key is not supported: $key")
            }
        }
    }

    fun applyCaptureIntent(
        builder: CaptureRequest.Builder,
        captureType: Int,
        templateFlags: TemplateFlags
    ) {
        // Only record and video snapshot templates with their flag set change the intent. Every
        // other case leaves the template's own intent in place.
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

        for ((key, value) in entriesToSet) {
            builder[key as CaptureRequest.Key<Any>] = value
        }
    }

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
        val allExclusiveSurfaceIds = config.optionMap.keys

        val targetSurfaces = Collections.unmodifiableList(deferrableSurfaces)

        val attachedDeferrableSurfaces: MutableList<Surface> = ArrayList()
        // Every surface must already be configured. A missing one throws before a builder is
        // created.
        for (s in targetSurfaces) {
            val configSurface = configuredSurfaceMap[s]
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            attachedDeferrableSurfaces.add(configSurface)
        }
        // An empty surface list yields no request rather than one with no targets.
        if (attachedDeferrableSurfaces.isEmpty()) {
            return null
        }

        val tagBundle = captureSettings.tagBundle

        val builder =
            if (targetTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG && tagBundle != null && tagBundle.captureResult() is TotalCaptureResult) {
                // A zero shutter lag request that carries a TotalCaptureResult is sent as a reprocess request.
                CameraLog.debug(TAG, "createReprocessCaptureRequest")
                cameraDevice.createReprocessCaptureRequest(tagBundle.captureResult() as TotalCaptureResult)
            } else {
                CameraLog.debug(TAG, "createCaptureRequest")
                // A zero shutter lag request without a TotalCaptureResult uses the preview
                // template when repeating and the still capture template otherwise.
                if (targetTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                    cameraDevice.createCaptureRequest(
                        if (isRepeating) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_STILL_CAPTURE
                    )
                } else {
                    cameraDevice.createCaptureRequest(targetTemplate)
                }
            }

        // This runs after the builder exists so that it can replace the intent the template set.
        applyCaptureIntent(builder, targetTemplate, templateFlags)

        if (captureSettings.frameRateRange() != FrameRateRange.UNSPECIFIED) {
            builder[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = captureSettings.frameRateRange()
        }

        // A mode of 1 on preview or video turns stabilization off; otherwise a mode of 2
        // selects preview stabilization first, then video stabilization.
        var controlVideoStabilizationMode: Int? = null
        // A mode of 1 on either setting wins over a mode of 2 on the other.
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

        val captureConfigId = CaptureSettings.OPTION_ROTATION
        if (allExclusiveSurfaceIds.contains(captureConfigId)) {
            builder[CaptureRequest.JPEG_ORIENTATION] = config.getOption(captureConfigId) as Int
        }

        val captureConfigId2 = CaptureSettings.OPTION_JPEG_QUALITY
        if (allExclusiveSurfaceIds.contains(captureConfigId2)) {
            // The option is narrowed to a byte, so values above 127 wrap to negative.
            builder[CaptureRequest.JPEG_QUALITY] =
                (config.getOption(captureConfigId2) as Int).toByte()

        }

        // This runs after the explicit fields above, so any key in the config's options replaces
        // the value set for it there.
        applyCaptureParameters(builder, config)

        // Targets are added in the order of captureSettings.surfaces.
        for (surface in attachedDeferrableSurfaces) {
            builder.addTarget(surface)
        }

        builder.setTag(captureSettings.tag)

        return builder.build()
    }

    fun recommendProgram(userStates: UserState): DurationRecommendation {
        var score = 0

        // Any answer not listed, including null, scores 2. The same holds for each of the four
        // tables below.
        val transformationStageScore = when (userStates.transformationStage) {
            "I am not sure if I need to change yet" -> 1
            "I am ready to commit and start soon" -> 3
            "I've already started building better habits",
            "I am very ready to make big changes" -> 4
            else -> 2
        }

        val resultsTimelineScore = when (userStates.resultsTimeline) {
            "In a day", "In a few days" -> 1
            "In a month" -> 3
            "In a few months" -> 4
            else -> 2
        }

        // "Improve my study and grades" has a label below but no entry here, so it scores 2.
        val resetReasonScore = when (userStates.resetReason) {
            "Fix my bad habits and discipline" -> 4
            "Stay closer to my faith and religion",
            "Improve physical health and look",
            "Improve my productivity and work",
            "Manage my stress and mental health" -> 3
            else -> 2
        }

        val lifeScore = when (userStates.lifeDescription) {
            "I'm satisfied with my life now" -> 1
            "I'm sad and rarely happy" -> 3
            "I'm at the lowest and need help" -> 4
            else -> 2
        }

        val wakeUpMotivationScore = when (userStates.wakeUpMotivation) {
            "None of the above", "I don't really know" -> 1
            "To provide for my family" -> 3
            "Achieve my goals and dreams" -> 4
            else -> 2
        }

        score += transformationStageScore * 2
        score += resultsTimelineScore
        score += resetReasonScore
        score += lifeScore
        score += wakeUpMotivationScore

        // The score runs from 6 to 24: the doubled stage gives 2 to 8, and the other four answers
        // give 1 to 4 each. If every answer is unrecognised, the score is 2*2+2+2+2+2 = 12, which
        // gives 30 days.
        val duration = when {
            score >= 18 -> 66
            score >= 12 -> 30
            else -> 14
        }

        val resetLabel = when (userStates.resetReason) {
            "Fix my bad habits and discipline" -> "your discipline"
            "Improve physical health and look" -> "your health goals"
            "Improve my productivity and work" -> "your productivity"
            "Manage my stress and mental health" -> "your mental wellbeing"
            "Improve my study and grades" -> "your study routine"
            "Stay closer to my faith and religion" -> "your daily practice"
            else -> "your goals"
        }

        // Duration is only ever 14, 30 or 66, so the else branch is the 66-day text.
        val explanation = when (duration) {
            14 -> "Based on your answers, a quick 14-day program is a great way to get started. You'll build momentum with your daily habits and see real progress — then you can extend anytime."
            30 -> "We analyzed your situation and goals. A $duration-day program gives you enough time to build real habits around $resetLabel while keeping the finish line motivating."
            else -> "You're ready for a real transformation. Based on your commitment and goals, we recommend the full $duration-day program — scientifically proven to create lasting habits."
        }

        return DurationRecommendation(
            durationDays = duration,
            explanation = explanation,
            matchedCriteria = score,
        )

    }

    val SupabaseClient.getFunctionsPlugin: Functions
        get() {
            // The cast to SupabaseClientImpl throws ClassCastException for any other client type.
            // A plugin that is absent or of another type raises the IllegalStateException below.
            val plugin = (this as SupabaseClientImpl).pluginManager.installedPlugins["functions"] as? Functions
            return plugin
                ?: throw IllegalStateException(
                    "Plugin functions not installed or not of type " + Functions::class.simpleName +
                        ". Consider installing " + Functions::class.simpleName + " within your SupabaseClientBuilder"
                )
        }


    /**
     * Returns null when the property is not resolved by ReflectionUtils or has no backing field.
     */
    fun <R : Any?> KProperty<R>.getBackingField(): Field? =
        ReflectionUtils.asPropertyImpl(this)?.backingFieldLazy?.value as Field?

    @Composable
    fun showBadge(imageId: String, size: Dp, modifier: Modifier) {
        // Unknown ids fall back to badge_star. The raw id is used as the content description.
        Image(
            painter = painterResource(
                id = when (imageId) {
                    "silver_5" -> R.drawable.silver_5
                    "gold_5" -> R.drawable.gold_5
                    "platinum_4" -> R.drawable.platinum_4
                    "master_2" -> R.drawable.master_2
                    "diamond_3" -> R.drawable.diamond_3
                    "legend_5" -> R.drawable.legend_5
                    "emerald_1" -> R.drawable.emerald_1
                    else -> R.drawable.badge_star
                }
            ),
            contentDescription = imageId,
            modifier = modifier.size(size),
            contentScale = ContentScale.Fit,
        )
    }
}
