// Stand-in for CameraX's androidx.camera.video.Recording (camera-video is not served here): only
// the members the app calls. There is no camera: a recording started by Recorder (stand-in) is a
// plain file; close() ends it, writes the file and reports the finalized output to the listener.
package androidx.camera.video;

import android.net.Uri;
import androidx.core.util.Consumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
  private final File file;
  private final Executor executor;
  private final Consumer<VideoRecordEvent> listener;
  private boolean closed;

  Recording(File file, Executor executor, Consumer<VideoRecordEvent> listener) {
    this.file = file;
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void close() {
    if (closed) return;
    closed = true;
    Throwable error = null;
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[0]);
    } catch (IOException e) {
      error = e;
    }
    VideoRecordEvent.Finalize event = new VideoRecordEvent.Finalize(Uri.fromFile(file), error);
    executor.execute(() -> listener.accept(event));
  }
}
