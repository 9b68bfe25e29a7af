// Stands in for a merged holder class of the renamed measurement package: seven values handed over by position.
package com.google.android.gms.internal.measurement

/** The seven values it was built with, by position (a chat's callbacks). */
class F1_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
)
