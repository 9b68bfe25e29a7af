package mappers

/** Maps a state to the part that its reader needs; [kind] names the mapping. */
class StateMapper(val state: Any?, val kind: Int)
