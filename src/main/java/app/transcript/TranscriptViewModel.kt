package app.transcript

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.SessionAudio
import app.media.AudioPlayer
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Owns the AudioPlayer it creates and releases it in onCleared, so the player lives exactly as
 * long as this ViewModel.
 */
class TranscriptViewModel(application: Application) : AndroidViewModel(application) {

    private val appContext = application.applicationContext
    val audioPlayer = AudioPlayer(appContext)

    private val _paragraphsState = MutableStateFlow<List<TranscriptParagraph>>(emptyList())
    val paragraphs: StateFlow<List<TranscriptParagraph>> = _paragraphsState.asStateFlow()

    private val _scrollIndexState = MutableStateFlow<Int?>(null)
    val scrollIndex: StateFlow<Int?> = _scrollIndexState.asStateFlow()

    private val _highlightedWordState = MutableStateFlow<Int?>(null)

    private val _autoScrollPausedState = MutableStateFlow(false)
    val autoScrollPaused: StateFlow<Boolean> = _autoScrollPausedState.asStateFlow()

    private val _scrollTargetState = MutableStateFlow<UUID?>(null)

    val scrollTarget: StateFlow<UUID?> = _scrollTargetState.asStateFlow()

    private val _followPlaybackState = MutableStateFlow(true)
    val followPlayback: StateFlow<Boolean> = _followPlaybackState.asStateFlow()

    private val _activeParagraphState = MutableStateFlow<Int?>(null)
    val activeParagraph: StateFlow<Int?> = _activeParagraphState.asStateFlow()

    val playerState = audioPlayer.positionFlow
    val playbackDuration = audioPlayer.durationFlow
    val playbackPosition = audioPlayer.positionFlow
    val isPlaying = audioPlayer.isPlayingFlow

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    init {
        // The transcript follows the playback position (seconds, as the paragraphs' start times).
        viewModelScope.launch { playbackPosition.collect { updateProgress(it, false) } }
    }

    fun play() = audioPlayer.play()

    fun pause() = audioPlayer.pause()

    /** Resumes auto-scroll and rewinds 15 seconds. */
    fun skipBackward() {
        Log.d("ViewModel", "Rewind requested")
        _autoScrollPausedState.value = false
        audioPlayer.seekTo(audioPlayer.positionFlow.value - 15.0)
    }

    /** Resumes auto-scroll and skips 15 seconds ahead. */
    fun skipForward() {
        Log.d("ViewModel", "Fast Forward requested")
        _autoScrollPausedState.value = false
        audioPlayer.seekTo(audioPlayer.positionFlow.value + 15.0)
    }

    /** A touch on the transcript stops it following the playback until a skip resumes it. */
    fun pauseAutoScroll() {
        _autoScrollPausedState.value = true
    }

    /**
     * Loads the meditation of [durationSeconds] (whole minutes): the raw resources
     * `tool_<minutes>_min_meditation` (audio) and `tool_<minutes>_min_meditation_transcript`
     * (JSON paragraphs). A missing resource or a transcript that can't be read throws, with the
     * message the screen shows.
     */
    suspend fun loadAudio(context: Context, durationSeconds: Int): SessionAudio {
        val minutes = durationSeconds / 60
        val audioResourceName = "tool_${minutes}_min_meditation"
        val audioResId = context.resources.getIdentifier(audioResourceName, "raw", context.packageName)
        val transcriptResId = context.resources.getIdentifier("${audioResourceName}_transcript", "raw", context.packageName)
        var errors: String? = if (audioResId == 0) "Audio file not found for $minutes min duration." else null
        if (transcriptResId == 0) {
            errors = errors?.let { "$it\nTranscript file not found." } ?: "Transcript file not found for $minutes min duration."
        }
        if (errors != null) {
            throw TranscriptException(errors, null)
        }
        _isLoading.value = true
        _errorMessage.value = null
        try {
            val paragraphs = withContext(Dispatchers.IO) {
                val text = context.resources.openRawResource(transcriptResId).bufferedReader().use { it.readText() }
                transcriptJson.decodeFromString(ListSerializer(TranscriptParagraph.serializer()), text)
            }
            _paragraphsState.value = paragraphs
            audioPlayer.load(audioResId)
        } catch (e: Exception) {
            _errorMessage.value = e.message
            throw e
        } finally {
            _isLoading.value = false
        }
        return SessionAudio(minutes, audioResId, transcriptResId)
    }

    /**
     * A repeated null would be dropped by StateFlow anyway; the check only keeps the log to real
     * clears.
     */
    fun clearScrollTarget() {
        if (_scrollTargetState.value != null) {
            Log.d("ViewModel", "Clearing scroll target ID: ${_scrollTargetState.value}")
            _scrollTargetState.value = null
        }
    }

    /**
     * Reads the index stored by updateProgress, so that must be written first. Out-of-range or
     * null indexes never change the scroll target.
     */
    fun scrollToParagraphIndex() {
        val targetIndex = _scrollIndexState.value
        val currentParagraphs = _paragraphsState.value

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

        if (currentParagraphs.isEmpty()) {
            return
        }

        val totalDurationMs = playbackDuration.value
        // Example: position 125000 with duration 120000 gives 120000; -50 gives 0. A duration of 0
        // pins progress to 0.
        val clampedProgressMs = max(0.0, min(currentPositionMs, totalDurationMs))

        // Last paragraph whose start time has been reached
        var paragraphIndex: Int? = null
        // No break: every paragraph is checked, so with start times 0, 5000, 12000 and progress
        // 7000 the result is 1. Null if none has started yet.
        for (i in currentParagraphs.indices) {
            if (currentParagraphs[i].startTime <= clampedProgressMs) {
                paragraphIndex = i
            }
        }

        // Going to or from null also counts as a change.
        val indexChanged = paragraphIndex != _scrollIndexState.value
        if (indexChanged) {
            _scrollIndexState.value = paragraphIndex
        }

        val wordIndex = paragraphIndex?.let { currentParagraphs[it].findWordIndexAt(clampedProgressMs) }
        // Updated on every call, even when the paragraph stays the same.
        _highlightedWordState.value = wordIndex

        // A paused auto-scroll still scrolls on forceScroll. Without forceScroll, scrolling only
        // happens when the paragraph changes.
        if ((!_autoScrollPausedState.value || forceScroll) && paragraphIndex != null) {
            if (indexChanged || forceScroll) {
                scrollToParagraphIndex()
            }
        }
    }


    override fun onCleared() {
        Log.d("ViewModel", "onCleared called, releasing AudioPlayer.")
        super.onCleared()
        // Runs after super.onCleared, once the ViewModel is being discarded.
        audioPlayer.release()
    }
}

/** The transcripts' JSON: fields the paragraphs don't name are skipped. */
val transcriptJson = Json { ignoreUnknownKeys = true }
