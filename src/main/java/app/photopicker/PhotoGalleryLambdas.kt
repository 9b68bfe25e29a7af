package app.photopicker

import android.Manifest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import analytics.Tracker
import runtime.RecomposeKt

/**
 * The gallery card's header, by [kind]. Kind 1: the permission header (photoPermissionRationale)
 * with the limited-access flag, the photo callback and the reselect callback.
 */
class PhotoSectionHeaderLambda(
    private val isLimitedMode: Boolean,
    private val onPhotoClick: Function1<*, *>,
    private val onOpenGallery: Function0<*>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> photoPermissionRationale(
                isLimitedMode, onPhotoClick as (Any?) -> Unit, onOpenGallery as () -> Unit, composer as Composer, 0,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** Restart lambda of photoSectionContent (kind 1): composes it again with the same arguments. */
class PhotoSectionRestartLambda(
    private val photos: List<Any?>,
    private val isLimitedMode: Boolean,
    private val onPhotoClick: Function1<*, *>,
    private val onOpenGallery: Function0<*>,
    private val modifier: N4.s_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            1 -> photoSectionContent(
                photos, isLimitedMode, onPhotoClick as (Any?) -> Unit, onOpenGallery as () -> Unit, modifier,
                composer as Composer, RecomposeKt.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** Restart lambda of photoPickerContent (kind 1): composes it again with the same arguments. */
class PhotoPickerRestartLambda(
    private val latestPhotos: List<Any?>,
    private val photoPermissionState: T0.i_2,
    private val onGalleryEvent: Function1<*, *>,
    private val onPhotosReselected: Function0<*>,
    private val modifier: N4.s_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            1 -> photoPickerContent(
                latestPhotos, photoPermissionState, onGalleryEvent as (Any?) -> Unit, onPhotosReselected as () -> Unit,
                modifier, composer as Composer, RecomposeKt.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/** Restart lambda of photoPermissionRationale (kind 1): composes it again with the same arguments. */
class PermissionHeaderRestartLambda(
    private val shouldShowRationale: Boolean,
    private val onRequestPermission: Function1<*, *>,
    private val onRationaleDismiss: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            1 -> photoPermissionRationale(
                shouldShowRationale, onRequestPermission as (Any?) -> Unit, onRationaleDismiss as () -> Unit,
                composer as Composer, RecomposeKt.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}

/**
 * The gallery header's two launches, by [kind]. Kind 2 ([first] the permission launcher, [second]
 * the tracker): logs the manage-access click and asks again for the images and the user-selected
 * photos permissions. Kind 3 ([first] the tracker, [second] the photo picker launcher): logs the
 * picker opening and opens the system photo picker for images only.
 */
class GalleryLaunchLambda(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                (second as Tracker).logPhotoAccessManageClicked()
                (first as ManagedActivityResultLauncher<Any?, Any?>).launch(
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
                )
            }
            3 -> {
                (first as Tracker).logPhotoPickerOpened()
                (second as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
