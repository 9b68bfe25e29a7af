// The fourth argument of the box that SwitchLambda's kind 3 restarts (G1_2.b): no file shows its members.
package app.errors

interface ErrorHandler
