package app.async

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import app.journal.HardmodeManager
import app.strings.AppLanguage
import app.strings.AppLanguages
import build.designand.cyvaro.notifications.FCMTopicManager

/**
 * One function object whose behaviour is picked by caseId. Each case casts the three captures to
 * its own types, so a caller must pass them in that order and type or invoke throws
 * ClassCastException. Case 6 is the language picker's choice and case 27 the exit button of the
 * Hard Mode exit dialog. R8 had merged library lambdas (bring-into-view, dropUnlessLifecycle, link
 * opening) into this class under other ids.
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
