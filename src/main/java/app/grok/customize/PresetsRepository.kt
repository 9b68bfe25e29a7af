/*
 * Reads presets from the ANDROID_GROK_CUSTOMIZATION remote config. The "presets" value may be an
 * array or a list, and elements that are not maps are dropped. Each map with all four string
 * fields becomes a PresetItem, kept in source order.
 */
package app.grok.customize

import app.search.component.ConfigKey
import app.search.component.FeatureFlagClient
import app.search.component.FlagSnapshot

class PresetsRepository(val featureConfig: FeatureFlagClient) {

    suspend fun loadPresets(): PresetList {
        val snapshot = featureConfig.getConfig(ConfigKey.ANDROID_GROK_CUSTOMIZATION) as FlagSnapshot
        // Both casts throw if the config has another shape, while a missing "presets" key yields
        // null and so an empty list.
        val raw = (snapshot.values as Map<*, *>)["presets"]
        val maps: List<Map<*, *>> = when (raw) {
            is Array<*> -> raw.filterIsInstance<Map<*, *>>()
            is ArrayList<*> -> raw.filterIsInstance<Map<*, *>>()
            is List<*> -> raw.filterIsInstance<Map<*, *>>()
            else -> emptyList()
        }
        val items = ArrayList<PresetItem>()
        for (map in maps) {
            // An entry missing any of the four fields is skipped. An entry whose id is not a
            // String is skipped as well.
            val id = map["id"] as? String ?: continue
            val title = map["title"] as? String ?: continue
            val description = map["description"] as? String ?: continue
            val prompt = map["prompt"] as? String ?: continue
            items.add(PresetItem(id, title, description, prompt))
        }
        // The list is empty when no entry is complete.
        return PresetList(items)
    }
}
