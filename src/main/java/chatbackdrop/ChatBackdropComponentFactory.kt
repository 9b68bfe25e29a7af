package chatbackdrop

import params.ParamHolder

/** Builds the chat backdrop from the dependencies the screen graph hands it. */
class ChatBackdropComponentFactory(val holder: ParamHolder)
