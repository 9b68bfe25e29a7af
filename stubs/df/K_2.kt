// Stands in for a value class of the same renamed blur library, holding one count.
package df

class K_2(val a: Int)
