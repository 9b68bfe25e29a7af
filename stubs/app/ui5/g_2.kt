// Stands in for a renamed executor (java.util.concurrent.Executor) that the media loading's results are handed on with.
package app.ui5

typealias g_2 = java.util.concurrent.Executor
