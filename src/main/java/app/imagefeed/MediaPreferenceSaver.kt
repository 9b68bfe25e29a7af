/*
 * Forwards the held key and value to the component's dialogs submitEdit call.
 */
package app.imagefeed

internal class MediaPreferenceSaver(
    private val component: LightboxComponent,
    private val key: String,
    private val value: String,
) {
  suspend operator fun invoke() {
    component.dialogs.submitEdit(key, value)
  }
}
