// Stands in for Haze's HazeState (the blur library is not served): the state that a blur source and the effects over it share.
package df

class q
