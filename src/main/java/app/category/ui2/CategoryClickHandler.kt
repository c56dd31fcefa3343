/*
 * Routes UI click callbacks to the home view model, choosing behavior by the kind number fixed at
 * construction. Each branch casts the untyped argument to the model it expects. Most branches then
 * record an analytics action through trackAction, using the view model's analytics and scope. Each
 * branch then updates state, calls a view model handler or dispatches a navigation action through
 * dispatchAndNotify. The list and item content classes create these instances and keep them in
 * remember.
 */
package app.category.ui2

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.analytics.trackAction
import app.home.state.CategoryType
import app.home.state.HomeScreenState
import app.job.dispatchAndNotify
import app.jobcategory.JobCategoryAction
import app.jobdetails.JobDetailsAction
import app.jobdetails.JobDetailsState
import joblist.JobPostListItemState
import app.jobpost2.JobPostAction
import app.jobpost2.JobPostCreationState
import app.jobs.StateUpdateLambda
import app.servicecategory.ServiceCategoryAction
import app.servicedetails.ServiceDetailsAction
import app.servicedetails.ServiceDetailsState
import app.servicepost.ServicePostAction
import app.servicepost.ServicePostState
import app.services.ServicesListItem
import app.ui.CategoryItemState
import app.ui.PostOption

/**
 * The kind must match the argument type the caller passes: a null or mismatched argument makes the
 * cast in that branch throw.
 */
class CategoryClickHandler(
    private val host: CategoryHost,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(interactive: Any?) {
        when (kind) {
            0 -> {
                val item = interactive as CategoryItemState
                with(host.viewModel) {
                    trackAction(analytics, scope, "CategoryTypeClicked")
                    // The new state comes from a StateUpdateLambda built from the clicked category
                    // type, and the cast lets updateState accept it as a HomeScreenState
                    // transform.
                    updateState(StateUpdateLambda(item.categoryType, 16) as (HomeScreenState) -> HomeScreenState)
                }
            }
            1 -> {
                val category = interactive as CategoryResponse
                with(host.viewModel) {
                    trackAction(analytics, scope, "CategoryClicked")
                    // The branch follows the currently selected type, so the same CategoryResponse
                    // opens either the job or the service category flow. The view model handler
                    // runs before the navigation action is dispatched.
                    when (state.value.selectedCategoryType) {
                        CategoryType.JOBS -> {
                            onJobCategoryClicked(category)
                            navigator.dispatchAndNotify(JobCategoryAction())
                        }

                        CategoryType.SERVICES -> {
                            onServiceCategoryClicked(category)
                            navigator.dispatchAndNotify(ServiceCategoryAction())
                        }
                    }
                }
            }
            2 -> {
                val option = interactive as PostOption
                with(host.viewModel) {
                    // Each post option tracks its own action name and navigates with a fresh
                    // creation state.
                    when (option) {
                        PostOption.PostService -> {
                            trackAction(analytics, scope, "PostServiceClicked")
                            navigator.dispatchAndNotify(
                                ServicePostAction(ServicePostState())
                            )
                        }

                        PostOption.CreateJob -> {
                            trackAction(analytics, scope, "CreateJobClicked")
                            navigator.dispatchAndNotify(
                                JobPostAction(JobPostCreationState())
                            )
                        }
                    }
                }
            }

            3 -> {

                with(host.viewModel) {
                    val service = interactive as ServicesListItem
                    trackAction(analytics, scope, "ServiceClicked")
                    navigator.dispatchAndNotify(ServiceDetailsAction(ServiceDetailsState(service.id)))
                }

            }
            // Unlike kind 1, this only forwards the selection to the view model, with no analytics
            // or navigation.
            4 -> {
                val category = interactive as CategoryResponse
                host.viewModel.onServiceCategoryClicked(category)
            }
            5 -> {
                val jobItem = interactive as JobPostListItemState
                with(host.viewModel) {
                    trackAction(analytics, scope, "JobClicked")
                    navigator.dispatchAndNotify(JobDetailsAction(JobDetailsState(jobItem.id)))
                }
            }

            else -> {
                val category = interactive as CategoryResponse
                host.viewModel.onJobCategoryClicked(category)
            }
        }
    }
}
