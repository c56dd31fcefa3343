/*
 * Turns a captured list of nullable strings into an update for one of several screen states,
 * selected by caseIndex. It has the shape (Any?) -> Any? so it can be passed where a transform of
 * an untyped value is expected. For most indices the argument is cast to a specific state type,
 * and a data-class copy is returned with one field replaced, either by a single value taken
 * through values.pickValue() or by the whole list converted through toStateList(). Index 6
 * differs: it treats the argument as a lazy row scope, registers items on it and returns Unit. The
 * caseIndex must match the runtime type of the object passed in, or the cast throws.
 */
package app.validation

import candidate.CandidateListState
import app.chat.compose.ComposeKeys
import app.chat.data.ChatRoomState
import composable.ComposableLambda
import app.jobpost.state.JobPostCreationStateV2
import joblist.JobPostListState
import lazylist.LazyRowScope
import lists.toStateList
import app.locationpicker.LocationPickerState
import app.profile3.ProfileCreationModelState
import rating.ItemState
import app.service.creation.ServiceCreationState
import app.text.ListItemsProvider
import util.pickValue
import app.compose.wrappers.ItemCallbackList

// Applies the captured list of values to one of several UI states, chosen by caseIndex.
class StateUpdater(
    val caseIndex: Int,
    val values: List<String?>,
) : (Any?) -> Any? {
    /**
     * Every branch starts with a hard cast of obj, so passing null or an object of another type
     * throws instead of returning, and the caller must pair each caseIndex with the matching
     * state. State inputs are not changed; every branch except 6 returns a new copy.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = obj as JobPostCreationStateV2
                // The picked value is cast to String, so a null or non-String result from
                // pickValue throws here instead of storing a null district.
                val district = values.pickValue() as String
                return state.copy(
                    district = district
                )
            }
            
            1 -> {
                val state = obj as JobPostListState
                // The whole captured list, not a single value, becomes the provinces list; the
                // same pattern is used for districts, ratings, created jobs, search keywords and
                // chat messages.
                return state.copy(
                    provinciesList = values.toStateList()
                )
            }
            
            2 -> {
                val state = obj as JobPostListState
                return state.copy(
                    districtsList = values.toStateList()
                )
            }
            
            3 -> {
                val state = obj as LocationPickerState
                val address = values.pickValue() as String
                return state.copy(
                    locationLabel = address
                )
            }
            
            4 -> {
                val state = obj as ItemState
                return state.copy(
                    ratings = values.toStateList()
                )
            }
            
            5 -> {
                val state = obj as ProfileCreationModelState
                return state.copy(
                    createdJobs = values.toStateList()
                )
            }
            
            6 -> {
                // Leading item, one item per list entry, trailing item.
                val scope = obj as LazyRowScope
                // The calls run in order on the same scope, so the leading item is registered
                // before the per-entry items and the trailing item after them.
                scope.item(ComposeKeys.firstKey)
                val list = values
                // The count comes from the captured list, so three values yield three entries
                // between the two fixed items, and an empty list yields only those two.
                val size = list.size
                // The content-type object and the item-content provider both receive the same
                // list, so they see the same entries by index.
                val contentType = ItemCallbackList(19, list)
                val itemContent = ListItemsProvider(list, 1)
                scope.items(size, null, contentType, ComposableLambda(-632812321, itemContent, true))
                scope.item(ComposeKeys.secondKey)
                // Nothing is copied in this branch; its effect is the items registered on the
                // scope, so it returns Unit.
                return Unit
            }
            
            7 -> {
                val state = obj as ProfileCreationModelState
                // Cases 7 through 14 each set one text field of the profile state from the single
                // picked value and leave all other fields as they were.
                val email = values.pickValue() as String
                return state.copy(
                    email = email
                )
            }
            
            8 -> {
                val state = obj as ProfileCreationModelState
                val password = values.pickValue() as String
                return state.copy(
                    password = password
                )
            }
            
            9 -> {
                val state = obj as ProfileCreationModelState
                val passwordVerify = values.pickValue() as String
                return state.copy(
                    passwordVerify = passwordVerify
                )
            }
            
            10 -> {
                val state = obj as ProfileCreationModelState
                val fullName = values.pickValue() as String
                return state.copy(
                    fullName = fullName
                )
            }
            
            11 -> {
                val state = obj as ProfileCreationModelState
                val description = values.pickValue() as String
                return state.copy(
                    description = description
                )
            }
            
            12 -> {
                val state = obj as ProfileCreationModelState
                val dateOfBirth = values.pickValue() as String
                return state.copy(
                    dateOfBirth = dateOfBirth
                )
            }
            
            13 -> {
                val state = obj as ProfileCreationModelState
                val hometownId = values.pickValue() as String
                return state.copy(
                    hometownId = hometownId
                )
            }
            
            14 -> {
                val state = obj as ProfileCreationModelState
                val hometownProvinceId = values.pickValue() as String
                return state.copy(
                    hometownProvinceId = hometownProvinceId
                )
            }
            
            15 -> {
                val state = obj as ServiceCreationState
                // This cast succeeds only if the captured list is really an ArrayList at runtime;
                // any other List implementation throws ClassCastException. Cases 15 and 16 are
                // identical.
                return state.copy(
                    provinciesList = values as ArrayList<String?>
                )
            }
            
            16 -> {
                val state = obj as ServiceCreationState
                return state.copy(
                    provinciesList = values as ArrayList<String?>
                )
            }
            
            17 -> {
                val state = obj as ServiceCreationState
                // The list is stored as is, so the new state and this updater share the same list
                // object.
                return state.copy(
                    categoryProfessionBeans = values
                )
            }
            
            18 -> {
                val state = obj as CandidateListState
                return state.copy(
                    searchKeywords = values.toStateList()
                )
            }
            
            19 -> {
                val state = obj as ServiceCreationState
                val address = values.pickValue() as String
                return state.copy(
                    address = address
                )
            }
            
            20 -> {
                val state = obj as ServiceCreationState
                // Cases 20, 21, 24 and 27 are identical, and each sets turnoverText from the
                // picked value.
                val turnoverText = values.pickValue() as String
                return state.copy(
                    turnoverText = turnoverText
                )
            }
            
            21 -> {
                val state = obj as ServiceCreationState
                val turnoverText = values.pickValue() as String
                return state.copy(
                    turnoverText = turnoverText
                )
            }
            
            22 -> {
                val state = obj as ServiceCreationState
                val location = values.pickValue() as String
                return state.copy(
                    location = location
                )
            }
            
            23 -> {
                val state = obj as ServiceCreationState
                val email = values.pickValue() as String
                return state.copy(
                    email = email
                )
            }
            
            24 -> {
                val state = obj as ServiceCreationState
                val turnoverText = values.pickValue() as String
                return state.copy(
                    turnoverText = turnoverText
                )
            }
            
            25 -> {
                val state = obj as ServiceCreationState
                val type = values.pickValue() as String
                return state.copy(
                    type = type
                )
            }
            
            26 -> {
                val state = obj as ServiceCreationState
                val districtId = values.pickValue() as String
                return state.copy(
                    districtId = districtId
                )
            }
            
            27 -> {
                val state = obj as ServiceCreationState
                val turnoverText = values.pickValue() as String
                return state.copy(
                    turnoverText = turnoverText
                )
            }
            
            28 -> {
                val state = obj as ServiceCreationState
                val employees = values.pickValue() as String
                return state.copy(
                    employees = employees
                )
            }
            
            else -> {
                // Every caseIndex outside 0 through 28, negatives included, is treated as a chat
                // room update, so an unlisted index paired with a non-chat state throws at this
                // cast.
                val state = obj as ChatRoomState
                return state.copy(
                    messages = values.toStateList()
                )
            }
        }
    }
}
