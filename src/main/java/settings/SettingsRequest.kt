// A request for settings, the resolver that answers it, and the settings an action asks for.
package settings

/** A request for the settings named [keys]. */
class SettingsRequest(val keys: List<String>)

/** Answers a settings request, knowing whether profiles are enabled. */
fun interface SettingsResolver {
    fun resolve(request: SettingsRequest, profilesEnabled: Boolean): Any?
}

/** A setting. */
interface Setting

/** A setting with nothing of its own. */
class BasicSetting : Setting
