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
 * One coroutine body serving three tasks, chosen by classId. 0 takes a photo, 1 starts or stops
 * video recording, and any other value sets a habit task's initial frequency. Field names fit only
 * the camera variants. In variant 2 the same slots hold a HabitTask, a Difficulty, a
 * HabitTaskManager, a String and a MutableState.
 */
public final class CameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final boolean $context;
    public final Object $capture;
    public final Object $onError;
    public final Object $launcher;
    public final Object $controller;
    public final Object $onSuccess;

    /**
     * The arguments go into capture, onError, onSuccess, launcher, controller, which is not field
     * order. create depends on this order for variants 0 and 2.
     */
    public CameraCoroutine(int i, Continuation continuation, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z) {
        super(2, continuation);
        this.classId = i;
        this.$context = z;
        this.$capture = obj;
        this.$onError = obj2;
        this.$onSuccess = obj3;
        this.$launcher = obj4;
        this.$controller = obj5;
    }

    /**
     * Used only for variant 1, so classId is fixed at 1.
     */
    public CameraCoroutine(CaptureMode captureMode, boolean z, Context context, Function1 function1, CameraSession cameraSession, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$capture = captureMode;
        this.$context = z;
        this.$onError = context;
        this.$onSuccess = function1;
        this.$launcher = cameraSession;
        this.$controller = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance built from the captured slots. A slot holding the wrong
        // type for its variant throws ClassCastException here.
        switch (this.classId) {
            case 0:
                return new CameraCoroutine(0, continuation, (CaptureMode) this.$capture, (Context) this.$onError, (Function1) this.$onSuccess, (CameraSession) this.$launcher, (Function2) this.$controller, this.$context);
            case 1:
                return new CameraCoroutine((CaptureMode) this.$capture, this.$context, (Context) this.$onError, (Function1) this.$onSuccess, (CameraSession) this.$launcher, (Function2) this.$controller, continuation);
            default:
                return new CameraCoroutine(2, continuation, (HabitTask) this.$capture, (Difficulty) this.$onError, (HabitTaskManager) this.$onSuccess, (String) this.$launcher, (MutableState) this.$controller, this.$context);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing. The body never suspends, so it runs to completion
        // here, and the value from invokeSuspend is discarded in favour of Unit.
        switch (i) {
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
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$launcher;
        Object obj3 = this.$onSuccess;
        boolean z = this.$context;
        Object obj4 = this.$controller;
        Object obj5 = this.$capture;
        Object obj6 = this.$onError;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj3;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure result, before any camera work starts.
                ResultKt.throwOnFailure(obj);
                // Acts only when the flag is true and the mode is IMAGE. Otherwise it returns
                // without calling either callback.
                if (z && ((CaptureMode) obj5) == CaptureMode.IMAGE) {
                    // A missing permission is reported as a SecurityException through the error
                    // callback rather than thrown.
                    if (!BreathUi.hasCameraPermission((Context) obj6)) {
                        SentryLogcatAdapter.e("Rise [CameraView]", "Camera permissions not granted for photo capture");
                        function1.invoke(new SecurityException("Camera permissions not granted"));
                    } else {
                        try {
                            CameraSession session = (CameraSession) obj2;
                            SkipTaskLambda onSaved = new SkipTaskLambda(1, (Function2) obj4);
                            FunctionWrapper onFailure = new FunctionWrapper(function1, 8);
                            Context context = session.context;
                            ImageCapture imageCapture = session.imageCapture;
                            // Nothing is captured while no image capture is bound
                            if (imageCapture != null) {
                                // The same File goes to the output options and to
                                // FileSaveCallback, so both refer to one capture.
                                File file = CameraSession.createOutputFile(context, "jpg");
                                imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), androidx.core.content.ContextCompat.getMainExecutor(context), new FileSaveCallback(file, onSaved, onFailure, 12));
                            }
                        } catch (Exception e) {
                            Log.e("Rise [CameraView]", "Error taking photo: " + e.getMessage(), e);
                            function1.invoke(e);
                        }
                    }
                }
                return unit;
            case 1:
                CameraSession cameraSession = (CameraSession) obj2;
                Function1 function12 = (Function1) obj3;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Variant 1 ignores every mode except VIDEO. The flag picks start (true) or stop
                // (false).
                if (((CaptureMode) obj5) == CaptureMode.VIDEO) {
                    if (z) {
                        // Recording needs both camera and audio permission, not just camera.
                        if (!BreathUi.hasCameraAndAudioPermission((Context) obj6)) {
                            SentryLogcatAdapter.e("Rise [CameraView]", "Camera permissions not granted for video recording");
                            function12.invoke(new SecurityException("Camera permissions not granted"));
                        } else {
                            try {
                                cameraSession.startRecording(new SkipTaskLambda(2, (Function2) obj4), new FunctionWrapper(function12, 9));
                            } catch (Exception e2) {
                                Log.e("Rise [CameraView]", "Error starting video recording: " + e2.getMessage(), e2);
                                function12.invoke(e2);
                            }
                        }
                    } else {
                        try {
                            Recording recording = cameraSession.recorder;
                            // A null recorder means nothing is recording, so stopping only clears
                            // the field.
                            if (recording != null) {
                                recording.close();
                            }
                            // Reached only when close did not throw. If close fails, the old
                            // recorder stays in the field and the error goes to the callback.
                            cameraSession.recorder = null;
                        } catch (Exception e3) {
                            Log.e("Rise [CameraView]", "Error stopping video recording: " + e3.getMessage(), e3);
                            function12.invoke(e3);
                        }
                    }
                }
                return unit;
            default:
                Difficulty difficulty = (Difficulty) obj6;
                HabitTask habitTask = (HabitTask) obj5;
                MutableState mutableState = (MutableState) obj4;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Runs at most once per state. It exits when the flag is false, when the state is
                // already true, or when the task or difficulty is null.
                if (!z || ((Boolean) mutableState.getValue()).booleanValue() || habitTask == null || difficulty == null) {
                    return unit;
                }
                // With no bounds for this difficulty, it falls back to the task's overall range
                // minimum. For example, a range min of 3 sets an initial frequency of 3.
                IntRange intRange = (IntRange) habitTask.getFrequencyBoundsByDifficulty().get(difficulty);
                ((HabitTaskManager) obj3).updateInitialFrequency(intRange != null ? intRange.getMin() : habitTask.getFrequencyRange().getMin(), (String) obj2);
                // Set after the update, so later runs skip. If the update throws, the state stays
                // false and the next run tries again.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
