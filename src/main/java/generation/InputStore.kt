/*
 * Gives caldaza.InputStore the name InputStore inside the generation package.
 */
package generation

typealias InputStore = caldaza.InputStore
