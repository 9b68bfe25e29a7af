// Stands in for CameraX's CameraUseCaseAdapter.CameraException under its binary name (camera libraries are not served).
package androidx.camera.core.internal;

/** The use cases could not be attached to the camera. */
public class CameraUseCaseAdapter$CameraException extends Exception {
    public CameraUseCaseAdapter$CameraException(String message) {
        super(message);
    }
}
