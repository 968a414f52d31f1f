// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (camera-core is not served
// here): the error ImageCapture (stand-in) reports when it cannot write the photo.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  public ImageCaptureException(String message, Throwable cause) {
    super(message, cause);
  }
}
