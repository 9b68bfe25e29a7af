package data

/** The holder of the media service client. */
typealias ChatRepository = clients.MediaClientProvider
