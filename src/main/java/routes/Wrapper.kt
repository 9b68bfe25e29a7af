/*
 * A route's value as it travels through navigation.
 */
package routes

data class Wrapper(val value: Any?)
