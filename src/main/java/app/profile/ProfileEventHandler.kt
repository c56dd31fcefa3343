/*
 * Routes one untyped UI callback value into the profile-creation model, choosing the action from
 * the index fixed at construction. Each String, town, date or gender branch first writes the value
 * into the model state through updateState, then records a named analytics action with
 * trackAction, using the model's analytics and scope. Index 5 hands the category item to
 * onCategoryToggled, and every index outside 0 to 9 is treated as an image to remove. Indices 0 to
 * 9 follow the same order as ProfileForm's ten value callbacks, from onFullNameChanged to
 * onGenderChanged.
 */
package app.profile

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.enums.Gender
import app.analytics.events.trackAction
import app.base.DateTimeFormatUpdate
import app.profile3.ProfileCreationModelState
import app.profile4.DateOfBirth
import app.selection.ImageSelection
import app.ui.screens.TaskContinuation
import app.util3.CategoryItem
import kotlinx.coroutines.launch

/**
 * One instance serves one event kind: index picks the branch, and viewModel supplies the model
 * whose state, analytics and scope every branch uses. Because it is a function type, an instance
 * can be passed wherever a (Any?) -> Unit callback is expected.
 */
class ProfileEventHandler(
    private val index: Int, private val viewModel: TaskContinuation
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts value to the type it expects. A null or a value of another type throws
        // ClassCastException before state or analytics is touched.
        when (this.index) {
            0 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(
                            fullNameValue = t
                        )
                    }
                    // The analytics event is recorded only after the state update has been
                    // requested, so it always follows the stored change.
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "FullNameChanged"
                    )
                }
            }

            1 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(
                            displayNameValue = t
                        )
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "DisplayNameChanged"
                    )
                }
            }

            2 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(profileDescription = t)
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "ProfileDescriptionChanged"
                    )
                }
            }

            3 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(categorySearchValue = t)
                    }
                    // This runs as a separate second update so that filterCategories receives the
                    // state that already holds the new search text. Swapping the two calls would
                    // filter on the previous text.
                    viewModel.model.updateState { viewModel.model.filterCategories(it) }

                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "CategorySearchValueChanged"
                    )
                }
            }

            4 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(townValue = t)
                    }
                    // As with categories, filtering runs after the search text is stored, so
                    // filterTowns sees the new townValue.
                    viewModel.model.updateState { viewModel.model.filterTowns(it) }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "TownSearchValueChanged"
                    )
                }
            }

            // Unlike the other branches, this one makes no trackAction call here; the toggle is
            // left entirely to onCategoryToggled.
            5 -> {
                (value as CategoryItem).let { t: CategoryItem ->
                    viewModel.model.onCategoryToggled(item = t)
                }
            }

            6 -> {
                (value as TownResponse).let { t: TownResponse ->
                    viewModel.model.updateState {
                        it.copy(selectedTown = t)
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "TownChanged"
                    )
                }
            }

            7 -> {
                (value as DateOfBirth).let { t: DateOfBirth ->
                    viewModel.model.updateState {
                        // The date is applied by building a DateTimeFormatUpdate and invoking it
                        // on the current state. Its result is cast back to
                        // ProfileCreationModelState, so a result of any other type throws inside
                        // the update.
                        DateTimeFormatUpdate(t, 5)(it) as ProfileCreationModelState
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "DateOfBirthChanged"
                    )
                }
            }

            8 -> {
                (value as String).let { t: String ->
                    viewModel.model.updateState {
                        it.copy(phoneNumberValue = t)
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "PhoneNumberChanged"
                    )
                }
            }

            9 -> {
                (value as Gender).let { t: Gender ->
                    viewModel.model.updateState {
                        it.copy(gender = t)
                    }
                    trackAction(
                        viewModel.model,
                        viewModel.model.analytics,
                        viewModel.model.scope,
                        "GenderChanged"
                    )
                }
            }

            else -> {
                // Reached for index 10 and also for any negative or larger index. A wrong index
                // therefore lands here, and it fails the cast unless the value is an
                // ImageSelection.
                val selectedImage = value as ImageSelection
                trackAction(
                    viewModel.model,
                    viewModel.model.analytics,
                    viewModel.model.scope,
                    "RemoveImageFromProfile"
                )
                // Removal is suspending work launched on the model's scope, so invoke returns
                // before the image is gone. The analytics event above is recorded even if removal
                // later fails.
                viewModel.model.scope.launch { viewModel.model.removeImage(imageId = selectedImage.id) }
            }
        }
    }
}
