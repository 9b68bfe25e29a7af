// Stands in for a merged holder class of the renamed messaging package: the value it carries and its kind.
package com.google.firebase.messaging

import android.view.inputmethod.InputContentInfo

/** [Y] is the value it was built with (the autolink extension's link types, for one); [kind] tells the use. */
class n_2(@JvmField val Y: Any?, @JvmField val kind: Int) {
    /** As committed content's info: asks for read permission on its URI, when [Y] is an input content info. */
    fun D() {
        (Y as? InputContentInfo)?.requestPermission()
    }

    /** As committed content's info: the platform object it wraps. */
    fun F(): Any? = Y
}
