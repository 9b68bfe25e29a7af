package login

import bundles.ParamBundle

/** Builds the login screen from the dependencies the screen graph hands it. */
class LoginComponentFactory(val bundle: ParamBundle)
