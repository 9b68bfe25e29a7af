package app.chat.actions

import app.R
import chat.ChatAction

/** The actions of a conversation's action rows: under an answer copy, share, regenerate and the thumbs; under a prompt, edit. */
enum class AnswerAction(override val chatAction: ChatAction, val label: Int) : MessageAction {
    COPY(ChatAction.COPY, R.string.answer_copy),
    SHARE(ChatAction.SHARE, R.string.answer_share),
    REGENERATE(ChatAction.REGENERATE, R.string.answer_regenerate),
    LIKE(ChatAction.LIKE, R.string.answer_like),
    DISLIKE(ChatAction.DISLIKE, R.string.answer_dislike),
    EDIT(ChatAction.EDIT, R.string.prompt_edit),
}
