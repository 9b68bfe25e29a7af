package app.photopicker.ui

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.R
import app.grok.media.GalleryPhoto
import app.imagefeed.ImagineFeedComponent
import grid.PhotoGridState
import grok.imagine.appDependencies
import grok.imagine.launchCameraCapture
import grok.imagine.onPictureTaken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import picker.PickerModeState
import theme.AppTheme
import theme.PhotoGridColors

/**
 * The header of the imagine feed's gallery row: its title, and "All photos" ([onOpen], the in-app photo picker), which
 * ends where the page's gallery button (a 48 dp icon button at the page's top end) begins.
 */
@Composable
fun GalleryRowHeader(onOpen: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 12.dp, end = 48.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.photo_gallery_title), Modifier.weight(1f))
        TextButton(onClick = onOpen) { Text(stringResource(R.string.photo_picker_open_all)) }
    }
}

/** Opens the in-app photo picker over the imagine page of [component] (its photo picker state shows it). */
internal fun openPhotoPicker(component: ImagineFeedComponent) =
    component.updateState { it.copy(photoPickerState = it.photoPickerState.copy(isVisible = true)) }

private fun closePhotoPicker(component: ImagineFeedComponent) =
    component.updateState { it.copy(photoPickerState = it.photoPickerState.copy(isVisible = false)) }

/**
 * The in-app photo picker over the imagine page while [component]'s photo picker state shows it: the device's
 * photos (read through the content resolver) in the grid of [PhotoGridContent], its sticky header
 * ([PhotoPickerSheet]) and camera item first. A tapped photo, or in select mode (a long press) the selected
 * ones, are picked as the prompt's images and the picker closes; back closes it too. The camera item takes a picture
 * into a new image entry (asking for the camera permission first where it isn't granted), and the photo taken is
 * picked as a tapped one is. The picker takes every touch on its area.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ImaginePhotoPicker(component: ImagineFeedComponent, visible: Boolean) {
    if (!visible) return
    BackHandler { closePhotoPicker(component) }
    val context = LocalContext.current
    var photos by remember { mutableStateOf<List<GalleryPhoto>?>(null) }
    LaunchedEffect(Unit) { photos = devicePhotos(context) }
    // One flag is the grid's select mode: a long press on a photo sets it, and its cells then toggle.
    val selectMode = remember { mutableStateOf<Any?>(false) }
    val selection = remember { PhotoSelection {} }
    val gridState = PhotoGridState(rememberLazyGridState())
    val pickAll: (Collection<GalleryPhoto>) -> Unit = { picked ->
        closePhotoPicker(component)
        component.onEvent(imagegen.ui.OnPhotosPicked(picked.map { android.net.Uri.parse(it.mediaId) }))
    }
    // The camera as the imagine page's camera button runs it: the taken photo's entry is picked, an unsaved one removed.
    val scope = rememberCoroutineScope()
    val cameraImageUri = remember { mutableStateOf<Uri?>(null) }
    val cameraFileManager = appDependencies().cameraFileManager.get()
    val takePictureLauncher = rememberLauncherForActivityResult(J2.c_2(4)) { saved ->
        onPictureTaken(saved, cameraImageUri, cameraFileManager) { uris ->
            closePhotoPicker(component)
            component.onEvent(imagegen.ui.OnPhotosPicked(uris))
        }
    }
    val launchCamera = { launchCameraCapture(scope, context, cameraImageUri, takePictureLauncher) }
    val cameraPermissionLauncher = rememberLauncherForActivityResult(J2.c_2(2)) { answers ->
        if ((answers as? Map<*, *>)?.takeIf { it.isNotEmpty() }?.values?.all { it == true } == true) launchCamera()
    }
    val openCamera = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) launchCamera()
        else cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).pointerInput(Unit) {}) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { closePhotoPicker(component) }) { Text(stringResource(android.R.string.cancel)) }
            if (readFlag(selectMode)) {
                TextButton(onClick = { pickAll(selection.getSelectedPhotos()) }) {
                    Text(stringResource(R.string.photo_picker_done) + " (" + selection.getSelectedPhotos().size + ")")
                }
            }
        }
        val loaded = photos ?: return@Column
        if (loaded.isEmpty()) Text(stringResource(R.string.photo_picker_empty), Modifier.padding(16.dp))
        val content = PhotoGridContent(
            loaded, true, true, gridState, PhotoGridColors.from(AppTheme.colors), true, selection,
            PickerModeState(selectMode as androidx.compose.runtime.MutableState<Boolean>),
            { photo -> pickAll(listOf(photo as GalleryPhoto)) }, selectMode, openCamera, 3,
        )
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize(), gridState.gridState) { content(this) }
    }
}

/** The device's photos, the newest first, as the media store lists them; none when it can't be read. */
suspend fun devicePhotos(context: Context): List<GalleryPhoto> = withContext(Dispatchers.IO) {
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    runCatching {
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
            ?.use { cursor ->
                val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(column)
                        add(GalleryPhoto(id, ContentUris.withAppendedId(uri, id).toString()))
                    }
                }
            }.orEmpty()
    }.getOrDefault(emptyList())
}
