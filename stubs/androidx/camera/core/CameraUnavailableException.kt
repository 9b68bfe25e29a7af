// Stands in for CameraX's CameraUnavailableException (camera libraries are not served; the camera is a device).
package androidx.camera.core

/** The camera can't be reached; [reason] says why. */
class CameraUnavailableException(val reason: Int, message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
