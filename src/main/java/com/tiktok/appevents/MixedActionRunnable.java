/*
 * Bundles an int-valued callback into a Runnable so it can run later, possibly on another thread.
 * The action field picks a branch, target is cast to the type that branch needs, and value is the
 * argument it receives. The branches are unrelated: they cover logger and listener forwarding,
 * recorder source-state changes, camera surface closing, audio buffer resizing, encoder input
 * queuing, audio focus changes and a player analytics event. Any action outside 0 to 8, including
 * the 9 set by the PlayerHolder constructor, takes the final branch.
 */
package com.tiktok.appevents;

import app.ui.AppHelpers;

import dispatch.Callback;

import surface.ModifierCompanion;

import c0.w0;

import schedule.ScheduleEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.function.IntConsumer;

import app.habit2.ComposeUtils;

import video.DayItemHolder;
import video.IconComposables;

import camera.OnboardingSlotState;
import camera.StringConcat;

import v0.n_2;

import naming.ComposeCleanup;

import codec.ButtonVariant;
import codec.DayItemActions;

import playback.ChipShape;
import playback.ComposableSingletons;
import playback.PlayerHolder;
import playback.TimeoutRunnable;

import z7.w_2;

import analytics.ReportQueue;

import app.pillars.LogStringBuilder;

public final class MixedActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Each branch casts target without checking, so a mismatched action
     * and target fails with ClassCastException.
     */
    public final int action;
    public final Object target;
    public final int value;

    public MixedActionRunnable(Object target, int value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TTAppEventLogger.b((TTAppEventLogger) this.target, value);
                return;
            // Cases 1, 2 and 4 pass value straight to a method on the target and do nothing else.
            case 1:
                ((IntConsumer) this.target).accept(value);
                return;
            case 2:
                ((ScheduleEntry) this.target).select(value);
                return;
            case 3:
                DayItemHolder recorder = ((DayItemHolder) this.target);
                int streamId = value;
                // The new state is stored before the comparison, so sourceState equals value even
                // on a repeat. A repeated state only logs and skips every side effect below.
                int oldStreamState = recorder.sourceState;
                recorder.sourceState = streamId;
                if (oldStreamState == streamId) {
                    AppHelpers.logDebug(
                            "Recorder", "Video source transitions to the same state: " +
                                    ComposeUtils.getStreamingStateName(streamId));
                    return;
                }

                AppHelpers.logDebug("Recorder",
                        "Video source has transitioned to state: " +
                                ComposeUtils.getStreamingStateName(streamId));
                // State 3 with no active recording drops any pending reevaluation and refreshes
                // the source right away. With a recording in progress, it only marks a restart and
                // resets the pending recording with code 4.
                if (streamId == 3) {
                    if (recorder.activeRecording == null) {
                        IconComposables streamInfoReevaluation =
                                recorder.reevaluation;
                        if (streamInfoReevaluation != null) {
                            // The cancelled flag ensures cancellation happens once. cancel(false)
                            // lets a task that is already running finish, and clearing the future
                            // prevents a second cancel.
                            if (!streamInfoReevaluation.cancelled) {
                                streamInfoReevaluation.cancelled = true;
                                Future<?> future = streamInfoReevaluation.future;
                                if (future != null) {
                                    future.cancel(false);
                                    streamInfoReevaluation.future = null;
                                }
                            }
                            recorder.reevaluation = null;
                        }
                        recorder.refreshSource(false);
                    } else {
                        recorder.restartPending = true;
                        if (recorder.pendingRecording != null) {
                            recorder.resetRecording(recorder.pendingRecording, 4, null);
                        }
                    }
                } else if (streamId == 2) {
                    // For state 2, Future.cancel returns true only if the start timeout had not
                    // completed yet. The encoder is therefore reset only when that timeout was
                    // still pending.
                    Future<?> startTimeoutFuture = recorder.startTimeout;
                    if (startTimeoutFuture != null && startTimeoutFuture.cancel(false)) {
                        DayItemActions recording = recorder.videoEncoder;
                        if (recording != null) {
                            DayItemHolder.resetEncoder(recording);
                        }
                    }
                }
                return;
            case 4:
                ((ModifierCompanion) this.target).onValue(value);
                return;
            case 5:
                LinkedHashSet<OnboardingSlotState> cameraInternals = ((LinkedHashSet) this.target);
                int cameraState = value;
                for (OnboardingSlotState cameraInternal : cameraInternals) {
                    // Only camera state 5 does any work; for any other state the loop visits each
                    // entry and does nothing.
                    if (cameraState == 5) {
                        OnboardingSlotState cameraInternalImpl = cameraInternal;
                        Object lock;
                        lock = cameraInternalImpl.lock;
                        // The open check and the walk over surfaces both happen under the entry's
                        // own lock. Surfaces are touched only when the entry is open and the list
                        // exists.
                        synchronized (lock) {
                            if (cameraInternalImpl.isOpen() && cameraInternalImpl.surfaces != null) {
                                cameraInternalImpl.debugLog("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator dsIter = ((ArrayList) cameraInternalImpl.surfaces).iterator();
                                while (dsIter.hasNext()) {
                                    w0 ds = (w0) dsIter.next();
                                    ds.a();
                                }
                            }
                        }
                    }
                }
                return;
            case 6:
                n_2 streamBufferAdjuster = (n_2) this.target;
                int newBufferSize = value;
                // The stored size is rounded down to a multiple of h. For example, with h = 4,
                // requests of 1026 and 1027 both become 1024. The log then shows the old size and
                // the rounded size.
                if (streamBufferAdjuster.l != newBufferSize) {
                    int oldBufferSize = streamBufferAdjuster.l;
                    streamBufferAdjuster.l = (newBufferSize / streamBufferAdjuster.h) * streamBufferAdjuster.h;
                    AppHelpers.logDebug("BufferedAudioStream", LogStringBuilder.startMessage(oldBufferSize, "Update buffer size from ", " to ").append(streamBufferAdjuster.l).toString());
                }
                return;
            case 7:
                ButtonVariant encoderWrapper = (ButtonVariant) this.target;
                int inputBufferId = value;
                DayItemActions encoderImpl = encoderWrapper.encoder;
                // Frames that arrive after a reset are logged as a warning and are never queued.
                if (encoderWrapper.isReset) {
                    AppHelpers.logWarning(encoderImpl.tag, "Receives input frame after codec is reset.");
                    return;
                }

                // Ordinals 1 to 6 queue the buffer id and process inputs at once. Ordinals 0, 7
                // and 8 drop the frame silently, and any other ordinal throws.
                int encoderState = StringConcat.ordinal(encoderImpl.state);
                switch (encoderState) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoderImpl.inputQueue.offer(inputBufferId);
                        encoderImpl.processInputs();
                        return;
                    case 0:
                    case 7:
                    case 8:
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: "
                                + ComposeCleanup.stateName(encoderImpl.state));
                }
            case 8:
                ComposableSingletons audioFocusManager = (ComposableSingletons) this.target;
                int focusChange = value;
                TimeoutRunnable focusListener = audioFocusManager.focusListener;
                // Each focus value leads to its own focus state. -3 only sets state 4. -2 calls
                // U1(0, 1, ...) and then sets 3. -1 calls U1(-1, 2, ...), abandons focus and sets
                // 1. 1 sets 2 before calling U1(1, 1, ...). Player calls are skipped when
                // playerControl is null, and unknown values are only logged.
                switch (focusChange) {
                    case -3: {
                        focusListener.setFocusState(4);
                        return;
                    }
                    case -2: {
                        ChipShape playerControl = focusListener.playerControl;
                        if (playerControl != null) {
                            w_2 player = playerControl.player;
                            player.U1(0, 1, player.B1());
                        }
                        focusListener.setFocusState(3);
                        return;
                    }
                    case -1: {
                        ChipShape playerControl = focusListener.playerControl;
                        if (playerControl != null) {
                            w_2 player = playerControl.player;
                            player.U1(-1, 2, player.B1());
                        }
                        focusListener.abandonFocus();
                        focusListener.setFocusState(1);
                        return;
                    }
                    case 1: {
                        focusListener.setFocusState(2);
                        ChipShape playerControl = focusListener.playerControl;
                        if (playerControl != null) {
                            w_2 player = playerControl.player;
                            player.U1(1, 1, player.B1());
                        }
                        return;
                    }
                    default: {
                        LogStringBuilder.logUnknown(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        break;
                    }
                }
                return;
            default:
                PlayerHolder player = (PlayerHolder) this.target;
                int previousIndex = value;
                // Reads the slot at previousIndex, so an index outside slots throws
                // ArrayIndexOutOfBoundsException before any event is sent. The event id 1033 and
                // Callback(17) are fixed.
                ReportQueue eventDispatcher = player.analyticsCollector;
                int periodUid = player.slots[previousIndex].uid;
                eventDispatcher.sendEvent(
                        eventDispatcher.createEventTime(),
                        1033,
                        new Callback(17));
                return;
        }
    }

    /**
     * Fixes action to 9, which run handles in its final branch for PlayerHolder targets.
     */
    public MixedActionRunnable(PlayerHolder player, int value, boolean flag) {
        this.action = 9;
        this.target = player;
        this.value = value;
    }
}
