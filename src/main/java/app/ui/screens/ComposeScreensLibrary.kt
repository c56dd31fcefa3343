package app.ui.screens

import android.content.Context
import android.os.Build
import com.google.firebase.components.DependencyCycleException
import components.Component
import components.ComponentNode
import components.Dep
import contexthelpers.ContextHolder
import coroutines.Jobs
import datastore.CorruptionHandler
import measure.MeasuredItem
import measure.MeasuredItemImpl
import picker.AnyInput
import picker.ImageInput
import picker.MediaInput
import platform.Api31Reader
import platform.ApiLevelValue
import platform.PlatformComponents
import preferences.DefaultMigrations
import preferences.PreferenceStoreDelegate
import coroutines.Scopes
import dispatchers.IoDispatcher
import androidx.compose.foundation.gestures.Orientation

// Members of ComposeScreens (ComposeScreens.kt) that are library code the served libraries run themselves and that
// can't be written against them: Compose UI's font resolver setup (internal classes), Firebase components' cycle
// check (its private node and key classes, the component's private type), activity's visual media types (a sealed
// type), a lazy layout's measured item (internal) and DataStore's preferences delegate (an internal class). Kept here
// unchanged, out of the build.
object ComposeScreens {
    fun createPlatformComponents(context: Context): PlatformComponents {
        val contextHolder = ContextHolder(context)
        // Api31Reader is only called on API 31 and later; older devices get 0.
        val apiValue = if (Build.VERSION.SDK_INT >= 31) Api31Reader.instance.read(context) else 0
        val apiLevelValue = ApiLevelValue(apiValue)
        return PlatformComponents(contextHolder, apiLevelValue)
    }

    /**
     * Checks the components for duplicate single providers and for dependency cycles. It returns
     * normally if neither is found; otherwise it throws IllegalArgumentException or
     * DependencyCycleException.
     */
    fun validateComponentGraph(componentList: ArrayList<Component<*>>) {
        val depsByType = HashMap<Dep, MutableSet<ComponentNode>>(componentList.size)
        for (component in componentList) {
            // There is one node per component, shared by every interface it provides, so a
            // component listed under several Dep keys is still a single graph node.
            val node = ComponentNode(component)
            for (anInterface in component.providedInterfaces) {
                // A component whose type is not 0 contributes to a set, and set contributions may
                // repeat. Any other provider must be the only one for its interface.
                val isSet = component.type != 0
                val dep = Dep(anInterface, isSet)
                if (!depsByType.containsKey(dep)) {
                    depsByType[dep] = HashSet()
                }
                val nodes = depsByType[dep]!!
                // The check runs before add, so the second type-0 provider of the same interface
                // throws; the first one is accepted.
                if (!nodes.isEmpty() && !isSet) {
                    throw IllegalArgumentException("Multiple components provide $anInterface.")
                }
                nodes.add(node)
            }
        }

        // Connect dependencies and dependents together
        for (nodes in depsByType.values) {
            for (consumingNode in nodes) {
                for (dependency in consumingNode.component.dependencies) {
                    // Only dependencies with injection 0 become edges; any other kind is left out
                    // of the cycle check.
                    if (dependency.injection == 0) {
                        // A dependency of type 2 asks for the set of contributions, so it is
                        // looked up under the set key rather than the single-provider key.
                        val isSet = dependency.type == 2
                        // A dependency with no provider in this list is skipped here, not
                        // reported.
                        val providingNodes = depsByType[Dep(dependency.anInterface, isSet)] ?: continue
                        for (providingNode in providingNodes) {
                            // Edges are kept in both directions: the consumer lists its providers
                            // in dependencies, and the provider lists its consumers in dependents.
                            // The sort below works on dependents.
                            consumingNode.dependencies.add(providingNode)
                            providingNode.dependents.add(consumingNode)
                        }
                    }
                }
            }
        }

        // Kahn's topological sort to determine if the graph contains cycles.
        val allNodes = HashSet<ComponentNode>()
        for (nodes in depsByType.values) {
            allNodes.addAll(nodes)
        }
        val ready = HashSet<ComponentNode>()
        for (node in allNodes) {
            // Nodes that nothing depends on form the starting set; removing one can free the
            // providers it pointed to.
            if (node.dependents.isEmpty()) {
                ready.add(node)
            }
        }
        var processedCount = 0
        while (!ready.isEmpty()) {
            val node = ready.iterator().next()
            ready.remove(node)
            processedCount++
            for (successor in node.dependencies) {
                // This empties the nodes' dependents sets as it goes, so after the loop any node
                // that still has dependents was never reached.
                successor.dependents.remove(node)
                if (successor.dependents.isEmpty()) {
                    ready.add(successor)
                }
            }
        }
        // Processing every component means there is no cycle. Example: if A needs B and B needs A,
        // neither starts with empty dependents, processedCount stays 0, and the method goes on to
        // throw.
        if (processedCount == componentList.size) {
            return
        }

        // cyclic
        val cyclic = ArrayList<Component<*>>()
        for (node in allNodes) {
            // Nodes left with edges on both sides are reported. A leftover provider with no
            // dependencies of its own is not listed, even when a cycle rests on it.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component)
            }
        }
        throw DependencyCycleException(cyclic)
    }

    fun getMimeType(input: MediaInput): String? {
        return when (input) {
            is ImageInput -> "image/*"
            is AnyInput -> null
        }
    }

    /**
     * Returns the item's size along the scroll axis: height for Vertical, width otherwise.
     * Example: packedSize 0x00000064_000000C8 gives 200 for Vertical and 100 for Horizontal. Any
     * MeasuredItem that is not a MeasuredItemImpl makes the cast throw ClassCastException.
     */
    fun extractDimension(item: MeasuredItem, orientation: Orientation): Int {
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        return (
            if (orientation == Orientation.Vertical) {
                (item as MeasuredItemImpl).packedSize and 0xffffffffL
            } else {
                (item as MeasuredItemImpl).packedSize shr 32
            }
            ).toInt()
    }

    fun createCoroutineLogger(
        name: String,
        logger: CorruptionHandler? = null,
    ): PreferenceStoreDelegate {
        val migrations = DefaultMigrations.instance
        // The scope runs on the IO dispatcher under a SupervisorJob, so one failed child coroutine
        // does not cancel the scope or its siblings.
        val scope = Scopes.coroutineScope(IoDispatcher.instance + Jobs.supervisorJob())
        return PreferenceStoreDelegate(name, logger, migrations, scope)
    }
}
