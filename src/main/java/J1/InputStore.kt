/*
 * Gives caldaza.InputStore a second name in package J1, not a new type.
 */
package J1

typealias InputStore = caldaza.InputStore
