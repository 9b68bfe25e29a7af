package files

import params.ParamHolder

/** Builds the files screen from the dependencies the screen graph hands it. */
class FilesComponentFactory(val holder: ParamHolder)
