// Stand-in for CameraX's androidx.camera.core.ImageCapture (camera-core is not served here): only
// the members the app calls. There is no camera: takePicture "takes" a photo by writing a plain
// grey JPEG to the requested file, then reports it saved on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture {
  public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
    executor.execute(() -> {
      Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(Color.GRAY);
      try (FileOutputStream out = new FileOutputStream(options.file)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      } catch (IOException e) {
        callback.onError(new ImageCaptureException(e.getMessage(), e));
        return;
      }
      callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
    });
  }

  public interface OnImageSavedCallback {
    void onImageSaved(OutputFileResults results);

    void onError(ImageCaptureException exception);
  }

  public static final class OutputFileOptions {
    final File file;

    OutputFileOptions(File file) {
      this.file = file;
    }

    public static final class Builder {
      private final File file;

      public Builder(File file) {
        this.file = file;
      }

      public OutputFileOptions build() {
        return new OutputFileOptions(file);
      }
    }
  }

  public static final class OutputFileResults {
    private final Uri savedUri;

    public OutputFileResults(Uri savedUri) {
      this.savedUri = savedUri;
    }

    public Uri getSavedUri() {
      return savedUri;
    }
  }
}
