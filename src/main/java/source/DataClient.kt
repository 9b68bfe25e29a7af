package source

/** The client that a client repository reads through. */
interface DataClient
