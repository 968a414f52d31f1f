/*
 * Runs TranscriptViewModel against Robolectric's MediaPlayer shadow inside a Compose host. Two
 * timed paragraphs are loaded, and the audio is registered as 120 s long. The skip and the
 * completion callback only take effect when the test idles the main looper.
 */
package app.transcript

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The karaoke transcript follows its audio. A skip seeks 15 s and scrolls to the paragraph
 * playing there; the end of playback clears the highlight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranscriptPlayerTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aSkipScrollsToTheParagraphPlayingAndTheEndClearsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val audio = Uri.parse("android.resource://${app.packageName}/raw/session")
        // Registers the resource URI with ShadowMediaPlayer as 120,000 ms long with no preparation
        // delay, so the duration reads 120.0 s once the looper has idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, audio), ShadowMediaPlayer.MediaInfo(120_000, 0))
        val viewModel = TranscriptViewModel(app)
        val paragraphs = listOf(
            TranscriptParagraph(0.0, listOf(TranscriptWord("Breathe", 0.0), TranscriptWord("in", 1.0))),
            TranscriptParagraph(12.0, listOf(TranscriptWord("Hold", 12.0), TranscriptWord("still", 14.0))),
        )
        viewModel.onTranscriptLoaded(Result.success(paragraphs), 0, "session")
        // With autoAdvance off, frames move only when the test advances the clock. The 500 ms step
        // lets the first composition settle before the test looks for the paragraph's words joined
        // by a space.
        compose.mainClock.autoAdvance = false
        compose.setContent { TranscriptContent(viewModel) }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Breathe in").assertExists()

        viewModel.audioPlayer.load(audio)
        // Idling runs the callbacks that the shadow player posts on loading, and the duration
        // assertion depends on them.
        shadowOf(app.mainLooper).idle()
        assertEquals(120.0, viewModel.playbackDuration.value, 0.0)
        viewModel.play()
        viewModel.skipForward()
        shadowOf(app.mainLooper).idle()
        // Starting at 0 s, one 15 s skip lands at 15.0 s. That is past the second paragraph's 12.0
        // s start, so scrollIndex is expected to be 1.
        assertEquals(15.0, viewModel.playbackPosition.value, 0.0)
        assertEquals(1, viewModel.scrollIndex.value)
        assertEquals(1, viewModel.highlightedWordState.value)

        // Casts the player to the platform MediaPlayer so Robolectric's shadow can fire the
        // completion listener as if playback had reached its end.
        shadowOf(viewModel.audioPlayer.mediaPlayer as MediaPlayer).invokeCompletionListener()
        shadowOf(app.mainLooper).idle()
        assertNull(viewModel.scrollIndex.value)
    }
}
