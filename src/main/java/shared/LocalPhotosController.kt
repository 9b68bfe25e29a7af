package shared

/** Pages the device's photos for the pickers, on [coroutineScope]. */
class LocalPhotosController(
    val coroutineScope: Any?,
    val localPhotosPager: Any?,
    val contextProvider: Any?,
    val analytics: Any?,
)
