// Kinds 7, 21, 22 and 25 and up of ClosureDispatcher (plural/ClosureDispatcher.kt), moved out unchanged; the README
// says why they stay out of the build.
package plural

import address.search.AddressSearchViewModel
import app.analytics.AnalyticsLogger
import catalog.CatalogViewModel
import categories.CategoriesViewModel
import chat.ChatSessionStore
import chat.MessengerViewModel
import chatlist.ChatListViewModel
import app.chat.screen.ChatViewModel
import converters.JsonConverter
import org.koin.core.definition.BeanDefinition
import definition.BeanKind
import discovery.DiscoveryViewModel
import app.compression.CompressionEncoding
import app.compression.EncodingConfig
import errors.ErrorViewModel
import factories.FactoryLambda
import images.ImageProvider
import instance.FactoryInstance
import items.ItemState
import jobdetail.JobDetailViewModel
import joblist.JobsViewModel
import jobs.JobItem
import json.JsonDefaults
import app.chat.session.MPList
import location.LocationViewModel
import login.LoginViewModel
import ui.composables.MainViewModel
import maps.ScopeLambda
import matchers.DefaultContentMatcher
import media.ContentTypeMatcher
import media.ContentTypes
import myorders.MyOrdersViewModel
import negotiation.ContentNegotiationConfig
import negotiation.ConverterRegistration
import negotiation.JsonContentMatcher
import network.JsonSetup
import network.RequestModifier
import network.RetryCondition
import notices.NotificationsViewModel
import app.fcm.notifications.ChatNotificationHandler
import app.fcm.notifications.FcmTokenManager
import app.fcm.notifications.NotificationChannelFactory
import app.fcm.notifications.PermissionManager
import orderdetails.OrderDetailsViewModel
import orderform.OrderFormViewModel
import app.chatroom.ServiceOrderRepository
import app.places.PlacesConfig
import postscreen.PostViewModel
import profile.ProfileViewModel
import registry.ComponentRegistry
import retry.ClientConfig
import org.koin.core.registry.ScopeRegistry
import search.SearchViewModel
import serialization.ApiClientFactory
import serializers.ClientSerializer
import servicelist.ServicesViewModel
import settings.SettingsViewModel
import sockets.ClientSettings
import tracking.AppAnalyticsHolder
import ui.UiViewModel

/**
 * Picks the branch by kind and casts p1 to that branch's type, so a p1 of another type throws
 * ClassCastException. Kinds 21 and 22 return a value and the configurator kinds return Unit. Any
 * kind not listed falls into the last branch as a retry configuration.
 */
internal fun ClosureDispatcher.movedKinds(p1: Any?): Any? = when (kind) {
        7 -> kotlin.collections.c_2.V(p1, null)
        // This replaces the items with a new empty list, whatever the items held before.
        21 -> (p1 as ItemState).copy(items = MPList())
        // Returns the id of the given JobItem.
        22 -> (p1 as JobItem).jobId
        // DI module configurators
        25 -> {
            // Every definition below goes into this registry under the root scope qualifier, with
            // a null qualifier and an empty list of secondary types.
            val module = p1 as ComponentRegistry
            val rootScope = ScopeRegistry.rootScopeQualifier
            // Factory definitions give a new instance on each lookup. In this branch, each
            // FactoryLambda number from 0 to 29 is used exactly once, spread over the factories
            // and the singletons.
            module.register(FactoryInstance(BeanDefinition(rootScope, MainViewModel::class, null, FactoryLambda(17), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, ChatListViewModel::class, null, FactoryLambda(0), BeanKind.Factory, emptyList())))
            // The lambda numbers are not in registration order: 17 goes to MainViewModel and 11 to
            // ChatViewModel. Match registrations by number, not by position.
            module.register(FactoryInstance(BeanDefinition(rootScope, ChatViewModel::class, null, FactoryLambda(11), BeanKind.Factory, emptyList())))
            // From OrderFormViewModel to CategoriesViewModel the numbers run 15 to 29 in order,
            // skipping only 17, which MainViewModel already took.
            module.register(FactoryInstance(BeanDefinition(rootScope, OrderFormViewModel::class, null, FactoryLambda(15), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, AddressSearchViewModel::class, null, FactoryLambda(16), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, DiscoveryViewModel::class, null, FactoryLambda(18), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, SettingsViewModel::class, null, FactoryLambda(19), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, ErrorViewModel::class, null, FactoryLambda(20), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, CatalogViewModel::class, null, FactoryLambda(21), BeanKind.Factory, emptyList())))
            // ServiceOrderRepository is registered as a factory like the view models, so each
            // lookup builds a new repository rather than sharing one.
            module.register(FactoryInstance(BeanDefinition(rootScope, ServiceOrderRepository::class, null, FactoryLambda(22), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, MessengerViewModel::class, null, FactoryLambda(23), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, JobsViewModel::class, null, FactoryLambda(24), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, OrderDetailsViewModel::class, null, FactoryLambda(25), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, JobDetailViewModel::class, null, FactoryLambda(26), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, MyOrdersViewModel::class, null, FactoryLambda(27), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, ProfileViewModel::class, null, FactoryLambda(28), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, CategoriesViewModel::class, null, FactoryLambda(29), BeanKind.Factory, emptyList())))
            // These three use ScopeLambda, so their numbers 27 to 29 do not clash with the
            // FactoryLambda numbers of the same value.
            module.register(FactoryInstance(BeanDefinition(rootScope, ServicesViewModel::class, null, ScopeLambda(27), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, LocationViewModel::class, null, ScopeLambda(28), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, SearchViewModel::class, null, ScopeLambda(29), BeanKind.Factory, emptyList())))
            // FactoryLambda numbering starts again at 1 here and runs to 4 for the last four
            // factories.
            module.register(FactoryInstance(BeanDefinition(rootScope, NotificationsViewModel::class, null, FactoryLambda(1), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, PostViewModel::class, null, FactoryLambda(2), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, UiViewModel::class, null, FactoryLambda(3), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, LoginViewModel::class, null, FactoryLambda(4), BeanKind.Factory, emptyList())))
            // Singletons go through this call instead of module.register. Its return value is what
            // the flag check below queues.
            val appAnalyticsHolder = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, AppAnalyticsHolder::class, null, FactoryLambda(5), BeanKind.Singleton, emptyList()), module)
            // The flag is read once here. Only the singletons below are queued as eager instances,
            // and only when it is true; the factories above are never queued.
            val createdAtStart = module.createdAtStart
            if (createdAtStart) {
                // The same check follows each of the nine singletons, and each check adds only
                // that singleton's own registration.
                module.eagerInstances.add(appAnalyticsHolder)
            }
            // PermissionManager gets FactoryLambda 6, the next number after the analytics holder's
            // 5.
            val permissionManager = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, PermissionManager::class, null, FactoryLambda(6), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(permissionManager)
            }
            val fcmTokenManager = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, FcmTokenManager::class, null, FactoryLambda(7), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(fcmTokenManager)
            }
            val analyticsLogger = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, AnalyticsLogger::class, null, FactoryLambda(8), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(analyticsLogger)
            }
            val notificationChannelFactory = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, NotificationChannelFactory::class, null, FactoryLambda(9), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(notificationChannelFactory)
            }
            val chatNotificationHandler = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, ChatNotificationHandler::class, null, FactoryLambda(10), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(chatNotificationHandler)
            }
            // PlacesConfig gets 12 because 11 already belongs to ChatViewModel.
            val placesConfig = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, PlacesConfig::class, null, FactoryLambda(12), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(placesConfig)
            }
            val imageProvider = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, ImageProvider::class, null, FactoryLambda(13), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(imageProvider)
            }
            // ChatSessionStore, number 14, is the last singleton and the last entry that can be
            // queued.
            val chatSessionStore = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, ChatSessionStore::class, null, FactoryLambda(14), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(chatSessionStore)
            }
            // The configurator returns Unit; its work is the changes it made to the registry.
            Unit
        }
        // HTTP client plugin configuration
        26 -> {
            // Sets the client's converter, a ping interval of 20000 and the largest allowed frame
            // size.
            val settings = p1 as ClientSettings
            // Built with JsonSetup(1), separately from the JsonSetup(0) client in kind 27.
            val apiClient = ApiClientFactory.create(JsonSetup(1))
            // The serializer wraps the client built from JsonSetup(1), with 1 as its second
            // argument.
            settings.converter = ClientSerializer(apiClient, 1)
            settings.pingInterval = 20000L
            // 16777216 is 16 × 1024 × 1024.
            settings.maxFrameSize = 16777216L
            Unit
        }
        27 -> {
            // Adds one JSON converter registration to the content negotiation config.
            val config = p1 as ContentNegotiationConfig
            // A separate client built from JsonSetup(0); the converter below wraps it.
            val apiClient = ApiClientFactory.create(JsonSetup(0))
            // The value is not used.
            JsonDefaults.value
            val contentType = ContentTypes.json
            // The converter is built over the JsonSetup(0) client, not over the kind 26 one.
            val converter = JsonConverter(apiClient)
            val matcher: ContentTypeMatcher = if (contentType == contentType) JsonContentMatcher else DefaultContentMatcher(contentType, 17)
            // The registration is appended, so any converters already in the list stay ahead of
            // it.
            config.registrations.add(ConverterRegistration(converter, contentType, matcher))
            Unit
        }
        // Registers deflate with weight 1.0, then gzip with 0.9, so deflate carries the higher
        // weight.
        28 -> {
            (p1 as EncodingConfig).register(CompressionEncoding.deflateInstance, 1.0f)
            // No second cast is needed here, because the cast on the line above smart-casts p1 to
            // EncodingConfig.
            p1.register(CompressionEncoding.gzipInstance, 0.9f)
            Unit
        }
        else -> {
            // Reached by kind 29 and by any other kind not matched above.
            val config = p1 as ClientConfig
            // Up to 10 retries, each delay growing exponentially but capped at 120000, and a
            // Retry-After header takes precedence.
            config.maxRetries = 10
            // With maxDelayMs at 120000, no single delay between tries exceeds two minutes.
            config.exponentialDelay(maxDelayMs = 120000L, respectRetryAfterHeader = true)
            // New retry condition and request modifier objects are created each time this branch
            // runs.
            config.retryCondition = RetryCondition(0)
            config.requestModifier = RequestModifier()
            Unit
        }
    }
