package app.provider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.data.FinalizeJobDetailsData
import app.chat.data.ProposeServiceOrderData

/**
 * What the chat room's action sheets show while their defaults load: the finalize-details sheet of
 * a job room (isLoading, isError, isReady, locationData) and the propose-order sheet of a service
 * room (loading, error, loaded, proposeData). The screen makes one and hands it to the flow.
 */
class DataProvider {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isError: MutableState<Boolean> = mutableStateOf(false)
    val isReady: MutableState<Boolean> = mutableStateOf(false)
    val locationData: MutableState<FinalizeJobDetailsData?> = mutableStateOf(null)

    val loading: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<Boolean> = mutableStateOf(false)
    val loaded: MutableState<Boolean> = mutableStateOf(false)
    val proposeData: MutableState<ProposeServiceOrderData?> = mutableStateOf(null)
}
