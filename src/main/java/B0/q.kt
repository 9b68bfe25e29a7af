// The restart lambda of ComponentsKt.TitledCardDefaultPadding: runs it again with the same arguments.
package B0

import androidx.compose.runtime.Composer

class q(
    private val title: String,
    private val subtitle: String?,
    private val icon: le.b_2?,
    private val onClick: () -> Unit,
    private val modifier: N4.s_2,
    private val padding: S3.M0_2?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        app.media2.TitledCardDefaultPadding(
            title, subtitle, icon, onClick, modifier, padding, composer, z4.k_2.z(changed or 1),
        )
    }
}
