/*
 * Marks a modifier element that a modifier search looks for.
 */
package app.marker

interface MarkerModifier
