package app.resource

import io.ktor.resources.Resource

// The class annotation every resource serializer pushes onto its descriptor: Ktor's @Resource with the
// path part. The second argument (the resource's root) is not part of the annotation.
fun ResourcePath(path: String, priority: Int): Resource = Resource(path)
fun Route(path: String, priority: Int): Resource = Resource(path)
fun ResourceAnnotation(path: String, priority: Int): Resource = Resource(path)
fun ResourcePathAnnotation(path: String, priority: Int): Resource = Resource(path)

/** Roots of the resource trees; each has no elements, so all instances are equal. */
@kotlinx.serialization.Serializable(with = AuthenticationResourceSerializer::class)
class AuthenticationResource {
    override fun equals(other: Any?) = other is AuthenticationResource
    override fun hashCode() = 1
}

@kotlinx.serialization.Serializable(with = CommonDataResourceSerializer::class)
class CommonDataResource {
    override fun equals(other: Any?) = other is CommonDataResource
    override fun hashCode() = 2
}

@kotlinx.serialization.Serializable(with = ServiceResourceSerializer::class)
class ServiceResource {
    override fun equals(other: Any?) = other is ServiceResource
    override fun hashCode() = 4
}

@kotlinx.serialization.Serializable(with = UserResourceSerializer::class)
class UserResource {
    override fun equals(other: Any?) = other is UserResource
    override fun hashCode() = 5
}

typealias ServiceResourceParent = ServiceResource

/** Query list elements of the service search (area names, category ids). */
typealias Area = String
typealias ClassID = String

@kotlinx.serialization.Serializable(with = JobResourceSerializer::class)
class JobResource {
    override fun equals(other: Any?) = other is JobResource
    override fun hashCode() = 3
}

typealias JobId = JobResource
