package components

/** Builds the customization screen from the dependencies the screen graph hands it. */
class GrokCustomizationComponentFactory(val params: ComponentParams)
