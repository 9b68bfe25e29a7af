package tracking

/** The processor of chat responses that are not image queries (search, posts, cards), which the image query processor hands on to. */
typealias Tracker = chat.Tracker
