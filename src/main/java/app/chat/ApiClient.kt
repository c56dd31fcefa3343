/*
 * Calls four HTTP resource endpoints and turns each reply into a typed result or a thrown
 * exception. Every method follows the same path: it creates its own RequestBuilder, writes the
 * resource object into builder.url through the resources plugin's format and the matching
 * serializer, and sends the request with prepareRequest, awaiting the response. It then checks
 * apiResult before decoding the body with the response's bodyConverter. The only shared state is
 * the constructor's HttpConfig and SessionManager; no mutable state is kept between calls. Only
 * submitAction and uploadImage attach the session header.
 */
package app.chat

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.exception.FushaiException
import androidx.fragment.app.logFailure
import androidx.fragment.app.prepareRequest
import app.routing.buildResourceUrl
import app.network.SessionManager
import app.resource.ActionParams
import app.resource.ActionRequest
import app.resource.CategoriesRequest
import app.resource.GetCategoryListSerializer
import app.resource.GetTownListSerializer
import app.resource.TemporaryImageIdDeleteSerializer
import app.resource.TownsRequest
import app.resource.UploadRequest
import app.resource.UploadTemporaryImageSerializer
import app.network.addSessionHeader
import app.network.HttpConfig
import com.google.common.util.concurrent.isSuccessful
import content.BinaryPartData
import io.ktor.http.content.PartData
import content.StringPartData
import forms.FormPart
import forms.MultiPartBody
import forms.PartKind
import forms.PartProvider
import http.ContentDisposition
import http.ContentTypes
import io.ktor.http.HeadersBuilder
import http.ReservedChars
import http.RequestKind
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import logging.Logger
import logging.log
import logging.Default
import plugins.resourcesPlugin
import reflection.buildTypeInfo
import request.RequestBuilder
import streams.InputSource
import streams.RawInput

/**
 * Client for the resource endpoints: towns, job categories and temporary images.
 */
@OptIn(ExperimentalStdlibApi::class, io.ktor.utils.io.InternalAPI::class)
class ApiClient(
    private val context: HttpConfig,
    private val authProvider: SessionManager
) {

    /**
     * Sends a DELETE for the given item id and returns nothing on success. The id is carried in
     * the URL built from the wrapped ActionRequest, and the request carries the session header
     * from authProvider.
     */
    suspend fun submitAction(item: Int) : Unit {
        val action = ActionParams(id = item)

        // TemporaryImageIdDeleteSerializer at the next step is given this ActionRequest wrapper,
        // not the bare ActionParams.
        val requestBodyWrapped = ActionRequest(data = action)
        val resources = context.resourcesPlugin
        val builder = RequestBuilder()
        // The route must be written into builder.url before the request is prepared, because
        // prepareRequest sends whatever the builder holds.
        buildResourceUrl(resources.format, TemporaryImageIdDeleteSerializer, requestBodyWrapped, builder.url)
        builder.addSessionHeader(authProvider)
        val response = prepareRequest(builder, RequestKind.Delete, builder, context).await()

        val apiResult = response.apiResult
        // A non-success reply is read as a nullable ErrorResponse, since the body may hold none.
        // SharedHolder maps it, with the status and headers, into a FushaiException, which is
        // logged and thrown. The success decoding below therefore runs only for successful
        // replies.
        if (!apiResult.isSuccessful) {
            val errorType = typeOf<ErrorResponse>()
            val error = response.bodyConverter.readBody(
                buildTypeInfo(errorType.javaType, ErrorResponse::class, errorType)
            ) as ErrorResponse?
            val exception: FushaiException =
                SharedHolder.toFushaiException(apiResult, SharedHolder.toFushaiError(error), response.headers)
            logFailure(apiResult, exception, Logger.Default, SharedHolder::class, null)
            throw exception
        }
        // Even on success the body is passed through the converter as Unit before the status and
        // result are logged.
        val resultType = typeOf<Unit>()
        val result = response.bodyConverter.readBody(
            buildTypeInfo(resultType.javaType, Unit::class, resultType)
        ) as Unit
        log(Logger.Default, SharedHolder::class, HttpResponseLogger(apiResult, result, 6))
    }

    /**
     * Sends a GET for the category list without a session header and returns the decoded list, or
     * throws FushaiException on a non-success reply.
     */
    suspend fun getCategories(): List<CategoryResponse> {
        val resource = CategoriesRequest()
        val resources = context.resourcesPlugin
        val builder = RequestBuilder()
        buildResourceUrl(resources.format, GetCategoryListSerializer, resource, builder.url)
        val response = prepareRequest(builder, RequestKind.Get, builder, context).await()

        val apiResult = response.apiResult
        if (!apiResult.isSuccessful) {
            val errorType = typeOf<ErrorResponse>()
            val error = response.bodyConverter.readBody(
                buildTypeInfo(errorType.javaType, ErrorResponse::class, errorType)
            ) as ErrorResponse?
            val exception: FushaiException =
                SharedHolder.toFushaiException(apiResult, SharedHolder.toFushaiError(error), response.headers)
            logFailure(apiResult, exception, Logger.Default, SharedHolder::class, null)
            throw exception
        }
        // typeOf keeps the element type, so the converter sees List<CategoryResponse>, while
        // List::class supplies only the raw class; the cast relies on the converter honouring that
        // full type.
        val resultType = typeOf<List<CategoryResponse>>()
        val result = response.bodyConverter.readBody(
            buildTypeInfo(resultType.javaType, List::class, resultType)
        ) as List<CategoryResponse>
        log(Logger.Default, SharedHolder::class, HttpResponseLogger(apiResult, result, 7))
        return result
    }

    /**
     * Works like getCategories, but uses TownsRequest with GetTownListSerializer and decodes a
     * List<TownResponse>.
     */
    suspend fun getTowns(): List<TownResponse> {
        val resource = TownsRequest()
        val resources = context.resourcesPlugin
        val builder = RequestBuilder()
        buildResourceUrl(resources.format, GetTownListSerializer, resource, builder.url)
        val response = prepareRequest(builder, RequestKind.Get, builder, context).await()

        val apiResult = response.apiResult
        if (!apiResult.isSuccessful) {
            val errorType = typeOf<ErrorResponse>()
            val error = response.bodyConverter.readBody(
                buildTypeInfo(errorType.javaType, ErrorResponse::class, errorType)
            ) as ErrorResponse?
            val exception: FushaiException =
                SharedHolder.toFushaiException(apiResult, SharedHolder.toFushaiError(error), response.headers)
            logFailure(apiResult, exception, Logger.Default, SharedHolder::class, null)
            throw exception
        }
        val resultType = typeOf<List<TownResponse>>()
        val result = response.bodyConverter.readBody(
            buildTypeInfo(resultType.javaType, List::class, resultType)
        ) as List<TownResponse>
        log(Logger.Default, SharedHolder::class, HttpResponseLogger(apiResult, result, 8))
        return result
    }

    /**
     * Sends a multipart POST with the session header, holding one part with the given bytes and
     * filename, and returns the decoded ImageResponse or throws FushaiException.
     */
    suspend fun uploadImage(
        filename: String,
        readBytes: ByteArray
    ): ImageResponse {
        val resource = UploadRequest()
        val resources = context.resourcesPlugin
        val builder = RequestBuilder()
        buildResourceUrl(resources.format, UploadTemporaryImageSerializer, resource, builder.url)
        // The form-data content type is set on the request headers here, while each part later
        // gets its own headers.
        builder.headers.set("Content-Type", ContentTypes.FormData.toString())
        builder.addSessionHeader(authProvider)

        val formParts = ArrayList<FormPart>()
        // Exactly one part is built; for filename "photo.jpg" its disposition entry is
        // "filename=photo.jpg".
        formParts.add(FormPart(readBytes, ContentDisposition(listOf("filename=$filename"))))
        val partArray = formParts.toTypedArray()
        val partDataList = ArrayList<PartData>()
        // Each FormPart becomes one PartData whose Content-Disposition starts as "form-data;
        // name=" followed by the part key.
        for (part in partArray.copyOf()) {
            var key = part.key
            val partHeaders = HeadersBuilder()
            val disposition = StringBuilder("form-data; name=")
            // Part names with special characters are sent quoted
            if (ReservedChars.needsQuoting(key)) {
                key = ReservedChars.quote(key)
            }
            partHeaders.append("Content-Disposition", disposition.append(key).toString())
            // The part's own headers, including the filename entry, are appended after the name
            // disposition, so they follow it in the part's header list.
            partHeaders.appendAll(part.headers)
            val value = part.value
            // The runtime type of the value picks the part kind. Strings, numbers and booleans
            // become text parts via toString, so 42 becomes "42". Byte arrays and InputSource
            // become binary parts with a Content-Length header. RawInput and any other type throw
            // IllegalStateException before any request is sent.
            val partData: PartData = when (value) {
                is String -> StringPartData(value, PartKind.TEXT, partHeaders.build())
                is Number -> StringPartData(value.toString(), PartKind.NUMBER, partHeaders.build())
                is Boolean -> StringPartData(value.toString(), PartKind.BOOLEAN, partHeaders.build())
                is ByteArray -> {
                    // Content-Length is the array size, so a 2048-byte image gives "2048";
                    // readBytes always reaches this branch here.
                    partHeaders.append("Content-Length", value.size.toString())
                    BinaryPartData(PartProvider(value, 0), PartKind.BINARY, partHeaders.build())
                }
                is InputSource -> {
                    // For an InputSource, the header value comes from its size property.
                    partHeaders.append("Content-Length", value.size.toString())
                    BinaryPartData(PartProvider(value, 1), PartProvider(value, 2), partHeaders.build())
                }
                is RawInput -> throw IllegalStateException(
                    "Can't use [Input] as part of form: $value. Consider using [InputProvider] instead."
                )
                else -> throw IllegalStateException("Unknown form content type: $value")
            }
            partDataList.add(partData)
        }
        // The collected parts become the request body, sent by the POST below.
        builder.body = MultiPartBody(partDataList)
        builder.bodyType = null
        val response = prepareRequest(builder, RequestKind.Post, builder, context).await()

        val apiResult = response.apiResult
        if (!apiResult.isSuccessful) {
            val errorType = typeOf<ErrorResponse>()
            val error = response.bodyConverter.readBody(
                buildTypeInfo(errorType.javaType, ErrorResponse::class, errorType)
            ) as ErrorResponse?
            val exception: FushaiException =
                SharedHolder.toFushaiException(apiResult, SharedHolder.toFushaiError(error), response.headers)
            logFailure(apiResult, exception, Logger.Default, SharedHolder::class, null)
            throw exception
        }
        val resultType = typeOf<ImageResponse>()
        val result = response.bodyConverter.readBody(
            buildTypeInfo(resultType.javaType, ImageResponse::class, resultType)
        ) as ImageResponse
        // On success the status and decoded image response are logged before the result is
        // returned.
        log(Logger.Default, SharedHolder::class, HttpResponseLogger(apiResult, result, 9))
        return result
    }
}
