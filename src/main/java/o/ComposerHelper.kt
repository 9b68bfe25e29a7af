package o

import kotlinx.coroutines.flow.StateFlow

/**
 * A status screen's component, as qb.CommonUtils.ComponentScaffold draws it: its [state] (the
 * listed items and the dialog over them), its [title], and what the list, its buttons and the
 * dialog call.
 */
interface ComposerHelper {
    /** The screen's state, collected by the scaffold. */
    val state: StateFlow<K_2>

    /** The title of the scaffold's top bar. */
    val title: String

    /** Loads the items; the scaffold calls it once when the component is first shown. */
    fun load()

    /** The list's primary button (retry after a failed load). */
    fun onPrimary()

    /** The list's secondary button. */
    fun onSecondary()

    /** The list is dismissed. */
    fun onDismiss()

    /** A listed [item] was tapped. */
    fun onItemClick(item: Any?)

    /** The dialog was dismissed without an action. */
    fun onDismissDialog()

    /** An action of the dialog was picked. */
    fun onDialogAction(action: Any?)

    /** The dialog was confirmed. */
    fun onConfirmDialog()
}
