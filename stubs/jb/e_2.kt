// Stands in for Guava's Function under its renamed name.
package jb

typealias e_2 = com.google.common.base.Function<Any?, Any?>
