package chat

import holders.DependencyHolder

/** Builds the chat from the dependencies the screen graph hands it. */
class ChatComponentFactory(val holder: DependencyHolder)
