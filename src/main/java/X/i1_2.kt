package X

/** A conversation between the own side [b] and one participant [c_3], each known by its address. */
class i1_2(@JvmField val b: ConversationParty, @JvmField val c_3: ConversationParty)

/** One side of a conversation: its address [a]. */
class ConversationParty(@JvmField val a: String)
