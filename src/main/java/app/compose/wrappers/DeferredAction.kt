/*
 * Wraps a callback with its input, or a call result with its request, into one object usable
 * wherever a () -> Any? is expected, and runs the chosen behaviour only when invoked. The integer
 * kind picks a branch in invoke, which casts target and argument to the types that branch needs.
 * The two secondary constructors fix the kind for a location callback and for a reload marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.wrappers

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.runtime.MutableState
import app.base.FlowViewModel
import app.chat.data.FinalizeJobDetailsData
import app.chat.screen.ChatViewModel
import app.selection.ImageSelection
import app.common.CommonUtils
import app.descriptors.JobInfoList
import app.descriptors.ListKind
import app.descriptors.ModelTypes
import app.enumvalues.DescriptorEnum
import app.enumvalues.EnumInfo
import app.enumvalues.ReloadJobCoroutine
import joblist.JobPostListItemState
import app.jobpost.state.CategoryItem
import app.jobs2.TaggedValue
import app.json.JsonDecoder
import app.json.JsonKey
import app.locationpicker.Location2
import app.locationpicker.LocationQueryResult
import app.logging.AppLogger
import app.network.CallResult
import app.network.RequestHolder
import app.network.invoke
import auth.AuthFlow
import app.jobs2.JobInfo
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * A no-argument action whose behaviour is selected by [kind], applied to [target] and [argument].
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * Kind 10 stores the callback as target and the possibly null marker as argument, so invoke
     * skips the callback when no location is set.
     */
    constructor(
        marker: Location2?,
        onLocationSelected: (Location2) -> Unit
    ) : this(kind = 10, target = onLocationSelected, argument = marker)

    /**
     * Kind 2 with a plain string target: invoke has no branch for kind 2, so calling this instance
     * returns Unit and uses neither value.
     */
    constructor(
        marker: ReloadJobCoroutine
    ) : this(kind = 2, target = "kotlin.Unit", argument = marker)

    /**
     * The casts are unchecked until they run, so a target or argument that does not match its kind
     * fails only when invoked. The kinds moved out, and any kind not listed, do nothing here.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as (JobPostListItemState) -> Unit).invoke(argument as JobPostListItemState)
        3 -> (target as (SalaryType) -> Unit).invoke(argument as SalaryType)
        4 -> (target as (TimeConstraintType) -> Unit).invoke(argument as TimeConstraintType)
        5 -> (target as (GenderPreference) -> Unit).invoke(argument as GenderPreference)
        6 -> (target as (CategoryItem) -> Unit).invoke(argument as CategoryItem)
        9 -> (target as (LocationQueryResult) -> Unit).invoke(argument as LocationQueryResult)
        // A null argument is allowed and means the callback is not called. The cast fails only if
        // the argument is a non-null value of another type.
        10 -> {
            (argument as Location2?)?.let { location ->
                (target as (Location2) -> Unit)(location)
            }
            Unit
        }
        13 -> (target as (TaggedValue) -> Unit).invoke(argument as TaggedValue)
        15 -> (target as (ImageSelection) -> Unit).invoke(argument as ImageSelection)
        // Builds a two-line text instead of calling anything. trimIndent drops the blank first and
        // last lines and the shared leading spaces, so status OK, method GET and URI /jobs give
        // "OK" then " Request: [GET] /jobs", with the second line keeping one leading space. A
        // status that itself spans several lines takes part in this indent calculation.
        21 -> {
            val position = (target as CallResult).status()
            val destination = argument as RequestHolder
            val method: String = destination.method().value
            val uri = destination.url()
            """
                            $position
                             Request: [$method] $uri
                        """.trimIndent()
        }
        // The state is read when the action is invoked, not when it is built, so the callback gets
        // the latest value.
        22 -> (target as (FinalizeJobDetailsData) -> Unit).invoke(((argument as MutableState<FinalizeJobDetailsData>).value))
        24 -> (target as (JobInfo) -> Unit).invoke(argument as JobInfo)
        // The argument is passed on without a cast, so null or any value reaches the callback.
        27 -> (target as (Any?) -> Unit).invoke(argument)
        // Kinds 1, 2, 7, 8, 11, 12, 14, 16 to 20, 23, 25, 26, 28 and up are in DeferredActionOut.kt, out of the build.
        else -> Unit
    }
}
