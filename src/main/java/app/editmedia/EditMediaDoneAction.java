/*
 * Resets the edit media screen's shared state and then hands control to the caller's onDone
 * callback. The constructor captures a URI list and fourteen MutableState holders owned by the
 * screen. invoke logs, passes the list to AppUtil.clearUris, writes null to twelve holders, passes
 * false for the other two through AppUtil helpers, and only then calls onDone.
 */
package app.editmedia;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import app.dispatch.AppUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Done action of the edit media screen: clears the edit state, then calls {@code onDone}.
 */
@SuppressWarnings("unused")
public final class EditMediaDoneAction implements Function0 {
  public final MutableState pendingUri;
  public final MutableState stage;
  public final MutableState cameraUri;
  public final MutableState videoUri;
  public final MutableState isDone;
  public final MutableState isCameraCapture;
  public final MutableState saveToMediaStore;
  public final MutableState videoAssetId;
  public final MutableState imageAssetId;
  public final MutableState assetIdOverride;
  public final MutableState albumImageUri;
  public final MutableState imageUri;
  public final MutableState fallbackVideoUri;
  public final SnapshotStateList uris;
  public final MutableState pendingAction;
  public final Function0 onDone;

  /**
   * The parameter order differs from the field order. Nearly every parameter is a MutableState, so
   * a misplaced argument still compiles and resets the wrong holder.
   */
  public EditMediaDoneAction(Function0 onDone, SnapshotStateList uris, MutableState pendingUri,
      MutableState stage, MutableState cameraUri, MutableState videoUri,
      MutableState isDone, MutableState isCameraCapture,
      MutableState saveToMediaStore, MutableState videoAssetId,
      MutableState imageAssetId, MutableState assetIdOverride,
      MutableState albumImageUri, MutableState imageUri,
      MutableState fallbackVideoUri, MutableState pendingAction) {
    this.onDone = onDone;
    this.uris = uris;
    this.pendingUri = pendingUri;
    this.stage = stage;
    this.cameraUri = cameraUri;
    this.videoUri = videoUri;
    this.isDone = isDone;
    this.isCameraCapture = isCameraCapture;
    this.saveToMediaStore = saveToMediaStore;
    this.videoAssetId = videoAssetId;
    this.imageAssetId = imageAssetId;
    this.assetIdOverride = assetIdOverride;
    this.albumImageUri = albumImageUri;
    this.imageUri = imageUri;
    this.fallbackVideoUri = fallbackVideoUri;
    this.pendingAction = pendingAction;
  }

  @Override
  public Object invoke() {
    Log.d("EditMediaView", "Confirmation: onDone called from EditMediaView");
    // The list is handed to AppUtil.clearUris before any holder is touched.
    AppUtil.clearUris(uris);
    pendingUri.setValue(null);
    stage.setValue(null);
    cameraUri.setValue(null);
    // videoUri and isDone are the only holders given false through AppUtil helpers rather than set
    // to null.
    AppUtil.setBooleanFlag(videoUri, false);
    AppUtil.setBooleanState(isDone, false);
    isCameraCapture.setValue(null);
    saveToMediaStore.setValue(null);
    videoAssetId.setValue(null);
    imageAssetId.setValue(null);
    assetIdOverride.setValue(null);
    albumImageUri.setValue(null);
    imageUri.setValue(null);
    fallbackVideoUri.setValue(null);
    pendingAction.setValue(null);
    // onDone runs last, after every holder has been written, so anything it reads from this state
    // is already reset. Its return value is dropped.
    onDone.invoke();
    return Unit.INSTANCE;
  }
}
