// Stands in for CameraX's source of surface combination tables (camera libraries are not served).
package cameracore

enum class TableSource {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
