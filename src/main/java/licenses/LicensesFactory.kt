package licenses

/** Builds the open-source licences screen, which needs nothing but its callback. */
class LicensesFactory : app.personalization.PersonalizationDependencies
