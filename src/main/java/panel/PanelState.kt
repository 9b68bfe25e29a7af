package panel

import panelinfo.PanelInfo

/** A panel's state: its two values ([info]) and whether it shows. */
class PanelState {
    @JvmField
    var info: PanelInfo? = null

    /** False once [hide] has run. */
    var isVisible: Boolean = true
        private set

    fun hide() {
        isVisible = false
    }
}
