/*
 * The schema used when none is provided.
 */
package schema

import config.SchemaConfig

object SchemaDefaults {
    @JvmField
    val DEFAULT: Schema = SchemaConfig
}
