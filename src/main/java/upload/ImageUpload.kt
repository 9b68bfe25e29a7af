package upload

/** The feature flags that must all be on for image upload. */
data class ImageUploadConfig(val keys: Collection<String>)

/** Whether upload is on, and under which config. */
data class ScrollController(val allEnabled: Boolean, val config: ImageUploadConfig?)
