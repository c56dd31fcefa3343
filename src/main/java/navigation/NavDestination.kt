/*
 * Builds navigation route strings from a base route and its argument descriptors: buildRoute gives
 * a template with {name} placeholders, buildRouteFor fills it from a Destination's arguments, and
 * both log the result.
 */
package navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import co.touchlab.kermit.Logger
import ai.ixrerio.navigation.Destination

abstract class NavDestination(val route: String?, val argumentMap: List<RangeRuleGroup>){


    fun buildRoute(): String {

        // Example: route "detail" with arguments id and tab gives "detail?id={id}&tab={tab}"; with
        // no arguments a bare "?" is still appended.
        val queryParams: String = toNamedArguments()
            .joinToString(separator = "&", prefix = "?") {
                    "${it.name}={${it.name}}"
            }
        val destination = route + queryParams
        logger.d { "Compose Destination: $destination" }
        return destination

    }
    fun toNamedArguments(): ArrayList<NamedNavArgument> {
      return  argumentMap.map {
          navArgument(it.name) { nullable = it.nullable }
        } as ArrayList<NamedNavArgument>
    }




    fun buildRouteFor(destination: Destination): String {

        // Arguments that are missing or null in the destination are dropped, and values are
        // URL-encoded, so {id=5, tab=null} yields "?id=5".
        val queryParams: String = argumentMap.asSequence()
            .map { it.name to destination.arguments[it.name] }
            .filter { it.second != null }
            .joinToString("&", prefix = "?") { "${it.first}=${Uri.encode(it.second.toString())}" }
        val target = route + queryParams
        logger.d { "To Compose Destination: $target" }
        return target

    }

    companion object {
        @JvmField
        val logger = Logger.withTag(NavDestination::class.simpleName.orEmpty())
    }
}
