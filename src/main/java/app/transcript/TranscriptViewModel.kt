/*
 * Couples transcript display to audio playback. loadAudio finds the raw audio and transcript
 * resources by minute count, decodes the JSON paragraphs into the paragraphs flow and loads the
 * audio into AudioPlayer. updateProgress maps a playback position to a paragraph index and a word
 * index. When following, it turns that index into a paragraph UUID in scrollTarget, which the
 * screen scrolls to and then clears through onScrollFinished. pauseAutoScroll stops that scrolling
 * unless a call forces it, and onCleared releases the player.
 */
package app.transcript

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.e_2
import app.coroutine.CoroutineTask
import app.alarm.SessionAudio
import app.media.AudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.sentry.android.core.SentryLogcatAdapter

@Suppress("UNCHECKED_CAST")
class TranscriptViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holding the application context rather than an Activity keeps this long-lived ViewModel from
     * pinning a screen.
     */
    val context = application.applicationContext
    @JvmField
    val audioPlayer = AudioPlayer(context)

    private val _paragraphsState = MutableStateFlow<List<TranscriptParagraph>>(emptyList())
    val paragraphs: StateFlow<List<TranscriptParagraph>> = _paragraphsState.asStateFlow()

    /**
     * Index of the paragraph that updateProgress last matched to playback; scrollToParagraphIndex
     * reads it to choose the scroll target.
     */
    val scrollIndexState = MutableStateFlow<Int?>(null)
    val scrollIndex: StateFlow<Int?> = scrollIndexState.asStateFlow()

    /**
     * Word index within the paragraph at scrollIndexState, or null when no word or paragraph
     * matches.
     */
    val highlightedWordState = MutableStateFlow<Int?>(null)

    @JvmField
    val autoScrollPausedState = MutableStateFlow(false)
    val autoScrollPaused: StateFlow<Boolean> = autoScrollPausedState.asStateFlow()

    /**
     * UUID of the paragraph the list should scroll to, or null when no scroll is pending.
     */
    private val _scrollTargetState = MutableStateFlow<UUID?>(null)

    val scrollTarget: StateFlow<UUID?> = _scrollTargetState.asStateFlow()

    private val _followPlaybackState = MutableStateFlow(true)
    val followPlayback: StateFlow<Boolean> = _followPlaybackState.asStateFlow()

    private val _activeParagraphState = MutableStateFlow<Int?>(null)
    val activeParagraph: StateFlow<Int?> = _activeParagraphState.asStateFlow()

    /**
     * playerState and playbackPosition are both the player's positionFlow, so they always emit the
     * same values.
     */
    val playerState = audioPlayer.positionFlow
    val playbackDuration = audioPlayer.durationFlow
    val playbackPosition = audioPlayer.positionFlow
    val isPlaying = audioPlayer.isPlayingFlow

    private val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorState.asStateFlow()

    /**
     * Follows the player: every position moves the highlight (SeekCoroutine 0), a seek also
     * scrolls to its paragraph (SeekCoroutine 1), an error is shown (CoroutineTask 23) and the end
     * of playback clears the highlight and resumes auto-scroll (e_2 21).
     */
    init {
        // These casts are unchecked, which the class-level suppression covers; each object is then
        // called as a suspend function with every collected value.
        val followPosition = SeekCoroutine(this, null, 0) as suspend (Double) -> Unit
        val followSeek = SeekCoroutine(this, null, 1) as suspend (Double) -> Unit
        val showError = CoroutineTask(this, null, 23) as suspend (String) -> Unit
        val onCompletion = e_2(this, null, 21) as suspend (Any?) -> Unit
        // Each collector runs in viewModelScope, so all four stop when the ViewModel is cleared.
        viewModelScope.launch { audioPlayer.positionFlow.collect { followPosition(it) } }
        viewModelScope.launch { audioPlayer.positionStream.collect { followSeek(it) } }
        viewModelScope.launch { audioPlayer.playingStream.collect { showError(it) } }
        viewModelScope.launch { audioPlayer.durationStream.collect { onCompletion(it) } }
    }

    fun play() = audioPlayer.play()

    fun pause() = audioPlayer.pause()

    fun skipBackward() {
        SkipActions(0, this).invoke()
    }

    fun skipForward() {
        SkipActions(1, this).invoke()
    }

    /** A touch on the transcript stops following playback until a skip or a paragraph tap. */
    fun pauseAutoScroll() {
        // StateFlow already ignores an equal value, so this check mainly keeps the log line from
        // repeating.
        if (!autoScrollPausedState.value) {
            Log.d("ViewModel", "Auto-scroll paused by user")
            autoScrollPausedState.value = true
        }
    }

    /** The list has scrolled to the target paragraph (scrollToParagraph), so the target is spent. */
    fun onScrollFinished() {
        clearScrollTarget()
    }

    /**
     * Delivers a transcript read by loadTranscript: its paragraphs, or the read or decode error.
     * [index] and [key] name the transcript for the log.
     */
    fun onTranscriptLoaded(result: Result<List<TranscriptParagraph>>, index: Int, key: String) {
        loadingState.value = false
        result.onSuccess { loaded ->
            Log.d("ViewModel", "Transcript $index ($key) loaded: ${loaded.size} paragraphs")
            errorState.value = null
            // The old index and highlight point into the previous paragraph list, so both are
            // cleared; the next updateProgress recomputes them against the new list.
            scrollIndexState.value = null
            highlightedWordState.value = null
            _paragraphsState.value = loaded
        }.onFailure { error ->
            SentryLogcatAdapter.e("ViewModel", "Transcript $index ($key) failed to load", error)
            // Falls back to toString when the throwable has no message, so the screen never
            // receives a null error here.
            errorState.value = error.message ?: error.toString()
        }
    }

    /**
     * Loads the meditation of [durationSeconds] (whole minutes): the raw resources
     * `tool_<minutes>_min_meditation` (audio) and `tool_<minutes>_min_meditation_transcript`
     * (JSON paragraphs). A missing resource or a transcript that can't be read throws, with the
     * message the screen shows.
     */
    suspend fun loadAudio(context: Context, durationSeconds: Int): SessionAudio {
        // Integer division drops the remainder: 600 gives 10 and 90 gives 1, so both 60 and 119
        // seconds look for the 1-minute files.
        val minutes = durationSeconds / 60
        val audioResourceName = "tool_${minutes}_min_meditation"
        // getIdentifier returns 0 when no resource of that name and type exists.
        val audioResId = context.resources.getIdentifier(audioResourceName, "raw", context.packageName)
        val transcriptResId = context.resources.getIdentifier("${audioResourceName}_transcript", "raw", context.packageName)
        var errors: String? = if (audioResId == 0) "Audio file not found for $minutes min duration." else null
        if (transcriptResId == 0) {
            // If both files are missing, the messages join as "Audio file not found for 10 min
            // duration.\nTranscript file not found."; if only the transcript is missing, the
            // longer form with the minute count is used.
            errors = errors?.let { "$it\nTranscript file not found." } ?: "Transcript file not found for $minutes min duration."
        }
        if (errors != null) {
            // The throw comes before loadingState is set, so a missing resource never shows the
            // loading state.
            throw TranscriptException(errors, null)
        }
        loadingState.value = true
        errorState.value = null
        try {
            // Reading and decoding run on the IO dispatcher; use closes the stream even when
            // decoding throws.
            val paragraphs = withContext(Dispatchers.IO) {
                val text = context.resources.openRawResource(transcriptResId).bufferedReader().use { it.readText() }
                transcriptJson.decodeFromString(ListSerializer(TranscriptParagraph.serializer()), text)
            }
            // The paragraphs are published before the audio load, so they stay set even if the
            // load then throws.
            _paragraphsState.value = paragraphs
            audioPlayer.load(Uri.parse("android.resource://${context.packageName}/$audioResId"))
        } catch (e: Exception) {
            // Records the error for the screen and rethrows it, so the caller also sees the
            // failure; finally clears loading on both paths.
            errorState.value = e.message
            throw e
        } finally {
            loadingState.value = false
        }
        return SessionAudio(minutes, audioResId, transcriptResId)
    }

    fun clearScrollTarget() {
        if (_scrollTargetState.value != null) {
            Log.d("ViewModel", "Clearing scroll target ID: ${_scrollTargetState.value}")
            _scrollTargetState.value = null
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so the screen must clear the target
     * (onScrollFinished) before a second scroll to the same paragraph can fire.
     */
    fun scrollToParagraphIndex() {
        val targetIndex = scrollIndexState.value
        val currentParagraphs = _paragraphsState.value

        // A null or out-of-range index only logs a warning and leaves the current target
        // unchanged; with 5 paragraphs, index 5 is rejected.
        if (targetIndex != null && targetIndex >= 0 && targetIndex < currentParagraphs.size) {
            val targetUuid = currentParagraphs[targetIndex].uuid
            Log.d("ViewModel", "Triggering scroll to paragraph ID: $targetUuid (Index: $targetIndex)")
            _scrollTargetState.value = targetUuid
        } else {
            SentryLogcatAdapter.w("ViewModel", "Scroll trigger ignored, invalid index: $targetIndex")
        }

    }

    /**
     * Updates the UI state (current paragraph, highlighted word, scroll index)
     * BASED ON THE CURRENT PLAYBACK POSITION.
     */
    fun updateProgress(currentPositionMs: Double, forceScroll: Boolean) {
        val currentParagraphs = _paragraphsState.value

        // With no paragraphs there is nothing to match, so the scroll and highlight state stay as
        // they are.
        if (currentParagraphs.isEmpty()) {
            return
        }

        val totalDurationMs = playbackDuration.value
        // The position is clamped to the range from 0 to the duration: 130000 with a duration of
        // 120000 becomes 120000, and -50 becomes 0. While the duration is still 0, every position
        // clamps to 0.
        val clampedProgressMs = max(0.0, min(currentPositionMs, totalDurationMs))

        // Last paragraph whose start time has been reached
        var paragraphIndex: Int? = null
        // The scan keeps the last match, so paragraphs must be ordered by startTime, in the same
        // unit as the position. With starts of 0, 12000 and 30000, position 15000 gives index 1;
        // if the first start exceeds the position, the index stays null.
        for (i in currentParagraphs.indices) {
            if (currentParagraphs[i].startTime <= clampedProgressMs) {
                paragraphIndex = i
            }
        }

        val indexChanged = paragraphIndex != scrollIndexState.value
        if (indexChanged) {
            scrollIndexState.value = paragraphIndex
        }

        val wordIndex = paragraphIndex?.let { currentParagraphs[it].findWordIndexAt(clampedProgressMs) }
        // Assigned on every call, so a position outside all paragraphs clears the highlight.
        highlightedWordState.value = wordIndex

        // forceScroll overrides a user pause; a null index never scrolls.
        if ((!autoScrollPausedState.value || forceScroll) && paragraphIndex != null) {
            // Without a forced scroll, the screen scrolls only when the paragraph changes, not on
            // every position inside the same paragraph.
            if (indexChanged || forceScroll) {
                scrollToParagraphIndex()
            }
        }
    }


    override fun onCleared() {
        Log.d("ViewModel", "onCleared called, releasing AudioPlayer.")
        super.onCleared()
        // Releases the player after super.onCleared.
        audioPlayer.release()
    }
}

/**
 * Unknown JSON keys are skipped instead of failing the decode; malformed JSON still throws.
 */
val transcriptJson = Json { ignoreUnknownKeys = true }
