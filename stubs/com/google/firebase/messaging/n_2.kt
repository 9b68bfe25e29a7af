// Stands in for a merged holder class of the renamed messaging package: the value it carries and its kind.
package com.google.firebase.messaging

/** [Y] is the value it was built with (the autolink extension's link types, for one); [kind] tells the use. */
class n_2(@JvmField val Y: Any?, @JvmField val kind: Int)
