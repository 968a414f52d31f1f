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
        ExoPlayer player = (ExoPlayer) playerState.getValue();
        if (player != null) player.release();
        playerState.setValue(null);
        break;
      }
      case 1: {
        ExoPlayer player = (ExoPlayer) playerState.getValue();
        if (player != null) player.release();
        break;
      }
      default: {
        // Other kinds expect a Job in the state, and another type throws ClassCastException. A
        // null value is skipped.
        Job job = (Job) playerState.getValue();
        if (job != null) job.cancel((CancellationException) null);
        break;
      }
    }
  }
}
