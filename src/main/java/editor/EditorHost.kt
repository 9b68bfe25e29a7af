// The host of an editor: its context and the resolver of its settings requests.
package editor

import android.content.Context
import settings.SettingsResolver

class EditorHost(val context: Context, val resolver: SettingsResolver)
