/*
 * Use cases bound after capture: the one selected by the screen, or the preview.
 */
package app.camera

enum class CameraUseCaseKind {
    SELECTED,
    PREVIEW
}
