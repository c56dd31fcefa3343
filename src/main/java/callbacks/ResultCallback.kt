package callbacks

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener that hands the result to a plain callback. */
class ResultCallback(private val onResult: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = onResult(result)
}
