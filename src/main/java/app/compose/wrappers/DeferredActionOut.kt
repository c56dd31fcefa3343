// Kinds 1, 2, 7, 8, 11, 12, 14, 16 to 20, 23, 25, 26, 28 and the else branch of DeferredAction
// (app/compose/wrappers/DeferredAction.kt), moved out unchanged; the README says why they stay out of the build.
package app.compose.wrappers

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.runtime.MutableState
import app.base.FlowViewModel
import app.builders.RememberHelper
import app.chat.data.FinalizeJobDetailsData
import app.chat.room.ChatRoomState
import app.chat.screen.ChatViewModel
import app.selection.ImageSelection
import app.common.CommonUtils
import app.descriptors.JobInfoList
import app.descriptors.ListKind
import app.descriptors.ModelTypes
import app.dialogs.PresenterRef
import app.enumvalues.DescriptorEnum
import app.enumvalues.EnumInfo
import app.enumvalues.ReloadJobCoroutine
import app.filters.DebugMenuAction
import app.filters.FilterKind
import app.filters.FilterOption
import app.filters.FilterStore
import app.job.JobItem
import joblist.JobPostListItemState
import app.jobs.StateUpdateLambda
import app.jobpost.state.CategoryItem
import app.jobs2.TaggedValue
import app.json.JsonDecoder
import app.json.JsonKey
import app.jsonsupport.JsonNameMapping
import app.locationpicker.Location2
import app.locationpicker.LocationQueryResult
import app.logging.AppLogger
import app.menu.HeaderNavigation
import app.menu.NavigationItem
import app.menu.StateHolder
import app.menuitems.MenuItemData
import app.network.CallResult
import app.network.RequestHolder
import app.popup.PopupController
import app.screens.applications.ProfileNavigation
import app.screens.favorites.ScreenNavigation
import app.screens.jobs.JobItemNavigation
import app.screens.profile.NavigationArgs
import app.sheets.ViewHolderRef
import auth.AuthFlow
import app.jobs2.JobInfo
import chat.Location2Holder
import chat.MenuState
import chat.ParsedUri
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * Picks the branch by kind and casts target and argument to the types that kind expects, so a
 * mismatched pairing throws ClassCastException. Each branch's value is the result: a built object
 * for kinds 1, 2 and 8, Unit or the callback's return for the rest.
 */
internal fun DeferredAction.outKinds(): Any? = when (kind) {
        1 -> run {
            // Kind 1: the enum descriptor is named by the argument and sized by the value count,
            // then each value's name is added in declaration order with false. For example, values
            // A, B and C give a three-element DescriptorEnum holding A, B, C in that order.
            val descriptor = target as EnumInfo
            val name = argument as String
            DescriptorEnum(name, descriptor.values.size).also { enumDescriptor ->
                descriptor.values.forEach { enumValue ->
                    enumDescriptor.addElement(enumValue.name, false)
                }
            }
        }
        // Kind 2: target is the name, the type is OBJECT, there are no JobInfoList entries, and
        // the argument is wrapped in a kind-3 StateUpdateLambda.
        2 -> RememberHelper.buildDescriptor(
            target as String,
            ModelTypes.OBJECT,
            emptyArray<JobInfoList>(),
            StateUpdateLambda(argument as ReloadJobCoroutine, 3)
        )
        // Kind 7: both branches take the same steps, each on its own preference key and field.
        7 -> when (target as FilterKind) {
            FilterKind.JOB_TYPE -> {
                val filters = argument as FlowViewModel
                val job = filters.options()
                FilterStore.log.d("removeJobFilter")
                // The stored string is removed before the in-memory filter is cleared, so neither
                // the prefs nor the field keeps the old value.
                job.prefsStore().removeString(job.jobFilterKey)
                job.jobFilter = null
                // launch returns at once, so this branch yields Unit before reload has run.
                filters.scope.launch {
                    filters.reload()
                }
                Unit
            }

            FilterKind.SERVICES -> {
                val filters = argument as FlowViewModel
                val job = filters.options()
                FilterStore.log.d("removeServicesFilter")
                job.prefsStore().removeString(job.servicesFilterKey)
                job.servicesFilter = null
                filters.scope.launch {
                    filters.reload()
                }
                Unit
            }
        }
        // Kind 8 builds a map from JSON names to element indexes for the descriptor.
        8 -> {
            val result = argument as JsonDecoder
            val output = LinkedHashMap<String, Int>()
            val descriptor = target as JobInfoList
            // Names are lowercased only when the configuration enables case-insensitive enums and
            // the descriptor is an ENUM. Everywhere else they are kept exactly as written.
            val ignoreCase = result.configuration.caseInsensitiveEnums && descriptor.kind() == ListKind.ENUM
            JsonNameMapping.namingStrategy(descriptor, result)
            for (index in 0 until descriptor.elementCount()) {
                // singleOrNull yields null when an element has no JsonKey annotation or more than
                // one. Such an element then adds no alternative names.
                val key = descriptor.elementAnnotations(index).filterIsInstance<JsonKey>().singleOrNull()
                key?.names?.forEach { name ->
                    JsonNameMapping.putName(
                        output,
                        descriptor,
                        if (ignoreCase) name.lowercase() else name,
                        index
                    )
                }
                // The element's own name enters the map only in ignore-case mode, lowercased. For
                // example, element "Active" with key names ["ACTIVE_STATE"] maps both
                // "active_state" and "active" to its index; without ignore-case, only
                // "ACTIVE_STATE" is added.
                val elementName = if (ignoreCase) descriptor.elementName(index).lowercase() else null
                if (elementName != null) {
                    JsonNameMapping.putName(output, descriptor, elementName, index)
                }
            }
            // An empty result is returned as emptyMap instead of the empty LinkedHashMap.
            if (output.isEmpty()) emptyMap<String, Int>() else output
        }
        // Kind 11: a null target skips navigation entirely. Otherwise each of the four known items
        // navigates with true as the second argument; any other item is only logged.
        11 -> {
            (target as AppState?)?.let { destination ->
                when (argument as NavigationItem) {
                    NavigationItem.Jobs -> (destination as NavigationController).navigate(
                        JobItemNavigation(),
                        true
                    )
                    NavigationItem.Favorites -> (destination as NavigationController).navigate(
                        ScreenNavigation(),
                        true
                    )
                    NavigationItem.MyJobs -> (destination as NavigationController).navigate(
                        ProfileNavigation(),
                        true
                    )
                    // Profile is the only item whose route carries an argument: a HeaderNavigation
                    // built from 0.
                    NavigationItem.Profile -> (destination as NavigationController).navigate(NavigationArgs(HeaderNavigation(0)), true)
                    else -> AppLogger.e(tag = "MainNavigationBarV2") {
                        "Invalid item: $argument"
                    }
                }
            }
            Unit
        }
        // Kind 12: the popup stays open only when the visibility lambda exists and returns true. A
        // missing lambda, a null result or false all dismiss it.
        12 -> {
            val visibility = (target as StateHolder).visibility
            var visible: Boolean? = null
            if (visibility != null) {
                visible = visibility() as Boolean?
            }
            if (visible == false || visible == null) {
                (argument as PopupController).dismiss()
            }
            Unit
        }
        14 -> {
            (target as ChatViewModel).screen
            // Kind 14: a menu item without onClick does nothing.
            val onClick = (argument as MenuItemData).onClick
            if (onClick != null) {
                onClick.invoke()
            }
            Unit
        }
        // Kind 16 passes the room state's text to the callback.
        16 -> (target as (String) -> Unit).invoke(((argument as ChatRoomState).text))
        // Kind 17 sets the flag to true before closing the controller; kind 19 does the same with
        // a PresenterRef.
        17 -> {
            (argument as MutableState<Boolean>).value = true
            (target as ViewHolderRef).controller.close()
            Unit
        }
        18 -> (target as (JobItem) -> Unit).invoke(argument as JobItem)
        19 -> {
            (argument as MutableState<Boolean>).value = true
            (target as PresenterRef).controller.close()
            Unit
        }
        // Kind 20 resets navigation to the destination that CommonUtils derives from the user
        // data.
        20 -> {
            ((target as AuthFlow).navigator() as NavigationController).resetTo(CommonUtils.destinationFor(argument as UserDataResponse))
            Unit
        }
        23 -> (target as (String) -> Unit).invoke((argument as ParsedUri).raw)
        25 -> (target as (Location2Holder) -> Unit).invoke(argument as Location2Holder)
        26 -> (target as (MenuState) -> Unit).invoke(argument as MenuState)
        // Kinds 23, 25, 26 and 28 forward the argument to the target callback. Every kind not
        // listed here, including unknown ones, falls to the else branch, which requires a
        // FilterOption callback and argument.
        28 -> (target as (DebugMenuAction) -> Unit).invoke(argument as DebugMenuAction)
        else -> (target as (FilterOption) -> Unit).invoke(argument as FilterOption)
}
