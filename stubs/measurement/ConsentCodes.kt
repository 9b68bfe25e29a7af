// Stands in for the analytics SDK's consent status codes (the analytics SDK is not served).
package measurement

object ConsentCodes {
    /** '+' policy, '0' denied, '1' granted; anything else uninitialized. */
    @JvmStatic
    fun statusOf(code: Char): ConsentStatus = when (code) {
        '+' -> ConsentStatus.POLICY
        '0' -> ConsentStatus.DENIED
        '1' -> ConsentStatus.GRANTED
        else -> ConsentStatus.UNINITIALIZED
    }
}
