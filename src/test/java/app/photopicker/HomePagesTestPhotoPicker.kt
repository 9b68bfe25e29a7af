package app.photopicker

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import android.Manifest
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import permissions.PermissionState
import permissions.PhotoAccessStatus
import root.DefaultRootComponent

/**
 * Under limited photo access, picking the photos again from the imagine page's photo row opens the in-app photo
 * picker, which lists the device's photos; a photo selected there (long press, then Done) is picked and the
 * picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestPhotoPicker {
    @Test
    fun photoRowOpensThePickerOfTheDevicesPhotos() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        shadowOf(app.contentResolver).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoRows(listOf(22L, 21L)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        val imagine = (home.stack.value.items[1].instance as ImaginePage).component
        imagine.updateState {
            it.copy(
                config = FeatureConfig(imagineGalleryInFeedEnabled = true),
                photoPickerState = PhotoPickerState(photos = listOf(GalleryPhoto(21, "content://media/external/images/media/21", isLimitedSelection = true))),
                permissionState = PermissionState(photoAccess = PhotoAccessStatus.LIMITED),
                imageFeedState = ImageFeedState(Loaded(listOf(FeedSection("s1", textItem = TextItem("a fox on a hill"))))),
            )
        }
        fun longPresses() = composedNodes(view).filter { SemanticsActions.OnLongClick in it.config }
        waitForFrames(view) { "Photos" in composedTexts(view) }
        val before = longPresses().size

        tapText(view, "Photos")
        // The device's two photos are the picker's cells.
        waitForFrames(view) { longPresses().size == before + 2 }
        longPresses().last().config[SemanticsActions.OnLongClick].action!!()
        tapText(view, "Done (1)")
        waitForFrames(view) { !imagine.state.value.photoPickerState.isVisible }
        assertEquals(before, longPresses().size)
    }
}

/** The media store's rows of the device's photos: their ids, the only column read. */
private class PhotoRows(private val ids: List<Long>) : BaseCursor() {
    private var position = -1

    override fun getCount() = ids.size

    override fun moveToNext() = ++position < ids.size

    override fun getColumnIndexOrThrow(columnName: String) = 0

    override fun getLong(columnIndex: Int) = ids[position]

    override fun close() {}
}
