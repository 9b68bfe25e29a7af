package screens

/** A child screen that can be dismissed. */
interface ChildController {
    fun dismiss()
}
