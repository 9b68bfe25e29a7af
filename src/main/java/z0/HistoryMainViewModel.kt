package z0

import ai.x.grok.history.main.GrokHistoryMainEvent
import ai.x.grok.history.main.GrokHistoryMainEvent.Section
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The history main screen's top state: the text of its search field ([query]) over the history
 * lists (DialogsKt.HistoryContent hands it to the list's header).
 */
data class N_2(val query: String = "")

/**
 * The history main screen's view-model (DialogsKt.HistoryMainScreen): the top state [J0] and the
 * states of the screen's three sections, the first history list [K0], the second [L0] and the image
 * section [M0], each loading until [load] has given its items. [onEvent] takes the screen's events:
 * it opens and closes the options sheets and the delete confirmations, and hands the picked item to
 * [delete], [rename], [toggle] or [extraOption] (deleted items leave their section at once, as
 * app.history.HistoryViewModel drops a deleted conversation; a pinned or unpinned item moves to the
 * other list, the first list holding the pinned ones).
 */
class i_2(
    private val scope: CoroutineScope,
    private val load: suspend (Section) -> List<M_2>,
    private val delete: suspend (M_2) -> Unit,
    private val rename: (M_2) -> Unit,
    private val toggle: (M_2) -> Unit,
    private val extraOption: (M_2) -> Unit,
) {
    val J0: StateFlow<N_2?> = MutableStateFlow(N_2())
    val K0: StateFlow<z0_2> = MutableStateFlow(y0_2)
    val L0: StateFlow<z0_2> = MutableStateFlow(y0_2)
    val M0: StateFlow<z0_2> = MutableStateFlow(y0_2)

    /** The item each section's delete confirmation is about. */
    private val pendingDelete = HashMap<Section, M_2>()

    init {
        for (section in Section.entries) {
            scope.launch {
                val items = load(section)
                state(section).value = if (items.isEmpty()) x0_2 else v0_2(items.toImmutableList(), false, null, false, null)
            }
        }
    }

    private fun state(section: Section): MutableStateFlow<z0_2> = when (section) {
        Section.PRIMARY -> K0
        Section.SECONDARY -> L0
        Section.EXTRA -> M0
    } as MutableStateFlow<z0_2>

    /** Changes [section]'s state when it is loaded. */
    private fun updateLoaded(section: Section, change: (v0_2) -> z0_2) {
        state(section).update { if (it is v0_2) change(it) else it }
    }

    /** The item whose options sheet is open in [section], closing that sheet. */
    private fun takeSelected(section: Section): M_2? {
        val selected = (state(section).value as? v0_2)?.c
        updateLoaded(section) { it.copy(c = null) }
        return selected
    }

    /**
     * Pinning or unpinning moves [item] from [section] (one of the two history lists) to the top of
     * the other one, its pinned flag turned over.
     */
    private fun moveToOtherList(section: Section, item: M_2) {
        val target = when (section) {
            Section.PRIMARY -> Section.SECONDARY
            Section.SECONDARY -> Section.PRIMARY
            Section.EXTRA -> return
        }
        updateLoaded(section) { loaded ->
            val left = loaded.a.filter { it !== item }
            if (left.isEmpty()) x0_2 else loaded.copy(a = left.toImmutableList())
        }
        val moved = M_2(item.a.copy(pinned = !item.a.pinned), item.d, item.e)
        state(target).update {
            if (it is v0_2) it.copy(a = (listOf(moved) + it.a).toImmutableList())
            else v0_2(listOf(moved).toImmutableList(), false, null, false, null)
        }
    }

    fun onEvent(event: GrokHistoryMainEvent) {
        when (event) {
            is GrokHistoryMainEvent.OptionsRequested -> updateLoaded(event.section) { it.copy(c = event.item) }
            is GrokHistoryMainEvent.OptionsDismissed -> takeSelected(event.section)
            is GrokHistoryMainEvent.RenameClicked -> takeSelected(event.section)?.let(rename)
            is GrokHistoryMainEvent.ToggleClicked -> {
                val item = takeSelected(event.section) ?: return
                moveToOtherList(event.section, item)
                toggle(item)
            }
            is GrokHistoryMainEvent.DeleteClicked -> {
                val item = takeSelected(event.section) ?: return
                pendingDelete[event.section] = item
                updateLoaded(event.section) { it.copy(d = true) }
            }
            is GrokHistoryMainEvent.DeleteDismissed -> {
                pendingDelete.remove(event.section)
                updateLoaded(event.section) { it.copy(d = false) }
            }
            is GrokHistoryMainEvent.DeleteConfirmed -> {
                val item = pendingDelete.remove(event.section)
                updateLoaded(event.section) { loaded ->
                    val left = loaded.a.filter { it !== item }
                    if (left.isEmpty()) x0_2 else loaded.copy(a = left.toImmutableList(), d = false)
                }
                if (item != null) scope.launch { delete(item) }
            }
            GrokHistoryMainEvent.ExtraOptionClicked -> takeSelected(Section.EXTRA)?.let(extraOption)
        }
    }
}
