package t

import X.i1_2

/** A conversation with the contact ids and names found for its own side and its participant. */
data class C0_2(
    val conversation: i1_2,
    val ownerContactId: String?,
    val participantContactId: String?,
    val ownerName: String?,
    val participantName: String?,
)
