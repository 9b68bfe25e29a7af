/*
 * VideoEvent reporting a click on one specific ConcreteEditedImage.
 */
package app.grok.media

data class OnEditedImageClicked(val editedImage: ConcreteEditedImage) : VideoEvent
