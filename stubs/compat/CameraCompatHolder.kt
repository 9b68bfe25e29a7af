// Stands in for CameraX's camera quirks/compat holder (camera libraries are not served).
package compat

class CameraCompatHolder(@JvmField val apiLevel: Int)
