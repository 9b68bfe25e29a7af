package z0

import ai.x.grok.history.main.GrokHistoryMainEvent
import ai.x.grok.history.main.GrokHistoryMainEvent.Section
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The history main screen's top state: the text of its search field ([query]) over the history
 * lists (DialogsKt.HistoryContent hands it to the list's header).
 */
data class N_2(val query: String = "")

/**
 * The history main screen's view-model (DialogsKt.HistoryMainScreen): the top state [J0] and the
 * states of the screen's three sections, the first history list [K0] (the pinned items), the second
 * [L0] and the image section [M0], each loading until [load] has given its items. [onEvent] takes
 * the screen's events: the search query narrows every section to the items whose title holds it;
 * it opens and closes the options sheets and the delete confirmations, and hands the picked item to
 * [open], [delete], [rename], [toggle] or [extraOption]. Deleted items leave their section at once
 * (as app.history.HistoryViewModel drops a deleted conversation); a pinned or unpinned item moves
 * to the top of the other list.
 */
class i_2(
    private val scope: CoroutineScope,
    private val load: suspend (Section) -> List<M_2>,
    private val open: (M_2) -> Unit,
    private val delete: suspend (M_2) -> Unit,
    private val rename: (M_2) -> Unit,
    private val toggle: (M_2) -> Unit,
    private val extraOption: (M_2) -> Unit,
) {
    val J0: StateFlow<N_2?> = MutableStateFlow(N_2())
    val K0: StateFlow<z0_2> = MutableStateFlow(y0_2)
    val L0: StateFlow<z0_2> = MutableStateFlow(y0_2)
    val M0: StateFlow<z0_2> = MutableStateFlow(y0_2)

    /** Each loaded section's items, before the query narrows them. */
    private val items = HashMap<Section, List<M_2>>()

    /** Each section's item whose options sheet is open, and whose deletion waits for confirmation. */
    private val selected = HashMap<Section, M_2>()
    private val pendingDelete = HashMap<Section, M_2>()

    init {
        for (section in Section.entries) {
            scope.launch {
                items[section] = load(section)
                publish(section)
            }
        }
    }

    private fun state(section: Section): MutableStateFlow<z0_2> = when (section) {
        Section.PRIMARY -> K0
        Section.SECONDARY -> L0
        Section.EXTRA -> M0
    } as MutableStateFlow<z0_2>

    /**
     * Shows [section]: loading until its items came, empty when none holds the query, else loaded. The
     * first (pinned) list stays loaded while the second list has items, so that those can be pinned
     * (the second list's options sheet offers pin only then).
     */
    private fun publish(section: Section) {
        val all = items[section] ?: return
        val query = J0.value?.query.orEmpty()
        val shown = if (query.isBlank()) all else all.filter { it.a.title.contains(query.trim(), ignoreCase = true) }
        val pinnable = section == Section.PRIMARY && !items[Section.SECONDARY].isNullOrEmpty()
        state(section).value = if (shown.isEmpty() && pendingDelete[section] == null && !pinnable) {
            x0_2
        } else {
            v0_2(shown.toImmutableList(), false, selected[section], pendingDelete[section] != null, null)
        }
        if (section == Section.SECONDARY) publish(Section.PRIMARY)
    }

    /** The item whose options sheet is open in [section], closing that sheet. */
    private fun takeSelected(section: Section): M_2? = selected.remove(section).also { publish(section) }

    /** Drops [item] from [section]'s items. */
    private fun remove(section: Section, item: M_2) {
        items[section] = items[section].orEmpty().filter { it !== item }
    }

    /** Moves [item] from one history list to the top of the other, its pinned flag turned over. */
    private fun moveToOtherList(section: Section, item: M_2) {
        val target = when (section) {
            Section.PRIMARY -> Section.SECONDARY
            Section.SECONDARY -> Section.PRIMARY
            Section.EXTRA -> return
        }
        remove(section, item)
        items[target] = listOf(M_2(item.a.copy(pinned = !item.a.pinned), item.d, item.e)) + items[target].orEmpty()
        publish(section)
        publish(target)
    }

    /** Shows [item] under [title] at once, where it stands (its rename, made elsewhere). */
    fun retitle(item: M_2, title: String) {
        for (section in Section.entries) {
            val list = items[section] ?: continue
            if (list.none { it.a.a_2 == item.a.a_2 }) continue
            items[section] = list.map { if (it.a.a_2 == item.a.a_2) M_2(it.a.copy(title = title), it.d, it.e) else it }
            publish(section)
        }
    }

    fun onEvent(event: GrokHistoryMainEvent) {
        when (event) {
            is GrokHistoryMainEvent.QueryChanged -> {
                (J0 as MutableStateFlow<N_2?>).value = N_2(event.query)
                Section.entries.forEach(::publish)
            }
            is GrokHistoryMainEvent.ItemClicked -> open(event.item)
            is GrokHistoryMainEvent.OptionsRequested -> {
                selected[event.section] = event.item
                publish(event.section)
            }
            is GrokHistoryMainEvent.OptionsDismissed -> takeSelected(event.section)
            is GrokHistoryMainEvent.RenameClicked -> takeSelected(event.section)?.let(rename)
            is GrokHistoryMainEvent.ToggleClicked -> {
                val item = takeSelected(event.section) ?: return
                moveToOtherList(event.section, item)
                toggle(item)
            }
            is GrokHistoryMainEvent.DeleteClicked -> {
                val item = selected.remove(event.section) ?: return
                pendingDelete[event.section] = item
                publish(event.section)
            }
            is GrokHistoryMainEvent.DeleteDismissed -> {
                pendingDelete.remove(event.section)
                publish(event.section)
            }
            is GrokHistoryMainEvent.DeleteConfirmed -> {
                val item = pendingDelete.remove(event.section) ?: return
                remove(event.section, item)
                publish(event.section)
                scope.launch { delete(item) }
            }
            GrokHistoryMainEvent.ExtraOptionClicked -> takeSelected(Section.EXTRA)?.let(extraOption)
        }
    }
}
