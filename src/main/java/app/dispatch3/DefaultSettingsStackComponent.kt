/*
 * Hosts a settings navigation stack and delegates every ComponentContext member to the context it
 * was given. The stack's children come from a ChildReference bound to this instance. onBack is the
 * exit path: it either trims the stack through navigation or hands control to the caller's
 * onFinished callback.
 */
package app.dispatch3

import app.about.AboutDependencies
import app.account.AccountDependencies
import app.appearance.AppearanceDependencies
import app.brivevel.BriveVelDependencies
import app.personalization.PersonalizationDependencies
import app.privacy.PrivacyDependencies
import app.settings.SettingsMainDependencies
import app.settingshost.SettingsStackCallbacks
import com.arkivanov.decompose.ComponentContext
import D9.*

/**
 * Settings stack component that hosts the settings screens and handles back navigation.
 */
class DefaultSettingsStackComponent(
    val componentContext: ComponentContext,
    val callbacks: SettingsStackCallbacks,
    val mainDependencies: SettingsMainDependencies,
    val accountDependencies: AccountDependencies,
    val appearanceDependencies: AppearanceDependencies,
    personalizationDependencies: PersonalizationDependencies,
    val privacyDependencies: PrivacyDependencies,
    val briveVelDependencies: BriveVelDependencies,
    val aboutDependencies: AboutDependencies,
) : ConversationViewModel2, ComponentContext by componentContext {
    // The same navigation object is passed to the stack builder and used again in onBack.
    val navigation = D9.c_2()

    /**
     * The settings stack navigation state backing the child screens.
     */
    val stack = qb.b_2.y(
        this,
        navigation,
        SettingsConfig.serializer(),
        RootConfig,
        true,
        ChildReference(
            2,
            this,
            DefaultSettingsStackComponent::class.java,
            "child",
            "child(Lai/x/grok/history/settings/DefaultGrokSettingsStackComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lai/x/grok/history/settings/GrokSettingsStackComponent\$Child;",
            0,
            0,
        ),
        8,
    )

    // Each factory is one constructor dependency viewed as a factory type. The pairing follows
    // parameter order, not names: briveVelFactory returns accountDependencies, and
    // sharedLinksFactory returns briveVelDependencies.
    val mainSettingsFactory: mainsettings.MainSettingsFactory get() = mainDependencies
    val briveVelFactory: brivevel.BriveVelFactory get() = accountDependencies
    val debugFactory: debugmenu.DebugFactory get() = appearanceDependencies
    val recentlyDeletedFactory: controllers.RecentlyDeletedComponentFactory get() = privacyDependencies
    val sharedLinksFactory: sharedlinks.SharedLinksFactory get() = briveVelDependencies
    val userProfileFactory: userprofile.UserProfileFactory get() = aboutDependencies

    fun onBack() {
        // Cases 0 and 2 to 6 of CallbackReference arrive here. A non-empty b list sends
        // StackTrimmer to the navigation, and StackTrimmer leaves stacks of one or no entries
        // unchanged. Otherwise onFinished runs, and its cast requires it to be a
        // DispatchReference.
        if ((stack.L() as D9.a).b.isNotEmpty()) {
            navigation.a(StackTrimmer, StackCallback(6))
        } else {
            (callbacks.onFinished as DispatchReference).invoke()
        }
    }
}
