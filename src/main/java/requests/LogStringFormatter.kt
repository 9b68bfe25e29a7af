package requests

/**
 * The server request behind a container's running video generation; [requestId] is what the
 * server's cancel call takes, null until the server has named the request.
 */
data class LogStringFormatter(val requestId: String?)
