// Stands in for the support SDK's block attachment model (not served): a file attached to a message block.
package io.intercom.android.sdk.blocks.lib.models

/** An attached file: its [name], where it is ([url]) and its [contentType]. */
data class BlockAttachment(
    val name: String = "",
    val url: String = "",
    val contentType: String = "",
)
