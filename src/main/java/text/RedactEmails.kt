package text

private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

/** This text with every email address replaced, so that it can be logged. */
fun String.redactEmails(): String = emailPattern.replace(this, "[email]")
