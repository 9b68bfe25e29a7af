package panelinfo

/**
 * The two values of a panel's state.
 */
class PanelInfo {
    @JvmField
    var first: Int = 0

    @JvmField
    var second: Int = 0
}
