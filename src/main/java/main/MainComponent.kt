package main

import com.arkivanov.decompose.router.stack.StackNavigation
import conversation.BotModel

/** The main screen's component: its navigation stack and the conversation on screen, if any. */
interface MainComponent {
    val navigation: StackNavigation<*>

    fun currentConversation(): BotModel?
}
