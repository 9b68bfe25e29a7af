// Stands in for a state class of the same renamed blur library.
package df

class d_2
