package app.camera

/**
 * Builds the preview size from the values read from [fetchSource].
 */
private suspend fun CameraController.resolveResolution(): PreviewSize {
    // Index is fetched first, then count, one after the other.
    return PreviewSize(fetchSource.fetchIndexSuspend(), fetchSource.fetchCountSuspend())
}
