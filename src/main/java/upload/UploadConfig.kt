package upload

/** How an image is prepared for upload: its longest side in pixels, its JPEG quality and the largest file in MB. */
data class UploadConfig(
    val maxSize: Int,
    val quality: Int,
    val maxSizeMb: Int,
)
