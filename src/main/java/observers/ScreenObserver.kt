package observers

import app.screen.ScreenHost

/** Watches the screens of an Activity: the screen graph's observers are told of each [ScreenHost] that shows. */
interface ScreenObserver {
    /** [host] shows its screen. */
    fun observe(host: ScreenHost)
}
