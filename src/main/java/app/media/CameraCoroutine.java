/*
 * Runs one of three short coroutine bodies chosen by classId. Variant 0 takes a still photo,
 * variant 1 starts or stops a video recording, and variant 2 sets a habit task's initial frequency
 * once. invoke builds a fresh copy through create and runs invokeSuspend on it at once. No branch
 * suspends, so every body finishes inside the call and returns Unit. The camera variants check
 * permissions first and report problems only through the onError callback. Results reach
 * onCaptured through wrappers.
 */
package app.media;

import androidx.camera.core.ImageCapture;
import io.sentry.android.core.SentryLogcatAdapter;
import android.util.Log;

import app.animation2.SkipTaskLambda;
import app.breath.BreathUi;
import app.callbacks.FileSaveCallback;
import hf.HabitTaskManager;
import app.wrappers.FunctionWrapper;

import build.designand.cyvaro.data.program.Difficulty;
import build.designand.cyvaro.data.program.HabitTask;
import build.designand.cyvaro.data.program.IntRange;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.camera.video.Recording;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Context;
import kotlin.ResultKt;
import androidx.core.content.ContextCompat;

/**
 * The Object slots carry camera arguments for variants 0 and 1. In variant 2, captureMode,
 * context, onError, session and onCaptured hold a HabitTask, a Difficulty, a HabitTaskManager, a
 * String and a MutableState. Each variant casts the slots back in invokeSuspend.
 */
public final class CameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body: 0 is photo, 1 is video, and any other value reaches the habit-task branch in
     * create, invoke and invokeSuspend.
     */
    public final int classId;
    /**
     * For the camera variants this is the capture or start request. In variant 2 it decides
     * whether the frequency update may run at all.
     */
    public final boolean $requested;
    public final Object $captureMode;
    public final Object $context;
    public final Object $session;
    public final Object $onCaptured;
    public final Object $onError;

    /**
     * The arguments go into captureMode, context, onError, session, onCaptured, which is not field
     * order. create depends on this order for variants 0 and 2.
     */
    public CameraCoroutine(int classId, Continuation continuation, Object captureMode, Object context, Object onError, Object session, Object onCaptured, boolean requested) {
        super(2, continuation);
        this.classId = classId;
        this.$requested = requested;
        this.$captureMode = captureMode;
        this.$context = context;
        this.$onError = onError;
        this.$session = session;
        this.$onCaptured = onCaptured;
    }

    /**
     * Typed constructor for variant 1 only. It fixes classId to 1, so create can rebuild this
     * variant without passing the id.
     */
    public CameraCoroutine(CaptureMode captureMode, boolean requested, Context context, Function1 onError, CameraSession session, Function2 onCaptured, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$captureMode = captureMode;
        this.$requested = requested;
        this.$context = context;
        this.$onError = onError;
        this.$session = session;
        this.$onCaptured = onCaptured;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new CameraCoroutine(0, continuation, (CaptureMode) this.$captureMode, (Context) this.$context, (Function1) this.$onError, (CameraSession) this.$session, (Function2) this.$onCaptured, this.$requested);
            case 1:
                return new CameraCoroutine((CaptureMode) this.$captureMode, this.$requested, (Context) this.$context, (Function1) this.$onError, (CameraSession) this.$session, (Function2) this.$onCaptured, continuation);
            default:
                return new CameraCoroutine(2, continuation, (HabitTask) this.$captureMode, (Difficulty) this.$context, (HabitTaskManager) this.$onError, (String) this.$session, (MutableState) this.$onCaptured, this.$requested);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int classId = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (classId) {
            case 0:
                CameraCoroutine cameraCoroutine = (CameraCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                cameraCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                CameraCoroutine cameraCoroutine2 = (CameraCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                cameraCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                CameraCoroutine cameraCoroutine3 = (CameraCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                cameraCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Object sessionSlot = this.$session;
        Object onErrorSlot = this.$onError;
        boolean requested = this.$requested;
        Object onCapturedSlot = this.$onCaptured;
        Object modeSlot = this.$captureMode;
        Object contextSlot = this.$context;
        switch (classId) {
            case 0:
                Function1 function1 = (Function1) onErrorSlot;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the stored exception if the resume value is a failed Result. With the
                // Unit passed from invoke it does nothing.
                ResultKt.throwOnFailure(result);
                // Nothing happens unless a capture was requested and the mode is IMAGE. Otherwise
                // the branch returns Unit without calling either callback.
                if (requested && ((CaptureMode) modeSlot) == CaptureMode.IMAGE) {
                    // A missing permission is reported to onError as a SecurityException and is
                    // not thrown.
                    if (!BreathUi.hasCameraPermission((Context) contextSlot)) {
                        SentryLogcatAdapter.e("Rise [CameraView]", "Camera permissions not granted for photo capture");
                        function1.invoke(new SecurityException("Camera permissions not granted"));
                    } else {
                        try {
                            CameraSession session = (CameraSession) sessionSlot;
                            // onCaptured and onError are wrapped so the save callback can report
                            // either outcome.
                            SkipTaskLambda onSaved = new SkipTaskLambda(1, (Function2) onCapturedSlot);
                            FunctionWrapper onFailure = new FunctionWrapper(function1, 8);
                            Context context = session.context;
                            ImageCapture imageCapture = session.imageCapture;
                            // Nothing is captured while no image capture is bound
                            if (imageCapture != null) {
                                // Each shot gets a new output file. takePicture writes the JPEG
                                // there and delivers the outcome on the main-thread executor, not
                                // on this coroutine.
                                File file = CameraSession.createOutputFile(context, "jpg");
                                imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), androidx.core.content.ContextCompat.getMainExecutor(context), new FileSaveCallback(file, onSaved, onFailure, 12));
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while setting up the capture are logged and
                            // forwarded to onError. Failures during the asynchronous save come
                            // through the save callback instead.
                            Log.e("Rise [CameraView]", "Error taking photo: " + e.getMessage(), e);
                            function1.invoke(e);
                        }
                    }
                }
                return unit;
            case 1:
                // Variant 1 acts only in VIDEO mode. requested true starts a recording and false
                // closes the current one.
                CameraSession cameraSession = (CameraSession) sessionSlot;
                Function1 function12 = (Function1) onErrorSlot;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (((CaptureMode) modeSlot) == CaptureMode.VIDEO) {
                    if (requested) {
                        // Video needs both camera and audio permission. Lacking either is reported
                        // to onError as a SecurityException.
                        if (!BreathUi.hasCameraAndAudioPermission((Context) contextSlot)) {
                            SentryLogcatAdapter.e("Rise [CameraView]", "Camera permissions not granted for video recording");
                            function12.invoke(new SecurityException("Camera permissions not granted"));
                        } else {
                            try {
                                // startRecording receives the wrapped callbacks, so its outcome
                                // arrives through them and not through this call.
                                cameraSession.startRecording(new SkipTaskLambda(2, (Function2) onCapturedSlot), new FunctionWrapper(function12, 9));
                            } catch (Exception e2) {
                                Log.e("Rise [CameraView]", "Error starting video recording: " + e2.getMessage(), e2);
                                function12.invoke(e2);
                            }
                        }
                    } else {
                        try {
                            Recording recording = cameraSession.recorder;
                            if (recording != null) {
                                recording.close();
                            }
                            // Reached only if close did not throw. When close throws, the catch
                            // runs and recorder keeps its old reference.
                            cameraSession.recorder = null;
                        } catch (Exception e3) {
                            Log.e("Rise [CameraView]", "Error stopping video recording: " + e3.getMessage(), e3);
                            function12.invoke(e3);
                        }
                    }
                }
                return unit;
            default:
                // The habit branch reads context as the Difficulty, captureMode as the HabitTask,
                // onCaptured as a Boolean state, onError as the HabitTaskManager and session as a
                // String.
                Difficulty difficulty = (Difficulty) contextSlot;
                HabitTask habitTask = (HabitTask) modeSlot;
                MutableState mutableState = (MutableState) onCapturedSlot;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Returns early when not requested, when the flag is already true, or when the
                // task or difficulty is null. Unboxing the state value throws NullPointerException
                // if it holds null.
                if (!requested || ((Boolean) mutableState.getValue()).booleanValue() || habitTask == null || difficulty == null) {
                    return unit;
                }
                // Uses the task's bounds for this difficulty if the map has an entry, else the
                // task's general frequency range. Only the minimum is passed, so bounds 3..7 give
                // 3.
                IntRange intRange = (IntRange) habitTask.getFrequencyBoundsByDifficulty().get(difficulty);
                ((HabitTaskManager) onErrorSlot).updateInitialFrequency(intRange != null ? intRange.getMin() : habitTask.getFrequencyRange().getMin(), (String) sessionSlot);
                // Setting the flag after the update makes any later run with the same state return
                // early, so the update happens at most once while the flag stays true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
