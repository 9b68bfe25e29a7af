/*
 * Media event carrying the MediaType that was selected.
 */
package app.grok.media

data class OnMediaTypeSelected(val mediaType: MediaType) : MediaEvent
