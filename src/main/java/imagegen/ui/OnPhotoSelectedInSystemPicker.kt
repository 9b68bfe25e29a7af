/*
 * Creation event carrying a list of image Uris, so several selections travel together.
 */
package imagegen.ui

import android.net.Uri

internal data class OnPhotoSelectedInSystemPicker(
    val imageUris: List<Uri>,
) : CreationEvent
