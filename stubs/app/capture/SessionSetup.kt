// Stands in for CameraX's SessionConfig under a renamed name; camera libraries are not served (the camera is a device).
package app.capture

open class SessionSetup
