// Restart lambdas over seven captured arguments (merged): ComponentsKt's media section, and kind 6, its titled card; each runs its composable again with the caller's flags, the low bit forced on.
package D1

import androidx.compose.runtime.Composer

class y private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val modifier: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /** The media section's restart (kind -1 here: its constructor takes no kind). */
    constructor(
        tabs: R0.h2_2?, items: ArrayList<*>, postId: W0.w0_2?, onButtonClick: () -> Unit, onSelectTab: (Any?) -> Unit,
        onSelectItem: (Any?) -> Unit, modifier: N4.s_2, changed: Int,
    ) : this(-1, tabs, items, postId, onButtonClick, onSelectTab, onSelectItem, modifier, changed)

    /** Kind 6: the titled card's restart. */
    constructor(
        title: String, subtitle: String?, icon: le.b_2?, onClick: () -> Unit, padding: S3.M0_2, verticalAlignment: N4.i_2,
        modifier: N4.s_2, changed: Int, kind: Int,
    ) : this(kind, title, subtitle, icon, onClick, padding, verticalAlignment, modifier, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            -1 -> app.media2.MediaSection(
                first as R0.h2_2?, second as ArrayList<*>, third as W0.w0_2?, fourth as () -> Unit,
                fifth as (Any?) -> Unit, sixth as (Any?) -> Unit, modifier as N4.s_2, composer, flags,
            )
            6 -> app.media2.TitledCard(
                first as String, second as String?, third as le.b_2?, fourth as () -> Unit, fifth as S3.M0_2,
                sixth as N4.i_2, modifier as N4.s_2, composer, flags,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
