package handlers

import android.os.CancellationSignal

/** The cancellation handler of a suspended call: cancels the platform request's signal. */
class SignalCancelHandler(private val signal: CancellationSignal, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
