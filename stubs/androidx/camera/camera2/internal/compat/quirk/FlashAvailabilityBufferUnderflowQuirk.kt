// Stands in for CameraX camera2's quirk marker for devices whose flash-availability read underflows (camera-camera2 is not served).
package androidx.camera.camera2.internal.compat.quirk

class FlashAvailabilityBufferUnderflowQuirk
