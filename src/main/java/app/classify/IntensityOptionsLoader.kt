/*
 * Computes a suggested selection for a text and loads intensity options, then writes the results
 * into UI state. loadForCase runs SelectionSuggestion on the classification helper's context. It
 * maps both ends of the result through offsetMapper and applies the new selection only if it
 * differs from the current range and the text and mapper are unchanged. loadOptions runs
 * ViewActionCoroutine on Dispatchers.Default, stores the list in the supplied MutableState and
 * logs the elapsed time.
 */
package app.classify

import app.analytics.ViewActionCoroutine
import app.mapping.OffsetMapper
import app.range.PackedRange
import app.range.packRange
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.program.Difficulty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.sentry.android.core.SentryLogcatAdapter

class IntensityOptionsLoader {

    suspend fun loadForCase(
        classificationHelper: TextClassificationHelper,
        text: String,
        selection: Long,
        range: PackedRange?,
        config: CardConfig,
        offsetMapper: OffsetMapper
    ) {
        // Empty text or a collapsed selection gives null, so the function returns below without
        // running the suggestion.
        val result = if (text.isEmpty() || PackedRange.isCollapsed(selection)) null else {
            withContext(classificationHelper.scope) {
                SelectionSuggestion(text, selection, classificationHelper).invoke()
            }
        }
        result ?: return
        val packed = result.value
        // The first offset is taken from the high 32 bits and the second from the low 32 bits;
        // e.g. (5 shl 32) or 9 maps offsets 5 and 9 separately.
        val mapped = packRange(
            offsetMapper.map(((packed shr 32)).toInt()),
            offsetMapper.map((packed and 0xFFFFFFFFL).toInt())
        )
        // Nothing is written when the mapped range equals the range passed in.
        if (PackedRange.same(mapped, range)) return
        // 仅当文本和偏移映射仍与请求时一致时才应用
        if (config.currentValue().content.text != text || offsetMapper !== config.mapper) return

        config.onValueChange(CardConfig.withSelection(config.currentValue().content, mapped))
        // suggestedRange is set only after onValueChange has applied the same range.
        config.suggestedRange = PackedRange(mapped)
    }

    suspend fun loadOptions(
        content: String,
        useCase: Difficulty,
        onOptionsLoadedListener: (Any?) -> Unit,
        text: MutableState<List<Any?>>
    ) {
        val time = System.nanoTime()
        val options = withContext(Dispatchers.Default) {
            ViewActionCoroutine(
                text = content,
                texts = useCase,
                onOptionsLoadedListener = onOptionsLoadedListener
            ).invoke()
        }
        text.value = options
        // Nanoseconds divided by 1_000_000 give whole milliseconds, e.g. 12_500_000 ns logs 12ms.
        SentryLogcatAdapter.w("EditDialogPerf", "intensityOptions: ${(System.nanoTime() - time) / 1_000_000}ms, count=${text.value.size}")
    }
}
