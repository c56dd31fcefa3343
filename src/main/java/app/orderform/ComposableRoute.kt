/*
 * Maps a fixed integer route id to a single screen composable and is invoked as a four-argument
 * function taking a content host, the selected back-stack entry, a composer and a change mask.
 * Branches that need input read string arguments from the entry, wrap them in params objects, and
 * pass owner, params and composer to the screen call with 0 as the last argument. Branches 7 and
 * 13 also log the built args at debug level. Any id outside 0 to 13 falls through to the service
 * list screen.
 */
package app.orderform

import backstack.SelectedItem
import backstack.getArguments
import compute.Composer
import content.ContentHost
import filter.FilterScreen
import help.HelpScreen
import job.JobViewModelScreen
import jobdeeplink.JobDeepLinkArgs
import jobdeeplink.JobDeepLinkParams
import jobid.JobIdArgs
import jobid.JobIdParams
import app.jobpost.ui.ComposeUtils
import jobpost.JobPostStartScreen
import jobview.JobViewScreen
import kotlin.jvm.functions.Function4
import listing.ListingType
import app.ui2.UiUtils
import logging.LogLevel
import logging.LoggerConfig
import logging.log
import navhost.Modifier2
import navigation.JobDeepLinkRoute
import navigation.JobIdRoute
import navigation.ProfileRoute
import navigation.ServiceOrderRoute
import navigation.ServiceRequestRoute
import navigation.ServiceRoute
import navigation.VariantRoute
import overview.OverviewScreen
import profileid.ProfileIdArgs
import profileid.ProfileIdParams
import requestscreen.ServiceRequestScreens
import screens.ContextSwitcher
import service.ServiceArgs
import service.ServiceParams
import app.ui.screens.ComposeScreens
import app.category.ui2.ServiceList
import serviceorder.ServiceOrderIdArgs
import serviceorder.ServiceOrderIdParams
import servicerequest.InitialState
import servicerequest.ServiceRequestAction
import settings.SettingsScreens
import variant.VariantArgs
import variant.VariantParams

/**
 * owner is the first argument to every screen call, and routeId is fixed at construction, so one
 * instance renders the same branch on every invocation.
 */
class ComposableRoute(
    @JvmField val owner: Modifier2,
    @JvmField val routeId: Int
) : Function4<ContentHost, SelectedItem, Composer, Int, Unit> {
    // routeId selects which destination this composable content renders
    override fun invoke(
        scope: ContentHost,
        entry: SelectedItem,
        composer: Composer,
        changed: Int
    ) {
        when (routeId) {
            0 -> {
                JobViewModelScreen.JobsRoute(owner, null, composer, 0)
            }

            1 -> {
                JobDeepLinkRoute()
                // A missing arguments bundle throws IllegalArgumentException with this message,
                // while a missing jobId key fails on the following !! with NullPointerException
                // instead.
                val arguments = requireNotNull(entry.getArguments()) { "Arguments are required" }
                val params = JobDeepLinkParams(arguments.getString("jobId")!!)
                JobDeepLinkArgs(params)
                JobViewModelScreen.JobRoute(owner, params, composer, 0)
            }

            2 -> {
                SettingsScreens.SettingsRoute(owner, composer, 0)
            }

            3 -> {
                JobIdRoute()
                val jobId = entry.getArguments()?.getString("jobId")
                // Unlike branch 1, a missing bundle and a missing jobId key fail the same way
                // here, with IllegalArgumentException and the default message.
                requireNotNull(jobId)
                val params = JobIdParams(jobId)
                JobIdArgs(params)
                // The screen receives the raw jobId string, not the params object built above.
                JobViewScreen.JobViewRoute(owner, jobId, composer, 0)
            }

            4 -> {
                HelpScreen.HelpRoute(owner, composer, 0)
            }

            5 -> {
                JobPostStartScreen.JobPostStartRoute(owner, composer, 0)
            }

            6 -> {
                OverviewScreen.OverviewRoute(owner, composer, 0)
            }

            7 -> {
                ProfileRoute()
                val arguments = requireNotNull(entry.getArguments()) { "Arguments are required" }
                // profileId must be present or the !! throws, so a profile route without it never
                // reaches the screen.
                val profileIdParams = ProfileIdParams(arguments.getString("profileId")!!)
                val profileIdArgs = ProfileIdArgs(profileIdParams)
                val logger = ProfileRoute.logger
                val tag = logger.tag
                val severity = LogLevel.Debug
                // Debug output only when the configured minimum level allows it
                if ((logger.config as LoggerConfig).minSeverity.compareTo(severity) <= 0) {
                    logger.log(tag, "From Compose Arguments: $profileIdArgs", null, severity)
                }
                // This runs whether or not the debug line above was logged.
                ContextSwitcher.showProfile(owner, profileIdParams, composer, 0)
            }

            8 -> {
                ServiceRoute()
                val arguments = entry.getArguments()
                // serviceId is not required here; a missing bundle or key leaves it null and the
                // params still get built.
                val serviceId = arguments?.getString("serviceId")
                // toBoolean is case-insensitive and accepts only "true", so "TRUE" gives true,
                // while "yes", "1", a missing key or a missing bundle all give false.
                val editMode = arguments?.getString("editMode")?.toBoolean() ?: false
                val serviceParams = ServiceParams(serviceId, editMode)
                ServiceArgs(serviceParams)
                ComposeScreens.ViewModelScreen(owner, serviceParams, composer, 0)
            }

            9 -> {
                ServiceRequestRoute()
                val arguments = requireNotNull(entry.getArguments()) { "Arguments are required" }
                // The serviceId must be present; the bundle check and the !! fail before any
                // screen is shown.
                val initialState = InitialState(arguments.getString("serviceId")!!)
                ServiceRequestAction(initialState)
                ServiceRequestScreens.show(owner, initialState, composer, 0)
            }

            10 -> {
                ServiceOrderRoute()
                val arguments = requireNotNull(entry.getArguments()) { "Arguments are required" }
                // serviceOrderId follows the same required-argument rule as the other id branches.
                val serviceOrderIdParams = ServiceOrderIdParams(arguments.getString("serviceOrderId")!!)
                ServiceOrderIdArgs(serviceOrderIdParams)
                ContextSwitcher.showServiceOrder(owner, serviceOrderIdParams, composer, 0)
            }

            11 -> {
                ComposeUtils.renderJobPostScreen(owner, composer, 0)
            }

            12 -> {
                FilterScreen.FilterRoute(owner, composer, 0)
            }

            13 -> {
                VariantRoute()
                val arguments = requireNotNull(entry.getArguments()) { "Arguments are required" }
                val variant = arguments.getString("variant")
                // The match is case-sensitive with JOB as the fallback, so "service" gives SERVICE
                // but "Service", any other text or a missing key give JOB.
                val listingType = when (variant) {
                    "job" -> ListingType.JOB
                    "service" -> ListingType.SERVICE
                    else -> ListingType.JOB
                }
                val variantParams = VariantParams(listingType)
                val variantArgs = VariantArgs(variantParams)
                val logger = VariantRoute.logger
                val tag = logger.tag
                val severity = LogLevel.Debug
                // Debug output only when the configured minimum level allows it
                if ((logger.config as LoggerConfig).minSeverity.compareTo(severity) <= 0) {
                    logger.log(tag, "From Compose Arguments: $variantArgs", null, severity)
                }
                UiUtils.ListingRoute(owner, null, variantParams, composer, 0)
            }

            else -> {
                // Any routeId other than 0 to 13, including negative values, renders the service
                // list.
                ServiceList.ServiceListRoute(owner, composer, 0)
            }
        }
    }
}
