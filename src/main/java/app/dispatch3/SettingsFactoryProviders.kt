package app.dispatch3

import javax.inject.Provider

// The screen graph's settings factories keep their dependencies in positional slots; the child
// factories read them as providers, by position or by name, through these views.

/** A factory's slots, read by position; each slot holds a provider. */
class ProviderSlots(private vararg val slots: Any?) {
    val first: Provider<*> get() = slot(0)
    val second: Provider<*> get() = slot(1)
    val third: Provider<*> get() = slot(2)
    val fourth: Provider<*> get() = slot(3)
    val fifth: Provider<*> get() = slot(4)
    val sixth: Provider<*> get() = slot(5)
    val seventh: Provider<*> get() = slot(6)
    val eighth: Provider<*> get() = slot(7)
    val ninth: Provider<*> get() = slot(8)
    val tenth: Provider<*> get() = slot(9)

    private fun slot(index: Int): Provider<*> = slots[index] as Provider<*>
}

/** The debug settings screen's providers, by name. */
class DebugProviders(
    val authManagerProvider: Provider<*>,
    val preferencesProvider: Provider<*>,
    val contextProvider: Provider<*>,
)

/** A list page's controller (read as a controller source) and its context provider. */
class ListPageProviders(val controllerProvider: Any?, val contextProvider: Provider<*>)

/** The user profile screen's providers, by name. */
class ProfileProviders(val profileRepositoryProvider: Provider<*>, val contextProvider: Provider<*>)

val mainsettings.MainSettingsFactory.providers: ProviderSlots
    get() = ProviderSlots(
        params.first, params.second, params.third, params.fourth, params.fifth,
        params.sixth, params.seventh, params.eighth, params.ninth, params.tenth,
    )

val brivevel.BriveVelFactory.providers: ProviderSlots
    get() = ProviderSlots(params.first, params.second, params.third, params.fourth, params.fifth, params.sixth)

val debugmenu.DebugFactory.providers: DebugProviders
    get() = DebugProviders(params.first as Provider<*>, params.second as Provider<*>, params.third as Provider<*>)

val sharedlinks.SharedLinksFactory.providers: ListPageProviders
    get() = ListPageProviders(binding.factory, binding.target as Provider<*>)

val userprofile.UserProfileFactory.providers: ProfileProviders
    get() = ProfileProviders(args.first as Provider<*>, args.second as Provider<*>)

val DefaultSettingsStackFactory.providers: ProviderSlots
    get() = ProviderSlots(
        dependencies.first, dependencies.second, dependencies.third, dependencies.fourth,
        dependencies.fifth, dependencies.sixth, dependencies.seventh,
    )

val gallery.RootFactory.providers: ProviderSlots
    get() = ProviderSlots(holder.first, holder.second, holder.third, holder.fourth, holder.fifth)

/** The history root's third page's provider: the factory it builds with, held as an instance factory. */
class PageProviders(val purchaseManagerFactory: cf.b_2<*>)

val subscription.SubscriptionFactory.providers: PageProviders
    get() = PageProviders(wrapper.delegate as cf.b_2<*>)

val gallery.FeedPageFactory.providers: ProviderSlots
    get() = ProviderSlots(
        holder.first, holder.second, holder.third, holder.fourth, holder.fifth,
        holder.sixth, holder.seventh, holder.eighth, holder.ninth,
    )

val controllers.RecentlyDeletedComponentFactory.providers: ListPageProviders
    get() = ListPageProviders(binding.factory, binding.target as Provider<*>)

/**
 * The history root's history page's six providers, by position (the history root reads its home
 * factory as these): from the screen graph's history factory, preferences (its credentials), logger
 * (its analytics), connectivity, conversations (built by its history list factory), component cache
 * (over its main factory) and context (its main context).
 */
val screens.HistoryDependencies.providers: home.HomeFactory.Providers
    get() = when (this) {
        is historyui.HistoryComponentFactory -> home.HomeFactory.Providers(
            params.second as Provider<*>,
            params.third as Provider<*>,
            Provider { historyui.AlwaysOnline },
            cf.b_2.a(((params.sixth as cf.b_2<*>).a as history.HistoryListFactory).create()),
            cf.b_2.a(historyui.HistoryComponentCache((params.fifth as cf.b_2<*>).a)),
            params.first as Provider<*>,
        )
        else -> (this as home.HomeFactory).providers
    }
