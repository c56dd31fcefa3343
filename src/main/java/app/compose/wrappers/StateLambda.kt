/*
 * Dispatches on caseIndex to one of several single-argument functions. Each casts its Any? input
 * to an expected type and returns a value derived from it. Most branches return an updated copy of
 * an immutable state such as EmailVerificationState or FilterState. Others turn values into
 * Compose map state objects or strings, and several only check the input type and return Unit. A
 * wrong argument type makes the cast throw ClassCastException, so each index must be paired with
 * its matching input type.
 */
package app.compose.wrappers

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import kotlinx.serialization.json.JsonElement
import Eb.M_2
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.base.ComparatorFactory
import app.base.SelectionUpdate
import app.chat.session.MPList
import app.common.CommonUtils
import app.common.ImageSize
import app.common.ScreenState
import app.services.ServicesListItem
import app.services.ServicesListState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import F0.FilterState
import F0.Location2
import F0.LocationSelectionState
import F0.MapFilterOption
import app.i18n.platform.I18nHelper
import joblist.JobPostListItemState
import listutils.buildImmutableList
import listutils.immutableItemsOf
import listutils.toItemList
import mapevents.MapEvent
import mapview.MapHostView
import emailverification.EmailVerificationState

/**
 * caseIndex is read on every invoke and never changes, so one instance always runs the same
 * branch.
 */
class StateLambda(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(s: Any?): Any? {
        when(caseIndex) {
            0 -> {
                // Only the cast runs: a non-ServicesListItem argument throws ClassCastException,
                // and any other input returns Unit.
                s as ServicesListItem
                return Unit
            }
            1 -> {
                return (s as EmailVerificationState).copy(
                    screenState = ScreenState.Success,
                )
            }
            2 -> {
                return (s as EmailVerificationState).copy(
                    buttonVisible = true,
                )
            }
            3 -> {
                // Restores the default screen with translated title, message and button text but
                // leaves buttonVisible as it was, since cases 2 and 4 set that flag separately.
                return (s as EmailVerificationState).copy(
                    title = I18nHelper.translate("common.label.verify_email", arrayOf(), null),
                    message = I18nHelper.translate("common.label.verify_email_description", arrayOf(), null),
                    buttonText = I18nHelper.translate("common.label.verify_email_button", arrayOf(), null),
                    screenState = ScreenState.Default,
                )
            }
            4 -> {
                return (s as EmailVerificationState).copy(
                    buttonVisible = false,
                )
            }
            5 -> {
                s as ServicesListState
                // Only services is emptied, and every other field of the list state is kept.
                return s.copy(services = emptyList())
            }
            7 -> {
                s as ImageResponse
                val image = s
                return CommonUtils.buildImageUrl(image.imageUrl, ImageSize.LARGE)
            }
            8 -> {
                s as FilterState
                val current = s
                return current.copy(
                    timeConstraintType = null,
                )
            }
            9 -> {
                s as FilterState

                // Every location already picked in the selection state is marked selected, so the
                // contains check below only matches list entries whose selected flag is also true.
                val selected = s.locationSelectionState.selectedLocations
                    .map { it.copy(selected = true) }
                val selectedItems = selected.items

                // Example: with a limit of 5 and 2 picked locations, the current list goes through
                // SelectionUpdate and any picked location not equal to one of its entries is
                // appended. With 6 picked, the list becomes only those 6.
                if (selectedItems.size <= s.maxVisibleUnselectedLocations) {
                    val updatedLocations = s.locations.map(SelectionUpdate(selected, 0)) as MPList<Location2>
                    val updatedItems = updatedLocations.items
                    // selected locations that are not part of the current list are appended at the end
                    val missing = selectedItems.filter { !updatedItems.contains(it) }.buildImmutableList()
                    return s.copy(locations = updatedItems.plus(missing.items).buildImmutableList())
                }

                // more selected locations than can be shown: show only the selected ones
                return s.copy(locations = selected)
            }
            10 -> {
                s as FilterState
                // The sorted order decides which entries survive the cut below.
                val sortedLocations = s.locations.toItemList().sortedWith(ComparatorFactory(0))

                val selectedCount = sortedLocations.count { it.selected }

                // Example: with a limit of 3 and 4 selected, only those 4 are kept. With a limit
                // of 3 and 1 selected, the first 3 sorted entries are kept whatever their flag. A
                // negative limit makes take throw IllegalArgumentException.
                val result = if (selectedCount >= s.maxVisibleUnselectedLocations) {
                    sortedLocations.filter { it.selected }
                } else {
                    sortedLocations.take(s.maxVisibleUnselectedLocations)
                }

                return s.copy(
                    locations = result.buildImmutableList(),
                )
            }
            11 -> {
                s as FilterState
                // Clears the date, time-range, salary, gender and rating filters along with their
                // input text and errors. It keeps locations and timeConstraintType, which case 8
                // clears on its own.
                return s.copy(
                    dateFrom = null,
                    dateFromValue = "",
                    dateFromError = null,
                    dateTo = null,
                    dateToValue = "",
                    dateToError = null,
                    timeRangePreferences = immutableItemsOf<MapFilterOption>(),
                    salaryRange = null,
                    salaryMinimum = null,
                    salaryMinimumValue = "",
                    salaryMinimumError = null,
                    salaryMaximum = null,
                    salaryMaximumValue = "",
                    salaryMaximumError = null,
                    genderPreference = null,
                    ratingPreference = null,
                )
            }
            12 -> {
                s as Location2
                val location = s
                return location.name
            }
            13 -> {
                s as Location2
                val location = s
                return location.copy(selected = true)
            }
            14 -> {
                s as FilterState
                // The selected entries of the visible list become the chosen set, and the full
                // location list is passed as both list arguments.
                val selectedLocations = s.locations.items.filter { it.selected }.buildImmutableList()
                val allLocations = s.locationSelectionState.allLocations
                val result = s.copy(locationSelectionState = LocationSelectionState(
                    "",
                    allLocations,
                    allLocations,
                    selectedLocations
                ))
                return result
            }
            16 -> {
                s as CameraPosition
                // A new CameraPositionState is created on each call, starting from the given
                // position.
                return CameraPositionState(s)
            }
            17 -> {
                s as MapHostView
                return Unit
            }
            19 -> {
                s as MapEvent
                // Returns false for every event, whatever its contents.
                return false
            }
            20 -> {
                s as MapEvent
                return Unit
            }
            21 -> {
                s as MapEvent
                return Unit
            }
            22 -> {
                s as MapEvent
                return Unit
            }
            23 -> {
                s as LatLng
                val pos = s
                // A fresh MarkerState is built for each position passed in.
                return MarkerState(pos)
            }
            25 -> {
                s as Map.Entry<String, JsonElement>
                val (key, element) = s
                val sb = StringBuilder()
                // M_2.a writes the key into the builder first, and then the colon and the
                // element's toString are appended after it.
                M_2.a(key, sb)
                return sb.append(':').append(element).toString()
            }
            26 -> {
                s as CategoryResponse
                return Unit
            }
            27 -> {
                s as JobPostListItemState
                return Unit
            }
            else -> {
                // Every index without its own branch, including 6, 15, 18, 24, values above 27 and
                // negative values, lands here and expects a JobPostListItemState.
                s as JobPostListItemState
                return Unit
            }
        }
    }
}
