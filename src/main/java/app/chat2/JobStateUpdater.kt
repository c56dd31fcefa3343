/*
 * Applies a state change chosen by kind. Kind 0 sets a ChatRoomState job status, kind 1 posts a
 * success message and marks a ServiceOrderDetailsState Success, and any other kind posts an error
 * message and marks it Error.
 */
package app.chat2

import ai.ixrerio.common.enums.JobStatus
import app.chat.data.ChatRoomState
import app.common.ScreenState
import app.credentials.CredentialDispatcher
import app.orderdetails.ServiceOrderDetailsState

internal class JobStateUpdater(val value: String, val kind: Int) : (Any) -> Any {
  override operator fun invoke(state: Any): Any {
    return when(kind) {
      // valueOf throws IllegalArgumentException unless value is an exact constant name, and each
      // cast throws if state is of another type.
      0 -> (state as ChatRoomState).copy(jobStatus = JobStatus.valueOf(value))
      1 -> {
        CredentialDispatcher.setSuccessMessage(value)
        (state as ServiceOrderDetailsState).copy(screenState = ScreenState.Success)
      }
      else -> {
        CredentialDispatcher.setErrorMessage(value)
        (state as ServiceOrderDetailsState).copy(screenState = ScreenState.Error)
      }
    }
  }
}
