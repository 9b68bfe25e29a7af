/*
 * A schema of the UI settings a component reads from its composition.
 */
package schema

interface Schema
