package io.intercom.android.sdk.ui.theme

import video.option.KindFilter

/**
 * Kinds 18 to 21 of the merged lambda `a` that `a.kt` declares (left out: its other kinds wait for
 * about 150 timeline serializers): the kind filters that `video.option.ThemeLazies` builds lazily,
 * with a.kt's own mapping (18 -> 2, 19 -> 1, 20 -> 3, 21 -> 0). This file goes when a.kt comes in.
 */
class a(@JvmField val x: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (x) {
        18 -> KindFilter(2)
        19 -> KindFilter(1)
        20 -> KindFilter(3)
        21 -> KindFilter(0)
        else -> throw IllegalArgumentException("kind $x of a is in a.kt, which is left out")
    }
}
