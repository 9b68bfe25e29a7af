package app.toggle

/** A switch whose state may be unset (null); [toggle] turns it on when it is off or unset, off when on. */
class Toggle(enabled: Boolean? = null) {
    var enabled: Boolean? = enabled
        private set

    fun toggle() {
        enabled = enabled != true
    }
}
