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
