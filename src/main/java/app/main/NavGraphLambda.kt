/*
 * Acts as a one-argument function whose variant, fixed by the secondary constructor used, decides
 * how the eight untyped fields are read. Variant 0 is built from padding, view-model factories,
 * the app state and a nav controller, and fills a navigation graph builder with the app's
 * destinations, including nested splash, chat-room and home graphs. Variant 1 fills a lazy list
 * with a category header, a retry block and one entry per route, and the remaining variant fills a
 * lazy list with one entry per message. Each constructor stores its arguments in a different field
 * order, so invoke casts each field to the type its own variant's constructor put there.
 */
package app.main

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import categories.CategoryItemsLambda
import categories.CategoryListSingletons
import app.chatroom.LazyListItemContent
import common.ActionContentLambda
import credentials.CredentialsProvider
import app.orderform.ComposableRoute as RouteScreenLambda
import app.ui.compose.ScreenLambda2 as ScreenContentLambda
import lists.ContentTypeLambda
import login.LoginAndRegistrationViewModel
import ai.ixrerio.navigation.AppState
import app.profile2.ProfileCreationViewModel
import screens.ItemContentLambda
import servicedetails.ServiceDetailsDefaults
import app.jobs.EmailVerificationViewModel
import b5.g
import b5.i
import b5.a

/**
 * Navigation graph and list lambdas, selected by variant.
 */
class NavGraphLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val content: Any?,
    @JvmField val provider: Any?,
    @JvmField val viewModelProvider: Any?,
    @JvmField val onSelect: Function<*>?,
    @JvmField val onRetry: Function<*>?,
    @JvmField val navigation: Any?,
    @JvmField val callback: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds variant 1: routes go to content, categories to provider, the response to
     * viewModelProvider, and the four functions to onSelect, onRetry, navigation and callback in
     * that order.
     */
    constructor(
        routes: List<*>,
        categories: List<*>,
        response: CategoryResponse,
        onSelectFn: Function1<*, *>,
        onRetryFn: Function0<*>,
        navigationFn: Function1<*, *>,
        callbackFn: Function1<*, *>,
    ) : this(1, routes, categories, response, onSelectFn, onRetryFn, navigationFn, callbackFn)

    /**
     * Builds variant 2 with a different mapping: source lands in provider, handler in
     * viewModelProvider and the view model in callback, while onSelectFn, onRetryFn and
     * navigationFn go to the fields of matching names.
     */
    constructor(
        items: List<*>,
        onRetryFn: Function1<*, *>,
        source: String,
        handler: Function1<*, *>,
        onSelectFn: Function1<*, *>,
        navigationFn: Function1<*, *>,
        viewModel: U2.d0_2,
    ) : this(2, items, source, handler, onSelectFn, onRetryFn, navigationFn, viewModel)

    /**
     * Builds variant 0 and only stores the factories: credentials in provider, profile creation in
     * viewModelProvider, email verification in onSelect and login in onRetry, with the app state
     * in navigation and the nav controller in callback; invoke reads each factory from the field
     * it was stored in, not by the field's name.
     */
    constructor(
        innerPadding: androidx.compose.foundation.layout.PaddingValues,
        loginViewModel: Function0<*>,
        credentialsProvider: Function0<*>,
        state: AppState,
        profileCreationViewModel: Function0<*>,
        emailVerificationViewModel: Function0<*>,
        navController: androidx.navigation.NavHostController,
    ) : this(
        0,
        innerPadding,
        credentialsProvider,
        profileCreationViewModel,
        emailVerificationViewModel,
        loginViewModel,
        state,
        navController,
    )

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = p1 as androidx.navigation.NavGraphBuilder
                // Each destination below gets a fresh result of a_2.h(modifierCompanion,
                // innerPadding); the one exception is Applicants, which receives this base value
                // unchanged.
                val modifierCompanion = g3.l_2.v
                val innerPadding = content as androidx.compose.foundation.layout.PaddingValues

                // --- Authentication ---
                val loginModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // The login and credentials factories are invoked here, during each call to invoke
                // while the graph is being built, not when the destination is later shown.
                val loginViewModel = (onRetry as Function0<*>).invoke() as LoginAndRegistrationViewModel
                val credentialsProvider = (provider as Function0<*>).invoke() as CredentialsProvider
                val appState = navigation as AppState
                val loginRoute = Route.LoginAndRegistration
                // Variant 0 of ComposableItemLambda renders the login screen from these four
                // values.
                val loginContent = ComposableItemLambda(loginModifier, loginViewModel, credentialsProvider, appState, 0)
                // Every destination is registered through J5.n_2.p with a builder, the route
                // string, the route's arguments, a c3.a_2 wrapper holding a fixed integer, the
                // content and true, and finally 252; the chat-room entry is the one that passes
                // null arguments and 254 instead.
                J5.n_2.p(builder, loginRoute.route, loginRoute.arguments, c3.a_2(300263194, loginContent, true), 252)

                val splashGraph = NavGraph.Splash
                val splashGraphRoute = splashGraph.toString()
                val navigatorProvider = builder.g
                // The nested splash builder shares the parent's navigator provider from builder.g
                // and takes its start route from the splash graph, with the graph's toString() as
                // its own route.
                val splashBuilder = androidx.navigation.NavGraphBuilder(navigatorProvider, splashGraph.startDestination.route, splashGraphRoute)
                // The padded modifier is built here but not used by the splash screen.
                androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                val splashRoute = Route.Splash
                // The splash destination uses a shared content object from NavGraphSingletons
                // instead of a lambda built here, so it captures none of the values of this call.
                J5.n_2.p(splashBuilder, splashRoute.route, splashRoute.arguments, NavGraphSingletons.splashContent, 252)
                val destinations = builder.i
                // The result of splashBuilder.a() is added to builder.i only after the splash
                // destination has been registered on splashBuilder.
                destinations.add(splashBuilder.a())

                // --- Profile Setup ---
                val profileCreationModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // viewModelProvider holds the profile-creation factory, as the third constructor
                // stored it.
                val profileCreationViewModel =
                    (viewModelProvider as Function0<*>).invoke() as ProfileCreationViewModel
                val profileCreationRoute = Route.ProfileCreation
                // ScreenContentLambda variant 4 takes the modifier first and the view model
                // second, while variant 9 further down takes them in the opposite order.
                val profileCreationContent = ScreenContentLambda(4, profileCreationModifier, profileCreationViewModel)
                J5.n_2.p(
                    builder,
                    profileCreationRoute.route,
                    profileCreationRoute.arguments,
                    c3.a_2(-2081382229, profileCreationContent, true),
                    252,
                )

                val profileDetailsModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // RouteScreenLambda pairs a padded modifier with an integer that differs for each
                // route, so these routes take no view model or state from this lambda.
                J5.n_2.p(
                    builder,
                    Route.ProfileDetails.route,
                    Route.ProfileDetails.arguments,
                    c3.a_2(-1395793382, RouteScreenLambda(profileDetailsModifier, 7), true),
                    252,
                )

                // --- Post Creation/Management ---
                val jobPostCreationModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.JobPostCreationV2.route,
                    Route.JobPostCreationV2.arguments,
                    c3.a_2(-673642416, RouteScreenLambda(jobPostCreationModifier, 0), true),
                    252,
                )

                val serviceCreationModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.ServiceCreation.route,
                    Route.ServiceCreation.arguments,
                    c3.a_2(-1973188949, RouteScreenLambda(serviceCreationModifier, 8), true),
                    252,
                )

                val jobPostDetailsModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.JobPostDetails.route,
                    Route.JobPostDetails.arguments,
                    c3.a_2(-228466133, RouteScreenLambda(jobPostDetailsModifier, 1), true),
                    252,
                )

                // --- Service Management ---
                val serviceDetailsModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // Value is read but not used.
                ServiceDetailsDefaults.value
                J5.n_2.p(
                    builder,
                    Route.ServiceDetails.route,
                    Route.ServiceDetails.arguments,
                    c3.a_2(-1892444658, RouteScreenLambda(serviceDetailsModifier, 9), true),
                    252,
                )

                val serviceOrderDetailsModifier =
                    androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.ServiceOrderDetails.route,
                    Route.ServiceOrderDetails.arguments,
                    c3.a_2(1797882011, RouteScreenLambda(serviceOrderDetailsModifier, 10), true),
                    252,
                )

                val emailVerificationModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // The email verification factory is read from onSelect, the field the third
                // constructor filled with it.
                val emailVerificationViewModel =
                    (onSelect as Function0<*>).invoke() as EmailVerificationViewModel
                val emailVerificationRoute = Route.EmailVerification
                val emailVerificationContent =
                    ScreenContentLambda(9, emailVerificationViewModel, emailVerificationModifier)
                J5.n_2.p(
                    builder,
                    emailVerificationRoute.route,
                    emailVerificationRoute.arguments,
                    c3.a_2(547786277, emailVerificationContent, true),
                    252,
                )

                // --- Chat Room ---
                val chatRoomModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                // callback holds the nav controller only in variant 0; in the other variants the
                // same field holds a callback or a view model.
                val navController = callback as androidx.navigation.NavHostController
                val chatRoomRoute = Route.ChatRoom
                // The chat-room graph takes its route from Route.ChatRoom.toString() but its start
                // route from NavGraph.ChatRoom, whereas the splash and home graphs take both from
                // their NavGraph value.
                val chatRoomGraphRoute = chatRoomRoute.toString()
                val chatRoomBuilder = androidx.navigation.NavGraphBuilder(
                    navigatorProvider,
                    NavGraph.ChatRoom.startDestination.route,
                    chatRoomGraphRoute,
                )
                val chatRoomContent = ScreenContentLambda(7, chatRoomModifier, navController)
                J5.n_2.p(chatRoomBuilder, chatRoomRoute.route, null, c3.a_2(468865168, chatRoomContent, true), 254)
                // As with splash, the chat-room graph is added to builder.i only after its single
                // destination is registered.
                destinations.add(chatRoomBuilder.a())

                val filterModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.Filter.route,
                    Route.Filter.arguments,
                    c3.a_2(-432972526, RouteScreenLambda(filterModifier, 13), true),
                    252,
                )

                val menuModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.Menu.route,
                    Route.Menu.arguments,
                    c3.a_2(445493922, RouteScreenLambda(menuModifier, 6), true),
                    252,
                )

                val matchesModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.Matches.route,
                    Route.Matches.arguments,
                    c3.a_2(2102689334, RouteScreenLambda(matchesModifier, 5), true),
                    252,
                )

                val allJobsModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.AllJobs.route,
                    Route.AllJobs.arguments,
                    c3.a_2(387189910, RouteScreenLambda(allJobsModifier, 2), true),
                    252,
                )

                // --- User Services ---
                val allServicesModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    builder,
                    Route.AllServices.route,
                    Route.AllServices.arguments,
                    c3.a_2(-700534868, RouteScreenLambda(allServicesModifier, 11), true),
                    252,
                )

                // Applicants is the only destination given the unpadded base modifier.
                J5.n_2.p(
                    builder,
                    Route.Applicants.route,
                    Route.Applicants.arguments,
                    c3.a_2(-1756207197, RouteScreenLambda(modifierCompanion, 3), true),
                    252,
                )

                // --- Main Screen ---
                val homeGraph = NavGraph.Home
                val homeGraphRoute = homeGraph.toString()
                // Home destinations are registered on homeBuilder rather than the root builder,
                // and homeBuilder shares the same navigator provider.
                val homeBuilder = androidx.navigation.NavGraphBuilder(navigatorProvider, homeGraph.startDestination.route, homeGraphRoute)

                val homeScreenModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    homeBuilder,
                    Route.HomeScreen.route,
                    Route.HomeScreen.arguments,
                    c3.a_2(742862757, RouteScreenLambda(homeScreenModifier, 14), true),
                    252,
                )

                val chatListModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    homeBuilder,
                    Route.ChatList.route,
                    Route.ChatList.arguments,
                    c3.a_2(-953318775, RouteScreenLambda(chatListModifier, 4), true),
                    252,
                )

                val postedJobsModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                val postedJobsRoute = Route.PostedJobs
                // Posted jobs is the only home destination given the app state, passed through
                // ScreenContentLambda variant 2.
                val postedJobsContent = ScreenContentLambda(2, postedJobsModifier, appState)
                J5.n_2.p(
                    homeBuilder,
                    postedJobsRoute.route,
                    postedJobsRoute.arguments,
                    c3.a_2(-459038639, postedJobsContent, true),
                    252,
                )

                val userServicesModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, innerPadding)
                J5.n_2.p(
                    homeBuilder,
                    Route.UserServices.route,
                    Route.UserServices.arguments,
                    c3.a_2(526882541, RouteScreenLambda(userServicesModifier, 12), true),
                    252,
                )
                // The home graph is added last, after all four of its destinations have been
                // registered on homeBuilder.
                destinations.add(homeBuilder.a())
            }
            1 -> {
                // Variant 1 passes to z2.H, in order, a header built by ItemContentLambda variant
                // 5, a shared entry from CategoryListSingletons, a retry block, another shared
                // entry, and then the route entries through z2.I.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // viewModelProvider holds the CategoryResponse here, as the first constructor
                // stored it.
                val response = viewModelProvider as CategoryResponse
                val onCategorySelected = onSelect as Function1<*, *>
                val categories = provider as List<*>
                val header = ItemContentLambda(categories, response, onCategorySelected, 5)
                z2.H(scope, c3.a_2(-374382554, header, true))
                z2.H(scope, CategoryListSingletons.afterHeaderItem)

                val retry = onRetry as Function0<*>
                val retryContent = ActionContentLambda(5, retry)
                z2.H(scope, c3.a_2(-512115730, retryContent, true))
                z2.H(scope, CategoryListSingletons.afterRetryItem)

                val routes = content as List<*>
                // The size is read once, so z2.I gets the number of routes at this moment; an
                // empty list passes 0.
                val size = routes.size
                val contentType = ContentTypeLambda(9, routes)
                val onItemClick = navigation as Function1<*, *>
                val onItemToggle = callback as Function1<*, *>
                // CategoryItemsLambda variant 0 receives the routes with navigation as the click
                // handler and callback as the toggle handler.
                val itemContent = CategoryItemsLambda(routes, onItemClick, onItemToggle, 0)
                z2.I(scope, size, null, contentType, c3.a_2(-632812321, itemContent, true))
            }
            else -> {
                // The default branch is reached by variant 2 and builds message entries from the
                // seven values the second constructor stored.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val messages = content as List<*>
                val size = messages.size
                // ContentTypeLambda variant 18 is used here for messages, while variant 9 is used
                // for routes in the branch above.
                val contentType = ContentTypeLambda(18, messages)
                val navigationFn = navigation as Function1<*, *>
                val viewModel = callback as U2.d0_2
                val onRetryFn = onRetry as Function1<*, *>
                val source = provider as String
                val handler = viewModelProvider as Function1<*, *>
                val onSelectFn = onSelect as Function1<*, *>
                val itemContent =
                    LazyListItemContent(messages, onRetryFn, source, handler, onSelectFn, navigationFn, viewModel)
                z2.I(scope, size, null, contentType, c3.a_2(-1091073711, itemContent, true))
            }
        }
        // The result is always Unit; all work goes into the builder or list scope that is passed
        // in.
        return Unit
    }
}
