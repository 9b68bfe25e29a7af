package app.upgrade

/** Opens the upgrade flow; [source] names the screen it was opened from. */
fun interface UpgradeAction {
    operator fun invoke(source: String)
}
