/*
 * Describes the common-data endpoints as resource classes chained up to the CommonDataResource
 * root. The data classes fall back to a new root when the parent is null. The temporary-image
 * classes are plain classes, so they compare by identity, not by value.
 */
package app.resource

import kotlinx.serialization.Serializable

// CommonDataResource > {GetCategoryList, GetTownList, UploadTemporaryImage, TemporaryImageId > Delete}.

@Serializable(with = GetCategoryListSerializer::class)
data class GetCategoryList(val parent: CommonDataResource = CommonDataResource()) {
    constructor(seen: Int, parent: CommonDataResource?) : this(parent ?: CommonDataResource())
}

@Serializable(with = GetTownListSerializer::class)
data class GetTownList(val parent: CommonDataResource = CommonDataResource()) {
    constructor(seen: Int, parent: CommonDataResource?) : this(parent ?: CommonDataResource())
}

typealias CategoriesRequest = GetCategoryList
typealias TownsRequest = GetTownList

@Serializable(with = UploadTemporaryImageSerializer::class)
data class UploadTemporaryImage(val parent: CommonDataResource = CommonDataResource()) {
    constructor(seen: Int, parent: CommonDataResource?) : this(parent ?: CommonDataResource())
}

@Serializable(with = TemporaryImageIdDeleteSerializer::class)
class TemporaryImageIdDelete(data: TemporaryImageId) {
    val parent: TemporaryImageId = data

    /**
     * Unlike the list requests, this class gets no default for a null parent: a null parent throws
     * NullPointerException.
     */
    constructor(seen: Int, parent: TemporaryImageId?) : this(parent!!)
}

@Serializable(with = TemporaryImageIdSerializer::class)
class TemporaryImageId(id: Int, val parent: CommonDataResource = CommonDataResource()) {
    val imageId: Int = id

    /**
     * The arguments arrive in element order (parent, then imageId) and are reordered for the
     * primary constructor. The seen mask is ignored.
     */
    constructor(seen: Int, parent: CommonDataResource?, imageId: Int) : this(imageId, parent ?: CommonDataResource())
}

typealias UploadRequest = UploadTemporaryImage
typealias ActionRequest = TemporaryImageIdDelete
typealias ActionParams = TemporaryImageId
