package licensemodule

/** The licences module's graph entry; [kind] is the binding it registers. */
class LicensesEntry(val kind: Int)
