/*
 * Bundles three dependency handles, or only a config value, with one constructor per wiring. Every
 * constructor but the first checks its parameters with Intrinsics.checkNotNullParameter, which
 * throws and reports the given name. Each of those constructors stores its first Vf.a argument in
 * permissionChecker and its second in storage, whatever the parameter is called. config stays null
 * except through the first constructor.
 */
package app.chat

import kotlin.jvm.internal.Intrinsics

/**
 * Holds injected dependencies; which parameter names are checked for null
 * depends on the constructor and its kind.
 */
class SearchDependencies {
    val permissionChecker: Vf.a<*>?
    val storage: Vf.a<*>?
    val mainContext: Vd.a<*>?
    var config: Any? = null

    /**
     * All three handles stay null here, so any reader of them has to cope with null.
     */
    constructor(config: Any?) {
        this.permissionChecker = null
        this.storage = null
        this.mainContext = null
        this.config = config
    }

    /**
     * Only permissionChecker and storage are checked; mainContext is stored as given and may be
     * null.
     */
    constructor(permissionChecker: Vf.a<*>?, mainContext: Vd.a<*>?, storage: Vf.a<*>?) {
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker")
        Intrinsics.checkNotNullParameter(storage, "storage")
        this.permissionChecker = permissionChecker
        this.storage = storage
        this.mainContext = mainContext
    }

    /**
     * kind changes only the names reported when a check fails: 3 uses one set and any other value
     * uses another. The stored fields are the same in both branches.
     */
    constructor(context: Vd.a<*>?, primary: Vf.a<*>?, secondary: Vf.a<*>?, kind: Int) {
        when (kind) {
            3 -> {
                Intrinsics.checkNotNullParameter(context, "mainContext")
                Intrinsics.checkNotNullParameter(primary, "featureConfigRepository")
                Intrinsics.checkNotNullParameter(secondary, "booleanPreferenceDataStore")
                this.permissionChecker = primary
                this.storage = secondary
                this.mainContext = context
            }
            else -> {
                Intrinsics.checkNotNullParameter(context, "mainImmediateContext")
                Intrinsics.checkNotNullParameter(primary, "repo")
                Intrinsics.checkNotNullParameter(secondary, "historyDateFormatter")
                this.permissionChecker = primary
                this.storage = secondary
                this.mainContext = context
            }
        }
    }

    /**
     * Takes the same argument types as the constructor above but with the context last, which lets
     * overload resolution tell them apart. kind 4 again changes only the reported names.
     */
    constructor(primary: Vf.a<*>?, secondary: Vf.a<*>?, context: Vd.a<*>?, kind: Int) {
        when (kind) {
            4 -> {
                Intrinsics.checkNotNullParameter(primary, "repository")
                Intrinsics.checkNotNullParameter(secondary, "grokAnalytics")
                Intrinsics.checkNotNullParameter(context, "mainContext")
                this.permissionChecker = primary
                this.storage = secondary
                this.mainContext = context
            }
            else -> {
                Intrinsics.checkNotNullParameter(primary, "grokEnvironment")
                Intrinsics.checkNotNullParameter(secondary, "credentialsRepository")
                Intrinsics.checkNotNullParameter(context, "mainContext")
                this.permissionChecker = primary
                this.storage = secondary
                this.mainContext = context
            }
        }
    }
}
