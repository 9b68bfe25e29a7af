package status

/** Where loading a conversation stands. */
enum class LoadStatus { IDLE, LOADING, LOADED, FAILED }
