package components

/** Builds the customization preview from the dependencies the screen graph hands it. */
class CustomizationPreviewFactory(val args: ContextArgs)
