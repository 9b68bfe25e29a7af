/*
 * Runs one of four fixed actions on a SlotNavigatorAction, chosen by kind when invoked: refresh
 * suggestions and dismiss the keyboard, execute a custom prompt input, toggle the sheet, or reset
 * the prompt and send a selection event.
 */
package app.imagefeed

import app.imagine.model.EditPromptInput
import app.imagine.model.MediaSelectionAction
import app.imagine.prompt.PromptOption
import app.imagine.suggestions.SuggestionController
import app.media.model.DefaultOption
import app.content.CustomPromptInput
import app.upgrade.PromptFeature
import app.util.toggled
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class ScreenActionRunner(
  private val component: SlotNavigatorAction,
  private val kind: Int,
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        val controller = component.host.suggestions as SuggestionController
        // compareAndSet consumes a set suppressNext flag. If it was true, it becomes false and
        // this one refresh is skipped. Otherwise the suggestions refresh in the controller's
        // scope. The keyboard is hidden either way.
        if (!controller.suppressNext.compareAndSet(true, false)) {
          controller.scope.launch { controller.refreshSuggestions() }
        }
        val keyboard = component.keyboard
        val context = keyboard.context
        keyboard.inputManager.hide(context)
        keyboard.clearFocus()
      }
      1 -> component.refresh.executeAction(CustomPromptInput(PromptFeature.IMAGINE))
      2 -> component.state.update { it.copy(sheet = toggled(it.sheet)) }
      else -> {
        component.onEvent(EditPromptInput(PromptOption(DefaultOption)))
        component.onEvent(MediaSelectionAction)
      }
    }
  }
}
