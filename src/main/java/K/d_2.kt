package K

/** A contact: its address [a], its id [c_3] and its display name [e], when it has one. */
class Contact(@JvmField val a: String, @JvmField val c_3: String?, @JvmField val e: String?)

object d_2 {
    /** The contact whose address is [address] (case ignored), or null when none is. */
    @JvmStatic
    fun a(contacts: List<Contact>, address: String): Contact? =
        contacts.firstOrNull { it.a.equals(address, ignoreCase = true) }
}
