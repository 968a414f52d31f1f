/*
 * Packs the arguments for one of thirteen calls into a single two-argument function object, and
 * the integer kind fixed at construction picks the call. Each constructor stores its values in the
 * same five untyped slots plus an int. invoke casts those slots back to the types its chosen
 * branch needs, so what a slot means depends entirely on kind. Every kind except 6 forwards the
 * slots, together with the Composer passed as the first argument, to a composable-style function.
 * Kind 6 instead reads the first argument as a share channel: when a bitmap is ready it logs
 * analytics, then hands the image or text to another app, the web or the device gallery.
 */
package app.focus

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.userState.UserState

import com.google.android.gms.internal.play_billing.ModifierHelper

import io.sentry.config.LandingScreensKt

import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import animation.BreathingAnimationKt
import app.billing.AuthenticationManager
import breathing.BreathingPhaseConfig
import calendar.CalendarState
import app.accounts.GiftClaimManager
import common.ChoiceCardKt
import common.InputFieldKt
import common.ShareIntents
import common.StreakLevelHolder
import dialog.DialogStyle
import dialogs.DialogScreensKt
import app.analytics5.AnalyticsEvents
import input.InputStyle
import app.login.LoginScreenKt
import onboarding.OnboardingAnswers
import onboarding.OnboardingController
import onboarding.OnboardingPageData
import app.ui8.OnboardingScreens
import pause.PausedStateParams
import program.MultiSelectListKt
import program.ProgramEntry
import program.ProgramEntryRowKt
import program.ProgramSettings
import programui.EntryStyle
import section.SectionKt
import section.SectionStyle
import analytics.AnalyticsConfig
import app.breathing.ui.ShareChannel
import app.cyvaro.ui.ThemeStyle
import app.featureflags.DarkModeViewModel

class ShareAction : (Any?, Any?) -> Unit {
    /**
     * Selects the branch in invoke. Any value outside 0 to 11, including the 12 set by the first
     * constructor, falls into the final else branch.
     */
    @JvmField val kind: Int
    /**
     * Most branches pass third or 1 through updateChangedFlags as their last argument. Kind 2
     * passes third as a plain argument instead, kind 6 reads it as the program day to share, and
     * the else branch gives it to ChoiceCard as the first argument.
     */
    @JvmField val third: Int
    /**
     * fourth, options, second, config and fifth are untyped slots. Only the constructor that set
     * kind fixes what each one holds, and a mismatch shows up as a ClassCastException inside
     * invoke.
     */
    @JvmField val fourth: Any?
    @JvmField val options: Any?
    @JvmField val second: Any?
    @JvmField val config: Any?
    @JvmField val fifth: Any?

    constructor(third: Int, fourth: String, options: List<*>, second: String, config: () -> Unit, fifth: (String) -> Unit, unused: Int) {
        kind = 12
        this.third = third
        this.fourth = fourth
        this.options = options
        this.second = second
        this.config = config
        this.fifth = fifth
    }

    /**
     * Builds kind 2. LoginScreen always receives updateChangedFlags(7) as its flags, so third only
     * travels as an ordinary argument.
     */
    constructor(second: Modifier, third: Int, fourth: LocalDate, options: List<*>, fifth: List<*>, config: CalendarState, unused: Int) {
        kind = 2
        this.second = second
        this.third = third
        this.fourth = fourth
        this.options = options
        this.fifth = fifth
        this.config = config
    }

    /**
     * Lets the caller set kind directly, for branches that have no dedicated constructor. Its
     * first three parameters fill fourth, fifth and second in that order, while the later general
     * constructor fills fourth, second and fifth, so moving a call between the two changes which
     * slot each value lands in.
     */
    constructor(fourth: Any?, fifth: Any?, second: Any?, config: Any?, options: Any?, third: Int, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.config = config
        this.options = options
        this.third = third
    }

    /**
     * p1 is a Composer in every branch except 6, where it is the chosen ShareChannel, and p2 is
     * never read. Each cast must match the slot layout of the constructor that set kind.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> SelectableListKt.SelectableList(updateChangedFlags(third or 1), second as Modifier, fourth as String, options as List<*>, fifth as (Any?) -> Unit, config as ThemeStyle, p1 as Composer)
            1 -> ModifierHelper.GiftSheet(fourth as Gift, fifth as GiftClaimManager, second as () -> Unit, config as () -> Unit, options as DarkModeViewModel, p1 as Composer, updateChangedFlags(third or 1))
            2 -> LoginScreenKt.LoginScreen(second as Modifier, third, fourth as LocalDate, options as List<*>, fifth as List<*>, config as CalendarState, p1 as Composer, updateChangedFlags(7))
            3 -> LandingScreensKt.LandingScreen(fourth as DarkModeViewModel, second as AuthenticationManager, fifth as (Any?) -> Unit, config as () -> Unit, options as () -> Unit, p1 as Composer, updateChangedFlags(third or 1))
            4 -> OnboardingScreens.OnboardingPage(fourth as OnboardingPageData, fifth as OnboardingAnswers, second, config, options as OnboardingController, p1 as Composer, updateChangedFlags(third or 1))
            5 -> BreathingAnimationKt.BreathingAnimation(fourth as BreathingPhaseConfig, second as Modifier, fifth as PausedStateParams, config as () -> Unit, options as () -> Unit, p1 as Composer, updateChangedFlags(third or 1))
            // While the bitmap state is still null this branch does nothing at all, not even
            // analytics. Otherwise it logs the event twice and then dispatches on the channel.
            6 -> {
                val bitmapState = fourth as MutableState<*>
                val context = fifth as Context
                val day = third
                val dayItemsState = second as MutableState<*>
                val userStateHolder = config as MutableState<*>
                val achievementsState = options as MutableState<*>
                val platform = p1 as ShareChannel
                // Each state is read once, here at invocation time, so later changes to the states
                // do not affect this share.
                val bitmap = bitmapState.value as Bitmap?
                if (bitmap != null) {
                    val dayItems = dayItemsState.value as List<*>
                    val userState = userStateHolder.value as UserState?
                    val achievements = achievementsState.value as List<*>
                    // Keeps only the items whose day equals the shared day. For day 3 and items on
                    // days 1, 3 and 3, two items reach shareText.
                    val itemsForDay = ArrayList<DayItem>()
                    for (item in dayItems) {
                        if ((item as DayItem).day == day) itemsForDay.add(item)
                    }
                    val shareText = StreakLevelHolder.shareText(day, itemsForDay, achievements)
                    // Maps the channel ordinal to the name string sent as the platform parameter
                    // in both analytics calls. An ordinal above 5 throws, so a new ShareChannel
                    // value needs a branch here and in the dispatch below.
                    val platformName = when (platform.ordinal) {
                        0 -> "instagram"
                        1 -> "twitter"
                        2 -> "whatsapp"
                        3 -> "imessage"
                        4 -> "share"
                        5 -> "download"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val params = EventParams(null, null, null, null, null, null, null, null, day, listOf(AdditionalParam("platform", platformName), AdditionalParam("button_name", "social_share")), 255, null)
                    val locale = Locale.getDefault()
                    val country = locale.country
                    // Integer division gives fixed windows, not a sliding one. Taps at 1,234,567
                    // ms and 1,238,000 ms both land in bucket 246, so the second is dropped. Taps
                    // at 1,239,999 ms and 1,240,000 ms land in buckets 247 and 248, so both are
                    // sent.
                    val timeBucket = (System.currentTimeMillis() / 5000L).toString()
                    // Identical events within the same five-second bucket are sent only once
                    val eventKey = "share_day_completion|$params|null|$country|$timeBucket".hashCode().toString()
                    val sentEvents = AnalyticsConfig.sentEvents
                    // Locking the shared map makes the check and the put one step, so two threads
                    // sharing at once cannot both find the key absent.
                    synchronized(sentEvents) {
                        if (sentEvents.containsKey(eventKey)) {
                            Log.d("Rise [UserShareAnalytics]", "Duplicate event not sent: share_day_completion")
                        } else {
                            sentEvents.put(eventKey, Unit)
                            val analyticsManager = AnalyticsConfig.analyticsManager
                            if (analyticsManager != null) {
                                // The call runs on the IO dispatcher in a new scope created here,
                                // so invoke returns before the event is delivered.
                                CoroutineScope(Dispatchers.IO).launch { analyticsManager.logEvent("share_day_completion", params, locale) }
                            } else {
                                Log.e("Rise [UserShareAnalytics]", "AnalyticsManager instance is null")
                            }
                        }
                    }
                    // This second log runs for every share with a bitmap, outside the duplicate
                    // check above, and sends the day as program_day.
                    val eventProperties = linkedMapOf("platform" to platformName, "program_day" to day, "button_name" to "social_share")
                    AnalyticsEvents.logEvent("share_day_completion", eventProperties)
                    // Analytics is already recorded at this point, so an attempt is counted even
                    // when every share route below fails.
                    when (platform.ordinal) {
                        0 -> {
                            // Writes a timestamped PNG under the cache's images folder, and mkdirs
                            // creates that folder on first use. PNG is lossless, so the quality
                            // value of 100 does not change the output.
                            val file = File(context.cacheDir, "images/instagram_story_" + System.currentTimeMillis() + ".png")
                            file.parentFile?.mkdirs()
                            try {
                                FileOutputStream(file).use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                ShareIntents.shareImage(context, bitmap, shareText)
                                return
                            }
                            // The authority is the package name plus .fileprovider. It must match
                            // a FileProvider the app declares, or getUriForFile throws.
                            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                            val storyIntent = Intent("com.instagram.share.ADD_TO_STORY")
                            storyIntent.setDataAndType(uri, "image/png")
                            // The read grant lets the receiver read the content URI; a new task
                            // is needed when context is not an Activity.
                            storyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            storyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            storyIntent.putExtra("source_application", "YOUR_FACEBOOK_APP_ID")
                            // Tries the story action first, then a plain SEND aimed at the app's
                            // package, and only then ShareIntents.shareImage.
                            if (storyIntent.resolveActivity(context.packageManager) == null) {
                                val sendIntent = Intent("android.intent.action.SEND")
                                sendIntent.type = "image/*"
                                sendIntent.setPackage("com.instagram.android")
                                sendIntent.putExtra("android.intent.extra.STREAM", uri)
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                if (sendIntent.resolveActivity(context.packageManager) != null) {
                                    context.startActivity(sendIntent)
                                } else {
                                    ShareIntents.shareImage(context, bitmap, shareText)
                                }
                            } else {
                                context.startActivity(storyIntent)
                            }
                        }
                        1 -> {
                            // This channel shares text only; the bitmap is not sent.
                            val intent = Intent("android.intent.action.SEND")
                            intent.type = "text/plain"
                            intent.setPackage("com.twitter.android")
                            intent.putExtra("android.intent.extra.TEXT", shareText)
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            } else {
                                // Uri.encode percent-encodes the text for the query string, so
                                // "Day 3" becomes "Day%203". The VIEW intent then opens the
                                // resulting web address in whatever app handles it.
                                val tweetUrl = "https://twitter.com/intent/tweet?text=" + Uri.encode(shareText)
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(tweetUrl)))
                            }
                        }
                        2 -> {
                            // Follows the same write-then-share pattern as the story branch, but a
                            // single SEND aimed at the app's package carries both the image and
                            // shareText.
                            val file = File(context.cacheDir, "images/whatsapp_share_" + System.currentTimeMillis() + ".png")
                            file.parentFile?.mkdirs()
                            try {
                                FileOutputStream(file).use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                ShareIntents.shareImage(context, bitmap, shareText)
                                return
                            }
                            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                            val intent = Intent("android.intent.action.SEND")
                            intent.type = "image/png"
                            intent.setPackage("com.whatsapp")
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            intent.putExtra("android.intent.extra.TEXT", shareText)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            } else {
                                ShareIntents.shareImage(context, bitmap, shareText)
                            }
                        }
                        // Channels 3 and 4 both go straight to the generic image share, with the
                        // text attached.
                        3 -> {
                            ShareIntents.shareImage(context, bitmap, shareText)
                        }
                        4 -> {
                            ShareIntents.shareImage(context, bitmap, shareText)
                        }
                        5 -> {
                            // The millisecond timestamp keeps names distinct between saves; the
                            // .png extension is added in the display name below.
                            val fileName = "rise_day_completion_" + System.currentTimeMillis()
                            try {
                                val contentValues = ContentValues()
                                contentValues.put("_display_name", fileName + ".png")
                                contentValues.put("mime_type", "image/png")
                                val sdkInt = Build.VERSION.SDK_INT
                                // From API 29 the image goes into a subfolder of Pictures and is
                                // flagged pending, which hides it from other apps until the write
                                // finishes. Older versions get no relative path and use the
                                // default location.
                                if (sdkInt >= 29) {
                                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Rise")
                                    contentValues.put("is_pending", 1)
                                }
                                // insert can return null. That skips the write and falls through
                                // to the failure toast below.
                                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                                if (uri != null) {
                                    // With no output stream the empty row is removed, and the failure toast is shown.
                                    context.contentResolver.openOutputStream(uri)?.use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) } ?: run {
                                        context.contentResolver.delete(uri, null, null)
                                        throw IllegalStateException("Failed to open output stream for $uri")
                                    }
                                    // Clearing is_pending after the bytes are written makes the
                                    // image visible in the gallery.
                                    if (sdkInt >= 29) {
                                        contentValues.clear()
                                        contentValues.put("is_pending", 0)
                                        context.contentResolver.update(uri, contentValues, null, null)
                                    }
                                    // 0 is Toast.LENGTH_SHORT. The return skips the failure toast,
                                    // which is reached only when insert gives null or some step
                                    // throws.
                                    Toast.makeText(context, "Saved to gallery", 0).show()
                                    return
                                }
                            } catch (exception: Exception) {
                                // The exception is logged rather than rethrown, so the failure
                                // toast below still shows.
                                Log.e("Rise", "Failed to save image to gallery", exception)
                            }
                            Toast.makeText(context, "Failed to save", 0).show()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            7 -> SectionKt.Section(fourth as String, fifth as SectionStyle, second as Modifier, config as (Any?, Any?, Any?) -> Unit, options as () -> Unit, p1 as Composer, updateChangedFlags(third or 1))
            8 -> DialogScreensKt.DialogScreen(second as DialogStyle, fourth as String, fifth as (Any?) -> Unit, config as String, options as () -> Unit, p1 as Composer, updateChangedFlags(third or 1))
            9 -> InputFieldKt.InputField(fourth as String, fifth as (Any?) -> Unit, second as String, config as String, options as InputStyle, p1 as Composer, updateChangedFlags(third or 1))
            10 -> ProgramEntryRowKt.ProgramEntryRow(fourth as BreathingPhaseConfig, fifth as ProgramEntry, second as EntryStyle, config as ProgramSettings, options as () -> Unit, p1 as Composer, updateChangedFlags(third or 1))
            11 -> MultiSelectListKt.MultiSelectList(options as List<*>, fourth as Set<*>, fifth as (Any?) -> Unit, config as (Any?, Any?) -> Unit, second as Modifier, p1 as Composer, updateChangedFlags(third or 1))
            else -> ChoiceCardKt.ChoiceCard(third, fourth as String, options as List<*>, second as String, config as () -> Unit, fifth as (Any?) -> Unit, p1 as Composer, updateChangedFlags(1))
        }
    }

    /**
     * Second general constructor that takes kind. Here config and options must be no-argument
     * lambdas, and the slot order differs from the general constructor above.
     */
    constructor(fourth: Any?, second: Any?, fifth: Any?, config: () -> Unit, options: () -> Unit, third: Int, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
        this.config = config
        this.options = options
        this.third = third
    }

    /**
     * Builds kind 11. The list goes to options and the set to fourth, matching the casts in that
     * branch.
     */
    constructor(options: List<*>, fourth: Set<*>, fifth: (Any?) -> Unit, config: (Any?, Any?) -> Unit, second: Modifier, third: Int) {
        kind = 11
        this.options = options
        this.fourth = fourth
        this.fifth = fifth
        this.config = config
        this.second = second
        this.third = third
    }

    /**
     * Builds kind 8. In this branch config holds a String rather than a lambda.
     */
    constructor(second: DialogStyle, fourth: String, fifth: (Any?) -> Unit, config: String, options: () -> Unit, third: Int) {
        kind = 8
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.config = config
        this.options = options
        this.third = third
    }

    /**
     * Builds the share branch, with third as the program day. Each MutableState is stored rather
     * than its value, so invoke sees the values current when it runs.
     */
    constructor(fourth: MutableState<Bitmap?>, fifth: Context, third: Int, second: MutableState<List<DayItem>>, config: MutableState<UserState?>, options: MutableState<List<*>>) {
        kind = 6
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.second = second
        this.config = config
        this.options = options
    }
}
