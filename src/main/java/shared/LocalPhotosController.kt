package shared

/** Pages the device's photos for the pickers, on [coroutineScope]. */
class LocalPhotosController(
    val coroutineScope: Any?,
    val localPhotosPager: Any?,
    val contextProvider: Any?,
    val analytics: Any?,
) {
    /** The device's photos, the newest first, read by the graph's pager ([localphotos.LocalPhotosPager]) when collected. */
    val photos: kotlinx.coroutines.flow.Flow<List<app.grok.media.GalleryPhoto>>
        get() = kotlinx.coroutines.flow.flow { emit(((localPhotosPager as javax.inject.Provider<*>).get() as localphotos.LocalPhotosPager).load()) }
}
