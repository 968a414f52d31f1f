// Stand-in for CameraX's androidx.camera.video.VideoRecordEvent (camera-video is not served
// here): only the Finalize event, with the output's Uri and the error, if any.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
  public static final class Finalize extends VideoRecordEvent {
    private final Uri outputUri;
    private final Throwable cause;

    Finalize(Uri outputUri, Throwable cause) {
      this.outputUri = outputUri;
      this.cause = cause;
    }

    public Uri getOutputUri() {
      return outputUri;
    }

    public boolean hasError() {
      return cause != null;
    }

    public Throwable getCause() {
      return cause;
    }
  }
}
