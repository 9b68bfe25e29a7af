// Stands in for OkHttp's internal URL canonicalizer (String.canonicalize, with its defaults mask) under a renamed name.
package app.form

import okio.Buffer

object UrlCodec {
    private val HEX = "0123456789ABCDEF".toCharArray()

    /**
     * Percent-encodes [input] between [pos] and [limit]: characters of [encodeSet], controls,
     * '%' (unless [alreadyEncoded] keeps valid escapes) and, unless [unicodeAllowed], non-ASCII;
     * '+' becomes %2B when [plusIsSpace]. Bits of [mask] put pos, limit, alreadyEncoded, strict,
     * plusIsSpace and unicodeAllowed (bits 0, 1, 3, 4, 5, 6) back to their defaults.
     */
    @JvmStatic
    fun encodeComponent(
        input: String,
        pos: Int,
        limit: Int,
        encodeSet: String,
        alreadyEncoded: Boolean,
        strict: Boolean,
        plusIsSpace: Boolean,
        unicodeAllowed: Boolean,
        mask: Int
    ): String {
        val start = if ((mask and 1) != 0) 0 else pos
        val end = if ((mask and 2) != 0) input.length else limit
        val already = if ((mask and 8) != 0) false else alreadyEncoded
        val strictEscapes = if ((mask and 16) != 0) false else strict
        val plus = if ((mask and 32) != 0) false else plusIsSpace
        val unicode = if ((mask and 64) != 0) false else unicodeAllowed
        val out = StringBuilder()
        var i = start
        while (i < end) {
            val cp = input.codePointAt(i)
            if (already && (cp == '\t'.code || cp == '\n'.code || cp == 0x0c || cp == '\r'.code)) {
                // dropped
            } else if (cp == '+'.code && plus) {
                out.append(if (already) "+" else "%2B")
            } else if (cp < 0x20 || cp == 0x7f || (cp >= 0x80 && !unicode) ||
                encodeSet.indexOf(cp.toChar()) != -1 ||
                (cp == '%'.code && (!already || (strictEscapes && !isPercentEncoded(input, i, end))))
            ) {
                val bytes = Buffer().writeUtf8CodePoint(cp).readByteArray()
                for (b in bytes) {
                    val v = b.toInt() and 0xff
                    out.append('%').append(HEX[v shr 4]).append(HEX[v and 0xf])
                }
            } else {
                out.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        return out.toString()
    }

    private fun isPercentEncoded(s: String, pos: Int, limit: Int): Boolean =
        pos + 2 < limit && s[pos] == '%' && Character.digit(s[pos + 1], 16) != -1 && Character.digit(s[pos + 2], 16) != -1
}
