/*
 * Routes a two-argument call to one of several targets by an integer id, casting the untyped
 * arguments to the types that branch expects. Ids 0 and 2 return whatever the list update returns.
 * Ids 1 and 3, and any other id, add an image and return true. Id 4 checks one coroutine context
 * element of a flow emission against the collector's own context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapscreen

import app.jobpost.CreationFlow
import app.jobs.flow.JobPost
import app.jobs.flow.JobPostListViewModel
import app.profile.ProfileCreationHost as ProfileCreationViewModel
import app.service.create.ServiceCreationViewModel
import app.service.create.addImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class DispatchingLambda(
    private val target: Any,
    private val id: Int,
) : Function2<Any?, Any?, Any> {
  /**
   * Each cast throws ClassCastException if the id and the argument types do not match; nothing
   * checks them beforehand.
   */
  override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
      0 -> {
      val p1 = p1 as Int
      val p2 = p2 as List<Service>
      ((target as ServicesListViewModel)).handleSearch(p1, p2)
    }
1 -> {
      val p1 = p1 as ByteArray
      val p2 = p2 as String
      ((target as CreationFlow)).addImage(p1, p2)
      true
    }
2 -> {
      val p1 = p1 as Int
      val p2 = p2 as List<JobPost>
      ((target as JobPostListViewModel)).updateJobPosts(p1, p2)
    }
3 -> {
      val p1 = p1 as ByteArray
      val p2 = p2 as String
      ((target as ProfileCreationViewModel)).addImageToProfile(p1, p2)
      true
    }
4 -> {
      // Takes a running count and one element, so it can be applied across a context's elements;
      // each element that matches the collector's context adds one.
      val count = p1 as Int
      val element = p2 as CoroutineContext.Element
      val key = element.key
      val collectElement = ((target as SafeCollector<*>)).collectContext[key]
      if (key === Job) {
        val collectJob = collectElement as Job?
        var emissionJob: Job? = element as Job
        // Walk up through scope coroutines until the collecting job or a non-scope job is reached
        while (emissionJob != null && emissionJob !== collectJob && emissionJob is ScopeCoroutine<*>) {
          emissionJob = emissionJob.parentHandle?.parent
        }
        if (emissionJob !== collectJob) {
          throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
              + emissionJob + ", expected child of " + collectJob
              + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
        }
        // A null collecting job still passes when the emission chain also ends in null, but that
        // case adds nothing to the count.
        if (collectJob != null) count + 1 else count
      } else {
        // Int.MIN_VALUE marks a mismatch, and adding one for each later element keeps the total
        // far below any real element count.
        if (element !== collectElement) Int.MIN_VALUE else count + 1
      }
    }
    else -> {
      val p1 = p1 as ByteArray
      val p2 = p2 as String
      ((target as ServiceCreationViewModel)).addImage(p1, p2)
      true
    }
  }
}
