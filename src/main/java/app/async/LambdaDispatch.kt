package app.async

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.LocaleListCompat
import androidx.media3.exoplayer.ExoPlayer
import app.journal.HardmodeManager
import app.strings.AppLanguage
import app.strings.AppLanguages
import build.designand.cyvaro.notifications.FCMTopicManager
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.internal.Ref

/**
 * One function object whose behaviour is picked by caseId. Each case casts the three captures to
 * its own types, so a caller must pass them in that order and type or invoke throws
 * ClassCastException. Case 6 is the language picker's choice and case 27 the exit button of the
 * Hard Mode exit dialog. R8 had merged library lambdas (bring-into-view, dropUnlessLifecycle, link
 * opening) into this class under other ids. The app's cases whose classes the program does not
 * have yet are left out.
 */
class LambdaDispatch(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            6 -> {
                val visible = capture1 as MutableState<Boolean>
                val context = capture2 as Context
                val language = capture3 as AppLanguage
                visible.value = false
                // On API 33 and later the per-app locale goes through LocaleManager. Older
                // versions go through AppCompatDelegate, which splits the tag on commas.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.getSystemService(LocaleManager::class.java)!!
                        .applicationLocales = LocaleList.forLanguageTags(language.tag)
                } else {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.tag))
                }
                // The language value and FCM topic are updated before recreate, so the recreated
                // activity sees the new language. A non-Activity context is not recreated.
                AppLanguages.languageFlow.value = language
                FCMTopicManager.syncLanguageTopic(context)
                (context as? Activity)?.recreate()
                return Unit
            }

            8 -> {
                val haptics = capture1 as HapticFeedback
                val onConfirm = capture2 as () -> Any?
                val visible = capture3 as MutableState<Boolean>
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                visible.value = false
                onConfirm()
                return Unit
            }

            11 -> {
                val onSubmit = capture1 as (String) -> Unit
                val text = capture2 as MutableState<String>
                val counter = capture3 as MutableIntState
                if (text.value.length > 0) {
                    onSubmit(text.value)
                    // The counter advances only when text was actually submitted.
                    counter.intValue += 1
                }
                return Unit
            }

            13 -> {
                val view = capture1 as View
                val firstFlag = capture2 as MutableState<Boolean>
                val secondFlag = capture3 as MutableState<Boolean>
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                firstFlag.value = true
                secondFlag.value = true
                return Unit
            }

            19 -> {
                val onResult = capture1 as (Any?) -> Unit
                val holder = capture2 as Ref.ObjectRef<*>
                val done = capture3 as MutableState<Boolean>
                // holder.element must be a MutableState. Its value is read at the moment of the
                // call.
                onResult((holder.element as MutableState<*>).value)
                done.value = true
                return Unit
            }

            23 -> {
                val uri = capture1 as Uri
                val playing = capture2 as MutableState<Boolean>
                val player = capture3 as MutableState<ExoPlayer?>
                // The playing flag is set even when the player is null or play() throws.
                playing.value = true
                Log.d("RecordMediaPreview", "Play clicked, player=${player.value != null}, uri=$uri")
                // Errors from play() are logged and not rethrown.
                try {
                    val value = player.value
                    if (value != null) {
                        value.play()
                    }
                } catch (e: Throwable) {
                    SentryLogcatAdapter.e("RecordMediaPreview", "Error calling play()", e)
                }
                return Unit
            }

            25 -> {
                val clipboard = capture1 as ClipboardManager
                val text = capture2 as String
                val copied = capture3 as MutableState<Boolean>
                val richText = AnnotatedString(text)
                clipboard.setText(richText)
                copied.value = true
                return Unit
            }

            27 -> {
                val controller = capture1 as HardmodeManager
                val onDone = capture2 as () -> Any?
                val busy = capture3 as MutableState<Boolean>
                // The busy flag lets repeated taps confirm only once. It is never reset here.
                if (!busy.value) {
                    busy.value = true
                    controller.disableHardMode()
                    onDone()
                }
                return Unit
            }
        }
        throw IllegalArgumentException("No LambdaDispatch case $caseId")
    }
}
