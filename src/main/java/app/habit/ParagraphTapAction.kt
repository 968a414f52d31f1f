/*
 * Implements () -> Unit, so an instance can serve directly as a click handler. On invoke it checks
 * its index against the view model's current paragraph list, then resumes auto-scroll and scrolls,
 * highlights and seeks audio to that paragraph's start.
 */
package app.habit

import android.util.Log
import app.transcript.TranscriptViewModel

class ParagraphTapAction(
        private val paragraphIndex: Int,
        private val viewModel: TranscriptViewModel
) : () -> Unit {
    override fun invoke() {
        Log.d("TranscriptView", "Paragraph $paragraphIndex clicked.")
        val paragraphs = viewModel.paragraphs.value

        // The list can change after the action is created, so an index that is no longer valid is
        // logged and ignored.
        if (paragraphIndex !in paragraphs.indices) {
            Log.w("ViewModel", "Paragraph tap ignored, index out of bounds: $paragraphIndex")
            return
        }

        Log.d("ViewModel", "Paragraph $paragraphIndex tapped")
        viewModel.autoScrollPausedState.value = false

        val paragraph = paragraphs[paragraphIndex]
        val startTime = paragraph.startTime
        viewModel.scrollIndexState.value = paragraphIndex
        viewModel.highlightedWordState.value = paragraph.findWordIndexAt(startTime)
        viewModel.audioPlayer.seekTo(startTime)
    }
}
