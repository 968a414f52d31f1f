/*
 * Classifies a text range with the platform TextClassifier and keeps the last result in a cache
 * guarded by a mutex. classify skips the call when the cache already holds the same text and
 * range. Otherwise it classifies with locales from toLocaleList and stores the new result.
 */
package app.classify

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import app.locale.LocaleSet
import app.locale.LocaleSettings
import app.range.PackedRange
import app.state.Updater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassificationHelper(
    val scope: CoroutineContext,
    val context: Context,
    val onResult: TextClassifierType,
    val userLocales: LocaleSet?
) {

    lateinit var textClassifier: TextClassifier

    // Skips classification when the cached result already belongs to the same text and range.
    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        // The lock covers only the cache check and, separately, the store; classifyText runs
        // between them without it.
        if (mutex.withLock {
                val x = cache.value
                x != null && PackedRange.sameRange(range, x.range) && text == x.text
            }
        ) return
        // The request's start and end are unpacked from the single packed range value.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
                .setDefaultLocales(toLocaleList())
                .build()
        )

        mutex.withLock {
            cache.value = CachedResult(text, range, classification)
        }
    }

    val cache = Updater.mutableState(null as CachedResult?)
    val mutex = Mutex()
    val lock = Any()

    fun toLocaleList(): LocaleList {
        if (userLocales != null) {
            // The user's locales keep their order, so the first one leads the LocaleList.
            val locales = userLocales.items.map { it.locale }
            return LocaleList(*locales.toTypedArray())
        }
        // Without user locales, only the first current platform locale is used, which needs that
        // list to be non-empty.
        return LocaleList(LocaleSettings.platform.currentLocales().items[0].locale)
    }
}
