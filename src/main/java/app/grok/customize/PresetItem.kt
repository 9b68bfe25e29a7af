/*
 * Value holder for one preset's id, title, description and prompt.
 */
package app.grok.customize

data class PresetItem(val id: String, val title: String, val description: String, val prompt: String) {
    /**
     * The label is "Preset", not the class name.
     */
    override fun toString(): String =
        "Preset(id=$id, title=$title, description=$description, prompt=$prompt)"
}
