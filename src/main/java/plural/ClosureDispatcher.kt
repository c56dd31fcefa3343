package plural

import address.search.AddressSearchViewModel
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.analytics.AnalyticsLogger
import auth.AuthState
import auth.AuthStep
import catalog.CatalogViewModel
import categories.CategoriesViewModel
import chat.ChatSessionStore
import chat.MessengerViewModel
import chatlist.ChatListViewModel
import app.chat.screen.ChatViewModel
import app.common.ScreenState
import converters.JsonConverter
import definition.BeanDefinition
import definition.BeanKind
import discovery.DiscoveryViewModel
import app.compression.CompressionEncoding
import app.compression.EncodingConfig
import errors.ErrorViewModel
import reflect.ClassNameCache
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
import scope.ScopeRegistry
import search.SearchViewModel
import serialization.ApiClientFactory
import serializers.ClientSerializer
import servicelist.ServicesViewModel
import app.services.ServicesListItem
import settings.SettingsViewModel
import sockets.ClientSettings
import tracking.AppAnalyticsHolder
import ui.UiViewModel
import kotlin.reflect.KClass

// Single-argument lambdas merged into one class and selected by kind:
// plural rules, state reducers, DI module setup and HTTP client plugin setup.
class ClosureDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * The kind is fixed at construction. Each branch casts p1 to its own type, so passing the
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val op = p1 as Operands
            // && binds tighter than ||, so this is two whole-number ranges: 0 and 1, or 11 to 99.
            // For example 42 is ONE, while 1.5, 10 and 100 are OTHER.
            if (op.n >= 0 && op.n <= 1 && op.n % 1 == 0.0 || op.n >= 11 && op.n <= 99 && op.n % 1 == 0.0) PluralCategory.ONE else PluralCategory.OTHER
        }
        1 -> {
            val op = p1 as Operands
            when {
                // A zero integer part gives ONE even for fractions, so 0.5 is ONE, not FEW or
                // OTHER.
                op.i == 0L || op.n == 1.0 -> PluralCategory.ONE
                op.n >= 2 && op.n <= 10 && op.n % 1 == 0.0 -> PluralCategory.FEW
                else -> PluralCategory.OTHER
            }
        }
        2 -> {
            val op = p1 as Operands
            when {
                // This is the negation of "i is 0 or n is 1", so 0.3 and 1 give ONE and 2 or 1.5
                // give OTHER.
                op.i != 0L && op.n != 1.0 -> PluralCategory.OTHER
                else -> PluralCategory.ONE
            }
        }
        3 -> {
            val op = p1 as Operands
            val i10 = op.i % 10L
            val i100 = op.i % 100L
            when {
                op.i == 1L && op.f == 0 -> PluralCategory.ONE
                // The i100 check keeps 12, 13 and 14 out of FEW even though their last digit is 2
                // to 4.
                op.f == 0 && i10 in 2..4 && i100 !in 12..14 -> PluralCategory.FEW
                // Twelve to fourteen go to MANY whatever the last digit, so 12 is MANY, 22 is FEW,
                // and 0, 5 and 21 are MANY. Any nonzero f falls through to OTHER, so 1.5 is OTHER.
                op.f == 0 && op.i != 1L && i10 in 0..1 || op.f == 0 && i10 in 5..9 || op.f == 0 && i100 in 12..14 -> PluralCategory.MANY
                else -> PluralCategory.OTHER
            }
        }
        4 -> (p1 as Sequence<*>).iterator()
        5 -> p1
        // This returns true only for null; any other value, including an empty one, gives false.
        6 -> p1 == null
        7 -> kotlin.collections.c_2.V(p1, null)
        // VM state reducers
        8 -> (p1 as AuthState).copy(step = AuthStep.SignIn)
        9 -> (p1 as AuthState).copy(screenState = ScreenState.Default)
        10 -> (p1 as AuthState).copy(screenState = ScreenState.Default)
        11 -> (p1 as AuthState).copy(step = AuthStep.ForgotPassword)
        12 -> (p1 as AuthState).copy(step = AuthStep.FlowSelection)
        13 -> (p1 as AuthState).copy(step = AuthStep.Registration)
        14 -> {
            // The cast is the whole effect: it throws on a wrong type and otherwise returns Unit.
            p1 as ServicesListItem
            Unit
        }
        15 -> {
            p1 as ServicesListItem
            Unit
        }
        16 -> {
            p1 as ServicesListItem
            Unit
        }
        17 -> {
            p1 as CategoryResponse
            Unit
        }
        18 -> {
            p1 as ServicesListItem
            Unit
        }
        // Kinds 19 and 20 always return opposite results for the same character.
        19 -> !kotlin.text.a_2.b(p1 as Char)
        20 -> kotlin.text.a_2.b(p1 as Char)
        // This replaces the items with a new empty list, whatever the items held before.
        21 -> (p1 as ItemState).copy(items = MPList())
        22 -> (p1 as JobItem).jobId
        23 -> ClassNameCache.getJavaClassName(p1 as KClass<*>)
        24 -> {
            // Only the type is checked; the Boolean value itself is ignored.
            p1 as Boolean
            Unit
        }
        // DI module configurators
        25 -> {
            val module = p1 as ComponentRegistry
            val rootScope = ScopeRegistry.rootScopeQualifier
            module.register(FactoryInstance(BeanDefinition(rootScope, MainViewModel::class, null, FactoryLambda(17), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, ChatListViewModel::class, null, FactoryLambda(0), BeanKind.Factory, emptyList())))
            // The lambda numbers are not in registration order: 17 goes to MainViewModel and 11 to
            // ChatViewModel. Match registrations by number, not by position.
            module.register(FactoryInstance(BeanDefinition(rootScope, ChatViewModel::class, null, FactoryLambda(11), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, OrderFormViewModel::class, null, FactoryLambda(15), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, AddressSearchViewModel::class, null, FactoryLambda(16), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, DiscoveryViewModel::class, null, FactoryLambda(18), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, SettingsViewModel::class, null, FactoryLambda(19), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, ErrorViewModel::class, null, FactoryLambda(20), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, CatalogViewModel::class, null, FactoryLambda(21), BeanKind.Factory, emptyList())))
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
            module.register(FactoryInstance(BeanDefinition(rootScope, NotificationsViewModel::class, null, FactoryLambda(1), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, PostViewModel::class, null, FactoryLambda(2), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, UiViewModel::class, null, FactoryLambda(3), BeanKind.Factory, emptyList())))
            module.register(FactoryInstance(BeanDefinition(rootScope, LoginViewModel::class, null, FactoryLambda(4), BeanKind.Factory, emptyList())))
            val appAnalyticsHolder = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, AppAnalyticsHolder::class, null, FactoryLambda(5), BeanKind.Singleton, emptyList()), module)
            // The flag is read once here. Only the singletons below are queued as eager instances,
            // and only when it is true; the factories above are never queued.
            val createdAtStart = module.createdAtStart
            if (createdAtStart) {
                module.eagerInstances.add(appAnalyticsHolder)
            }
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
            val placesConfig = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, PlacesConfig::class, null, FactoryLambda(12), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(placesConfig)
            }
            val imageProvider = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, ImageProvider::class, null, FactoryLambda(13), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(imageProvider)
            }
            val chatSessionStore = androidx.fragment.app.y_2.g(BeanDefinition(rootScope, ChatSessionStore::class, null, FactoryLambda(14), BeanKind.Singleton, emptyList()), module)
            if (createdAtStart) {
                module.eagerInstances.add(chatSessionStore)
            }
            Unit
        }
        // HTTP client plugin configuration
        26 -> {
            val settings = p1 as ClientSettings
            // Built with JsonSetup(1), separately from the JsonSetup(0) client in kind 27.
            val apiClient = ApiClientFactory.create(JsonSetup(1))
            settings.converter = ClientSerializer(apiClient, 1)
            settings.pingInterval = 20000L
            // 16777216 is 16 × 1024 × 1024.
            settings.maxFrameSize = 16777216L
            Unit
        }
        27 -> {
            val config = p1 as ContentNegotiationConfig
            val apiClient = ApiClientFactory.create(JsonSetup(0))
            // The value is not used.
            JsonDefaults.value
            val contentType = ContentTypes.json
            val converter = JsonConverter(apiClient)
            val matcher: ContentTypeMatcher = if (contentType == contentType) JsonContentMatcher else DefaultContentMatcher(contentType, 17)
            // The registration is appended, so any converters already in the list stay ahead of
            // it.
            config.registrations.add(ConverterRegistration(converter, contentType, matcher))
            Unit
        }
        28 -> {
            (p1 as EncodingConfig).register(CompressionEncoding.deflateInstance, 1.0f)
            p1.register(CompressionEncoding.gzipInstance, 0.9f)
            Unit
        }
        else -> {
            val config = p1 as ClientConfig
            // Up to 10 retries, each delay growing exponentially but capped at 120000, and a
            // Retry-After header takes precedence.
            config.maxRetries = 10
            config.exponentialDelay(maxDelayMs = 120000L, respectRetryAfterHeader = true)
            config.retryCondition = RetryCondition(0)
            config.requestModifier = RequestModifier()
            Unit
        }
    }
}
