/*
 * Adapts one single-argument function type to several unrelated callbacks: the kind chosen at
 * construction picks a branch that casts target and the argument to the types it needs and acts on
 * them. Every branch returns Unit except kind 3, which returns a found class descriptor, and kind
 * 5, which returns a computed SimpleType. target is a var, so the receiver can be swapped after
 * construction. Pairing a kind with the wrong target or argument type fails with a cast error only
 * when invoked.
 */
package app.category.ui

import chips.CategoryChipState
import completion.CompletionHandle
import kotlinx.coroutines.CancellableContinuation
import event.UiEventSink
import job.JobItem
import jobevent.JobId
import jobevent.OpenJobEvent
import app.job.JobScreenKt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import resolve.OverrideCallback
import ai.ixrerio.navigation.AppState
import types.RefinedTypeHolder

class ActionForwarder(
    var target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The no-argument form uses kind 7, which falls to the else branch with a null target, so
     * invoking it only casts the argument to Boolean and changes nothing.
     */
    constructor() : this(null, 7)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val alert = value as UserJobPostListItem
                (target as (Any?) -> Any?).invoke(alert)
                return Unit
            }
            1 -> {
                val jobItem = value as JobItem
                val viewModel = (target as UiEventSink).viewModel
                // The open event goes to the view model's current events value and carries the
                // job's id wrapped as JobId.
                JobScreenKt.send(
                    viewModel.events.value as AppState,
                    OpenJobEvent(JobId(jobItem.id)),
                )
                return Unit
            }
            2 -> {
                // The throwable is cast but never inspected: the continuation resumes successfully
                // with Unit whether or not a cause was passed.
                value as Throwable?
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            3 -> {
                val lowerName = value as Name
                val categoryName = target as KotlinBuiltIns
                val module = categoryName.builtInsModule
                val categoryName2 = StandardNames.k
                // The name is looked up only in the member scope of the package StandardNames.k
                // inside the built-ins module.
                val scope = module.getPackage(categoryName2).memberScope
                val classifier =
                    (scope as AbstractScopeAdapter).getContributedClassifier(lowerName, NoLookupLocation.FROM_BUILTINS)
                // A missing name and a classifier that is not a ClassDescriptor both end in an
                // AssertionError instead of a null result.
                if (classifier == null) {
                    throw AssertionError("Built-in class " + categoryName2.child(lowerName) + " is not found")
                }
                if (classifier !is ClassDescriptor) {
                    throw AssertionError("Must be a class descriptor " + lowerName + ", but was " + classifier)
                }
                return classifier
            }
            4 -> {
                value as Throwable?
                (target as CompletionHandle).release()
                return Unit
            }
            5 -> {
                val changesResponse = value as KotlinTypeRefiner
                val impl = target as RefinedTypeHolder
                // d is called with the holder's type before that type's compute function runs, and
                // the computed value is cast to SimpleType.
                changesResponse.d(impl.type)
                return impl.type.compute.invoke() as SimpleType
            }
            6 -> {
                // A null descriptor is rejected with IllegalArgumentException before anything
                // reaches the reporter.
                val callableMemberDescriptor = value as CallableMemberDescriptor?
                if (callableMemberDescriptor == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
                }
                (target as OverrideCallback).reporter.report(callableMemberDescriptor)
                return Unit
            }
            else -> {
                val isLoading = value as Boolean
                // A null chip state makes this a no-op; otherwise its loading flag takes the
                // Boolean argument.
                val categoryChipState = target as CategoryChipState?
                if (categoryChipState != null) {
                    categoryChipState.loading = isLoading
                }
                return Unit
            }
        }
    }
}
