package standbymodule

/** The standby module's graph entry; [kind] is the binding it registers. */
class StandbyEntry(val kind: Int)
