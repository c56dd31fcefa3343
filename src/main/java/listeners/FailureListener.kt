package listeners

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** A task's failure listener that resumes the waiting coroutine with the failure; the tag names the caller. */
class FailureListener(
    private val continuation: Continuation<*>,
    val tag: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) = continuation.resumeWithException(e)
}
