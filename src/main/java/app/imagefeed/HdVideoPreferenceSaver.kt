/*
 * Stores the inverse of the current hdVideoEnabled flag under imagine_use_hd_video.
 */
package app.imagefeed

internal class HdVideoPreferenceSaver(private val component: LightboxComponent) {
  suspend operator fun invoke() {
    val hdOn = !component.getState().hdVideoEnabled
    component.dataStore.putBoolean("imagine_use_hd_video", hdOn)
  }
}
