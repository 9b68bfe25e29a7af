/*
 * The save settings used when none are provided.
 */
package tokens

object SaveDefaults
