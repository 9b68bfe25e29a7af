package keyed

import app.media.FlowMapper

/** The chat flow operator's keyed collector: the media flows' mapping collector (its kinds are FlowMapper's branches). */
typealias KeyedCollector = FlowMapper
