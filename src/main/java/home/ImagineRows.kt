package home

import android.net.Uri
import app.content.ImageUploadConfig
import app.content.LocalContainerId
import app.content.PhotoPickerSource
import app.content.PromptRequest
import app.imagefeed.ImagineFeedComponent
import app.imagefeed.ImagineStateCollector
import app.store.VideoStore
import app.templates.TemplatesRepository
import feedui.ImageFeedComponentParams
import imagine.ImagineConfigController
import imagine.loader
import imagine.upload.ImagineImageUploadRepository
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import shared.LocalPhotosController

/**
 * The imagine page's joins to the screen graph ([params], the image feed factory's): the picked photos go to the
 * graph's upload repository of the user signed in at the pick, whose number of uploads is the page's upload count
 * (collector kind 0); [start] loads the feature config into the page, and puts on it the templates that the config
 * enables (kind 9), the device's photos from the local photos controller (kind 14) and the age verification status
 * as the age gate reads it (kind 2).
 */
internal class ImagineRows(private val params: ImageFeedComponentParams) :
    ImagineFeedComponent.MediaLoader, ImagineFeedComponent.UploadManager {

    /** The graph's upload repository, looked up at each pick; none while nobody is signed in (uploads need the video repository). */
    private val uploads get() = runCatching { (params.imageUploadRepository as Provider<*>).get() as ImagineImageUploadRepository }.getOrNull()

    /** The upload repository whose uploads the page counts: the one of the last pick, or of the user signed in at the start. */
    private val counted = MutableStateFlow<ImagineImageUploadRepository?>(null)

    private val uploadCount = MutableStateFlow(0)

    override val dataSource = ImagineFeedComponent.UploadCountSource { uploadCount }

    /** Each picked image is uploaded under a new local container, from the in-feed gallery, and animated once uploaded. */
    override fun loadImages(imageUris: List<Uri>, source: PromptRequest) {
        val repository = uploads ?: return
        counted.value = repository
        for (uri in imageUris) {
            repository.enqueueUpload(LocalContainerId(UUID.randomUUID().toString()), uri.toString(),
                ImageUploadConfig(PhotoPickerSource.IN_FEED_GALLERY, true, null))
        }
    }

    fun start(feed: ImagineFeedComponent) {
        val scope = feed.coroutineScope
        counted.value = uploads
        scope.launch { counted.filterNotNull().collectLatest { repository -> repository.stateFlow.collect { uploadCount.value = it.size } } }
        scope.launch {
            val config = (params.imagineConfigController as ImagineConfigController).loader.loadFeatureConfig()
            feed.updateState { it.copy(config = config) }
            if (config.templatesEnabled) {
                ((params.templatesRepository as Provider<*>).get() as TemplatesRepository).templates().collect(ImagineStateCollector(feed, 9))
            }
        }
        // The photos replace the row's photos only: the picker's visibility stays as the page has it.
        scope.launch {
            (params.localPhotosController as LocalPhotosController).photos
                .map { photos -> feed.state.value.photoPickerState.copy(photos = photos) }
                .collect(ImagineStateCollector(feed, 14))
        }
        scope.launch { ((params.ageGatingRepository as Provider<*>).get() as VideoStore).statusFlow.filterNotNull().collect(ImagineStateCollector(feed, 2)) }
    }
}
