package app.settings

/**
 * Settings for the customization component; [callback] runs after sign-out has cleared the
 * stored credential.
 */
class UriResolverConfig(val callback: () -> Unit)
