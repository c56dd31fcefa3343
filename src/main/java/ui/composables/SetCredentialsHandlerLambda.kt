/*
 * Coroutine body that logs under the LoginAndRegistrationView tag and then hands the given
 * ActivityHolder to the controller's authFlow as its credentials handler. invoke builds a fresh
 * instance through create for each call and runs invokeSuspend at once. The body has no suspension
 * points, so it finishes in that single step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ui.composables

import app.ui.compose.ConstantProvider
import app.init.ActivityHolder
import coroutine.CoroutineScopeHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import logging.Logger
import logging.LoggerFactory
import logging.main
import logging.log

class SetCredentialsHandlerLambda(
    val controller: LoginAndRegistrationView,
    val credentialsHandler: ActivityHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetCredentialsHandlerLambda(controller, credentialsHandler, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as Continuation<*>) as SetCredentialsHandlerLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is rethrown before any logging or assignment happens.
        result.throwOnFailure()
        LoggerFactory.log(Logger.main, "LoginAndRegistrationView", ConstantProvider(21))
        val authFlow = controller.authFlow
        authFlow.credentialsHandler = this.credentialsHandler
        return Unit
    }
}
