package app.grok.media

data class ShowErrorMessage(
    val message: String,
) : ActionEffect2
