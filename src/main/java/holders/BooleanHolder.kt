/*
 * Something that provides a boolean setting to a composition.
 */
package holders

interface BooleanHolder
