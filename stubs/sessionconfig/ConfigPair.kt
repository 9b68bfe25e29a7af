// Stands in for CameraX's pair of a use case's extended and default configs (camera libraries are not served).
package sessionconfig

class ConfigPair(@JvmField val extendedConfig: Any?, @JvmField val defaultConfig: Any?)
