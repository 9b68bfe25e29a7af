/*
 * An entry of a list that a filter lambda checks.
 */
package items

interface Item
