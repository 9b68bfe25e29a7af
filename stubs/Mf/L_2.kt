// Stands in for an obfuscated library value holder; b() reads its current value.
package Mf

interface L_2 {
    fun b(): Any?
}
