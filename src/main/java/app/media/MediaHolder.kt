package app.media

import app.grok.customize.CloseOutput
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** A media screen: [viewer] is its slot for the media viewer, [output] reports its close. */
class MediaHolder(val output: CloseOutput, val viewer: Value<ChildSlot<*, *>>)
