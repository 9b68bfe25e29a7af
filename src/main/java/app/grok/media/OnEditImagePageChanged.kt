/*
 * VideoEvent carrying the EditId of the newly shown edit page, possibly null.
 */
package app.grok.media

data class OnEditImagePageChanged(val editId: EditId?) : VideoEvent
