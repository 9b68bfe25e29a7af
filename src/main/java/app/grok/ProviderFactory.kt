/*
 * Builds one object per get call from the value in the ValueHolder. providerTypeIndex chooses both
 * the type that value must have and what is built from it. Most cases pass the value to a
 * constructor. Case 6 also pulls a dispatcher from DispatcherModule, case 21 unwraps the activity
 * from an ActivityOwnerImpl, and case 25 asks the Context for a system service. Indices 0 to 28
 * are mapped, and any other index goes to Builders.create with a ModelSpec. A held value of the
 * wrong type makes get throw ClassCastException instead of returning.
 */
package app.grok

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.glance.appwidget.protobuf.l0_2
import appdata.AppDataStore
import background.BackgroundRunner
import cache.DiskCache
import com.google.android.gms.internal.play_billing.s0_2
import config.ConfigStore
import conversation.ConversationRepository
import device.DeviceInfo
import di.MediaLogger
import di.ValueHolder
import dispatch.DispatcherModule
import display.DisplayInfo
import errors.ErrorReporter
import factories.Builders
import files.FileStore
import imagefeed.ComponentFactory
import imagefeed.CreateMediaPostRequestCall
import imagefeed.CreatePostContinuation
import imagefeed.FeedSource
import imagefeed.ImageUploadConfig
import imagegen.ImageGenRepository
import items.ItemRenderer
import kotlinx.coroutines.CoroutineScope
import launcher.ActivityLauncher
import lh.B_2
import media.ImageEditorLauncher
import model.ModelSpec
import navigation.ActivityOwnerProvider
import navigation.ComponentFactoryProvider
import navigation.ConversationViewModel2
import navigation.ExceptionHandler
import navigation.ImageUploadHandler
import navigation.ItemDrawHelpers
import navigation.MediaPostRequestFactory
import navigation.PostCreator
import app.navigation.RootComponentFactory
import navigation.WorkInfoUpdater
import owner.ActivityOwner
import owner.ActivityOwnerImpl
import owner.ApplicationOwnerProvider
import platform.PlatformServiceImpl
import posts.MediaPostStore
import prefs.PreferenceStore
import sync.SyncManager
import ui.ActivityHolder
import work.WorkScheduler

/**
 * Builds the dependency selected by [providerTypeIndex] from the instance held in [providerDescriptor].
 */
class ProviderFactory(val providerDescriptor: ValueHolder, val providerTypeIndex: Int) : MediaLogger {

    /**
     * The unchecked flag is ignored, so this behaves exactly like the primary constructor.
     */
    constructor(providerDescriptor: ValueHolder, providerTypeIndex: Int, unchecked: Boolean) :
        this(providerDescriptor, providerTypeIndex)

    /**
     * The holder's value is read each time get runs, so a value replaced after construction is the
     * one used.
     */
    override fun get(): Any = when (providerTypeIndex) {
        0 -> ScopedWorker(providerDescriptor.value as CoroutineScope)
        1 -> ApplicationOwnerProvider(providerDescriptor.value as Application)
        // Cases 2, 3, 18, 20, 23, 24, 26, 27 and 28 all need only a Context, so an Application or
        // Activity held here works for any of them.
        2 -> ConfigStore(providerDescriptor.value as Context)
        3 -> PreferenceStore(providerDescriptor.value as Context)
        4 -> l0_2.N(providerDescriptor.value as Context)
        5 -> ImageEditorLauncher(providerDescriptor.value as CoroutineScope)
        // The dispatcher is fetched from DispatcherModule's provider on every call and must be a
        // B_2, or the cast throws.
        6 -> BackgroundRunner(
            providerDescriptor.value as Context,
            DispatcherModule.dispatcherProvider.get() as B_2,
        )
        7 -> MediaPostStore(providerDescriptor.value as Context)
        8 -> RootComponentFactory(providerDescriptor.value as FeedSource)
        9 -> ActivityOwnerProvider(providerDescriptor.value as ImageGenRepository)
        10 -> ComponentFactoryProvider(providerDescriptor.value as ComponentFactory)
        11 -> ImageUploadHandler(providerDescriptor.value as ImageUploadConfig)
        12 -> ItemDrawHelpers(providerDescriptor.value as ItemRenderer)
        13 -> PostCreator(providerDescriptor.value as CreatePostContinuation)
        14 -> MediaPostRequestFactory(providerDescriptor.value as CreateMediaPostRequestCall)
        15 -> ConversationViewModel2(providerDescriptor.value as ConversationRepository)
        16 -> {
            providerDescriptor.value as ErrorReporter
            ExceptionHandler()
        }
        17 -> WorkInfoUpdater(providerDescriptor.value as WorkScheduler)
        18 -> DiskCache(
            providerDescriptor.value as Context,
        )
        19 -> ActivityLauncher(providerDescriptor.value as ActivityOwner)
        20 -> PlatformServiceImpl(
            providerDescriptor.value as Context,
        )
        21 -> {
            // There are two casts here. An ActivityOwner that is not an ActivityOwnerImpl throws
            // ClassCastException even though it passed the first cast.
            val activityOwner = providerDescriptor.value as ActivityOwner
            ActivityHolder((activityOwner as ActivityOwnerImpl).activity)
        }
        22 -> s0_2.H(
            providerDescriptor.value as Context,
        )
        23 -> FileStore(providerDescriptor.value as Context)
        24 -> DeviceInfo(providerDescriptor.value as Context)
        // getSystemService returns the platform's shared ConnectivityManager. If it returns null,
        // the non-null cast throws rather than returning null.
        25 -> (providerDescriptor.value as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        26 -> AppDataStore(providerDescriptor.value as Context)
        27 -> SyncManager(providerDescriptor.value as Context)
        28 -> DisplayInfo(providerDescriptor.value as Context)
        else -> Builders.create(providerDescriptor.value as ModelSpec)
    }
}
