package app.editmedia;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * On dispose, cleans up the player or job held in the state; {@code kind} selects which.
 */
public final class ExoPlayerDisposable implements DisposableEffectResult {
  public final int kind;
  public final MutableState playerState;

  public ExoPlayerDisposable(MutableState playerState, int kind) {
    this.kind = kind;
    this.playerState = playerState;
  }

  @Override
  public void dispose() {
    // kind 0 releases the player and then clears the state; kind 1 releases it but leaves the player in the
    // state.
    switch (kind) {
      case 0: {
        ExoPlayer p = (ExoPlayer) playerState.getValue();
        if (p != null) p.release();
        playerState.setValue(null);
        break;
      }
      case 1: {
        ExoPlayer p = (ExoPlayer) playerState.getValue();
        if (p != null) p.release();
        break;
      }
      default: {
        // Other kinds expect a Job in the state, and another type throws ClassCastException. A
        // null value is skipped.
        Job s = (Job) playerState.getValue();
        if (s != null) s.cancel((CancellationException) null);
        break;
      }
    }
  }
}
