package app.content

/** The upload settings of an image upload start, under the name the seed config uses. */
typealias ImageUploadOptions = ImageUploadConfig
