package navigation

/** Uploads images with [config]. */
class ImageUploadHandler(val config: imagefeed.ImageUploadConfig)
