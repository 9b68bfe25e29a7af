// Stands in for a renamed library's lifecycle-bound observer entry.
package l6

class n_2
