package app.age

/** The age verification statuses that let an action run; an empty set gates nothing. */
data class AgeRequirementSet(val statuses: Set<AgeVerificationStatus>)

/** The sets that media actions are gated on. */
object AgeRequirementSets {
    /** Content behind the age gate runs only for verified adults. */
    val ageGatedSet: Lazy<AgeRequirementSet> = lazy {
        AgeRequirementSet(setOf(AgeVerificationStatus.OVER_AGE))
    }

    /** A custom prompt runs for everyone not known to be under age. */
    val ungatedSet: Lazy<AgeRequirementSet> = lazy {
        AgeRequirementSet(setOf(AgeVerificationStatus.OVER_AGE, AgeVerificationStatus.NOT_VERIFIED))
    }
}
