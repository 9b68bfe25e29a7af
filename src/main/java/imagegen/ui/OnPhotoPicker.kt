/*
 * Creation event that forwards a PhotoPickerAction to the creation event handlers.
 */
package imagegen.ui

import app.grok.media.PhotoPickerAction

internal data class OnPhotoPicker(
    val event: PhotoPickerAction,
) : CreationEvent
