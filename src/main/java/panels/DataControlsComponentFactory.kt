package panels

/** Builds the data controls settings from the dependencies the screen graph hands it. */
class DataControlsComponentFactory(val params: PanelParams)
