// Kind 17 of the restart lambdas of package D0 (D0.e_2): ComponentsKt's TitleButton, run again with its defaults.
package D0

import androidx.compose.runtime.Composer

/** Kind 17: the restart of TitleButton with the resolved icon, subtitle and padding and the caller's defaults. */
fun e_2(
    title: String,
    onClick: () -> Unit,
    modifier: N4.s_2,
    icon: le.b_2?,
    subtitle: String?,
    padding: S3.M0_2?,
    changed: Int,
    defaults: Int,
    kind: Int,
): (Composer, Int) -> Unit {
    if (kind != 17) throw IllegalArgumentException("kind $kind")
    return { composer, _ ->
        app.media2.TitleButton(title, onClick, modifier, icon, subtitle, padding, composer, z4.k_2.z(changed or 1), defaults)
    }
}
