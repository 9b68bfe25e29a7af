// Stands in for the support SDK's PDF preview decoder for coil (the SDK is not served): it decodes nothing.
package io.intercom.android.sdk.ui.coil

import kotlin.jvm.internal.Ref

class PdfDecoder {
    companion object {
        /** The decode step; without the SDK there is no PDF renderer, so there is no result and [sampled] stays false. */
        @JvmStatic
        fun a(decoder: PdfDecoder, sampled: Ref.BooleanRef): Any? = null
    }
}
