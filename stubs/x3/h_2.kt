// Stands in for a renamed library's sentinel value (not served): b stands for "no value".
package x3

class h_2 private constructor() {
    companion object {
        @JvmField val b: h_2 = h_2()
    }
}
