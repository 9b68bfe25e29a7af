/*
 * Media event carrying the ImageUri of a photo selected for editing.
 */
package app.grok.media

import app.feed.ImageUri

data class OnPhotoSelectedForEdit(val imageUri: ImageUri) : MediaEvent
