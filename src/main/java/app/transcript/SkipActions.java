package app.transcript;

import android.util.Log;

import app.media.AudioPlayer;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Seeks the transcript audio 15 seconds from its current position. Variant 0 seeks backward; any
 * other value seeks forward.
 */
public final class SkipActions implements Function0 {
    public final int variant;
    public final TranscriptViewModel viewModel;

    public SkipActions(int variant, TranscriptViewModel transcriptViewModel) {
        this.variant = variant;
        this.viewModel = transcriptViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Log.d("ViewModel", "Rewind requested");
                MutableStateFlow pausedState = this.viewModel.autoScrollPausedState;
                pausedState.setValue(Boolean.FALSE);
                AudioPlayer audioPlayer = this.viewModel.audioPlayer;
                // The target is not bounded here: a position of 10.0 rewinds to -5.0, and that
                // value is passed to seekTo.
                audioPlayer.seekTo(((Number) audioPlayer.positionFlow.getValue()).doubleValue() - 15.0d);
                break;
            default:
                Log.d("ViewModel", "Fast Forward requested");
                MutableStateFlow pausedState2 = this.viewModel.autoScrollPausedState;
                pausedState2.setValue(Boolean.FALSE);
                AudioPlayer audioPlayer2 = this.viewModel.audioPlayer;
                audioPlayer2.seekTo(((Number) audioPlayer2.positionFlow.getValue()).doubleValue() + 15.0d);
                break;
        }
        return Unit.INSTANCE;
    }
}
