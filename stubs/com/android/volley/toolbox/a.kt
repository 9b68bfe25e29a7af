// Stands in for Volley toolbox's HTTP response and byte-array pool (merged under one obfuscated name; Volley is not served).
package com.android.volley.toolbox

import java.io.InputStream

/**
 * As a response: status code [a], headers [b], content length [c] (-1 when unknown) and body
 * stream [d]. As a pool (no arguments): reusable byte buffers.
 */
class a(
    @JvmField val a: Int,
    @JvmField val b: List<Any?>,
    @JvmField val c: Int,
    @JvmField val d: InputStream?
) {
    private val buffers = ArrayList<ByteArray>()

    constructor() : this(0, emptyList(), -1, null)

    /** A buffer of at least [len] bytes, reused when one is free. */
    @Synchronized
    fun getBuf(len: Int): ByteArray {
        val i = buffers.indexOfFirst { it.size >= len }
        return if (i >= 0) buffers.removeAt(i) else ByteArray(len)
    }

    /** Gives [buf] back for reuse; at most 4096 bytes in all are kept. */
    @Synchronized
    fun returnBuf(buf: ByteArray?) {
        if (buf == null || buf.size > 4096) return
        if (buffers.sumOf { it.size } + buf.size <= 4096) buffers.add(buf)
    }
}
