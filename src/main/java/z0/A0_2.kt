package z0

import ai.x.grok.history.main.GrokHistoryMainEvent
import ai.x.grok.history.main.GrokHistoryMainEvent.Section

/**
 * The history main screen's click callbacks (DialogsKt.HistoryMainScreen), each one event to
 * [viewModel] selected by [kind]. First list: 0 sheet dismissed, 10 rename, 11 toggle, 12 delete,
 * 4 confirmation dismissed, 5 delete confirmed. Second list: 13 sheet dismissed, 1 rename, 2
 * toggle, 3 delete, 6 confirmation dismissed, 7 delete confirmed. Image section: 8 sheet dismissed,
 * 9 its option.
 */
class A0_2(private val viewModel: i_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(
            when (kind) {
                0 -> GrokHistoryMainEvent.OptionsDismissed(Section.PRIMARY)
                1 -> GrokHistoryMainEvent.RenameClicked(Section.SECONDARY)
                2 -> GrokHistoryMainEvent.ToggleClicked(Section.SECONDARY)
                3 -> GrokHistoryMainEvent.DeleteClicked(Section.SECONDARY)
                4 -> GrokHistoryMainEvent.DeleteDismissed(Section.PRIMARY)
                5 -> GrokHistoryMainEvent.DeleteConfirmed(Section.PRIMARY)
                6 -> GrokHistoryMainEvent.DeleteDismissed(Section.SECONDARY)
                7 -> GrokHistoryMainEvent.DeleteConfirmed(Section.SECONDARY)
                8 -> GrokHistoryMainEvent.OptionsDismissed(Section.EXTRA)
                9 -> GrokHistoryMainEvent.ExtraOptionClicked
                10 -> GrokHistoryMainEvent.RenameClicked(Section.PRIMARY)
                11 -> GrokHistoryMainEvent.ToggleClicked(Section.PRIMARY)
                12 -> GrokHistoryMainEvent.DeleteClicked(Section.PRIMARY)
                13 -> GrokHistoryMainEvent.OptionsDismissed(Section.SECONDARY)
                else -> throw IllegalArgumentException("kind $kind")
            }
        )
    }
}
