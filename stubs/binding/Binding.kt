// Stands in for a renamed library type that the recovered code only keeps as the value of a class-keyed map.
package binding

interface Binding
