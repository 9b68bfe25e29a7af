package app.ui.topbar

/** The top bar's composable singletons: [a] is the expandable menu's default anchor. */
object d_2 {
    @JvmField
    val a: Function3<Any?, Any?, Any?, Any?> = ActionButtonSlot
}
