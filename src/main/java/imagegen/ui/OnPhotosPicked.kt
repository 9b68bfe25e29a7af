/*
 * Photo picker event carrying the picked image Uris as one list.
 */
package imagegen.ui

import android.net.Uri

internal data class OnPhotosPicked(
    val imageUris: List<Uri>,
) : PhotoPickerEvent
