// Kind 29 of the restart blocks of package B (B.a): ComponentsKt's ValueRow, run again with the same arguments.
package B

import androidx.compose.runtime.Composer

/** Kind 29: the restart of ValueRow over its source, caption, aspect ratio, status and modifier. */
fun a(
    source: N1.i_2,
    caption: String?,
    aspectRatio: Float?,
    status: R0.i3_2?,
    modifier: N4.s_2,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Unit {
    if (kind != 29) throw IllegalArgumentException("kind $kind")
    return { composer, _ ->
        app.media2.ValueRow(source, caption, aspectRatio, status, modifier, composer, z4.k_2.z(changed or 1))
    }
}
