/*
 * Saved values by key, restored from a saved map.
 */
package ui.action

class DispatchMapperFn(values: Map<String, Any?>) {
    val values: MutableMap<String, Any?> = LinkedHashMap(values)
}
