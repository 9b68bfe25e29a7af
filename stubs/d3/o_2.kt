// Stands in for CameraX's camera identifier (which cameras a use-case adapter runs on) under a renamed name (camera libraries are not served).
package d3

/** The ids of the cameras of one adapter; equal ids give equal identifiers. */
data class o_2(val cameraIds: List<String>)
