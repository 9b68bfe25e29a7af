// Stands in for CameraX's Camera2CameraInfoImpl under a renamed name (camera-camera2 is not served): [Y] holds the camera's characteristics.
package Db

class H_2(@JvmField val Y: Any?)
