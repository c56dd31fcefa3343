/*
 * Holds many single-argument callbacks in one function class, selected by the id passed at
 * construction. They configure JSON builders and turn navigation argument maps into route objects.
 * They also read single arguments back out of routes as strings, format query pairs and route
 * placeholders, and pull display labels from list items. One branch registers singleton API and
 * HTTP client definitions in a Koin module. Each branch casts its input directly, so a mismatched
 * type for an id throws ClassCastException.
 */
package app.network

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import androidx.fragment.app.y_2
import app.api.ApiDefinitions
import app.api.AuthApi
import app.api.ChatApi
import app.api.JobApi
import app.api.LocationApi
import app.chat.ServiceApi
import app.api.UserApi
import app.application.ApplicationArgs
import app.category.CategoryItem
import app.application.ApplicationRoute
import app.candidate.CandidateArgs
import app.candidate.CandidateRoute
import app.conversation.ConversationArgs
import app.conversation.ConversationRoute
import app.job.JobArgs
import app.job.JobRoute
import app.post.PostArgs
import app.post.PostRoute
import app.profile.ProfileArgs
import app.profile.ProfileRoute
import app.query.QueryKey
import app.rating.RatingArgs
import app.rating.RatingRoute
import app.search.SearchArgs
import app.search.SearchRoute
import app.selection.SelectableItem
import app.service.ServiceArgs
import app.service.ServiceRoute
import app.web.WebArgs
import app.web.WebRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import b5.a
import Db.a
import Db.b
import Db.c
import Db.e
import gc.a
import gc.c
import jc.c

class ModuleDefinitions(private val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val builder = value as kotlinx.serialization.json.JsonBuilder
                builder.e = true
                builder.c = true
                builder.b = false
                Unit
            }
            // Id 1 repeats id 0's three settings and also sets builder.a to true, so a change to
            // one branch's shared settings has to be made in both.
            1 -> {
                val builder = value as kotlinx.serialization.json.JsonBuilder
                builder.e = true
                builder.c = true
                builder.b = false
                builder.a = true
                Unit
            }
            2 -> {
                val arguments = value as Map<*, *>
                // A missing key throws NullPointerException through !!, and a non-String value
                // throws ClassCastException, so the map must carry the route's argument.
                val jobId = arguments["jobId"]!! as String
                JobRoute(JobArgs(jobId))
            }
            3 -> {
                val arguments = value as Map<*, *>
                val profileId = arguments["profileId"]!! as String
                ProfileRoute(ProfileArgs(profileId))
            }
            4 -> {
                val element = value as CoroutineContext.Element
                // Returns null for any element that is not CoroutineDispatcher.
                if (element is CoroutineDispatcher) element else null
            }
            // Ids 5 to 21 each pull one argument from a route, and the route's args is cast to its
            // specific args class, so a route carrying other args throws.
            5 -> ((value as ConversationRoute).args as ConversationArgs).conversationId
            6 -> ((value as SearchRoute).args as SearchArgs).type.name
            7 -> ((value as SearchRoute).args as SearchArgs).query
            8 -> ((value as SearchRoute).args as SearchArgs).location
            9 -> {
                val args = (value as SearchRoute).args as SearchArgs
                (args.categories as Iterable<*>).joinToString(",")
            }
            10 -> {
                val ordinal = ((value as PostRoute).args as PostArgs).kind.ordinal
                // Only the first two enum constants map to a path word; any later constant added
                // to the kind enum throws NoWhenBranchMatchedException here.
                when (ordinal) {
                    0 -> "job"
                    1 -> "service"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> ((value as ServiceRoute).args as ServiceArgs).serviceId
            12 -> ((value as JobRoute).args as JobArgs).jobId
            // Returns true only for pairs whose value is non-null, which suits screening pairs
            // before id 14 formats them.
            13 -> (value as Pair<*, *>).second != null
            14 -> {
                val pair = value as Pair<*, *>
                (pair.first as QueryKey).name + "=" + pair.second
            }
            15 -> {
                // route placeholder in the form "name={name}"
                val argument = value as androidx.navigation.NamedNavArgument
                // For an argument named jobId this yields "jobId={jobId}".
                val name = argument.a
                "$name={$name}"
            }
            16 -> ((value as RatingRoute).args as RatingArgs).rating.toString()
            17 -> ((value as ProfileRoute).args as ProfileArgs).profileId
            18 -> ((value as ApplicationRoute).args as ApplicationArgs).applicationId
            19 -> ((value as ApplicationRoute).args as ApplicationArgs).step.toString()
            20 -> ((value as CandidateRoute).args as CandidateArgs).candidateId
            21 -> ((value as WebRoute).args as WebArgs).url
            22 -> {
                val module = value as org.koin.core.module.Module
                val kind = org.koin.core.definition.Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = org.koin.core.registry.ScopeRegistry.c
                // All seven definitions are singletons on the root scope qualifier, with no
                // qualifier of their own and no secondary types. AuthApi through LocationApi use
                // ApiDefinitions ids 0 to 5 in order, and HttpClient uses DependencyFactory id 4.
                val authApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, AuthApi::class, null, ApiDefinitions(0), kind, secondaryTypes), module)
                // The module's a flag is read once. When it is true, every factory is also added
                // to module.c; otherwise only y_2.g receives it.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c.add(authApiFactory)
                }
                val userApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, UserApi::class, null, ApiDefinitions(1), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(userApiFactory)
                }
                val jobApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, JobApi::class, null, ApiDefinitions(2), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(jobApiFactory)
                }
                val chatApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, ChatApi::class, null, ApiDefinitions(3), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(chatApiFactory)
                }
                val serviceApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, ServiceApi::class, null, ApiDefinitions(4), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(serviceApiFactory)
                }
                val locationApiFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, LocationApi::class, null, ApiDefinitions(5), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(locationApiFactory)
                }
                val httpClientFactory = y_2.g(org.koin.core.definition.BeanDefinition(rootQualifier, io.ktor.client.HttpClient::class, null, DependencyFactory(4), kind, secondaryTypes), module)
                if (createdAtStart) {
                    module.c.add(httpClientFactory)
                }
                Unit
            }
            23 -> (value as CategoryItem).name
            24 -> (value as TownResponse).name
            25 -> (value as SelectableItem).label
            26 -> "Expandable Section"
            // Ids 27, 28 and any unknown id return Unit without touching the input.
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
