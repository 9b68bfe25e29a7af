package app.grok

/** The state of the media socket: the client it is opened with and the socket while one is open. */
interface SocketState
