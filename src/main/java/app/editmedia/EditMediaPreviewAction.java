/*
 * Starts the save step of the media preview without blocking the caller. invoke logs, then builds
 * a SaveMediaCoroutine from the context, the onSaved callback and eleven MutableState holders. It
 * launches that coroutine in the captured scope on Dispatchers.getMain() with the default start
 * mode. The save work itself lives in SaveMediaCoroutine; this class only carries its inputs and
 * returns once the launch is scheduled.
 */
package app.editmedia;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Save action of the media preview: hands a save coroutine to the scope with the dispatcher.
 */
@SuppressWarnings("unused")
public final class EditMediaPreviewAction implements Function0 {
  public final MutableState pendingUri;
  public final MutableState stage;
  public final MutableState cameraUri;
  public final MutableState fallbackVideoUri;
  public final MutableState saveToMediaStore;
  public final Context context;
  public final MutableState videoAssetId;
  public final MutableState videoUri;
  public final MutableState imageAssetId;
  public final MutableState assetIdOverride;
  public final MutableState albumImageUri;
  public final MutableState imageUri;
  public final Function2 onSaved;
  /**
   * The scope sets the coroutine's lifetime: cancelling the scope also cancels any save launched
   * from it.
   */
  public final CoroutineScope scope;

  /**
   * Most parameters share the MutableState type, so their order must match the call sites; a swap
   * compiles and feeds the wrong holder to the save.
   */
  public EditMediaPreviewAction(CoroutineScope scope, Context context, Function2 onSaved,
      MutableState pendingUri, MutableState stage, MutableState cameraUri,
      MutableState fallbackVideoUri, MutableState saveToMediaStore,
      MutableState videoAssetId, MutableState videoUri,
      MutableState imageAssetId, MutableState assetIdOverride,
      MutableState albumImageUri, MutableState imageUri) {
    this.scope = scope;
    this.context = context;
    this.onSaved = onSaved;
    this.pendingUri = pendingUri;
    this.stage = stage;
    this.cameraUri = cameraUri;
    this.fallbackVideoUri = fallbackVideoUri;
    this.saveToMediaStore = saveToMediaStore;
    this.videoAssetId = videoAssetId;
    this.videoUri = videoUri;
    this.imageAssetId = imageAssetId;
    this.assetIdOverride = assetIdOverride;
    this.albumImageUri = albumImageUri;
    this.imageUri = imageUri;
  }

  @Override
  public Object invoke() {
    Log.d("EditMediaView", "Preview: onSave called");
    CoroutineDispatcher scheduler = Dispatchers.getDefault();
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    // The trailing null fills the continuation slot, since a freshly built coroutine body has no
    // caller continuation. The holders follow SaveMediaCoroutine's own parameter order, which
    // differs from this constructor's order.
    SaveMediaCoroutine block = new SaveMediaCoroutine(context, onSaved, pendingUri, stage, cameraUri,
        fallbackVideoUri, saveToMediaStore, videoAssetId, videoUri, imageAssetId, assetIdOverride,
        albumImageUri, imageUri, null);
    // On the main dispatcher the coroutine runs on the UI thread, and CoroutineStart.DEFAULT
    // schedules it at once. The returned Job is not kept, so this action cannot cancel the save
    // later.
    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
    return Unit.INSTANCE;
  }
}
