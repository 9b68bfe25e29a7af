// Holds a value.
package model

class Holder<T> {
    var value: T? = null
}
