package t

import K.Contact

/** The contact settings: the known contacts [c_3], the own address [d] and the alias shown in its place [e]. */
class b1_2(@JvmField val c_3: List<Contact>, @JvmField val d: String?, @JvmField val e: String?)
