package imagefeed

/** The configuration of image uploads. */
interface ImageUploadConfig
