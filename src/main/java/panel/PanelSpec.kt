package panel

/**
 * A panel's two values, copied into its state's info.
 */
class PanelSpec(@JvmField val first: Int, @JvmField val second: Int)
