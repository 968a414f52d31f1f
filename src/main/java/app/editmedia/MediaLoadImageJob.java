/*
 * A suspend lambda that loads a square image bitmap for imagePath and a frame for videoPath. Each
 * load runs only when its path is non-null. Results are delivered through a SwitchLambda callback
 * targeting imageState and an ImageLambda callback targeting videoFrame. create copies the
 * captured fields into a new instance with the given continuation, and invoke runs create and then
 * invokeSuspend. The body calls both loaders directly and never returns COROUTINE_SUSPENDED.
 */
package app.editmedia;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import app.ui2.SwitchLambda;
import app.imaging.ImageLambda;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that loads the image bitmap and the video frame, each only when its path is set.
 */
@SuppressWarnings("unused")
public final class MediaLoadImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String imagePath;
  public final Context context;
  public final float density;
  public final Density densityHolder;
  public final String videoPath;
  public final MutableState imageState;
  public final MutableState videoFrame;

  public MediaLoadImageJob(String imagePath, Context context, float density,
      Density densityHolder, String videoPath,
      MutableState imageState, MutableState videoFrame,
      Continuation continuation) {
    super(2, continuation);
    this.imagePath = imagePath;
    this.context = context;
    this.density = density;
    this.densityHolder = densityHolder;
    this.videoPath = videoPath;
    this.imageState = imageState;
    this.videoFrame = videoFrame;
  }

  @Override
  public Continuation create(Object object, Continuation continuation) {
    // Each start gets a fresh instance, so no state from one run carries into another.
    return new MediaLoadImageJob(imagePath, context, density, densityHolder, videoPath, imageState, videoFrame, continuation);
  }

  @Override
  public Object invoke(Object object, Object object1) {
    return ((MediaLoadImageJob) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown before any loading starts.
    ResultKt.throwOnFailure(result);
    Context ctx = context;
    String ip = imagePath;
    // A null imagePath skips the bitmap load entirely.
    if (ip != null) {
      Density dh = densityHolder;
      // Width and height use the same product of the screen density and the captured density
      // factor, so the request is square. For example, density 2.625 times 50 gives 131.25, which
      // the int cast truncates to 131 pixels.
      float w = dh.getDensity() * density;
      float h = dh.getDensity() * density;
      AppUtils.loadImageBitmap(ctx, ip, (int) w, (int) h, new SwitchLambda(ip, 16, imageState));
    }
    String vp = videoPath;
    if (vp != null) {
      // The frame load does not depend on the image branch: both loads run when both paths are
      // set, and neither runs when both are null.
      AppUtils.loadVideoFrame(ctx, vp, new ImageLambda(vp, 2, videoFrame));
    }
    return Unit.INSTANCE;
  }
}
