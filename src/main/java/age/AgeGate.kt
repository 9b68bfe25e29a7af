package age

/** The age verification states, as the age gate names them. */
typealias AgeVerificationStatus = app.verification.AgeVerificationStatus

/** Lets through only the users whose age verification state is one of [admitted]. */
class AgeGate(val admitted: Array<AgeVerificationStatus>)
