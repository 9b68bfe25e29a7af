package app.sections

/** The app's top-level sections, in the order the navigation lists them. */
enum class Section {
    Home,
    Explore,
    Create,
    Library,
    Activity,
    Profile,
    Settings,
}
