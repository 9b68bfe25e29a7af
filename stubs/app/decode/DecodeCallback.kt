// Stands in for an image decoder's result callback, seen only as a holder's constructor argument.
package app.decode

fun interface DecodeCallback {
    fun onDecoded(result: Any?)
}
