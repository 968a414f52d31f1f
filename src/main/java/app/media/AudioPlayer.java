/*
 * Wraps an Android MediaPlayer for one audio source at a time and publishes its state as coroutine
 * flows. load releases any earlier player, builds a new one with this object as its prepared,
 * completion and error listener, and prepares it asynchronously. onPrepared then sets the prepared
 * flag and the duration, which play and seekTo both require. State lives in three
 * MutableStateFlows (position and duration in seconds, and a playing flag) exposed read-only, plus
 * three event SharedFlows. A periodic time-updater job runs only while playing, and pause,
 * completion, error, release and seek each cancel it first.
 */
package app.media;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import android.net.Uri;

import app.analytics3.SessionTimeEvent;
import app.coroutine.CoroutineTask;
import app.jobs.BackgroundTask;
import kotlin.math.MathKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;
import io.sentry.android.core.SentryLogcatAdapter;

public final class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Current player, or null before the first load and after release; replaced on each load.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Handle of the running time-updater coroutine; null whenever none is running, since
     * cancelTimeUpdater always clears it.
     */
    public Job timeUpdateJob;

    /**
     * Set only by onPrepared and cleared by release and handleError; play and seekTo do nothing
     * while it is false.
     */
    public boolean prepared;

    public final Context context;

    /**
     * Main-thread scope with a SupervisorJob, so a failing child coroutine does not cancel the
     * others launched here.
     */
    public final CoroutineScope scope;

    /**
     * Playback position in seconds; reset to 0 by release and on completion, and set directly by
     * seekTo.
     */
    public final MutableStateFlow<Double> position;

    public final StateFlow<Double> positionFlow;

    /**
     * Duration in seconds, 0 while unknown; seekTo refuses to seek while it is not positive.
     */
    public final MutableStateFlow<Double> duration;

    public final StateFlow<Double> durationFlow;

    public final MutableStateFlow<Boolean> isPlaying;

    public final StateFlow<Boolean> isPlayingFlow;

    /**
     * With replay 0 and an extra buffer of one, subscribers see only values emitted after they
     * start collecting, and one value can be buffered before an emitter suspends; the duration and
     * playing channels are built the same way.
     */
    public final MutableSharedFlow<Double> positionChannel;

    public final SharedFlow<Double> positionStream;

    public final MutableSharedFlow<Object> durationChannel;

    public final SharedFlow<Object> durationStream;

    public final MutableSharedFlow<String> playingChannel;

    public final SharedFlow<String> playingStream;

    public AudioPlayer(Context context) {
        this.context = context;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        Double zero = 0.0;
        this.position = StateFlowKt.MutableStateFlow(zero);
        this.positionFlow = FlowKt.asStateFlow(position);
        this.duration = StateFlowKt.MutableStateFlow(zero);
        this.durationFlow = FlowKt.asStateFlow(duration);
        this.isPlaying = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isPlayingFlow = FlowKt.asStateFlow(isPlaying);
        this.positionChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.positionStream = FlowKt.asSharedFlow(positionChannel);
        this.durationChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.durationStream = FlowKt.asSharedFlow(durationChannel);
        this.playingChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.playingStream = FlowKt.asSharedFlow(playingChannel);
    }

    /**
     * Loads the audio at uri into a new MediaPlayer, releasing any earlier one. The player is
     * prepared asynchronously: onPrepared sets the prepared flag and the duration, and play waits
     * for it.
     */
    public final void load(Uri uri) {
        // Releasing first means at most one MediaPlayer is held, and prepared, position and
        // duration are reset before the new source is set.
        release();
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        this.mediaPlayer = player;
        try {
            Log.d("AudioPlayer", "Loading audio: " + uri);
            // setDataSource and prepareAsync can throw, for example on a uri that cannot be
            // opened; the failure goes to handleError instead of reaching the caller.
            player.setDataSource(this.context, uri);
            // Returns at once; onPrepared or onError is called later.
            player.prepareAsync();
        } catch (Exception e10) {
            SentryLogcatAdapter.e("AudioPlayer", "Error loading audio: " + e10.getMessage());
            handleError("Error loading audio.");
        }
    }

    /** Starts or resumes playback once prepared, and the position updater with it. */
    public final void play() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // A call before onPrepared, or after release or an error, is only logged.
        if (!this.prepared || mediaPlayer == null) {
            SentryLogcatAdapter.w("AudioPlayer", "Play called before prepared.");
            return;
        }
        try {
            mediaPlayer.start();
            // startTimeUpdater checks isPlaying, so the flag must be set before it is called.
            this.isPlaying.setValue(Boolean.TRUE);
            startTimeUpdater();
        } catch (IllegalStateException e10) {
            SentryLogcatAdapter.e("AudioPlayer", "IllegalStateException on play: " + e10.getMessage());
            handleError("Error playing audio.");
        }
    }

    /** Pauses playback and stops the position updater; the position stays where it was. */
    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Pausing while not playing is a no-op, so repeated pause calls neither log nor cancel
        // anything.
        if (mediaPlayer == null || !((Boolean) this.isPlaying.getValue()).booleanValue()) {
            return;
        }
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e10) {
            SentryLogcatAdapter.w("AudioPlayer", "IllegalStateException on pause: " + e10.getMessage());
        }
        // The flag and updater are cleared even when the player threw on pause.
        this.isPlaying.setValue(Boolean.FALSE);
        cancelTimeUpdater();
    }

    /**
     * Puts the player into a stopped, unprepared state without releasing the MediaPlayer, then
     * launches a CoroutineTask carrying the message on the main scope. Because prepared becomes
     * false, play and seekTo refuse until onPrepared sets it again.
     */
    public final void handleError(String message) {

        SentryLogcatAdapter.e("AudioPlayer", "Handling Error: " + message);
        this.isPlaying.setValue(Boolean.FALSE);
        cancelTimeUpdater();
        this.prepared = false;

        CoroutineScope coroutineScope = this.scope;
        CoroutineTask function = new CoroutineTask(this, message, null, 2);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function);
    }

    /**
     * Tears down the current player and resets all three state flows; it can be called with no
     * player loaded, since every step checks for null.
     */
    public final void release() {

        Log.d("AudioPlayer", "Releasing MediaPlayer.");
        cancelTimeUpdater();
        // stop, reset and release each sit in their own try, so a failure in one still lets the
        // later steps run.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // stop is only called while the player reports that it is playing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.stop();
                }
            }
        } catch (IllegalStateException e10) {
            SentryLogcatAdapter.w("AudioPlayer", "Exception during stop on release: " + e10.getMessage());
        }
        try {
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.reset();
            }
        } catch (IllegalStateException e11) {
            SentryLogcatAdapter.w("AudioPlayer", "Exception during reset on release: " + e11.getMessage());
        }
        try {
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.release();
            }
        } catch (Exception e12) {
            SentryLogcatAdapter.w("AudioPlayer", "Exception during release: " + e12.getMessage());
        }

        // Cleared after the teardown whatever it threw, so a later load always starts from a new
        // player.
        this.mediaPlayer = null;
        this.prepared = false;

        this.isPlaying.setValue(Boolean.FALSE);
        this.position.setValue(Double.valueOf(0.0));
        this.duration.setValue(Double.valueOf(0.0));
        Log.d("AudioPlayer", "MediaPlayer released.");
    }

    /**
     * Seeks to a time in seconds, clamped to the range from 0 to the duration, and publishes the
     * new position at once.
     */
    public final void seekTo(double seconds) {

        if (!this.prepared) {
            SentryLogcatAdapter.w("AudioPlayer", "Seek called before prepared.");
            return;
        }

        MediaPlayer mediaPlayer = this.mediaPlayer;

        if (mediaPlayer == null) {
            return;
        }
        // The duration comes from onPrepared, so a source whose length is unknown (0) cannot be
        // seeked.
        double doubleValue = ((Number) this.duration.getValue()).doubleValue();
        if (doubleValue <= 0.0) {
            SentryLogcatAdapter.w("AudioPlayer", "Seek ignored: Duration is not positive (" + doubleValue + ").");
            return;
        }
        // Clamps twice: first in seconds against the published duration, then in milliseconds
        // against the player's own duration. With a duration of 125.4 s, a request of 200 s gives
        // 125.4 s and 125400 ms, and a request of -3 s gives 0 s and 0 ms.
        double coerceIn = Math.max(0.0, Math.min(seconds, doubleValue));
        // roundToInt rounds to the nearest integer, so 12.3456 s becomes 12346 ms.
        int coerceIn2 = Math.max(0, Math.min(MathKt.roundToInt(1000 * coerceIn), mediaPlayer.getDuration()));
        try {
            Log.d("AudioPlayer", "Seeking to " + coerceIn + "s (" + coerceIn2 + "ms)");
            // The position is published before the seek completes, so observers see the target
            // straight away.
            this.position.setValue(Double.valueOf(coerceIn));

            // The updater is stopped across the seek and restarted only if playback is still
            // marked as playing.
            cancelTimeUpdater();

            mediaPlayer.seekTo(coerceIn2);

            CoroutineScope coroutineScope = this.scope;
            // Seek events go out on the position channel (SessionTimeEvent's non-zero mode).
            SessionTimeEvent seekEvent = new SessionTimeEvent(1, coerceIn, this.positionChannel);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> seekEvent.invoke((kotlin.coroutines.Continuation) continuation));

            if (((Boolean) this.isPlaying.getValue()).booleanValue()) {
                startTimeUpdater();
            }
        } catch (IllegalStateException e10) {
            SentryLogcatAdapter.e("AudioPlayer", "IllegalStateException on seek: " + e10.getMessage());
            handleError("Error seeking audio.");
        }
    }

    /**
     * Cancels any running updater first so that at most one exists, then launches a BackgroundTask
     * only when playing, loaded and prepared.
     */
    public final void startTimeUpdater() {

        cancelTimeUpdater();
        if (!((Boolean) this.isPlaying.getValue()).booleanValue() || this.mediaPlayer == null || !this.prepared) {
            return;
        }

        CoroutineScope coroutineScope = this.scope;
        BackgroundTask function = new BackgroundTask(this, null, 5);
        this.timeUpdateJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function);
    }

    /**
     * Cancels only an active job, but always clears the field, so a finished job is dropped too.
     */
    public final void cancelTimeUpdater() {
        Job job = this.timeUpdateJob;
        if (job != null && job.isActive()) {
            Job job2 = this.timeUpdateJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            Log.d("AudioPlayer", "Time updater cancelled.");
        }
        this.timeUpdateJob = null;
    }

    /**
     * On completion the updater stops, the published position rewinds to 0 and the e_2 function
     * built here is launched on the main scope; prepared stays set, so play is not refused
     * afterwards.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {

        Log.d("AudioPlayer", "Playback completed.");

        this.isPlaying.setValue(Boolean.FALSE);
        cancelTimeUpdater();
        this.position.setValue(Double.valueOf(0.0));

        CoroutineScope coroutineScope2 = this.scope;
        androidx.room.e_2 function2 = new androidx.room.e_2(this, null, 16);
        BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
    }

    /**
     * Turns the MediaPlayer codes into readable names for the log and for handleError: what 1 and
     * 100 map to MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED, and extra -1010, -1007, -1004
     * and -110 to the names of the matching MediaPlayer constants; other codes are shown as
     * numbers.
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {

        String what2;
        if (what != 1) {
            if (what == 100) {
                what2 = "MEDIA_ERROR_SERVER_DIED";
            } else {
                what2 = "Unknown error code (" + what + ")";
            }
        } else {
            what2 = "MEDIA_ERROR_UNKNOWN";
        }

        String extra2;
        if (extra != -1010) {
            if (extra != -1007) {
                if (extra != -1004) {
                    if (extra == -110) {
                        extra2 = "MEDIA_ERROR_TIMED_OUT";
                    } else {
                        extra2 = "Extra code: " + extra;
                    }
                } else {
                    extra2 = "MEDIA_ERROR_IO";
                }
            } else {
                extra2 = "MEDIA_ERROR_MALFORMED";
            }
        } else {
            extra2 = "MEDIA_ERROR_UNSUPPORTED";
        }
        SentryLogcatAdapter.e("AudioPlayer", "MediaPlayer Error: " + what2 + ", Extra: " + extra2);

        handleError("Playback error: " + what2 + " (" + extra2 + ")");
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    /**
     * Converts the player's millisecond duration to seconds, so 90500 ms gives 90.5; a
     * non-positive duration, as getDuration reports when none is available, gives 0.0.
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {

        Log.d("AudioPlayer", "MediaPlayer prepared.");
        this.prepared = true;
        int duration = mp != null ? mp.getDuration() : 0;
        double seconds = duration > 0 ? duration / 1000.0 : 0.0;
        this.duration.setValue(Double.valueOf(seconds));
        Log.d("AudioPlayer", "Duration set: " + seconds + " seconds");
    }
}
