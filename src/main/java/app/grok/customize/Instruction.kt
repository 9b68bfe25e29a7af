/*
 * Holds an instruction's text and whether it is editable.
 */
package app.grok.customize

data class Instruction(val text: String, val isEditable: Boolean)
