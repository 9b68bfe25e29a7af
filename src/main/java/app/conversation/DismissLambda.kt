/*
 * Asks the navigation component to open the age-gating bottom sheet, naming the welcome screen as
 * the request source.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope

class DismissLambda(val component: ConversationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val navigationComponent = component.navigationComponent
        navigationComponent.sendRequest(OpenAgeGatingBottomSheet(LaunchRequestSource.WELCOME))
    }
}
