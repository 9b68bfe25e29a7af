/*
 * Copies a repository, a name, a section, a value and args onto an EnvironmentMode target. The
 * existing callback is released and a refresh is run only when the repository or name actually
 * changes.
 */
package ui.action

class UpdateStateAction(
    private val target: EnvironmentMode,
    private val parent: SectionContent,
    private val scope: VideoRepository,
    private val tag: String,
    private val value: Any?,
    private val args: Array<out Any>
) : Function0<Unit> {
    override fun invoke() {
        var idChanged = false
        // The repository is compared by identity, while the name is compared with equals.
        if (target.repository !== scope) {
            target.repository = scope
            idChanged = true
        }
        if (target.name != tag) {
            target.name = tag
            idChanged = true
        }
        target.section = parent
        target.value = value
        target.args = args
        // The callback is dropped before refresh runs, and only if both a callback exists and the
        // identity changed.
        if (target.callback != null && idChanged) {
            target.callback?.release()
            target.callback = null
            target.refresh()
        }
    }
}
