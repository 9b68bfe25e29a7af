package agent

/** The User-Agent value that the app's HTTP clients send. */
class UserAgent(val value: String) {
    override fun toString(): String = value
}
