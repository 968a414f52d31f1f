// Stand-in for CameraX's androidx.camera.video.Recorder, PendingRecording and FileOutputOptions
// (camera-video is not served here): only the members the app calls; a recording goes to the
// given file (see Recording).
package androidx.camera.video;

import android.content.Context;
import androidx.core.util.Consumer;
import java.io.File;
import java.util.concurrent.Executor;

public final class Recorder {
  public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
    return new PendingRecording(options.file);
  }

  public static final class PendingRecording {
    private final File file;

    PendingRecording(File file) {
      this.file = file;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
      return new Recording(file, executor, listener);
    }
  }

  public static final class FileOutputOptions {
    final File file;

    public FileOutputOptions(File file) {
      this.file = file;
    }
  }
}
