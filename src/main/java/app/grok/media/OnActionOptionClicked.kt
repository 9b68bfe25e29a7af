/*
 * Module-internal video event that carries exactly one MenuItem2 option.
 */
package app.grok.media

internal data class OnActionOptionClicked(val option: MenuItem2) : VideoEvent
