// The restart lambda of ComponentsKt.MessageActions: runs it again with the same arguments.
package gd

import androidx.compose.runtime.Composer

class m_2(
    private val onEditMessageClicked: () -> Unit,
    private val onCopyMessageClicked: () -> Unit,
    private val expanded: Boolean,
    private val editable: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        app.media2.MessageActions(
            onEditMessageClicked, onCopyMessageClicked, expanded, editable, composer, z4.k_2.z(changed or 1),
        )
    }
}
