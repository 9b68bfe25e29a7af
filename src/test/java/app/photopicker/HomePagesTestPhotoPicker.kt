package app.photopicker

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok.media.FeatureConfig
import app.grok.media.FeedSection
import app.grok.media.GalleryPhoto
import app.grok.media.ImageFeedState
import app.grok.media.PhotoPickerState
import app.grok.media.TextItem
import app.search.tapText
import app.search.waitForFrames
import home.ImaginePage
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * The imagine page's photo row opens the in-app photo picker ("All photos", apart from the page's gallery heart), which
 * lists the device's photos after its "Camera" cell; back closes it. A photo selected there (long press, then Done) is
 * picked and the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestPhotoPicker {
    @Test
    fun photoRowOpensThePickerOfTheDevicesPhotos() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two photos on the device, in the media store.
        for (name in listOf("fox.jpg", "owl.jpg")) {
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })
        }
        val view = activity.window.decorView
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        val imagine = (home.stack.value.items[1].instance as ImaginePage).component
        imagine.updateState {
            it.copy(
                config = FeatureConfig(imagineGalleryInFeedEnabled = true),
                photoPickerState = PhotoPickerState(photos = listOf(GalleryPhoto(21, "content://media/external/images/media/21"))),
                imageFeedState = ImageFeedState(Loaded(listOf(FeedSection("s1", textItem = TextItem("a fox on a hill"))))),
            )
        }
        fun longPresses() = composedNodes(view).filter { SemanticsActions.OnLongClick in it.config }
        waitForFrames(view) { "All photos" in composedTexts(view) }
        val before = longPresses().map { it.id }.toSet()
        fun cells() = longPresses().filter { it.id !in before }

        val heart = composedNodes(view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }.boundsInRoot
        val allPhotos = composedNodes(view).last { node ->
            SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "All photos" } == true }
        }.boundsInRoot
        assertFalse("heart $heart, All photos $allPhotos", heart.overlaps(allPhotos))
        tapText(view, "All photos")
        // The device's two photos are the picker's cells after its camera cell; back closes the picker, and the row opens it again.
        waitForFrames(view) { cells().size == 2 }
        assertEquals(listOf(true, false), composedTexts(view).let { listOf("Camera" in it, "Load more" in it) })
        activity.onBackPressedDispatcher.onBackPressed()
        waitForFrames(view) { !imagine.state.value.photoPickerState.isVisible && cells().isEmpty() }
        tapText(view, "All photos")
        waitForFrames(view) { cells().size == 2 }
        cells().first().config[SemanticsActions.OnLongClick].action!!()
        tapText(view, "Done (1)")
        waitForFrames(view) { !imagine.state.value.photoPickerState.isVisible }
        assertEquals(emptyList<Any>(), cells())
    }
}

