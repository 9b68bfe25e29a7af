package app.chat3

import android.content.Context

/** Holds the context the chat is shown in. */
class ChatHolder(val context: Context)
