/*
 * Collects shared UI and platform helpers behind one abstract class. The class turns text into a
 * row of columns: a subclass's encodePattern yields one boolean per column, and p scales and
 * centres those columns on a canvas at least 200 wide and exactly 200 tall. Its companion holds
 * lazily cached vector icons, a camera capability check, a flash check, a media metrics session
 * factory, and Compose screens: the beginner quest dialog, a timed intro, the program overview,
 * program swipe cards and debug preference panels. Screen state lives either in remember-held
 * Compose state or in the view models and managers passed in, and the composables read it again on
 * each recomposition.
 */
package app.ui8

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.utils.currentDate
import cards.Benefit
import cards.ProgramCard
import cards.Study
import cards.SwipeZone
import cards.openStudy
import dagger.hilt.android.EntryPointAccessors
import di.BeginnerQuestManagerEntryPoint
import di.S3ImageManagerEntryPoint
import di.TabBarManagerEntryPoint
import home.HomeDebugViewModel
import io.sentry.config.Z
import java.util.EnumMap
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.datetime.toJavaLocalDate
import localization.AppLocale
import app.strings.LocalizedStrings
import hf.UserPreferenceManager
import onboarding.OnboardingViewModel
import program.IntroStyle
import program.LightAccent
import program.ProgramViewModel
import program.StudyText
import program.TaskSuggestion
import program.WeekFormatter
import quest.BeginnerQuestViewModel
import quest.Milestone
import app.theme.AccentOrange
import app.theme.AccentSecondary
import app.theme.CardBackground
import app.theme.CardBorder
import app.theme.CardSurface
import app.theme.Highlight
import app.theme.HintText
import app.theme.InactiveGray
import app.theme.MainBackground
import app.theme.OffWhite
import app.theme.SecondaryText
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import androidx.media3.common.util.Log
/**
 * Subclasses supply getFormatName and encodePattern, and may override getDefaultMargin; p is the
 * only caller of encodePattern and getDefaultMargin here. Everything in the companion is
 * independent of the instance and is reached statically.
 */
abstract class ComposeScreenHelpers : sn.d_2 {

    /**
     * Total quiet margin in columns. p splits it evenly across both sides when it centres the
     * pattern. A MARGIN entry in the hints replaces it for a single call.
     */
    open fun getDefaultMargin(): Int = 10

    abstract fun getFormatName(): String
    /**
     * Must return one entry per output column, true where p should pass the column on to b.c. Its
     * size is the pattern length that every width and scale calculation in p depends on.
     */
    abstract fun encodePattern(contents: String): BooleanArray

    /**
     * Rejects empty text before any encoding. It then resolves the margin, encodes the text, picks
     * an integer scale so that pattern plus margin fits the width, centres the result, and passes
     * each true column to b.c with its x offset, 0, the scaled width and the full height. Worked
     * example: 67 columns with margin 10 give fullWidth 77, width 200, multiple 2 and left (200 -
     * 134) / 2 = 33.
     */
    override fun p(contents: String, format: Int, hints: EnumMap<*, *>): vn.b_2 {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents");
        }
        val defaultMargin = getDefaultMargin();
        // The hint is read through toString and then parsed. A value that is not a decimal integer
        // makes parseInt throw NumberFormatException, and a missing key falls back to
        // getDefaultMargin.
        val margin = if (hints.containsKey(sn.a_2.MARGIN)) Integer.parseInt(hints[sn.a_2.MARGIN].toString()) else defaultMargin
        val code = encodePattern(contents);
        val length = code.size;
        val fullWidth = margin + length
        // The width never drops below 200, and a wider pattern keeps its own width. For 250
        // columns with margin 10, the width is 260, multiple is 1 and left is (260 - 250) / 2 = 5.
        val outputWidth = max(200, fullWidth);
        // The height is always 200, because both arguments to max are constants.
        val outputHeight = max(1, 200);
        // This is integer division, so spare space is never stretched into the pattern; it ends up
        // in the centring offset instead. Any fullWidth above 100 gives exactly 1, for example 95
        // columns plus margin 10 gives 200 / 105 = 1.
        val multiple = outputWidth / fullWidth
        // Half of the unused width, rounded down. With 95 columns at multiple 1 this is (200 - 95)
        // / 2 = 52, so the odd leftover pixel falls on the right.
        var left = (outputWidth - length * multiple) / 2

        val b = vn.b_2(outputWidth, outputHeight);

        // left advances by one module for every column, true or false, so false columns remain as
        // gaps of the same scaled width.
        var i5 = 0;
        while (i5 < length) {
            if (code[i5])
                b.c(left, 0, multiple, outputHeight);
            i5++;
            left += multiple;
        }
        return b;
    }

    companion object Helpers {

        /**
         * Writes alternating runs of startValue and its opposite into zs, starting at index i, and
         * returns how many cells were written. Example: runs [2, 1, 3] with true at i = 0 write T
         * T F T T T into indexes 0 to 5 and return 6. zs must have room for i plus the sum of
         * runs, or set throws ArrayIndexOutOfBoundsException.
         */
        fun fillRuns(zs: BooleanArray, i: Int, runs: IntArray, startValue: Boolean): Int {
            // This local copy shadows the parameter, so the caller's index does not move. Only the
            // returned total tells the caller where writing stopped.
            var i = i
            var value = startValue
            var total = 0;
            for (run in runs) {
                for (i6 in 0 until run) {
                    zs.set(i++, value)
                }
                total += run;
                // The value flips after every run, including zero-length ones, so a run of 0
                // writes nothing but still swaps the value used by the next run.
                value = !value;
            }

            return total;
        }

        /**
         * Lazily filled caches for the icon builders below. Each starts null and is set by the
         * first call to its builder; after that, the builder returns the same ImageVector object.
         */
        var lightbulbIcon: ImageVector? = null;
        var removeRedEyeIcon: ImageVector? = null;
        var unusedIcon: ImageVector? = null;
        var spaIcon: ImageVector? = null;

        const val unusedZeroA = 0;
        const val unusedZeroB = 0;
        const val unusedZeroC = 0;
        const val unusedZeroD = 0;

        fun lightbulb(): ImageVector {
            // An early return on a cached value means the path below is built only while the cache
            // is still null.
            lightbulbIcon?.let { return it }
            // The viewport matches the 24 dp default size, so one path unit maps to one dp when
            // drawn at the default size.
            val builder = ImageVector.Builder(
                name = "Filled.Lightbulb",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            // The icon is made of two subpaths, each ending in close, and both are added as a
            // single path with one fill.
            val path = PathBuilder().apply {
                moveTo(9.0f, 21.0f)
                curveToRelative(0.0f, 0.5f, 0.4f, 1.0f, 1.0f, 1.0f)
                horizontalLineToRelative(4.0f)
                curveToRelative(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f)
                verticalLineToRelative(-1.0f)
                lineTo(9.0f, 20.0f)
                verticalLineToRelative(1.0f)
                close()
                moveTo(12.0f, 2.0f)
                curveTo(8.1f, 2.0f, 5.0f, 5.1f, 5.0f, 9.0f)
                curveToRelative(0.0f, 2.4f, 1.2f, 4.5f, 3.0f, 5.7f)
                lineTo(8.0f, 17.0f)
                curveToRelative(0.0f, 0.5f, 0.4f, 1.0f, 1.0f, 1.0f)
                horizontalLineToRelative(6.0f)
                curveToRelative(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f)
                verticalLineToRelative(-2.3f)
                curveToRelative(1.8f, -1.3f, 3.0f, -3.4f, 3.0f, -5.7f)
                curveToRelative(0.0f, -3.9f, -3.1f, -7.0f, -7.0f, -7.0f)
                close()
            }
            // A single path with a solid black fill and no stroke.
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            // also stores the built vector before returning it, so the next call takes the early
            // return above.
            return builder.build().also { lightbulbIcon = it }
        }

        /**
         * JvmStatic exposes this as a static method on the class for Java callers. Caching works
         * as in lightbulb, through removeRedEyeIcon.
         */
        @JvmStatic
        fun getRemoveRedEyeIcon(): ImageVector {
            removeRedEyeIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.RemoveRedEye",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            // Three closed subpaths share one path. Under the default non-zero fill rule, their
            // winding directions decide which nested shapes are drawn as holes and which are drawn
            // solid.
            val path = PathBuilder().apply {
                moveTo(12.0f, 4.5f)
                curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                close()
                moveTo(12.0f, 17.0f)
                curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                close()
                moveTo(12.0f, 9.0f)
                curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                close()
            }
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            return builder.build().also { removeRedEyeIcon = it }
        }

        /**
         * An outlined icon built from five closed subpaths, cached in spaIcon in the same way as
         * the other builders.
         */
        fun spa(): ImageVector {
            spaIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Outlined.Spa",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            val path = PathBuilder().apply {
                moveTo(15.49f, 9.63f)
                curveToRelative(-0.18f, -2.79f, -1.31f, -5.51f, -3.43f, -7.63f)
                curveToRelative(-2.14f, 2.14f, -3.32f, 4.86f, -3.55f, 7.63f)
                curveToRelative(1.28f, 0.68f, 2.46f, 1.56f, 3.49f, 2.63f)
                curveToRelative(1.03f, -1.06f, 2.21f, -1.94f, 3.49f, -2.63f)
                close()
                moveTo(12.05f, 5.19f)
                curveToRelative(0.63f, 1.03f, 1.07f, 2.18f, 1.3f, 3.38f)
                curveToRelative(-0.47f, 0.3f, -0.91f, 0.63f, -1.34f, 0.98f)
                curveToRelative(-0.42f, -0.34f, -0.87f, -0.67f, -1.33f, -0.97f)
                curveToRelative(0.25f, -1.2f, 0.71f, -2.35f, 1.37f, -3.39f)
                close()
                moveTo(12.0f, 15.45f)
                curveToRelative(-0.82f, -1.25f, -1.86f, -2.34f, -3.06f, -3.2f)
                curveToRelative(-0.13f, -0.09f, -0.27f, -0.16f, -0.4f, -0.26f)
                curveToRelative(0.13f, 0.09f, 0.27f, 0.17f, 0.39f, 0.25f)
                curveTo(6.98f, 10.83f, 4.59f, 10.0f, 2.0f, 10.0f)
                curveToRelative(0.0f, 5.32f, 3.36f, 9.82f, 8.03f, 11.49f)
                curveToRelative(0.63f, 0.23f, 1.29f, 0.4f, 1.97f, 0.51f)
                curveToRelative(0.68f, -0.12f, 1.33f, -0.29f, 1.97f, -0.51f)
                curveTo(18.64f, 19.82f, 22.0f, 15.32f, 22.0f, 10.0f)
                curveToRelative(-4.18f, 0.0f, -7.85f, 2.17f, -10.0f, 5.45f)
                close()
                moveTo(13.32f, 19.6f)
                curveToRelative(-0.44f, 0.15f, -0.88f, 0.27f, -1.33f, 0.37f)
                curveToRelative(-0.44f, -0.09f, -0.87f, -0.21f, -1.28f, -0.36f)
                curveToRelative(-3.29f, -1.18f, -5.7f, -3.99f, -6.45f, -7.35f)
                curveToRelative(1.1f, 0.26f, 2.15f, 0.71f, 3.12f, 1.33f)
                lineToRelative(-0.02f, 0.01f)
                curveToRelative(0.13f, 0.09f, 0.26f, 0.18f, 0.39f, 0.25f)
                lineToRelative(0.07f, 0.04f)
                curveToRelative(0.99f, 0.72f, 1.84f, 1.61f, 2.51f, 2.65f)
                lineTo(12.0f, 19.1f)
                lineToRelative(1.67f, -2.55f)
                curveToRelative(0.69f, -1.05f, 1.55f, -1.95f, 2.53f, -2.66f)
                lineToRelative(0.07f, -0.05f)
                curveToRelative(0.09f, -0.05f, 0.18f, -0.11f, 0.27f, -0.17f)
                lineToRelative(-0.01f, -0.02f)
                curveToRelative(0.98f, -0.65f, 2.07f, -1.13f, 3.21f, -1.4f)
                curveToRelative(-0.75f, 3.37f, -3.15f, 6.18f, -6.42f, 7.35f)
                close()
                moveTo(8.99f, 12.28f)
                curveToRelative(-0.02f, -0.01f, -0.04f, -0.03f, -0.05f, -0.04f)
                curveToRelative(0.0f, 0.0f, 0.01f, 0.0f, 0.01f, 0.01f)
                curveToRelative(0.01f, 0.01f, 0.02f, 0.02f, 0.04f, 0.03f)
                close()
            }
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            return builder.build().also { spaIcon = it }
        }

        /**
         * Reports whether the camera lists the backward compatible capability. It reads
         * REQUEST_AVAILABLE_CAPABILITIES through cameraManager.b and then a. A u.a_2 failure is
         * rethrown wrapped in a0.v0_2, which the Throws annotation declares for Java callers.
         */
        @Throws(a0.v0_2::class)
        fun hasBackwardCompatibleCapability(cameraId: String, cameraManager: u.q_2): Boolean {
            // Build.FINGERPRINT equals robolectric only when running under that test framework, so
            // tests get true without touching cameraManager at all.
            if ("robolectric" == Build.FINGERPRINT) {
                return true;
            }
            val iArr: IntArray?;
            try {
                iArr = cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?;
            } catch (e: u.a_2) {
                throw a0.v0_2(a0.v_2(e));
            }
            // A missing capability array is treated like an array without the value: the loop is
            // skipped and the result is false.
            if (iArr != null) {
                for (i4 in iArr) {
                    // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                    if (i4 == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Returns true only when FLASH_INFO_AVAILABLE is present and true. A
         * BufferUnderflowException during the read yields false, and the message path taken
         * depends on the quirk check. A null value also yields false after its own message.
         */
        fun isFlashAvailable(cameraCharacteristics: io.sentry.cache.e_2): Boolean {
            var bool: Boolean?;

            try {
                bool = (cameraCharacteristics.V as u.j).a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
            } catch (e: java.nio.BufferUnderflowException) {
                // When w.a_2.a.j returns non-null for FlashAvailabilityBufferUnderflowQuirk, only
                // a message with the device details goes to a.a_2.L. Otherwise the exception
                // itself is passed to a.a_2.N along with the same details.
                if (w.a_2.a.j(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                    a.a_2.L("FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash " +
                                    "availability. Flash is not available. [Manufacturer: %s, Model: %s, API " +
                                    "Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    a.a_2.N(e, "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash " +
                                    "availability on device not known to throw exceptions during this check. " +
                                    "Please file an issue at https://issuetracker.google.com/issues/new?" +
                                    "component=618491&template=1257717 with this error message [Manufacturer: %s, " +
                                    "Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                }
                // Setting false here means the null branch below never runs for this path, so only
                // a genuinely absent key reaches that message.
                bool = false
            }
            if (bool == null) {
                a.a_2.o0("FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
            }
            // Null maps to false, so callers never treat a missing key as available flash.
            return bool ?: false
        }

        /**
         * Looks up the MediaMetricsManager under the name media_metrics and, when it exists, opens
         * a playback session wrapped in a8.o_2. Without the service it warns and returns an a8.q_2
         * built from LOG_SESSION_ID_NONE, so callers always get a value. When z is true, the
         * wrapper is also handed to player.w0.k0.a before the session id from oVar.c is returned
         * together with country.
         */
        fun createMetricsSession(
            context: Context,
            player: z7.w_2,
            z: Boolean,
            country: String,
        ): a8.q_2 {

            // getSystemService returns null when no such service exists, and the nullable cast
            // keeps that null instead of throwing.
            val systemService =
                context.getSystemService("media_metrics") as MediaMetricsManager?;
            val oVar: a8.o_2? = if (systemService == null) {
                null
            } else {
                a8.o_2(context, systemService.createPlaybackSession())
            }
            if (oVar == null) {
                Log.w("ExoPlayerImpl", "MediaMetricsService unavailable.")
                return a8.q_2(LogSessionId.LOG_SESSION_ID_NONE, country);
            }
            if (z) {
                player.w0.k0.a(oVar);
            }
            return a8.q_2(oVar.c.sessionId, country)
        }

        /**
         * Chooses a drawable id for one of four testimonial tags. The language is the part of the
         * locale code before the first dash, so ja-JP becomes ja. The ja and ko images take
         * priority, and light and non-light tags share the same localized drawable. Other
         * languages get the tag's default image, and an unknown tag falls back to
         * R.drawable.testimonial.
         */
        @Composable
        fun getTestimonialDrawable(tag: String): Int {
            val language = AppLocale.current.value.code.substringBefore('-')
            // Localized variants take precedence over the default drawables.
            val localized = mapOf(
                "program_testimonial" to mapOf(
                    "ja" to R.drawable.program_testimonial_ja,
                    "ko" to R.drawable.program_testimonial_ko,
                ),
                "program_testimonial_light" to mapOf(
                    "ja" to R.drawable.program_testimonial_ja,
                    "ko" to R.drawable.program_testimonial_ko,
                ),
                "testimonial" to mapOf(
                    "ja" to R.drawable.testimonial_ja,
                    "ko" to R.drawable.testimonial_ko,
                ),
                "testimonial_light" to mapOf(
                    "ja" to R.drawable.testimonial_ja,
                    "ko" to R.drawable.testimonial_ko,
                ),
            )
            // Both lookups can return null: an unknown tag and a language without an entry both
            // give null and fall through to the defaults below.
            val drawable = localized[tag]?.get(language)
            if (drawable != null) {
                return drawable
            }

            return when (tag) {
                "testimonial" -> R.drawable.testimonial
                "testimonial_light" -> R.drawable.testimonial_light
                "program_testimonial" -> R.drawable.program_testimonial
                "program_testimonial_light" -> R.drawable.program_testimonial_light
                else -> R.drawable.testimonial
            }

        }

        /**
         * Turns the vararg array into a list for the FontFamily factory, keeping the order of the
         * fonts.
         */
        fun fontFamilyOf(vararg fonts: Font): FontFamily = FontFamily(fonts.asList())

        /**
         * A plain read of value. Reading it during composition, as ProgramScreen does, subscribes
         * the caller to later changes of this state.
         */
        fun isActive(state: MutableState<Boolean>): Boolean = state.value

        /**
         * Shows the four beginner milestones as a full-screen dialog, and swaps to the reward
         * dialog once the user taps Claim. When viewModel is null, a Hilt view model is used
         * instead. Progress comes from questManager.completedCount: milestones below that count
         * are completed, and the one equal to it is current.
         */
        @JvmStatic
        @Composable
        fun ShowBeginnerQuestDialog(onDismiss: () -> Unit, viewModel: BeginnerQuestViewModel?) {
            val context = LocalContext.current
            val questViewModel = viewModel ?: hiltViewModel<BeginnerQuestViewModel>()
            // Each manager is fetched once from its Hilt entry point through
            // context.applicationContext and kept across recompositions by remember.
            val questManager = remember {
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    BeginnerQuestManagerEntryPoint::class.java
                ).beginnerQuestManager()
            }
            val s3ImageManager = remember {
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    S3ImageManagerEntryPoint::class.java
                ).s3ImageManager()
            }
            val tabBarManager = remember {
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    TabBarManagerEntryPoint::class.java
                ).tabBarManager()
            }
            // allCompleted is false for any count below 4, which matches the four milestones
            // listed below. The count is read on every recomposition; no state here tracks it.
            var allCompleted = true
            val completedCount = questManager.completedCount()
            if (questManager.completedCount() < 4) {
                allCompleted = false
            }
            val showReward = remember { mutableStateOf(false) }
            // Runs again whenever showReward changes and passes its negation, so the tab bar is
            // set hidden while the reward dialog shows.
            LaunchedEffect(showReward.value) {
                tabBarManager.setTabBarVisible(!showReward.value)
            }
            // Keyed on Unit, so it runs once when this composable enters composition. Its
            // onDispose sets the tab bar visible again when it leaves, whichever dialog branch is
            // showing at that point.
            DisposableEffect(Unit) {
                tabBarManager.setTabBarVisible(false)
                onDispose { tabBarManager.setTabBarVisible(true) }
            }
            // A fixed list of four. Its size must agree with the 4 used for allCompleted, and the
            // list order decides which milestone is current.
            val milestones = listOf(
                Milestone("Finish 1 task", "Milestone 1", "Finish task"),
                Milestone("Enable notification", "Milestone 2", "Enable notification"),
                Milestone("Set up widget", "Milestone 3", "Set up widget"),
                Milestone("Log your progress", "Milestone 4", "Log my progress"),
            )
            // The two dialogs are alternatives: while showReward is true, the milestone dialog is
            // not in composition.
            if (showReward.value) {
                RewardClaimedDialog(
                    {
                        // The flag is cleared before onDismiss, so if this composable stays in
                        // composition it falls back to the milestone dialog.
                        showReward.value = false
                        onDismiss()
                    },
                    { questManager.claimReward() },
                    s3ImageManager,
                )
            } else {
                // usePlatformDefaultWidth and decorFitsSystemWindows are both off, so the Column
                // fills the whole window. A dismiss request only calls onDismiss and leaves
                // showReward untouched.
                Dialog(
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
                ) {
                    Column(Modifier.fillMaxSize().background(MainBackground).padding(16.dp)) {
                        // Worked example: completedCount 2 marks indexes 0 and 1 completed, index
                        // 2 current with its action button, and index 3 pending. At 4 or more, no
                        // milestone is current.
                        milestones.forEachIndexed { index, milestone ->
                            MilestoneRow(
                                index,
                                milestone,
                                index < completedCount,
                                index == completedCount,
                                { questViewModel.onMilestoneAction(context, index) },
                            )
                        }
                        // allCompleted is passed as both isCompleted and isCurrent, so the reward
                        // step is either pending or completed with a Claim button. Claim only
                        // switches to the reward view; the claimReward callback is the one handed
                        // to RewardClaimedDialog.
                        RewardRow(allCompleted, allCompleted, { showReward.value = true })
                    }
                }
            }
        }

        /**
         * A check icon next to localized text. LIGHT uses the orange check with fully opaque black
         * text; every other style uses the gray check with white text at 50% alpha.
         */
        @Composable
        fun CheckLabel(text: String, style: IntroStyle, modifier: Modifier = Modifier) {
            val color = if (style == IntroStyle.LIGHT) Color.Black else Color.White
            val alpha = if (style == IntroStyle.LIGHT) 1.0f else 0.5f
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(
                        if (style == IntroStyle.LIGHT) R.drawable.check_circle_orange else R.drawable.check_gray
                    ),
                    contentDescription = "Check",
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = LocalizedStrings.format(text),
                    color = color.copy(alpha = alpha),
                    fontSize = Z(13f),
                    fontFamily = headingFont(700),
                )
            }
        }

        /**
         * Draws a program card at width dp wide and 1.35 times as tall, so 300 wide gives 405
         * tall. Layers from bottom to top are the card image, a darkening gradient, the text
         * column pinned to the bottom, and two border boxes. RIGHT makes the orange border opaque,
         * LEFT the secondary accent border, and any other zone leaves both transparent.
         */
        @Composable
        fun SwipeCard(card: ProgramCard, swipeZone: SwipeZone, width: Float, modifier: Modifier = Modifier) {
            val context = LocalContext.current
            val height = 1.35f * width
            val rightAlpha = if (swipeZone == SwipeZone.RIGHT) 1.0f else 0.0f
            val leftAlpha = if (swipeZone == SwipeZone.LEFT) 1.0f else 0.0f
            Box(modifier = modifier.width(width.dp).height(height.dp).clip(RoundedCornerShape(16.dp))) {
                // Dashes become underscores because Android resource names cannot contain dashes.
                // getIdentifier returns 0 for an unknown name, and the image is then left out
                // instead of failing.
                val imageId = context.resources
                    .getIdentifier(card.imageName.replace("-", "_"), "drawable", context.packageName)
                if (imageId != 0) {
                    Image(
                        painter = painterResource(imageId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The gradient runs from 20% to 85% black, top to bottom, so the area behind the
                // bottom-aligned white text is the darkest.
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.2f),
                                Color.Black.copy(alpha = 0.4f),
                                Color.Black.copy(alpha = 0.7f),
                                Color.Black.copy(alpha = 0.85f),
                            )
                        )
                    )
                )
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Text(
                        text = LocalizedStrings.format(card.title),
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = Color.White,
                        fontSize = Z(24f),
                        fontFamily = headingFont(800),
                    )
                    FitGoalBadge(card.goal)
                    Spacer(Modifier.height(10.dp))
                    BenefitRow(card.benefits)
                    Spacer(Modifier.height(10.dp))
                    ScientificStudyCard(card.study)
                }
                // The borders are drawn after the content so they sit on top. Both always take
                // part in layout; only their alpha changes with swipeZone.
                Box(
                    Modifier.fillMaxSize()
                        .border(2.dp, AccentOrange.copy(alpha = rightAlpha), RoundedCornerShape(16.dp))
                )
                Box(
                    Modifier.fillMaxSize()
                        .border(2.dp, AccentSecondary.copy(alpha = leftAlpha), RoundedCornerShape(16.dp))
                )
            }
        }

        /**
         * A two-step flow held in step: 0 shows the picker and 1 shows setup for the tasks just
         * added. Proceeding with nothing selected calls onProceed at once and never reaches step
         * 1. Otherwise the selection goes to extraTaskManager.addExtraTasks, and its result and
         * the selection size are stored before step moves to 1.
         */
        @Composable
        fun ExtraTaskSuggestionFlow(
            extraTaskSuggestions: List<TaskSuggestion>,
            viewModel: ProgramViewModel,
            onProceed: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            val taskManager = viewModel.extraTaskManager
            val step = remember { mutableIntStateOf(0) }
            // The selection lives in remember, so it survives recomposition but starts empty again
            // if the flow leaves composition. The picker's callbacks add and remove entries, and
            // duplicates are not filtered here.
            val selectedTasks = remember { mutableStateListOf<TaskSuggestion>() }
            val selectedCount = remember { mutableIntStateOf(0) }
            val addedTasks = remember { mutableStateOf(emptyList<TaskSuggestion>()) }
            Box(modifier = modifier.fillMaxSize().background(MainBackground, RectangleShape)) {
                when (step.intValue) {
                    0 -> ExtraTaskSuggestionPicker(
                        extraTaskSuggestions,
                        extraTaskSuggestions.size,
                        {
                            if (selectedTasks.isEmpty()) {
                                onProceed()
                            } else {
                                // addExtraTasks runs only here, in the proceed callback and not
                                // during composition, and what it returns is exactly what step 1
                                // shows.
                                addedTasks.value = taskManager.addExtraTasks(selectedTasks.toList())
                                selectedCount.intValue = selectedTasks.size
                                step.intValue = 1
                            }
                        },
                        { selectedTasks.add(it) },
                        { selectedTasks.remove(it) },
                    )
                    // Setup receives selectedCount + 1, so 2 chosen tasks pass 3, along with a
                    // fixed EASY difficulty. Its proceed callback goes straight to the flow's
                    // onProceed.
                    1 -> ExtraTaskSetupScreen(
                        viewModel,
                        addedTasks.value,
                        selectedCount.intValue + 1,
                        Difficulty.EASY,
                        onProceed,
                    )
                    else -> {}
                }
            }
        }

        /**
         * A small translucent pill with an optional white-tinted like icon and a localized
         * sentence that takes goal as its first argument. If icon_like is not a drawable in this
         * package, getIdentifier returns 0 and only the text appears.
         */
        @Composable
        fun FitGoalBadge(goal: String) {
            val context = LocalContext.current
            val iconId = context.resources.getIdentifier("icon_like", "drawable", context.packageName)
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White.copy(alpha = 0.14f), RectangleShape)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (iconId != 0) {
                    Image(
                        painter = painterResource(iconId),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                }
                Text(
                    text = LocalizedStrings.format("%1$@ fit your goal and needs", goal),
                    color = Color.White,
                    fontSize = Z(10f),
                    fontFamily = bodyFont(400),
                )
            }
        }

        /**
         * A timed intro. It shows title1 and runs onStart, then switches to title2 and calls
         * onProceed 1500 ms later. The bar animates from 0 to 55 while title1 shows and from 55 to
         * 90 after the switch. The subtitles fade in 600 ms and 1200 ms after entry on a separate
         * timer. LIGHT swaps in the off-white background, black text, orange progress and the
         * light images.
         */
        @Composable
        fun IntroScreen(
            title1: String,
            title2: String,
            subtitle1: String,
            subtitle2: String,
            onStart: (suspend () -> Unit)? = null,
            onProceed: () -> Unit,
            style: IntroStyle = IntroStyle.ORIGINAL,
        ) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            val showFirstTitle = remember { mutableStateOf(true) }
            val showSubtitle1 = remember { mutableStateOf(false) }
            val showSubtitle2 = remember { mutableStateOf(false) }
            val background = if (style == IntroStyle.LIGHT) OffWhite else MainBackground
            val textColor = if (style == IntroStyle.LIGHT) Color.Black else Color.White
            val trackColor = InactiveGray
            val progressColor = if (style == IntroStyle.LIGHT) AccentOrange else Color.White
            // Worked example: before the switch the bar goes from 0 to 55. Once showFirstTitle is
            // false both ends change, giving 55 to 90.
            val startProgress = if (showFirstTitle.value) 0.0f else 55.0f
            val endProgress = if (!showFirstTitle.value) 90.0f else 55.0f
            // Keyed on both callbacks, so new lambda instances restart this effect, run onStart
            // again and reset the 1500 ms wait. The title only switches after onStart returns, so
            // a slow suspend call keeps title1 on screen for that long.
            LaunchedEffect(onStart, onProceed) {
                onStart?.invoke()
                showFirstTitle.value = false
                delay(1500)
                onProceed()
            }
            // This timer does not depend on onStart: the subtitles appear on their own schedule
            // even while onStart is still running.
            LaunchedEffect(Unit) {
                delay(600)
                showSubtitle1.value = true
                delay(600)
                showSubtitle2.value = true
            }
            Box(modifier = Modifier.fillMaxSize().background(background, RectangleShape)) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Weighted spacers above and below share the leftover height equally, which
                    // centres the content block vertically.
                    Spacer(Modifier.weight(1.0f))
                    Image(
                        painter = painterResource(
                            if (style == IntroStyle.LIGHT) R.drawable.icon else R.drawable.icon_white
                        ),
                        contentDescription = "App Icon",
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(Modifier.height(30.dp))
                    Text(
                        text = LocalizedStrings.format(if (showFirstTitle.value) title1 else title2),
                        color = textColor,
                        fontSize = Z(17f),
                        fontFamily = headingFont(700),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(30.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(0.65f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AnimatedProgressBar(
                            startProgress,
                            endProgress,
                            trackColor,
                            progressColor,
                            8,
                            false,
                            Modifier.padding(vertical = 5.dp),
                        )
                        AnimatedVisibility(visible = showSubtitle1.value, enter = fadeIn()) {
                            CheckLabel(subtitle1, style)
                        }
                        AnimatedVisibility(visible = showSubtitle2.value, enter = fadeIn()) {
                            CheckLabel(subtitle2, style)
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Column(
                        modifier = Modifier.padding(top = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Each testimonial image is half the screen width in dp and is resolved
                        // through getTestimonialDrawable, so ja and ko get localized images.
                        Image(
                            painter = painterResource(
                                getTestimonialDrawable(
                                    if (style == IntroStyle.LIGHT) "testimonial_light" else "testimonial"
                                )
                            ),
                            contentDescription = "Testimonial",
                            modifier = Modifier.width((0.5f * screenWidth).dp),
                            contentScale = ContentScale.FillWidth,
                        )
                        Image(
                            painter = painterResource(
                                getTestimonialDrawable(
                                    if (style == IntroStyle.LIGHT) "program_testimonial_light" else "program_testimonial"
                                )
                            ),
                            contentDescription = "Program Testimonial",
                            modifier = Modifier.width((0.5f * screenWidth).dp),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                    Spacer(Modifier.weight(1.0f))
                }
            }
        }

        /**
         * One milestone card: a number badge showing index + 1, the label and title, and an action
         * button only when actionText is non-empty and the milestone is current. The current card
         * gets a white border; all others use CardBorder.
         */
        @Composable
        fun MilestoneCard(
            index: Int,
            milestone: Milestone,
            isCurrent: Boolean,
            isCompleted: Boolean,
            onAction: () -> Unit,
            modifier: Modifier,
        ) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardBackground, RectangleShape)
                    .border(1.dp, if (isCurrent) Color.White else CardBorder, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Highlight.copy(alpha = 0.2f), RectangleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = (index + 1).toString(),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontFamily = headingFont(700),
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(0.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = milestone.label,
                                color = SecondaryText,
                                fontSize = 11.sp,
                                fontFamily = bodyFont(400),
                            )
                            Text(
                                text = milestone.title,
                                color = Color.White,
                                fontSize = 15.sp,
                                fontFamily = headingFont(600),
                            )
                        }
                        // Completed and pending milestones never show the button, so onAction can
                        // only fire for the current step.
                        if (milestone.actionText.length > 0 && isCurrent) {
                            Button(
                                onClick = onAction,
                                modifier = Modifier.height(26.dp),
                                shape = RoundedCornerShape(32.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AccentOrange,
                                    contentColor = Color.Black,
                                ),
                                contentPadding = PaddingValues(14.dp, 5.dp, 14.dp, 5.dp),
                            ) {
                                Text(text = milestone.actionText)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The left column holds the step circle and a 2 dp connector line, and the card takes the
         * remaining width. The current row's line is 60 dp tall and its card has 20 dp of bottom
         * padding; other rows use 40 dp and 10 dp. The line is orange when completed, white when
         * current, and faint white otherwise.
         */
        @Composable
        fun MilestoneRow(
            index: Int,
            milestone: Milestone,
            isCompleted: Boolean,
            isCurrent: Boolean,
            onAction: () -> Unit,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.width(32.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StepIndicator(isCompleted, isCurrent)
                    Box(
                        Modifier
                            .width(2.dp)
                            .height(if (isCurrent) 60.dp else 40.dp)
                            .background(
                                if (isCompleted) AccentOrange
                                else if (isCurrent) Color.White
                                else Color.White.copy(alpha = 0.1f),
                                RectangleShape,
                            )
                    )
                }
                Spacer(Modifier.width(16.dp))
                // The argument order swaps here, because MilestoneCard's signature takes isCurrent
                // before isCompleted.
                MilestoneCard(
                    index,
                    milestone,
                    isCurrent,
                    isCompleted,
                    onAction,
                    Modifier.weight(1.0f).padding(bottom = if (isCurrent) 20.dp else 10.dp),
                )
            }
        }

        // Circle marking a step as completed, current or pending.
        @Composable
        private fun StepIndicator(isCompleted: Boolean, isCurrent: Boolean) {
            // If both flags are true, completed wins, since it is checked first: an orange filled
            // circle with a check, then a white ring with a dot for current, else a gray ring. The
            // outer box stays 32 dp in every case.
            Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                if (isCompleted) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(AccentOrange, RectangleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.check_black),
                            contentDescription = "Completed",
                            modifier = Modifier.size(14.dp),
                            tint = Color.White,
                        )
                    }
                } else if (isCurrent) {
                    Box(
                        modifier = Modifier.size(32.dp).border(2.dp, Color.White, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            Modifier.size(16.dp).clip(CircleShape).background(Color.White, RectangleShape)
                        )
                    }
                } else {
                    Box(Modifier.size(32.dp).border(2.dp, InactiveGray, CircleShape))
                }
            }
        }

        /**
         * A debug row for list-valued preferences: the label, the value in square brackets (an
         * empty string shows as []), and a Clear button that is always present.
         */
        @JvmStatic
        @Composable
        fun ClearableValueRow(label: String, value: String, onClear: () -> Unit) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = label, modifier = Modifier.weight(1.0f), color = Color.White, fontSize = 12.sp)
                Text(
                    text = if (value.length == 0) "[]" else "[" + value + "]",
                    modifier = Modifier.padding(end = 4.dp),
                    color = HintText,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
                TextButton(onClick = onClear, contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text(text = "Clear")
                }
            }
        }

        /**
         * A small hint-coloured caption with extra space above, used to group the rows that follow
         * it.
         */
        @Composable
        fun SectionHeader(title: String) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                color = HintText,
                fontSize = 11.sp,
            )
        }

        /**
         * A read-only row; it has no callback, so the schema version cannot be edited from here.
         */
        @Composable
        fun SchemaVersionRow(value: String) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "schemaVersion",
                    modifier = Modifier.weight(1.0f),
                    color = Color.White,
                    fontSize = 12.sp,
                )
                Text(text = value, color = HintText, fontSize = 12.sp)
            }
        }

        /**
         * One button per option. The option whose Int equals selected is orange with black text,
         * and if no option matches, none is highlighted. A tap calls onChanged with that option's
         * value, including the one already selected.
         */
        @JvmStatic
        @Composable
        fun ThemeSelector(selected: Int, options: List<Pair<String, Int>>, onChanged: (Int) -> Unit) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "darkModeSetting", color = Color.White, fontSize = 12.sp)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    for ((label, value) in options) {
                        val isSelected = value == selected
                        TextButton(
                            onClick = { onChanged(value) },
                            modifier = Modifier.background(
                                if (isSelected) AccentOrange else CardBackground,
                                RoundedCornerShape(4.dp),
                            ),
                            contentPadding = PaddingValues(8.dp, 2.dp, 8.dp, 2.dp),
                        ) {
                            Text(
                                text = label,
                                color = if (isSelected) Color.Black else Color.White,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Each tap changes the season by one. No bounds are applied here, so minus can go below
         * zero, and what gets stored is up to onChanged.
         */
        @JvmStatic
        @Composable
        fun SeasonReviewRow(value: Int, onChanged: (Int) -> Unit) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "lastSeasonEndReviewShownSeason",
                    modifier = Modifier.weight(1.0f),
                    color = Color.White,
                    fontSize = 12.sp,
                )
                TextButton(
                    onClick = { onChanged(value - 1) },
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                ) {
                    Text(text = "-")
                }
                Text(
                    text = value.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = HintText,
                    fontSize = 12.sp,
                )
                TextButton(
                    onClick = { onChanged(value + 1) },
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                ) {
                    Text(text = "+")
                }
            }
        }

        /**
         * Shows nil for null and hides Clear in that case, so clearing is only offered when a
         * value is present.
         */
        @JvmStatic
        @Composable
        fun NullableValueRow(label: String, value: String?, onClear: () -> Unit) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = label, modifier = Modifier.weight(1.0f), color = Color.White, fontSize = 12.sp)
                Text(
                    text = if (value == null) "nil" else value,
                    modifier = Modifier.padding(end = 4.dp),
                    color = HintText,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
                if (value != null) {
                    TextButton(onClick = onClear, contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                        Text(text = "Clear")
                    }
                }
            }
        }

        /**
         * A controlled switch: checked comes from the caller, and the switch only moves once
         * onChanged leads to new state being passed back in.
         */
        @Composable
        fun BooleanPreferenceRow(label: String, checked: Boolean, onChanged: (Boolean) -> Unit) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = label, modifier = Modifier.weight(1.0f), color = Color.White, fontSize = 12.sp)
                Switch(checked = checked, onCheckedChange = onChanged, modifier = Modifier.height(32.dp))
            }
        }

        /**
         * An icon tile with two lines under it: the localized title, cut to one line with an
         * ellipsis, then the value in orange, which is not localized. An unknown icon name leaves
         * the tile empty.
         */
        @Composable
        fun BenefitItem(benefit: Benefit) {
            val context = LocalContext.current
            val iconId = context.resources.getIdentifier(benefit.iconName, "drawable", context.packageName)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White.copy(alpha = 0.14f), RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    if (iconId != 0) {
                        Image(
                            painter = painterResource(iconId),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                        )
                    }
                }
                Text(
                    text = LocalizedStrings.format(benefit.title),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = Z(10f),
                    fontFamily = bodyFont(500),
                    lineHeight = Z(14f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = benefit.value,
                    color = AccentOrange,
                    fontSize = Z(10f),
                    fontFamily = bodyFont(600),
                    lineHeight = Z(14f),
                )
            }
        }

        /**
         * Gathers program state and passes it to ProgramLayout, whose sheet is open while any of
         * the editing, adding, duration or info states is set. startDate is today and stays fixed
         * while the screen is composed. endDate adds 7 days in trial mode, otherwise the program
         * duration. Trial mode also fades the accent to LightAccent over 300 ms.
         */
        @Composable
        fun ProgramScreen(
            onNext: () -> Unit,
            isOnboarding: Boolean,
            showHeader: Boolean = true,
            viewModel: ProgramViewModel = hiltViewModel(),
            onboardingViewModel: OnboardingViewModel = hiltViewModel(),
            modifier: Modifier = Modifier,
        ) {
            val scheduleStore = viewModel.scheduleStore
            val weekFormatter = remember { WeekFormatter.Default }
            val selectedWeek = remember { mutableIntStateOf(1) }
            val editingTasks = remember { mutableStateOf<List<Schedule>?>(null) }
            val addingTasks = remember { mutableStateOf<List<Schedule>?>(null) }
            val showDurationPicker = remember { mutableStateOf(false) }
            val isTrial = remember { mutableStateOf(false) }
            val showInfo = remember { mutableStateOf(false) }
            val showWeekPicker = remember { mutableStateOf(false) }
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            val isDebug = remember { false }
            val schedules = scheduleStore.schedules.collectAsState()
            viewModel.completionState.collectAsState()
            val programTitle = viewModel.programTitle.collectAsState()
            // Collected with an initial null, so programDuration uses 66 until metadata first
            // arrives.
            val metaData = viewModel.programMetaData.collectAsState(initial = null).value
            val programDuration = metaData?.programDuration ?: 66
            val startDate = remember { currentDate().toJavaLocalDate() }
            // Worked example: with the default 66, endDate is 66 days after startDate; in trial
            // mode it is 7 days after.
            val endDate = startDate.plusDays(if (isActive(isTrial)) 7L else programDuration.toLong())
            // One list per schedule key, with deep-breathe entries removed. It is recomputed only
            // when the schedules value changes.
            val groupedSchedules = remember(schedules.value) {
                schedules.value
                    .filter { it.key != "deep-breathe" }
                    .groupBy { it.key }
                    .values
                    .toList()
            }
            // Week n covers days (n - 1) * 7 + 1 through n * 7, so week 2 is days 8 to 14. A
            // schedule counts for the week if any of its days falls in that range, and only its
            // key is kept, deduplicated in a set.
            val weekTaskKeys = remember(schedules.value, selectedWeek.intValue) {
                val firstDay = (selectedWeek.intValue - 1) * 7 + 1
                val lastDay = selectedWeek.intValue * 7
                schedules.value
                    .filter { it.key != "deep-breathe" }
                    .filter { schedule -> schedule.days.any { it in firstDay..lastDay } }
                    .map { it.key }
                    .toSet()
            }
            // showWeekPicker is not part of this check, and onDismissSheet below leaves it
            // unchanged.
            val hasOpenSheet = editingTasks.value != null || addingTasks.value != null ||
                    showDurationPicker.value || showInfo.value
            val textColor = Color.White
            val secondaryColor = SecondaryText
            val accentColor = animateColorAsState(
                if (isTrial.value) LightAccent else AccentOrange,
                tween(300),
                label = "accentColor",
            )
            // A string form of the accent for consumers that take a hex colour. It switches at
            // once, without the 300 ms tween that accentColor uses.
            val accentHex = if (isTrial.value) "#FFB347" else "#FF6B00"
            val cardBackground = animateColorAsState(
                if (isTrial.value) CardSurface else CardSurface,
                tween(300),
                label = "cardBg",
            )
            val mainBackground = animateColorAsState(
                if (isTrial.value) MainBackground else MainBackground,
                tween(300),
                label = "mainBg",
            )
            // The sheet and the content receive the same state holders, so a change made in one,
            // such as selectedWeek or isTrial, shows in the other on the next composition.
            ProgramLayout(
                showSheet = hasOpenSheet,
                onDismissSheet = {
                    editingTasks.value = null
                    addingTasks.value = null
                    showDurationPicker.value = false
                    showInfo.value = false
                },
                sheetContent = {
                    ProgramSheetContent(
                        weekTaskKeys,
                        selectedWeek,
                        onboardingViewModel,
                        programTitle,
                        weekFormatter,
                        isOnboarding,
                        editingTasks,
                        showWeekPicker,
                        showDurationPicker,
                        showInfo,
                        isTrial,
                        addingTasks,
                        startDate,
                    )
                },
                content = {
                    ProgramContent(
                        mainBackground,
                        bottomInset,
                        cardBackground,
                        secondaryColor,
                        startDate,
                        endDate,
                        selectedWeek,
                        isDebug,
                        textColor,
                        programDuration,
                        isTrial,
                        accentColor,
                        showInfo,
                        accentHex,
                        showDurationPicker,
                        groupedSchedules,
                        showHeader,
                        addingTasks,
                        editingTasks,
                        viewModel,
                        onNext,
                    )
                },
            )
        }

        /**
         * Places every benefit in a single row with 8 dp spacing, in list order.
         */
        @Composable
        fun BenefitRow(benefits: List<Benefit>) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for (benefit in benefits) {
                    BenefitItem(benefit)
                }
            }
        }

        /**
         * A gift image, fixed texts and, only when isCompleted, a Claim button tagged
         * quest-claim-button for UI tests. isCurrent affects only the border colour.
         */
        @Composable
        fun RewardCard(isCompleted: Boolean, isCurrent: Boolean, onClaim: () -> Unit, modifier: Modifier) {
            Row(
                modifier = modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardBackground, RectangleShape)
                    .border(1.dp, if (isCurrent) Color.White else CardBorder, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.beginnerquest_gift),
                    contentDescription = "Gift",
                    modifier = Modifier.size(72.dp).padding(start = 12.dp),
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "Completing all the tasks",
                        color = SecondaryText,
                        fontSize = 11.sp,
                        fontFamily = bodyFont(500),
                    )
                    Text(
                        text = "Your reward",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontFamily = headingFont(600),
                    )
                    if (isCompleted) {
                        Button(
                            onClick = onClaim,
                            modifier = Modifier
                                .testTag("quest-claim-button")
                                .height(26.dp)
                                .padding(top = 8.dp),
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AccentOrange,
                                contentColor = Color.Black,
                            ),
                            contentPadding = PaddingValues(14.dp, 5.dp, 14.dp, 5.dp),
                        ) {
                            Text(text = "Claim")
                        }
                    }
                }
            }
        }

        /**
         * Same layout as MilestoneRow but without a connector line, because the reward is the last
         * step in the dialog.
         */
        @Composable
        fun RewardRow(isCompleted: Boolean, isCurrent: Boolean, onClaim: () -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.width(32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StepIndicator(isCompleted, isCurrent)
                }
                Spacer(Modifier.width(16.dp))
                RewardCard(isCompleted, isCurrent, onClaim, Modifier.weight(1.0f))
            }
        }

        /**
         * The whole card is clickable and passes the study to openStudy. The title is localized;
         * the summary is shown as stored, underlined and cut to two lines.
         */
        @Composable
        fun ScientificStudyCard(study: Study) {
            val context = LocalContext.current
            val iconId = context.resources.getIdentifier("icon_book", "drawable", context.packageName)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White.copy(alpha = 0.14f), RectangleShape)
                    .clickable { openStudy(context, study) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (iconId != 0) {
                        Image(
                            painter = painterResource(iconId),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = LocalizedStrings.format("Scientific Study"),
                        color = Color.White,
                        fontSize = Z(12f),
                        fontFamily = bodyFont(600),
                        lineHeight = Z(16f),
                    )
                    Spacer(Modifier.weight(1.0f))
                    Text(
                        text = LocalizedStrings.format("(tap to read)"),
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = Z(9f),
                        fontFamily = bodyFont(400),
                        lineHeight = Z(12f),
                    )
                }
                Text(
                    text = LocalizedStrings.format(study.title),
                    color = OffWhite,
                    fontSize = Z(12f),
                    fontFamily = bodyFont(400),
                    lineHeight = Z(16f),
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = study.summary,
                    color = StudyText,
                    fontSize = Z(10f),
                    fontFamily = bodyFont(400),
                    textDecoration = TextDecoration.Underline,
                    lineHeight = Z(16f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        /**
         * Two switches bound to the view model's flows, a line naming the current layout, and two
         * buttons that turn grid view on or off. The grid switch and both buttons write the same
         * setting through setGridView, and the active layout's button is orange.
         */
        @Composable
        fun HomeDebugSection(viewModel: HomeDebugViewModel) {
            val gridView = viewModel.gridViewEnabled.collectAsState()
            val tapComplete = viewModel.tapCompleteEnabled.collectAsState()
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = LocalizedStrings.format("Home Grid View"), color = Color.White)
                    Switch(
                        checked = gridView.value,
                        onCheckedChange = { viewModel.setGridView(it) },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = AccentOrange,
                        ),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = LocalizedStrings.format("Tap-complete \"No social media\" (QA)"), color = Color.White)
                    Switch(
                        checked = tapComplete.value,
                        onCheckedChange = { viewModel.setTapComplete(it) },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = AccentOrange,
                        ),
                    )
                }
                Text(
                    text = if (gridView.value) "Current: Grid View" else "Current: List View",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = HintText,
                    fontSize = 12.sp,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Button(
                        onClick = { viewModel.setGridView(true) },
                        modifier = Modifier.weight(1.0f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (gridView.value) AccentOrange else HintText,
                        ),
                        contentPadding = PaddingValues(10.dp, 6.dp, 10.dp, 6.dp),
                    ) {
                        Text(text = "Grid View")
                    }
                    Button(
                        onClick = { viewModel.setGridView(false) },
                        modifier = Modifier.weight(1.0f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (!gridView.value) AccentOrange else HintText,
                        ),
                        contentPadding = PaddingValues(10.dp, 6.dp, 10.dp, 6.dp),
                    ) {
                        Text(text = "List View")
                    }
                }
            }
        }

        /**
         * A debug panel that lists the user preferences grouped into sections. Each row reads from
         * the collected preferences snapshot and writes back through a setter or clear method on
         * the manager. The row shows the new value once the manager's preferences flow emits it.
         */
        @JvmStatic
        @Composable
        fun PreferencesContent(userPreferenceManager: UserPreferenceManager) {
            val preferences = userPreferenceManager.preferences.collectAsState()
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DebugSectionTitle("User Preferences")
                SectionHeader("Schema")
                SchemaVersionRow(preferences.value.schemaVersion.toString())
                SectionHeader("UI Preferences")
                // Dark mode is stored as an Int: 0 is System, 1 is Light and 2 is Dark.
                // ThemeSelector highlights whichever option matches the stored value.
                val darkModeOptions = listOf("System" to 0, "Light" to 1, "Dark" to 2)
                ThemeSelector(
                    preferences.value.darkModeSetting,
                    darkModeOptions,
                    { userPreferenceManager.setDarkMode(it) },
                )
                NullableValueRow(
                    "selectedTimeZoneIdentifier",
                    preferences.value.selectedTimeZoneIdentifier,
                    { userPreferenceManager.setProgramPath(null, preferences.value.useCustomTimeZone) },
                )
                BooleanPreferenceRow(
                    "useCustomTimeZone",
                    preferences.value.useCustomTimeZone,
                    { userPreferenceManager.setProgramPath(preferences.value.selectedTimeZoneIdentifier, it) },
                )
                SectionHeader("Notification Settings")
                BooleanPreferenceRow(
                    "weeklyRecapNotiEnabled",
                    preferences.value.weeklyRecapNotiEnabled,
                    { userPreferenceManager.setWeeklyRecapNotiEnabled(it) },
                )
                BooleanPreferenceRow(
                    "dailyRitualNotiEnabled",
                    preferences.value.dailyRitualNotiEnabled,
                    { userPreferenceManager.setDailyRitualNotiEnabled(it) },
                )
                SectionHeader("Ritual Schedule")
                // List values are joined with a comma and a space before ClearableValueRow wraps
                // them, so a list of 1 and 3 shows as [1, 3].
                ClearableValueRow(
                    "morningRitualDays",
                    preferences.value.morningRitualDays.joinToString(", "),
                    { userPreferenceManager.clearMorningRitualDays() },
                )
                ClearableValueRow(
                    "nightRitualDays",
                    preferences.value.nightRitualDays.joinToString(", "),
                    { userPreferenceManager.clearNightRitualDays() },
                )
                SectionHeader("Program Tracking")
                NullableValueRow(
                    "programPath",
                    preferences.value.programPath,
                    { userPreferenceManager.clearProgramPath() },
                )
                BooleanPreferenceRow(
                    "isDailyLearningIntroShown",
                    preferences.value.isDailyLearningIntroShown,
                    { userPreferenceManager.setDailyLearningIntroShown(it) },
                )
                SectionHeader("Season Tracking")
                BooleanPreferenceRow(
                    "seasonIntroductionCompleted",
                    preferences.value.seasonIntroductionCompleted,
                    { userPreferenceManager.setSeasonIntroductionCompleted(it) },
                )
                // The new season number from SeasonReviewRow goes straight to the setter, with no
                // range check.
                SeasonReviewRow(
                    preferences.value.lastSeasonEndReviewShownSeason,
                    { userPreferenceManager.setLastSeasonEndReviewShownSeason(it) },
                )
                SectionHeader("Tool Progress")
                ClearableValueRow(
                    "toolViewedIds",
                    preferences.value.toolViewedIds.joinToString(", "),
                    { userPreferenceManager.clearToolViewedIds() },
                )
                ClearableValueRow(
                    "toolSuggestionDismissedIds",
                    preferences.value.toolSuggestionDismissedIds.joinToString(", "),
                    { userPreferenceManager.clearToolSuggestionDismissedIds() },
                )
                SectionHeader("Beginner Quest")
                BooleanPreferenceRow(
                    "beginnerQuestFinishedFirstTask",
                    preferences.value.beginnerQuestFinishedFirstTask,
                    { userPreferenceManager.setBeginnerQuestFinishedFirstTask(it) },
                )
                BooleanPreferenceRow(
                    "beginnerQuestEnabledNotifications",
                    preferences.value.beginnerQuestEnabledNotifications,
                    { userPreferenceManager.setBeginnerQuestEnabledNotifications(it) },
                )
                BooleanPreferenceRow(
                    "beginnerQuestSeenWidgetOnboarding",
                    preferences.value.beginnerQuestSeenWidgetOnboarding,
                    { userPreferenceManager.setBeginnerQuestSeenWidgetOnboarding(it) },
                )
                BooleanPreferenceRow(
                    "beginnerQuestLoggedProgress",
                    preferences.value.beginnerQuestLoggedProgress,
                    { userPreferenceManager.setBeginnerQuestLoggedProgress(it) },
                )
                BooleanPreferenceRow(
                    "beginnerQuestIsReturningUser",
                    preferences.value.beginnerQuestIsReturningUser,
                    { userPreferenceManager.setBeginnerQuestIsReturningUser(it) },
                )
                BooleanPreferenceRow(
                    "beginnerQuestClaimedReward",
                    preferences.value.beginnerQuestClaimedReward,
                    { userPreferenceManager.setBeginnerQuestClaimedReward(it) },
                )
                SectionHeader("UI Flags")
                BooleanPreferenceRow(
                    "premiumDiscordInviteShown",
                    preferences.value.premiumDiscordInviteShown,
                    { userPreferenceManager.setPremiumDiscordInviteShown(it) },
                )
                BooleanPreferenceRow(
                    "hasSeenLateDayPopup",
                    preferences.value.hasSeenLateDayPopup,
                    { userPreferenceManager.setHasSeenLateDayPopup(it) },
                )
                // One row per WidgetOnboardingEvent entry, checked when the stored set contains
                // that event, so a new enum entry gets its own row automatically.
                for (event in WidgetOnboardingEvent.entries) {
                    BooleanPreferenceRow(
                        "widgetOnboardingEvents." + event.name,
                        preferences.value.widgetOnboardingEvents.contains(event),
                        { userPreferenceManager.setWidgetOnboardingEvent(event, it) },
                    )
                }
                SectionHeader("Unit Preferences")
                BooleanPreferenceRow(
                    "isKmToMilesEnabled",
                    preferences.value.isKmToMilesEnabled,
                    { userPreferenceManager.setKmToMilesEnabled(it) },
                )
                BooleanPreferenceRow(
                    "isLitersToOuncesEnabled",
                    preferences.value.isLitersToOuncesEnabled,
                    { userPreferenceManager.setLitersToOuncesEnabled(it) },
                )
                Spacer(Modifier.height(8.dp))
                // Sits below every section, so the reset control is the last item in the panel.
                DebugActionButton("Reset All to Defaults", onClick = { userPreferenceManager.resetToDefaults() })
            }
        }
    }
}
