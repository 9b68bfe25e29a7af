package rootparams

/** What the root component is built from. */
class RootParams(
    val childFactory: Any?,
    val errorBannerComponentFactory: Any?,
    val promptBannerComponentFactory: Any?,
    val credentialsRepository: Any?,
    val chatController: Any?,
    val fcmRegistrationHandler: Any?,
    val tutorialSystemController: Any?,
    val startupNotificationPermissionHandler: Any?,
    val permissionRequester: Any?,
    val deepLinkNavArgConverter: Any?,
    val mainContext: Any?,
    /** The lightbox's factory (app.navigation.RootComponentFactory) for the root stack's StackConfig entries. */
    val lightboxFactory: Any? = null,
)
