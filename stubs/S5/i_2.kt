// Stands in for CameraX's camera coordinator (the camera operating mode) under a renamed name (camera libraries are not served).
package S5

/** [b] is the operating mode: 0 unspecified, 1 a single camera, 2 concurrent cameras. */
class i_2(@JvmField var b: Int = 0)
