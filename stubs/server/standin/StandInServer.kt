// Stand-in for the app's API server, which can't be had here: a small in-memory Ktor server (CIO engine) that
// answers the REST endpoints and the chat websocket the app calls (see notes/api.md), with the app's own wire
// models from ai.ixrerio.common. Everything it returns comes from what earlier calls stored; errors are sent
// as the app's ErrorResponse with its FUSH-n codes. Setup data (categories, towns) and e-mail verification are
// done through seedCategory/seedTown/verifyEmail or POST /stand-in/{categories,towns,verify-email}.
// Start: StandInServerKt.main [port] (default 8080); the app finds it through the system property
// "app.api.baseUrl" (http://127.0.0.1:<port>).
package standin

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.Pagination
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.api.models.common.validationMap
import ai.ixrerio.common.api.models.consumer.authentication.*
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.job.*
import ai.ixrerio.common.api.models.consumer.service.*
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.*
import ai.ixrerio.common.api.models.ws.request.*
import ai.ixrerio.common.api.models.ws.response.*
import ai.ixrerio.common.enums.*
import ai.ixrerio.common.exception.FushaiError
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.origin
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.readRemaining
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.io.readByteArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A failed call: sent as ErrorResponse (REST) or as an ERROR frame (websocket). */
class ApiError(
    val status: HttpStatusCode,
    val error: FushaiError,
    val additional: String? = null,
    val validation: Map<String, List<String>>? = null,
    val retryAfter: Long? = null,
) : RuntimeException(error.errorCode)

class StandInServer(private val port: Int = 0) {
    val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; explicitNulls = true }

    /** Reads what clients send: the app's JSON leaves null fields out, so a missing nullable field is null. */
    private val requestJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

    // ---- stored state -------------------------------------------------------------------------------------
    class User(
        val id: String, val email: String, var password: String?, var googleId: String?, var facebookId: String?,
        var appleId: String?, val createdAt: Long,
    ) {
        var emailVerified = false
        var fullName: String? = null
        var displayName: String? = null
        var description: String? = null
        var dateOfBirth: Long? = null
        var phoneNumber: String? = null
        var hometownId: Int? = null
        var gender: Gender = Gender.UNDISCLOSED
        var tos = false
        var pp = false
        var categoryIds: List<Int> = emptyList()
        var imageIds: List<Int> = emptyList()
        val deviceTokens = linkedSetOf<String>()
        val ratings = mutableListOf<Float>()
        var lastVerificationRequest = 0L
        var lastPasswordResetRequest = 0L
        var lastActive: Long? = null
        val profileCompleted get() = fullName != null && hometownId != null && tos && pp
        val rating get() = if (ratings.isEmpty()) null else ratings.average().toFloat()
    }

    class Image(val id: Int, val ownerId: String, val bytes: ByteArray, val contentType: String)

    class Job(val id: String, val createdById: String, var req: CreateJobRequest, val createdAt: Long) {
        var status = JobStatus.LOOKING_FOR_WORKER
        var workerId: String? = null
        var updatedAt: Long? = null
        var deletedAt: Long? = null
        var deletionReason: String? = null
    }

    class Application(val jobId: String, val userId: String, var status: JobApplicationStatus, val createdAt: Long) {
        var chatRoomId: String? = null
        var updatedAt: Long? = null
    }

    class Service(val id: String, val createdById: String, var req: CreateServiceRequest, val createdAt: Long) {
        var status = ServiceStatus.INACTIVE
        var updatedAt: Long? = null
        var deletedAt: Long? = null
    }

    class Order(
        val id: String, val serviceId: String, val orderedById: String, val chatRoomId: String, val messageId: Int,
        val timeslot: Long, val price: MonetaryResponse, val longitude: Float, val latitude: Float, val createdAt: Long,
    ) {
        var status = ServiceOrderStatus.CREATED
        var updatedAt: Long? = null
    }

    /** A chat room: the boss (job creator / customer) and the worker (applicant / service provider). */
    class Room(val id: String, val jobId: String?, val serviceId: String?, val bossId: String, val workerId: String) {
        var archived = false
        var activeOrderId: String? = null
        fun has(userId: String) = userId == bossId || userId == workerId
    }

    class Message(
        val id: Int, val roomId: String, val type: ChatMessageType, val text: String?,
        val attachment: ChatMessageAttachmentResponse?, val sentById: String, val createdAt: Long,
        var action: ChatActionResponse?,
    ) {
        var updatedAt: Long? = null
        val readAt = linkedMapOf<String, Long?>()
    }

    private val lock = Any()
    private val users = linkedMapOf<String, User>()
    private val sessions = linkedMapOf<String, String>()
    private val categories = linkedMapOf<Int, CategoryResponse>()
    private val towns = linkedMapOf<Int, TownResponse>()
    private val images = linkedMapOf<Int, Image>()
    private val jobs = linkedMapOf<String, Job>()
    private val applications = mutableListOf<Application>()
    private val services = linkedMapOf<String, Service>()
    private val orders = linkedMapOf<String, Order>()
    private val rooms = linkedMapOf<String, Room>()
    private val messages = mutableListOf<Message>()
    private var nextImageId = 1
    private var nextMessageId = 1
    private var nextCategoryId = 1
    private var nextTownId = 1
    private val sockets = ConcurrentHashMap<String, MutableSet<DefaultWebSocketServerSession>>()
    /** The room each socket last asked about (its room, its messages or its actions): the room it shows. */
    private val openRooms = ConcurrentHashMap<DefaultWebSocketServerSession, String>()

    private fun now() = System.currentTimeMillis()
    private fun newId() = UUID.randomUUID().toString()

    // ---- setup ----------------------------------------------------------------------------------------------
    private var server: EmbeddedServer<*, *>? = null
    var baseUrl: String = ""
        private set

    fun start(): StandInServer {
        val s = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            routing { routes(this) }
        }
        s.start(wait = false)
        val actual = kotlinx.coroutines.runBlocking { s.engine.resolvedConnectors().first().port }
        baseUrl = "http://127.0.0.1:$actual"
        server = s
        return this
    }

    fun stop() {
        server?.stop(100, 1000)
    }

    /** Adds a category (its three pictures are stored as images of the stand-in). */
    fun seedCategory(name: String): CategoryResponse = synchronized(lock) {
        val id = nextCategoryId++
        val img = storeImage("system", ByteArray(0), "image/png")
        val c = CategoryResponse(id, name, img, img, img)
        categories[id] = c
        c
    }

    fun seedTown(name: String, longitude: Float, latitude: Float, radiusInMeters: Int): TownResponse = synchronized(lock) {
        val t = TownResponse(nextTownId++, name, longitude, latitude, radiusInMeters)
        towns[t.id] = t
        t
    }

    /** Marks the account's e-mail verified, as following the link of the verification e-mail does. */
    fun verifyEmail(email: String): Boolean = synchronized(lock) {
        val u = users.values.firstOrNull { it.email.equals(email, true) } ?: return false
        u.emailVerified = true
        true
    }

    private fun storeImage(owner: String, bytes: ByteArray, type: String): ImageResponse {
        val img = Image(nextImageId++, owner, bytes, type)
        images[img.id] = img
        return ImageResponse(img.id, imageUrl(img.id))
    }

    private fun imageUrl(id: Int) = "$baseUrl/stand-in/images/$id"

    // ---- helpers -------------------------------------------------------------------------------------------
    private fun fail(status: HttpStatusCode, error: FushaiError, additional: String? = null): Nothing =
        throw ApiError(status, error, additional)

    private fun invalid(field: String, message: String): Nothing =
        throw ApiError(HttpStatusCode.BadRequest, FushaiError.VALIDATION_EXCEPTION, null, mapOf(field to listOf(message)))

    private fun errorBody(e: ApiError): ErrorResponse {
        val r = ErrorResponse(e.error.errorCode, e.error.errorMessage, e.additional)
        r.validationMap = e.validation
        return r
    }

    private fun <T> page(all: List<T>, page: Int, size: Int): PaginationResponse<T> {
        val p = page.coerceAtLeast(1)
        val s = size.coerceAtLeast(1)
        val totalPages = ((all.size + s - 1) / s)
        val items = all.drop((p - 1) * s).take(s)
        return PaginationResponse(
            items,
            Pagination(all.size.toLong(), p, totalPages, if (p < totalPages) p + 1 else null, if (p > 1) p - 1 else null),
        )
    }

    private fun user(id: String) = users[id] ?: fail(HttpStatusCode.NotFound, FushaiError.USER_NOT_FOUND)
    private fun job(id: String) = jobs[id]?.takeIf { it.deletedAt == null } ?: fail(HttpStatusCode.NotFound, FushaiError.JOB_NOT_FOUND)
    private fun service(id: String) = services[id]?.takeIf { it.deletedAt == null } ?: fail(HttpStatusCode.NotFound, FushaiError.SERVICE_NOT_FOUND)
    private fun town(id: Int) = towns[id] ?: fail(HttpStatusCode.NotFound, FushaiError.TOWN_NOT_FOUND)
    private fun category(id: Int) = categories[id] ?: fail(HttpStatusCode.NotFound, FushaiError.CATEGORY_NOT_FOUND)

    private fun ownImages(owner: User, ids: List<Int>?): List<Int> = (ids ?: emptyList()).onEach {
        val img = images[it] ?: fail(HttpStatusCode.NotFound, FushaiError.IMAGE_NOT_FOUND)
        if (img.ownerId != owner.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
    }

    private fun requireActiveUser(u: User) {
        if (!u.emailVerified) fail(HttpStatusCode.Forbidden, FushaiError.USER_EMAIL_NOT_VERIFIED)
        if (!u.profileCompleted) fail(HttpStatusCode.Forbidden, FushaiError.USER_PROFILE_INCOMPLETE)
    }

    private fun money(m: MonetaryRequest?) = m?.let { MonetaryResponse(it.amount, it.currency) }
    private fun firstImageUrl(ids: List<Int>) = ids.firstOrNull()?.let { imageUrl(it) } ?: ""

    private fun userData(u: User) = UserDataResponse(
        u.id, u.fullName, u.displayName, firstImageUrl(u.imageIds), JOB_POST_LIMIT, JOB_APPLICATION_LIMIT,
        jobs.values.count { it.createdById == u.id && it.deletedAt == null && it.status != JobStatus.COMPLETED && it.status != JobStatus.CANCELLED },
        applications.count { it.userId == u.id && it.status == JobApplicationStatus.WAITING },
        u.categoryIds, u.hometownId, u.profileCompleted, u.emailVerified, UserVerificationStatus.UNVERIFIED, u.tos, u.pp,
    )

    private fun jobsInfo(list: List<Job>) = list.map { j ->
        ProfileJobsInfo(j.id, j.req.title, null)
    }

    private fun profile(u: User): ProfileResponse {
        val asWorker = jobs.values.filter { it.workerId == u.id && it.status == JobStatus.COMPLETED }
        val asBoss = jobs.values.filter { it.createdById == u.id && it.status == JobStatus.COMPLETED }
        val available = jobs.values.filter { it.createdById == u.id && it.deletedAt == null && it.status == JobStatus.LOOKING_FOR_WORKER }
        val completedOrders = orders.values.count { o -> o.status == ServiceOrderStatus.COMPLETED && services[o.serviceId]?.createdById == u.id }
        return ProfileResponse(
            u.id, u.fullName, u.displayName, u.imageIds.map { ImageResponse(it, imageUrl(it)) }, u.description, u.dateOfBirth,
            u.phoneNumber, u.hometownId, u.gender, UserVerificationStatus.UNVERIFIED, u.tos, u.pp, u.categoryIds, u.rating,
            u.createdAt, asWorker.size, asBoss.size, completedOrders, available.size, jobsInfo(asWorker), jobsInfo(asBoss),
            jobsInfo(available),
        )
    }

    private fun basicUser(u: User) = BasicUserResponse(
        u.id, u.fullName, u.displayName, u.gender, firstImageUrl(u.imageIds), u.hometownId, u.rating, UserVerificationStatus.UNVERIFIED,
    )

    private fun extendedUser(u: User) = ExtendedUserResponse(
        u.id, u.fullName ?: "", u.displayName, u.gender, firstImageUrl(u.imageIds), u.hometownId ?: 0, u.rating,
        UserVerificationStatus.UNVERIFIED, u.categoryIds, u.lastActive,
        jobs.values.count { it.workerId == u.id && it.status == JobStatus.COMPLETED },
    )

    private fun basicJob(j: Job) = BasicJobResponse(
        j.id, j.req.title, j.req.area, j.req.salaryType, money(j.req.salary), j.req.preferredGender, j.req.timeConstraintType,
        j.req.startDatetime, j.req.estimatedDuration, j.req.imageIdList?.firstOrNull()?.let { imageUrl(it) }, j.req.categoryId,
        j.deletedAt, j.deletionReason,
    )

    private fun fullJob(j: Job) = FullJobResponse(
        j.id, j.req.title, j.req.description, j.req.address, j.req.area, j.req.longitude, j.req.latitude, j.req.salaryType,
        money(j.req.salary), j.req.preferredGender, j.req.timeConstraintType, j.req.startDatetime, j.req.estimatedDuration,
        j.req.categoryId, (j.req.imageIdList ?: emptyList()).map { ImageResponse(it, imageUrl(it)) }, j.updatedAt, j.createdAt,
        j.createdById, j.deletedAt, j.deletionReason,
    )

    private fun createdJob(j: Job): CreatedJobResponse {
        val apps = applications.filter { it.jobId == j.id }
        return CreatedJobResponse(
            j.id, j.req.title, j.req.address, j.req.area, j.req.salaryType, money(j.req.salary), j.req.preferredGender,
            j.req.timeConstraintType, j.req.startDatetime, j.req.estimatedDuration, j.status, j.workerId, j.deletedAt,
            j.deletionReason, apps.firstOrNull { it.userId == j.workerId }?.chatRoomId, j.req.categoryId,
            j.req.imageIdList?.firstOrNull()?.let { imageUrl(it) },
            JobApplicationCountResponse(
                apps.count { it.status == JobApplicationStatus.ACCEPTED || it.status == JobApplicationStatus.CONFIRMED },
                apps.count { it.status == JobApplicationStatus.DENIED },
                apps.count { it.status == JobApplicationStatus.WAITING },
            ),
        )
    }

    private fun orderCounts(s: Service): Pair<Int, Int> {
        val os = orders.values.filter { it.serviceId == s.id }
        return os.count { it.status == ServiceOrderStatus.COMPLETED } to
            os.count { it.status == ServiceOrderStatus.CREATED || it.status == ServiceOrderStatus.IN_PROGRESS }
    }

    private fun basicService(s: Service) = BasicServiceResponse(
        s.id, s.req.title, s.req.description, s.req.categoryId, s.req.area, money(s.req.minPrice)!!, money(s.req.maxPrice),
        s.status, s.createdById, firstImageUrl(s.req.imageIdList), s.deletedAt, orderCounts(s).first,
    )

    private fun fullService(s: Service): FullServiceResponse {
        val (done, open) = orderCounts(s)
        return FullServiceResponse(
            s.id, s.req.title, s.req.description, s.req.categoryId, s.req.address, s.req.area, s.req.longitude, s.req.latitude,
            money(s.req.minPrice)!!, money(s.req.maxPrice), s.status, s.req.imageIdList.map { ImageResponse(it, imageUrl(it)) },
            s.updatedAt, s.createdAt, s.createdById, s.deletedAt, done, open,
        )
    }

    private fun createdService(s: Service): CreatedServiceResponse {
        val (done, open) = orderCounts(s)
        return CreatedServiceResponse(
            s.id, s.req.title, s.req.categoryId, s.req.area, money(s.req.minPrice)!!, money(s.req.maxPrice), s.status,
            firstImageUrl(s.req.imageIdList), done, open,
        )
    }

    private fun orderResponse(o: Order): ServiceOrderResponse {
        val s = services.getValue(o.serviceId)
        return ServiceOrderResponse(
            o.id, ServiceOrderServiceResponse(s.id, s.req.title, firstImageUrl(s.req.imageIdList), s.createdById), o.orderedById,
            o.chatRoomId, o.messageId, o.timeslot, o.price, o.longitude, o.latitude, o.status, o.createdAt, o.updatedAt,
        )
    }

    // ---- REST ---------------------------------------------------------------------------------------------
    private suspend fun ApplicationCall.respondJson(ser: KSerializer<*>, value: Any?, status: HttpStatusCode = HttpStatusCode.OK) {
        @Suppress("UNCHECKED_CAST")
        respondText(json.encodeToString(ser as KSerializer<Any?>, value), ContentType.Application.Json, status)
    }

    private suspend fun <T> ApplicationCall.body(ser: KSerializer<T>): T {
        val text = receiveText()
        return try {
            requestJson.decodeFromString(ser, text)
        } catch (e: Exception) {
            invalid("body", e.message ?: "malformed body")
        }
    }

    private fun ApplicationCall.sessionUser(): User = synchronized(lock) {
        val token = request.headers["Session-Id"] ?: fail(HttpStatusCode.Unauthorized, FushaiError.LOGIN_REQUIRED)
        val u = sessions[token]?.let { users[it] } ?: fail(HttpStatusCode.Unauthorized, FushaiError.LOGIN_REQUIRED)
        u.lastActive = now()
        u
    }

    private fun ApplicationCall.optionalUser(): User? = request.headers["Session-Id"]?.let { synchronized(lock) { sessions[it]?.let { id -> users[id] } } }

    private fun ApplicationCall.q(name: String) = request.queryParameters[name]
    private fun ApplicationCall.qs(name: String) = request.queryParameters.getAll(name) ?: emptyList()
    private fun ApplicationCall.p(name: String) = parameters[name]!!
    private fun ApplicationCall.paging() = (q("page")?.toIntOrNull() ?: 1) to (q("pageSize")?.toIntOrNull() ?: 25)

    private fun Route.on(method: HttpMethod, path: String, handler: suspend ApplicationCall.() -> Unit) {
        route(path, method) {
            handle {
                try {
                    call.handler()
                } catch (e: ApiError) {
                    e.retryAfter?.let { call.response.header("Retry-After", it.toString()) }
                    call.respondJson(ErrorResponse.serializer(), errorBody(e), e.status)
                }
            }
        }
    }

    private suspend fun ApplicationCall.startSession(u: User) {
        val token = newId()
        synchronized(lock) { sessions[token] = u.id }
        response.header("Session-Id", token)
        respondText("{}", ContentType.Application.Json)
    }

    private fun routes(r: Route) = with(r) {
        val a = "/api/fushai/v1/consumer"
        val s = "$a/services"
        val j = "/api/exampleco/v1/consumer/jobs"
        val u = "/api/acmeapp/v1/consumer/users"

        // authentication
        on(HttpMethod.Post, "$a/register") {
            val req = body(RegisterUserRequest.serializer())
            val user = synchronized(lock) {
                if (!req.email.contains('@')) invalid("email", "Invalid e-mail address.")
                if (users.values.any { it.email.equals(req.email, true) }) fail(HttpStatusCode.BadRequest, FushaiError.EMAIL_ALREADY_TAKEN)
                val social = req.googleId ?: req.facebookId ?: req.appleId
                if (social == null) {
                    if (req.password.isNullOrBlank()) invalid("password", "Password is required.")
                    if (req.password != req.passwordVerify) invalid("passwordVerify", "Passwords do not match.")
                }
                if (req.googleId != null && users.values.any { it.googleId == req.googleId }) fail(HttpStatusCode.BadRequest, FushaiError.GOOGLE_ALREADY_LINKED)
                if (req.facebookId != null && users.values.any { it.facebookId == req.facebookId }) fail(HttpStatusCode.BadRequest, FushaiError.FACEBOOK_ALREADY_LINKED)
                if (req.appleId != null && users.values.any { it.appleId == req.appleId }) fail(HttpStatusCode.BadRequest, FushaiError.APPLE_ALREADY_LINKED)
                val nu = User(newId(), req.email, req.password, req.googleId, req.facebookId, req.appleId, now())
                users[nu.id] = nu
                nu
            }
            startSession(user)
        }
        on(HttpMethod.Post, "$a/login/email") {
            val req = body(LoginWithEmailAndPasswordRequest.serializer())
            val user = synchronized(lock) {
                val found = users.values.firstOrNull { it.email.equals(req.email, true) }
                    ?: fail(HttpStatusCode.NotFound, FushaiError.NOT_REGISTERED)
                if (found.password == null || found.password != req.password) fail(HttpStatusCode.Unauthorized, FushaiError.PASSWORD_INVALID)
                found
            }
            startSession(user)
        }
        on(HttpMethod.Post, "$a/login/google") {
            val req = body(LoginWithGoogleRequest.serializer())
            startSession(synchronized(lock) { users.values.firstOrNull { it.googleId == req.googleId } } ?: fail(HttpStatusCode.NotFound, FushaiError.NOT_REGISTERED))
        }
        on(HttpMethod.Post, "$a/login/facebook") {
            val req = body(LoginWithFacebookRequest.serializer())
            startSession(synchronized(lock) { users.values.firstOrNull { it.facebookId == req.facebookId } } ?: fail(HttpStatusCode.NotFound, FushaiError.NOT_REGISTERED))
        }
        on(HttpMethod.Post, "$a/login/apple") {
            val req = body(LoginWithAppleRequest.serializer())
            startSession(synchronized(lock) { users.values.firstOrNull { it.appleId == req.appleId } } ?: fail(HttpStatusCode.NotFound, FushaiError.NOT_REGISTERED))
        }
        on(HttpMethod.Get, "$a/logout") {
            sessionUser()
            synchronized(lock) { sessions.remove(request.headers["Session-Id"]) }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Post, "$a/request-password-reset") {
            val email = q("email") ?: invalid("email", "E-mail is required.")
            synchronized(lock) {
                val found = users.values.firstOrNull { it.email.equals(email, true) } ?: fail(HttpStatusCode.NotFound, FushaiError.USER_NOT_FOUND)
                val wait = RESEND_SECONDS - (now() - found.lastPasswordResetRequest) / 1000
                if (wait > 0) throw ApiError(HttpStatusCode.TooManyRequests, FushaiError.PREMATURE_PASSWORD_RESET_REQUEST, retryAfter = wait)
                found.lastPasswordResetRequest = now()
            }
            respondText("{}", ContentType.Application.Json)
        }

        // common data
        on(HttpMethod.Get, "$a/categories/list") { respondJson(ListSerializer(CategoryResponse.serializer()), synchronized(lock) { categories.values.toList() }) }
        on(HttpMethod.Get, "$a/towns/list") { respondJson(ListSerializer(TownResponse.serializer()), synchronized(lock) { towns.values.toList() }) }
        on(HttpMethod.Post, "$a/images/upload") {
            val me = sessionUser()
            var stored: ImageResponse? = null
            receiveMultipart().forEachPart { part ->
                if (part is PartData.FileItem && stored == null) {
                    val bytes = part.provider().readRemaining().readByteArray()
                    val type = part.contentType?.toString() ?: "application/octet-stream"
                    if (bytes.size > MAX_IMAGE_BYTES) fail(HttpStatusCode.BadRequest, FushaiError.IMAGE_TOO_BIG)
                    if (!type.startsWith("image/") && type != "application/octet-stream") fail(HttpStatusCode.BadRequest, FushaiError.FILE_NOT_ALLOWED)
                    stored = synchronized(lock) { storeImage(me.id, bytes, type) }
                }
                part.dispose()
            }
            respondJson(ImageResponse.serializer(), stored ?: invalid("file", "No file part."))
        }
        on(HttpMethod.Delete, "$a/images/{imageId}") {
            val me = sessionUser()
            synchronized(lock) {
                val img = p("imageId").toIntOrNull()?.let { images[it] } ?: fail(HttpStatusCode.NotFound, FushaiError.IMAGE_NOT_FOUND)
                if (img.ownerId != me.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                // Only a temporary image goes: one that a saved service or job shows is not found here.
                if (services.values.any { img.id in it.req.imageIdList } || jobs.values.any { img.id in it.req.imageIdList.orEmpty() }) {
                    fail(HttpStatusCode.NotFound, FushaiError.IMAGE_NOT_FOUND)
                }
                images.remove(img.id)
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Get, "/stand-in/images/{id}") {
            val img = synchronized(lock) { images[p("id").toIntOrNull()] } ?: fail(HttpStatusCode.NotFound, FushaiError.IMAGE_NOT_FOUND)
            respondBytes(img.bytes, ContentType.parse(img.contentType))
        }

        // setup (not part of the app's API)
        on(HttpMethod.Post, "/stand-in/categories") { respondJson(CategoryResponse.serializer(), seedCategory(q("name") ?: invalid("name", "required"))) }
        on(HttpMethod.Post, "/stand-in/towns") {
            respondJson(TownResponse.serializer(), seedTown(q("name") ?: invalid("name", "required"), q("longitude")?.toFloat() ?: 0f,
                q("latitude")?.toFloat() ?: 0f, q("radiusInMeters")?.toInt() ?: 10000))
        }
        on(HttpMethod.Post, "/stand-in/verify-email") {
            if (!verifyEmail(q("email") ?: "")) fail(HttpStatusCode.NotFound, FushaiError.USER_NOT_FOUND)
            respondText("{}", ContentType.Application.Json)
        }

        // users
        on(HttpMethod.Get, "$u/data") { val me = sessionUser(); respondJson(UserDataResponse.serializer(), synchronized(lock) { userData(me) }) }
        on(HttpMethod.Get, "$u/{userId}/profile") { sessionUser(); respondJson(ProfileResponse.serializer(), synchronized(lock) { profile(user(p("userId"))) }) }
        on(HttpMethod.Put, "$u/{userId}/profile") {
            val me = sessionUser()
            val req = body(PutProfileRequest.serializer())
            val out = synchronized(lock) {
                if (p("userId") != me.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                if (req.fullName.isBlank()) invalid("fullName", "Full name is required.")
                town(req.hometownId)
                req.categoryIdList.forEach { category(it) }
                if (!req.tosAgreementAccepted) fail(HttpStatusCode.BadRequest, FushaiError.TERMS_OF_SERVICE_NOT_ACCEPTED)
                if (!req.ppAgreementAccepted) fail(HttpStatusCode.BadRequest, FushaiError.PRIVACY_POLICY_NOT_ACCEPTED)
                val imgs = req.imageIdList?.let { ownImages(me, it) } ?: me.imageIds
                me.fullName = req.fullName; me.displayName = req.displayName; me.description = req.description
                me.dateOfBirth = req.dateOfBirth; me.phoneNumber = req.phoneNumber; me.hometownId = req.hometownId
                me.gender = req.gender; me.tos = true; me.pp = true; me.categoryIds = req.categoryIdList; me.imageIds = imgs
                profile(me)
            }
            respondJson(ProfileResponse.serializer(), out)
        }
        on(HttpMethod.Get, "$u/{userId}/basic") { optionalUser(); respondJson(BasicUserResponse.serializer(), synchronized(lock) { basicUser(user(p("userId"))) }) }
        on(HttpMethod.Put, "$u/{userId}/tokens") {
            val me = sessionUser()
            val req = body(DeviceTokenRequest.serializer())
            synchronized(lock) {
                if (p("userId") != me.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                me.deviceTokens += req.token
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Get, "$u/jobs") {
            val me = sessionUser(); val (pg, size) = paging()
            respondJson(PaginationResponse.serializer(CreatedJobResponse.serializer()), synchronized(lock) {
                page(jobs.values.filter { it.createdById == me.id && it.deletedAt == null }.sortedByDescending { it.createdAt }.map { createdJob(it) }, pg, size)
            })
        }
        on(HttpMethod.Get, "$u/services/created") {
            val me = sessionUser(); val (pg, size) = paging()
            respondJson(PaginationResponse.serializer(CreatedServiceResponse.serializer()), synchronized(lock) {
                page(services.values.filter { it.createdById == me.id && it.deletedAt == null }.sortedByDescending { it.createdAt }.map { createdService(it) }, pg, size)
            })
        }
        on(HttpMethod.Get, "$u/job-applications") {
            val me = sessionUser(); val (pg, size) = paging()
            val status = q("jobApplicationStatus")?.let { JobApplicationStatus.valueOf(it) }
            respondJson(PaginationResponse.serializer(JobApplicationWithBasicJobResponse.serializer()), synchronized(lock) {
                page(applications.filter { it.userId == me.id && (status == null || it.status == status) && jobs[it.jobId]?.deletedAt == null }
                    .sortedByDescending { it.createdAt }
                    .map { JobApplicationWithBasicJobResponse(basicJob(jobs.getValue(it.jobId)), it.userId, it.chatRoomId, it.status, it.updatedAt, it.createdAt) }, pg, size)
            })
        }
        on(HttpMethod.Get, "$u/services/orders") {
            val me = sessionUser(); val (pg, size) = paging()
            val status = q("serviceOrderStatus")?.let { ServiceOrderStatus.valueOf(it) }
            respondJson(PaginationResponse.serializer(ServiceOrderResponse.serializer()), synchronized(lock) {
                page(orders.values.filter { (it.orderedById == me.id || services[it.serviceId]?.createdById == me.id) && (status == null || it.status == status) }
                    .sortedByDescending { it.createdAt }.map { orderResponse(it) }, pg, size)
            })
        }
        on(HttpMethod.Post, "$u/request-email-verification") {
            val me = sessionUser()
            synchronized(lock) {
                if (me.emailVerified) fail(HttpStatusCode.BadRequest, FushaiError.EMAIL_ALREADY_VERIFIED)
                val wait = RESEND_SECONDS - (now() - me.lastVerificationRequest) / 1000
                if (wait > 0) throw ApiError(HttpStatusCode.TooManyRequests, FushaiError.PREMATURE_EMAIL_VERIFICATION_REQUEST, retryAfter = wait)
                me.lastVerificationRequest = now()
            }
            respondText("{}", ContentType.Application.Json)
        }

        // jobs
        on(HttpMethod.Post, j) {
            val me = sessionUser()
            val req = body(CreateJobRequest.serializer())
            val out = synchronized(lock) {
                requireActiveUser(me)
                if (req.title.isBlank()) invalid("title", "Title is required.")
                if (req.area.isBlank()) invalid("area", "Area is required.")
                category(req.categoryId)
                ownImages(me, req.imageIdList)
                val job = Job(newId(), me.id, req, now())
                jobs[job.id] = job
                fullJob(job)
            }
            respondJson(FullJobResponse.serializer(), out)
        }
        on(HttpMethod.Get, "$j/list") {
            optionalUser()
            val (pg, size) = paging()
            val areas = qs("area"); val cats = qs("categoryId").mapNotNull { it.toIntOrNull() }
            val tc = q("timeConstraint")?.let { TimeConstraintFilter.valueOf(it) }
            val fromDate = q("fromDate")?.toLongOrNull(); val toDate = q("toDate")?.toLongOrNull()
            val fromTime = q("fromTime")?.toLongOrNull(); val toTime = q("toTime")?.toLongOrNull()
            val minSalary = q("minSalary")?.toDoubleOrNull(); val maxSalary = q("maxSalary")?.toDoubleOrNull()
            val gender = q("preferredGender")?.let { GenderPreference.valueOf(it) }
            val rating = q("rating")?.toFloatOrNull()
            respondJson(PaginationResponse.serializer(BasicJobResponse.serializer()), synchronized(lock) {
                page(jobs.values.filter { job ->
                    val r = job.req
                    val start = r.startDatetime
                    job.deletedAt == null && job.status == JobStatus.LOOKING_FOR_WORKER &&
                        (areas.isEmpty() || r.area in areas) && (cats.isEmpty() || r.categoryId in cats) &&
                        when (tc) {
                            null -> true
                            TimeConstraintFilter.WEEKENDS -> start != null &&
                                Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).dayOfWeek.let { it == DayOfWeek.SATURDAY || it == DayOfWeek.SUNDAY }
                            else -> r.timeConstraintType.name == tc.name
                        } &&
                        (fromDate == null || (start != null && start >= fromDate)) && (toDate == null || (start != null && start <= toDate)) &&
                        (fromTime == null || (start != null && start % DAY_MS >= fromTime % DAY_MS)) &&
                        (toTime == null || (start != null && start % DAY_MS <= toTime % DAY_MS)) &&
                        (minSalary == null || (r.salary?.amount ?: 0.0) >= minSalary) && (maxSalary == null || (r.salary?.amount ?: 0.0) <= maxSalary) &&
                        (gender == null || gender == GenderPreference.NO_PREFERENCE || r.preferredGender == gender || r.preferredGender == GenderPreference.NO_PREFERENCE) &&
                        (rating == null || (users[job.createdById]?.rating ?: 0f) >= rating)
                }.sortedByDescending { it.createdAt }.map { basicJob(it) }, pg, size)
            })
        }
        on(HttpMethod.Get, "$j/area/list") {
            respondJson(ListSerializer(String.serializer()), synchronized(lock) { jobs.values.filter { it.deletedAt == null }.map { it.req.area }.distinct() })
        }
        on(HttpMethod.Get, "$j/{jobId}") { sessionUser(); respondJson(FullJobResponse.serializer(), synchronized(lock) { fullJob(job(p("jobId"))) }) }
        on(HttpMethod.Get, "$j/{jobId}/basic") { optionalUser(); respondJson(BasicJobResponse.serializer(), synchronized(lock) { basicJob(job(p("jobId"))) }) }
        on(HttpMethod.Get, "$j/{jobId}/actions") {
            val me = sessionUser()
            respondJson(JobAction.serializer(), synchronized(lock) {
                val job = job(p("jobId"))
                val app = applications.firstOrNull { it.jobId == job.id && it.userId == me.id }
                when {
                    job.createdById == me.id -> JobAction(JobActions.CHAT_ROOM_LIST, null)
                    app?.chatRoomId != null -> JobAction(JobActions.CHAT_ROOM, app.chatRoomId)
                    app?.status == JobApplicationStatus.WAITING -> JobAction(JobActions.WAITING, null)
                    app == null && job.status == JobStatus.LOOKING_FOR_WORKER -> JobAction(JobActions.APPLY, null)
                    else -> JobAction(JobActions.NOTHING, null)
                }
            })
        }
        on(HttpMethod.Post, "$j/{jobId}/apply") {
            val me = sessionUser()
            synchronized(lock) {
                requireActiveUser(me)
                val job = job(p("jobId"))
                if (job.createdById == me.id) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_APPLY_TO_OWN_JOB)
                if (job.status != JobStatus.LOOKING_FOR_WORKER) fail(HttpStatusCode.BadRequest, FushaiError.JOB_ALREADY_TAKEN)
                if (applications.any { it.jobId == job.id && it.userId == me.id }) fail(HttpStatusCode.BadRequest, FushaiError.ALREADY_APPLIED_TO_JOB)
                applications += Application(job.id, me.id, JobApplicationStatus.WAITING, now())
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Get, "$j/{jobId}/applications") {
            val me = sessionUser(); val (pg, size) = paging()
            val status = q("status")?.let { JobApplicationStatus.valueOf(it) }
            respondJson(PaginationResponse.serializer(ExtendedUserResponse.serializer()), synchronized(lock) {
                val job = job(p("jobId"))
                if (job.createdById != me.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                page(applications.filter { it.jobId == job.id && (status == null || it.status == status) }.map { extendedUser(user(it.userId)) }, pg, size)
            })
        }
        on(HttpMethod.Post, "$j/{jobId}/applications/{userId}/accept") {
            val me = sessionUser()
            val room = synchronized(lock) {
                val job = job(p("jobId"))
                val app = applications.firstOrNull { it.jobId == job.id && it.userId == p("userId") }
                    ?: fail(HttpStatusCode.NotFound, FushaiError.JOB_APPLICATION_NOT_FOUND)
                val allowed = (job.createdById == me.id && app.status == JobApplicationStatus.WAITING) ||
                    (app.userId == me.id && app.status == JobApplicationStatus.INVITED)
                when {
                    app.status == JobApplicationStatus.ACCEPTED -> fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_ACCEPTED)
                    app.status == JobApplicationStatus.DENIED -> fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_DENIED)
                    app.status == JobApplicationStatus.WITHDRAWN -> fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_WITHDRAWN)
                    !allowed -> fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                }
                app.status = JobApplicationStatus.ACCEPTED
                app.updatedAt = now()
                val room = Room(newId(), job.id, null, job.createdById, app.userId)
                rooms[room.id] = room
                app.chatRoomId = room.id
                room
            }
            pushRoom(room)
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Post, "$j/{jobId}/applications/{userId}/deny") {
            val me = sessionUser()
            synchronized(lock) {
                val job = job(p("jobId"))
                val app = applications.firstOrNull { it.jobId == job.id && it.userId == p("userId") }
                    ?: fail(HttpStatusCode.NotFound, FushaiError.JOB_APPLICATION_NOT_FOUND)
                if (app.status == JobApplicationStatus.DENIED) fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_DENIED)
                if (app.status == JobApplicationStatus.ACCEPTED) fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_ACCEPTED)
                val allowed = (job.createdById == me.id && app.status == JobApplicationStatus.WAITING) ||
                    (app.userId == me.id && app.status == JobApplicationStatus.INVITED)
                if (!allowed) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                app.status = JobApplicationStatus.DENIED
                app.updatedAt = now()
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Post, "$j/{jobId}/invite/{userId}") {
            val me = sessionUser()
            synchronized(lock) {
                requireActiveUser(me)
                val job = job(p("jobId"))
                val invited = user(p("userId"))
                if (invited.id == me.id) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_INVITE_YOURSELF_TO_OWN_JOB)
                if (job.createdById != me.id) fail(HttpStatusCode.Forbidden, FushaiError.CANNOT_INVITE_TO_OTHER_JOB)
                if (applications.any { it.jobId == job.id && it.userId == invited.id }) fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_EXISTS)
                applications += Application(job.id, invited.id, JobApplicationStatus.INVITED, now())
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Get, "$j/{jobId}/recommend-users") {
            val me = sessionUser()
            respondJson(ListSerializer(ExtendedUserResponse.serializer()), synchronized(lock) {
                val job = job(p("jobId"))
                if (job.createdById != me.id) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
                users.values.filter { c -> c.id != me.id && c.profileCompleted && job.req.categoryId in c.categoryIds && applications.none { it.jobId == job.id && it.userId == c.id } }
                    .sortedByDescending { it.rating ?: 0f }.map { extendedUser(it) }
            })
        }

        // services
        on(HttpMethod.Post, s) {
            val me = sessionUser()
            val req = body(CreateServiceRequest.serializer())
            val out = synchronized(lock) {
                requireActiveUser(me)
                if (req.title.isBlank()) invalid("title", "Title is required.")
                category(req.categoryId)
                ownImages(me, req.imageIdList)
                val sv = Service(newId(), me.id, req, now())
                services[sv.id] = sv
                fullService(sv)
            }
            respondJson(FullServiceResponse.serializer(), out)
        }
        on(HttpMethod.Get, "$s/list") {
            optionalUser()
            val (pg, size) = paging()
            val areas = qs("area"); val cats = qs("categoryId").mapNotNull { it.toIntOrNull() }
            val minPrice = q("minPrice")?.toDoubleOrNull(); val maxPrice = q("maxPrice")?.toDoubleOrNull()
            val gender = q("preferredGender")?.let { GenderPreference.valueOf(it) }
            val rating = q("rating")?.toFloatOrNull()
            respondJson(PaginationResponse.serializer(BasicServiceResponse.serializer()), synchronized(lock) {
                page(services.values.filter { sv ->
                    val owner = users[sv.createdById]
                    sv.deletedAt == null && sv.status == ServiceStatus.ACTIVE && (areas.isEmpty() || sv.req.area in areas) &&
                        (cats.isEmpty() || sv.req.categoryId in cats) &&
                        (minPrice == null || sv.req.minPrice.amount >= minPrice) && (maxPrice == null || sv.req.minPrice.amount <= maxPrice) &&
                        (gender == null || owner?.gender in gender.applicableGenders) && (rating == null || (owner?.rating ?: 0f) >= rating)
                }.sortedByDescending { it.createdAt }.map { basicService(it) }, pg, size)
            })
        }
        on(HttpMethod.Get, "$s/area/list") {
            respondJson(ListSerializer(String.serializer()), synchronized(lock) { services.values.filter { it.deletedAt == null }.map { it.req.area }.distinct() })
        }
        on(HttpMethod.Get, "$s/{serviceId}") { sessionUser(); respondJson(FullServiceResponse.serializer(), synchronized(lock) { fullService(service(p("serviceId"))) }) }
        // A deleted service's chat rooms still read it (with its deletedAt).
        on(HttpMethod.Get, "$s/{serviceId}/basic") {
            optionalUser()
            respondJson(BasicServiceResponse.serializer(), synchronized(lock) {
                basicService(services[p("serviceId")] ?: fail(HttpStatusCode.NotFound, FushaiError.SERVICE_NOT_FOUND))
            })
        }
        on(HttpMethod.Patch, "$s/{serviceId}") {
            val me = sessionUser()
            val req = body(PatchServiceRequest.serializer())
            respondJson(FullServiceResponse.serializer(), synchronized(lock) {
                val sv = service(p("serviceId"))
                if (sv.createdById != me.id) fail(HttpStatusCode.Forbidden, FushaiError.CANNOT_EDIT_OTHER_SERVICE)
                sv.req = sv.req.copy(
                    description = req.description ?: sv.req.description, minPrice = req.minPrice ?: sv.req.minPrice,
                    maxPrice = req.maxPrice ?: sv.req.maxPrice, imageIdList = req.imageIdList?.let { ownImages(me, it) } ?: sv.req.imageIdList,
                )
                sv.updatedAt = now()
                fullService(sv)
            })
        }
        on(HttpMethod.Delete, "$s/{serviceId}") {
            val me = sessionUser()
            synchronized(lock) {
                val sv = services[p("serviceId")] ?: fail(HttpStatusCode.NotFound, FushaiError.SERVICE_NOT_FOUND)
                if (sv.deletedAt != null) fail(HttpStatusCode.BadRequest, FushaiError.SERVICE_ALREADY_DELETED)
                if (sv.createdById != me.id) fail(HttpStatusCode.Forbidden, FushaiError.CANNOT_DELETE_SERVICE)
                if (orderCounts(sv).second > 0) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_DELETE_SERVICE)
                sv.deletedAt = now()
                sv.status = ServiceStatus.INACTIVE
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Post, "$s/{serviceId}/activate") {
            val me = sessionUser()
            synchronized(lock) {
                val sv = service(p("serviceId"))
                if (sv.createdById != me.id || sv.status == ServiceStatus.ACTIVE) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_ACTIVATE_SERVICE)
                sv.status = ServiceStatus.ACTIVE
                sv.updatedAt = now()
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Post, "$s/{serviceId}/deactivate") {
            val me = sessionUser()
            synchronized(lock) {
                val sv = service(p("serviceId"))
                if (sv.createdById != me.id || sv.status == ServiceStatus.INACTIVE) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_DEACTIVATE_SERVICE)
                sv.status = ServiceStatus.INACTIVE
                sv.updatedAt = now()
            }
            respondText("{}", ContentType.Application.Json)
        }
        on(HttpMethod.Get, "$s/{serviceId}/chat") {
            val me = sessionUser()
            respondJson(ServiceChatRoomResponse.serializer(), synchronized(lock) {
                val sv = service(p("serviceId"))
                val room = rooms.values.firstOrNull { it.serviceId == sv.id && it.has(me.id) && it.bossId == me.id }
                    ?: fail(HttpStatusCode.NotFound, FushaiError.CHAT_ROOM_NOT_FOUND)
                ServiceChatRoomResponse(sv.id, room.id)
            })
        }
        on(HttpMethod.Post, "$s/{serviceId}/chat") {
            val me = sessionUser()
            val req = body(StartServiceChatRequest.serializer())
            val (room, msg) = synchronized(lock) {
                requireActiveUser(me)
                val sv = service(p("serviceId"))
                if (sv.createdById == me.id) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_APPLY_TO_OWN_SERVICE)
                if (req.messageText.isBlank()) invalid("messageText", "Message is required.")
                val room = rooms.values.firstOrNull { it.serviceId == sv.id && it.bossId == me.id }
                    ?: Room(newId(), null, sv.id, me.id, sv.createdById).also { rooms[it.id] = it }
                room to addMessage(room, me.id, ChatMessageType.TEXT, req.messageText, null, null)
            }
            pushRoom(room)
            broadcast(room, msgFrame(msg))
            respondJson(ServiceChatRoomResponse.serializer(), ServiceChatRoomResponse(room.serviceId!!, room.id))
        }

        webSocket("/ws/chat/v1/{userId}/chatrooms") {
            val userId = call.parameters["userId"]!!
            if (synchronized(lock) { users[userId] } == null) {
                send(Frame.Text(errorFrame(ApiError(HttpStatusCode.NotFound, FushaiError.USER_NOT_FOUND))))
                return@webSocket
            }
            sockets.getOrPut(userId) { ConcurrentHashMap.newKeySet() } += this
            try {
                for (frame in incoming) {
                    if (frame !is Frame.Text) continue
                    try {
                        onSocketMessage(userId, this, frame.readText())
                    } catch (e: ApiError) {
                        send(Frame.Text(errorFrame(e)))
                    } catch (e: Exception) {
                        send(Frame.Text(errorFrame(ApiError(HttpStatusCode.BadRequest, FushaiError.WEB_SOCKET_ACTION_NOT_HANDLED, e.message))))
                    }
                }
            } finally {
                sockets[userId]?.remove(this)
                openRooms.remove(this)
            }
        }
    }

    // ---- chat ---------------------------------------------------------------------------------------------
    private fun frame(action: WebSocketAction, payload: kotlinx.serialization.json.JsonElement) =
        json.encodeToString(JsonObject.serializer(), buildJsonObject { put("action", action.name); put("payload", payload) })

    private fun <T> frameOf(action: WebSocketAction, ser: KSerializer<T>, value: T) = frame(action, json.encodeToJsonElement(ser, value))
    private fun errorFrame(e: ApiError) = frameOf(WebSocketAction.ERROR, ErrorResponse.serializer(), errorBody(e))

    private fun messageResponse(m: Message) = ChatMessageResponse(
        m.id, m.roomId, m.type, m.action, m.text, m.attachment, m.sentById, m.updatedAt, m.createdAt,
        m.readAt.map { (u, t) -> ChatMessageReadStatusResponse(u, t) },
    )

    private fun msgFrame(m: Message) = synchronized(lock) { frameOf(WebSocketAction.MESSAGE, ChatMessageResponse.serializer(), messageResponse(m)) }

    private fun roomResponse(r: Room): ChatRoomResponse {
        val job = r.jobId?.let { jobs[it] }
        val sv = r.serviceId?.let { services[it] }
        return ChatRoomResponse(
            r.id, sv?.let { ChatRoomServiceResponse(it.id, it.req.title, r.activeOrderId) },
            job?.let { ChatRoomJobApplicationResponse(it.id, r.workerId, it.req.title) },
            listOf(ChatRoomUserResponse(r.bossId, UserType.BOSS), ChatRoomUserResponse(r.workerId, UserType.WORKER)),
            messages.lastOrNull { it.roomId == r.id }?.let { messageResponse(it) }, r.archived,
        )
    }

    private fun addMessage(r: Room, from: String, type: ChatMessageType, text: String?, att: ChatMessageAttachmentResponse?, action: ChatActionResponse?): Message {
        if (r.archived) fail(HttpStatusCode.BadRequest, FushaiError.CHAT_ROOM_ARCHIVED)
        val m = Message(nextMessageId++, r.id, type, text, att, from, now(), action)
        m.readAt[r.bossId] = if (from == r.bossId) m.createdAt else null
        m.readAt[r.workerId] = if (from == r.workerId) m.createdAt else null
        messages += m
        return m
    }

    private suspend fun sendTo(userId: String, text: String) {
        sockets[userId]?.toList()?.forEach { runCatching { it.send(Frame.Text(text)) } }
    }

    private suspend fun broadcast(r: Room, text: String) {
        sendTo(r.bossId, text)
        sendTo(r.workerId, text)
    }

    /** A room's state (the room, its actions) goes only to the members' sockets that show the room. */
    private suspend fun toOpen(r: Room, text: String) =
        listOf(r.bossId, r.workerId).flatMap { sockets[it]?.toList().orEmpty() }.filter { openRooms[it] == r.id }
            .forEach { runCatching { it.send(Frame.Text(text)) } }

    private suspend fun pushRoom(r: Room) = toOpen(r, synchronized(lock) { frameOf(WebSocketAction.CHAT_ROOM, ChatRoomResponse.serializer(), roomResponse(r)) })

    private fun room(userId: String, id: String): Room {
        val r = rooms[id] ?: fail(HttpStatusCode.NotFound, FushaiError.CHAT_ROOM_NOT_FOUND)
        if (!r.has(userId)) fail(HttpStatusCode.Forbidden, FushaiError.USER_ACCESS_DENIED_TO_CHATROOM)
        return r
    }

    private fun pending(r: Room, type: ChatActionType) = messages.any {
        it.roomId == r.id && it.action?.chatActionType == type && it.action!!.canceledDatetime == null &&
            (it.action!!.workerConfirmed == null || it.action!!.bossConfirmed == null)
    }

    private fun applicable(r: Room): List<ChatActionType> {
        val base = if (r.jobId != null) {
            val job = jobs[r.jobId]
            when {
                job == null || job.deletedAt != null -> emptyList()
                job.status == JobStatus.LOOKING_FOR_WORKER -> listOf(ChatActionType.FINALIZE_JOB_DETAILS, ChatActionType.SHARE_LOCATION, ChatActionType.CANCEL_JOB)
                job.workerId != r.workerId -> emptyList()
                job.status == JobStatus.ACCEPTED -> listOf(ChatActionType.START_JOB, ChatActionType.INDICATE_ARRIVAL, ChatActionType.SHARE_LOCATION,
                    ChatActionType.SHARE_LIVE_LOCATION, ChatActionType.CANCEL_JOB)
                job.status == JobStatus.IN_PROGRESS -> listOf(ChatActionType.COMPLETE_JOB, ChatActionType.SHARE_LOCATION)
                else -> emptyList()
            }
        } else if (r.activeOrderId == null) {
            if (services[r.serviceId]?.deletedAt != null) emptyList() else listOf(ChatActionType.PROPOSE_SERVICE_ORDER, ChatActionType.SHARE_LOCATION)
        } else {
            listOf(ChatActionType.COMPLETE_SERVICE_ORDER, ChatActionType.CANCEL_SERVICE_ORDER, ChatActionType.SHARE_LOCATION)
        }
        return base.filter { !it.isActionable || !pending(r, it) }
    }

    private fun applicableFrame(r: Room) = if (r.jobId != null)
        frameOf(WebSocketAction.APPLICABLE_JOB_CHAT_ACTIONS, ApplicableJobChatActionsResponse.serializer(), ApplicableJobChatActionsResponse(r.id, applicable(r)))
    else
        frameOf(WebSocketAction.APPLICABLE_SERVICE_CHAT_ACTIONS, ApplicableServiceChatActionsResponse.serializer(), ApplicableServiceChatActionsResponse(r.id, applicable(r)))

    private fun blankAction(type: ChatActionType, r: Room, from: String) = ChatActionResponse(
        type, if (from == r.workerId) true else null, if (from == r.bossId) true else null,
        if (from == r.workerId) now() else null, if (from == r.bossId) now() else null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
    )

    private fun requireApplicable(r: Room, type: ChatActionType) {
        if (type !in applicable(r)) fail(HttpStatusCode.BadRequest, FushaiError.CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE)
    }

    private fun actionMessage(r: Room, id: Int, type: ChatActionType): Message {
        val m = messages.firstOrNull { it.id == id } ?: fail(HttpStatusCode.NotFound, FushaiError.CHAT_MESSAGE_NOT_FOUND)
        if (m.roomId != r.id || m.action == null || m.action!!.chatActionType != type) fail(HttpStatusCode.NotFound, FushaiError.CHAT_ACTION_NOT_FOUND)
        if (m.action!!.canceledDatetime != null) fail(HttpStatusCode.BadRequest, FushaiError.CHAT_ACTION_ALREADY_CANCELED)
        return m
    }

    /** The other side answers an action: confirmed (true) or denied (false); returns the updated message. */
    private fun answer(r: Room, me: String, id: Int, type: ChatActionType, yes: Boolean, rating: Float? = null): Message {
        val m = actionMessage(r, id, type)
        val a = m.action!!
        if (m.sentById == me) fail(HttpStatusCode.Forbidden, FushaiError.PERMISSION_DENIED)
        val isWorker = me == r.workerId
        if (isWorker && a.workerConfirmed != null) fail(HttpStatusCode.BadRequest, FushaiError.WORKER_ALREADY_RESPONDED_TO_CHAT_ACTION)
        if (!isWorker && a.bossConfirmed != null) fail(HttpStatusCode.BadRequest, FushaiError.BOSS_ALREADY_RESPONDED_TO_CHAT_ACTION)
        m.action = if (isWorker) a.copy(workerConfirmed = yes, workerConfirmedDatetime = now(), workerRating = rating ?: a.workerRating)
        else a.copy(bossConfirmed = yes, bossConfirmedDatetime = now(), bossRating = rating ?: a.bossRating)
        m.updatedAt = now()
        return m
    }

    /** An order's complete or cancel request answered after the order has ended (the other one was confirmed) no longer applies. */
    private fun orderStillActive(r: Room, id: Int, type: ChatActionType) {
        if (actionMessage(r, id, type).action!!.serviceOrderId != r.activeOrderId) {
            fail(HttpStatusCode.BadRequest, FushaiError.CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE)
        }
    }

    private fun cancel(r: Room, me: String, id: Int, type: ChatActionType): Message {
        val m = actionMessage(r, id, type)
        val a = m.action!!
        if (m.sentById != me) fail(HttpStatusCode.Forbidden, FushaiError.CANNOT_CANCEL_OTHER_CHAT_ACTION)
        if (a.workerConfirmed != null && a.bossConfirmed != null) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_CANCEL_CHAT_ACTION_ALREADY_RESPONDED)
        m.action = a.copy(canceledDatetime = now(), canceledById = me)
        m.updatedAt = now()
        return m
    }

    private fun rateOther(r: Room, rater: String, rating: Float?) {
        if (rating == null) return
        users[if (rater == r.bossId) r.workerId else r.bossId]?.ratings?.add(rating)
    }

    private fun archive(r: Room): String {
        r.archived = true
        return frameOf(WebSocketAction.CHAT_ROOM_ARCHIVED, ChatRoomArchivedResponse.serializer(), ChatRoomArchivedResponse(r.jobId, r.serviceId, r.id))
    }

    private fun <T> decode(payload: JsonObject?, ser: KSerializer<T>): T = requestJson.decodeFromJsonElement(ser, payload ?: JsonObject(emptyMap()))

    private suspend fun onSocketMessage(me: String, session: DefaultWebSocketServerSession, text: String) {
        val obj = json.parseToJsonElement(text).jsonObject
        val action = WebSocketAction.valueOf(obj["action"]!!.jsonPrimitive.content)
        val payload = obj["payload"]?.let { it as? JsonObject }
        val toMe = mutableListOf<String>()
        val toRoom = mutableListOf<String>()
        val roomState = mutableListOf<String>()
        var target: Room? = null
        val extra = mutableListOf<Pair<String, String>>()

        fun actionDone(r: Room, m: Message, vararg more: String) {
            target = r
            toRoom += frameOf(WebSocketAction.MESSAGE, ChatMessageResponse.serializer(), messageResponse(m))
            roomState += more
            roomState += applicableFrame(r)
        }

        fun create(r: Room, type: ChatActionType, fill: (ChatActionResponse) -> ChatActionResponse): Message {
            requireApplicable(r, type)
            return addMessage(r, me, ChatMessageType.CHAT_ACTION, null, null, fill(blankAction(type, r, me)))
        }

        synchronized(lock) {
            when (action) {
                WebSocketAction.GET_GROUPED_JOB_CHAT_ROOM_LIST, WebSocketAction.GET_GROUPED_SERVICE_CHAT_ROOM_LIST -> {
                    val jobsList = action == WebSocketAction.GET_GROUPED_JOB_CHAT_ROOM_LIST
                    val mine = rooms.values.filter { it.has(me) && !it.archived && (if (jobsList) it.jobId != null else it.serviceId != null) }
                    val grouped = mine.groupBy { it.jobId ?: it.serviceId }.values.map { g -> g.map { roomResponse(it) } }
                    toMe += if (jobsList) frameOf(WebSocketAction.GROUPED_JOB_CHAT_ROOM_LIST, GroupedJobChatRoomListResponse.serializer(), GroupedJobChatRoomListResponse(grouped))
                    else frameOf(WebSocketAction.GROUPED_SERVICE_CHAT_ROOM_LIST, GroupedServiceChatRoomListResponse.serializer(), GroupedServiceChatRoomListResponse(grouped))
                }
                WebSocketAction.GET_ARCHIVED_CHAT_ROOM_LIST -> {
                    val req = decode(payload, ArchivedChatRoomPaginationRequest.serializer())
                    val pg = page(rooms.values.filter { it.has(me) && it.archived }.map { roomResponse(it) }, req.page, req.pageSize.value)
                    toMe += frameOf(WebSocketAction.ARCHIVED_CHAT_ROOM_LIST, ArchivedChatRoomPaginationResponse.serializer(), ArchivedChatRoomPaginationResponse(pg.result, pg.pagination))
                }
                WebSocketAction.GET_CHAT_ROOM -> {
                    val r = room(me, decode(payload, ChatRoomRequest.serializer()).chatRoomId)
                    openRooms[session] = r.id
                    toMe += frameOf(WebSocketAction.CHAT_ROOM, ChatRoomResponse.serializer(), roomResponse(r))
                }
                WebSocketAction.GET_MESSAGE_LIST -> {
                    val req = decode(payload, ChatMessageListRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    openRooms[session] = r.id
                    val list = messages.filter { it.roomId == r.id && (req.beforeDateTime == null || it.createdAt < req.beforeDateTime!!) }.takeLast(MESSAGE_PAGE)
                    toMe += frameOf(WebSocketAction.MESSAGE_LIST, ChatMessageListResponse.serializer(), ChatMessageListResponse(r.id, list.map { messageResponse(it) }))
                }
                WebSocketAction.SEND_CHAT_MESSAGE -> {
                    val req = decode(payload, ChatMessageSendRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    val att = req.attachment?.let {
                        val bytes = try { java.util.Base64.getDecoder().decode(it.content) } catch (e: IllegalArgumentException) { fail(HttpStatusCode.BadRequest, FushaiError.INVALID_CHAT_MESSAGE) }
                        val pdf = it.filename.endsWith(".pdf", true)
                        val img = storeImage(me, bytes, if (pdf) "application/pdf" else "image/jpeg")
                        ChatMessageAttachmentResponse(if (pdf) ChatMessageAttachmentType.PDF else ChatMessageAttachmentType.IMAGE, img.imageUrl)
                    }
                    if (req.message.isNullOrBlank() && att == null) fail(HttpStatusCode.BadRequest, FushaiError.INVALID_CHAT_MESSAGE)
                    val m = addMessage(r, me, if (att != null) ChatMessageType.ATTACHMENT else ChatMessageType.TEXT, req.message, att, null)
                    target = r
                    toRoom += frameOf(WebSocketAction.MESSAGE, ChatMessageResponse.serializer(), messageResponse(m))
                }
                WebSocketAction.SET_CHAT_MESSAGE_READ_STATUS -> {
                    val req = decode(payload, ChatMessageReadStatusRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    val m = messages.firstOrNull { it.id == req.chatMessageId && it.roomId == r.id } ?: fail(HttpStatusCode.NotFound, FushaiError.CHAT_MESSAGE_NOT_FOUND)
                    m.readAt[me] = req.readAt ?: now()
                    target = r
                    toRoom += frameOf(WebSocketAction.CHAT_MESSAGE_READ_STATUS, ChatMessageReadStatusUpdateResponse.serializer(), ChatMessageReadStatusUpdateResponse(m.id, me, m.readAt[me]))
                }
                WebSocketAction.GET_APPLICABLE_JOB_CHAT_ACTIONS, WebSocketAction.GET_APPLICABLE_SERVICE_CHAT_ACTIONS -> {
                    val r = room(me, if (action == WebSocketAction.GET_APPLICABLE_JOB_CHAT_ACTIONS) decode(payload, ApplicableJobChatActionsRequest.serializer()).chatRoomId
                        else decode(payload, ApplicableServiceChatActionsRequest.serializer()).chatRoomId)
                    openRooms[session] = r.id
                    toMe += applicableFrame(r)
                }
                WebSocketAction.WITHDRAW_JOB_APPLICATION -> {
                    val req = decode(payload, WithdrawJobApplicationRequest.serializer())
                    val job = job(req.jobId)
                    val app = applications.firstOrNull { it.jobId == job.id && it.userId == me } ?: fail(HttpStatusCode.NotFound, FushaiError.JOB_APPLICATION_NOT_FOUND)
                    if (app.status == JobApplicationStatus.WITHDRAWN) fail(HttpStatusCode.BadRequest, FushaiError.JOB_APPLICATION_ALREADY_WITHDRAWN)
                    if (job.workerId == me) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_WITHDRAW_JOB_APPLICATION)
                    app.status = JobApplicationStatus.WITHDRAWN
                    app.updatedAt = now()
                    val f = frameOf(WebSocketAction.JOB_APPLICATION_WITHDRAWN, JobApplicationWithdrawnResponse.serializer(), JobApplicationWithdrawnResponse(job.id, me))
                    toMe += f
                    extra += job.createdById to f
                    app.chatRoomId?.let { rooms[it] }?.let { r -> val af = archive(r); toMe += af; extra += job.createdById to af }
                }
                WebSocketAction.SHARE_LOCATION -> {
                    val req = decode(payload, ShareLocationRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, create(r, ChatActionType.SHARE_LOCATION) { it.copy(longitude = req.longitude, latitude = req.latitude) })
                }
                WebSocketAction.INDICATE_ARRIVAL -> {
                    val r = room(me, decode(payload, IndicateArrivalRequest.serializer()).chatRoomId)
                    actionDone(r, create(r, ChatActionType.INDICATE_ARRIVAL) { it })
                }
                WebSocketAction.CANCEL_JOB -> {
                    val r = room(me, decode(payload, CancelJobRequest.serializer()).chatRoomId)
                    val m = create(r, ChatActionType.CANCEL_JOB) { it.copy(canceledDatetime = now(), canceledById = me) }
                    val job = jobs.getValue(r.jobId!!)
                    if (job.createdById != me && job.workerId != me) fail(HttpStatusCode.BadRequest, FushaiError.CANNOT_CANCEL_JOB)
                    if (job.workerId == r.workerId) { job.status = JobStatus.CANCELLED; job.updatedAt = now() }
                    applications.firstOrNull { it.chatRoomId == r.id }?.let { it.status = JobApplicationStatus.WITHDRAWN; it.updatedAt = now() }
                    actionDone(r, m, archive(r))
                }
                WebSocketAction.SHARE_LIVE_LOCATION -> {
                    val r = room(me, decode(payload, ShareLiveLocationRequest.serializer()).chatRoomId)
                    actionDone(r, create(r, ChatActionType.SHARE_LIVE_LOCATION) { it })
                }
                WebSocketAction.START_SHARE_LIVE_LOCATION -> {
                    val req = decode(payload, StartShareLiveLocationRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.SHARE_LIVE_LOCATION, true))
                }
                WebSocketAction.STOP_SHARE_LIVE_LOCATION -> {
                    val req = decode(payload, StopShareLiveLocationRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    val m = actionMessage(r, req.chatMessageId, ChatActionType.SHARE_LIVE_LOCATION)
                    if (m.action!!.workerConfirmed != true || m.action!!.bossConfirmed != true) fail(HttpStatusCode.BadRequest, FushaiError.LIVE_LOCATION_SHARING_NOT_STARTED)
                    m.action = m.action!!.copy(canceledDatetime = now(), canceledById = me)
                    m.updatedAt = now()
                    actionDone(r, m)
                }
                WebSocketAction.CANCEL_SHARE_LIVE_LOCATION -> {
                    val req = decode(payload, CancelShareLiveLocationRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.SHARE_LIVE_LOCATION))
                }
                WebSocketAction.FINALIZE_JOB_DETAILS -> {
                    val req = decode(payload, FinalizeJobDetailsRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, create(r, ChatActionType.FINALIZE_JOB_DETAILS) {
                        it.copy(timeslotDatetime = req.timeslot, longitude = req.longitude, latitude = req.latitude, salaryAmount = req.salaryAmount, salaryCurrency = req.salaryCurrency)
                    })
                }
                WebSocketAction.ACCEPT_FINALIZE_JOB_DETAILS -> {
                    val req = decode(payload, AcceptFinalizeJobDetailsRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    val job = jobs.getValue(r.jobId!!)
                    if (job.status != JobStatus.LOOKING_FOR_WORKER) fail(HttpStatusCode.BadRequest, FushaiError.JOB_ALREADY_TAKEN)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.FINALIZE_JOB_DETAILS, true)
                    job.status = JobStatus.ACCEPTED; job.workerId = r.workerId; job.updatedAt = now()
                    applications.firstOrNull { it.chatRoomId == r.id }?.let { it.status = JobApplicationStatus.CONFIRMED; it.updatedAt = now() }
                    actionDone(r, m)
                }
                WebSocketAction.DECLINE_FINALIZE_JOB_DETAILS -> decode(payload, DeclineFinalizeJobDetailsRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.FINALIZE_JOB_DETAILS, false))
                }
                WebSocketAction.CANCEL_FINALIZE_JOB_DETAILS -> decode(payload, CancelFinalizeJobDetailsRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.FINALIZE_JOB_DETAILS))
                }
                WebSocketAction.START_JOB -> {
                    val r = room(me, decode(payload, StartJobRequest.serializer()).chatRoomId)
                    actionDone(r, create(r, ChatActionType.START_JOB) { it })
                }
                WebSocketAction.CONFIRM_START_JOB -> decode(payload, ConfirmStartJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.START_JOB, true)
                    jobs.getValue(r.jobId!!).let { it.status = JobStatus.IN_PROGRESS; it.updatedAt = now() }
                    actionDone(r, m)
                }
                WebSocketAction.DENY_START_JOB -> decode(payload, DenyStartJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.START_JOB, false))
                }
                WebSocketAction.CANCEL_START_JOB -> decode(payload, CancelStartJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.START_JOB))
                }
                WebSocketAction.COMPLETE_JOB -> {
                    val req = decode(payload, CompleteJobRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, create(r, ChatActionType.COMPLETE_JOB) { if (me == r.workerId) it.copy(workerRating = req.rating) else it.copy(bossRating = req.rating) })
                }
                WebSocketAction.CONFIRM_COMPLETE_JOB -> decode(payload, ConfirmCompleteJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.COMPLETE_JOB, true, req.rating)
                    jobs.getValue(r.jobId!!).let { it.status = JobStatus.COMPLETED; it.updatedAt = now() }
                    rateOther(r, r.workerId, m.action!!.workerRating)
                    rateOther(r, r.bossId, m.action!!.bossRating)
                    actionDone(r, m, archive(r))
                }
                WebSocketAction.DENY_COMPLETE_JOB -> decode(payload, DenyCompleteJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.COMPLETE_JOB, false))
                }
                WebSocketAction.CANCEL_COMPLETE_JOB -> decode(payload, CancelCompleteJobRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.COMPLETE_JOB))
                }
                WebSocketAction.PROPOSE_SERVICE_ORDER -> {
                    val req = decode(payload, ProposeServiceOrderRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    actionDone(r, create(r, ChatActionType.PROPOSE_SERVICE_ORDER) {
                        it.copy(timeslotDatetime = req.timeslot, salaryAmount = req.price.amount, salaryCurrency = req.price.currency, longitude = req.longitude, latitude = req.latitude)
                    })
                }
                WebSocketAction.ACCEPT_PROPOSE_SERVICE_ORDER -> decode(payload, AcceptProposeServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId)
                    if (r.activeOrderId != null) fail(HttpStatusCode.BadRequest, FushaiError.CHAT_ROOM_INVALID_STATE)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.PROPOSE_SERVICE_ORDER, true)
                    val a = m.action!!
                    val o = Order(newId(), r.serviceId!!, r.bossId, r.id, m.id, a.timeslotDatetime!!, MonetaryResponse(a.salaryAmount!!, a.salaryCurrency!!),
                        a.longitude!!, a.latitude!!, now())
                    orders[o.id] = o
                    r.activeOrderId = o.id
                    m.action = a.copy(serviceOrderId = o.id)
                    actionDone(r, m, frameOf(WebSocketAction.CHAT_ROOM, ChatRoomResponse.serializer(), roomResponse(r)))
                }
                WebSocketAction.DECLINE_PROPOSE_SERVICE_ORDER -> decode(payload, DeclineProposeServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.PROPOSE_SERVICE_ORDER, false))
                }
                WebSocketAction.CANCEL_PROPOSE_SERVICE_ORDER -> decode(payload, CancelProposeServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.PROPOSE_SERVICE_ORDER))
                }
                WebSocketAction.COMPLETE_SERVICE_ORDER -> {
                    val req = decode(payload, CompleteServiceOrderRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    if (r.activeOrderId != req.serviceOrderId) fail(HttpStatusCode.NotFound, FushaiError.SERVICE_ORDER_NOT_FOUND)
                    actionDone(r, create(r, ChatActionType.COMPLETE_SERVICE_ORDER) {
                        val rated = if (me == r.workerId) it.copy(workerRating = req.rating) else it.copy(bossRating = req.rating)
                        rated.copy(serviceOrderId = req.serviceOrderId)
                    })
                }
                WebSocketAction.CONFIRM_COMPLETE_SERVICE_ORDER -> decode(payload, ConfirmCompleteServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId)
                    orderStillActive(r, req.chatMessageId, ChatActionType.COMPLETE_SERVICE_ORDER)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.COMPLETE_SERVICE_ORDER, true, req.rating)
                    orders[m.action!!.serviceOrderId]?.let { it.status = ServiceOrderStatus.COMPLETED; it.updatedAt = now() }
                    r.activeOrderId = null
                    rateOther(r, r.workerId, m.action!!.workerRating)
                    rateOther(r, r.bossId, m.action!!.bossRating)
                    actionDone(r, m, frameOf(WebSocketAction.CHAT_ROOM, ChatRoomResponse.serializer(), roomResponse(r)))
                }
                WebSocketAction.DENY_COMPLETE_SERVICE_ORDER -> decode(payload, DenyCompleteServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.COMPLETE_SERVICE_ORDER, false))
                }
                WebSocketAction.CANCEL_COMPLETE_SERVICE_ORDER -> decode(payload, CancelCompleteServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.COMPLETE_SERVICE_ORDER))
                }
                WebSocketAction.CANCEL_SERVICE_ORDER -> {
                    val req = decode(payload, CancelServiceOrderRequest.serializer())
                    val r = room(me, req.chatRoomId)
                    if (r.activeOrderId != req.serviceOrderId) fail(HttpStatusCode.NotFound, FushaiError.SERVICE_ORDER_NOT_FOUND)
                    actionDone(r, create(r, ChatActionType.CANCEL_SERVICE_ORDER) { it.copy(serviceOrderId = req.serviceOrderId) })
                }
                WebSocketAction.CONFIRM_CANCEL_SERVICE_ORDER -> decode(payload, ConfirmCancelServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId)
                    orderStillActive(r, req.chatMessageId, ChatActionType.CANCEL_SERVICE_ORDER)
                    val m = answer(r, me, req.chatMessageId, ChatActionType.CANCEL_SERVICE_ORDER, true)
                    orders[m.action!!.serviceOrderId]?.let { it.status = ServiceOrderStatus.CANCELLED; it.updatedAt = now() }
                    r.activeOrderId = null
                    actionDone(r, m, frameOf(WebSocketAction.CHAT_ROOM, ChatRoomResponse.serializer(), roomResponse(r)))
                }
                WebSocketAction.DENY_CANCEL_SERVICE_ORDER -> decode(payload, DenyCancelServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, answer(r, me, req.chatMessageId, ChatActionType.CANCEL_SERVICE_ORDER, false))
                }
                WebSocketAction.CANCEL_CANCEL_SERVICE_ORDER -> decode(payload, CancelCancelServiceOrderRequest.serializer()).let { req ->
                    val r = room(me, req.chatRoomId); actionDone(r, cancel(r, me, req.chatMessageId, ChatActionType.CANCEL_SERVICE_ORDER))
                }
                else -> fail(HttpStatusCode.BadRequest, FushaiError.WEB_SOCKET_ACTION_NOT_HANDLED, action.name)
            }
        }
        toMe.forEach { session.send(Frame.Text(it)) }
        target?.let { r -> toRoom.forEach { broadcast(r, it) }; roomState.forEach { toOpen(r, it) } }
        extra.forEach { (u, f) -> sendTo(u, f) }
    }

    companion object {
        const val JOB_POST_LIMIT = 5
        const val JOB_APPLICATION_LIMIT = 10
        const val RESEND_SECONDS = 300L
        const val MAX_IMAGE_BYTES = 5 * 1024 * 1024
        const val MESSAGE_PAGE = 25
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}

/** Starts the stand-in on the given port (default 8080) with a few categories and towns, and keeps it running. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8080
    val server = StandInServer(port).start()
    listOf("Cleaning", "Gardening", "Moving", "Repairs").forEach { server.seedCategory(it) }
    server.seedTown("Jakarta", 106.8456f, -6.2088f, 30000)
    server.seedTown("Bandung", 107.6191f, -6.9175f, 20000)
    println("stand-in API server on ${server.baseUrl} (set -Dapp.api.baseUrl=${server.baseUrl})")
    Thread.currentThread().join()
}
