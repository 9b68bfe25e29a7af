package history

/** Three providers for a factory, in the order the factory reads them. */
class DelegateParams(val first: Any?, val second: Any?, val third: Any?)
