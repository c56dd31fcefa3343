package listing

/** What a listing (and its filter) holds: jobs or services; the filter route's "variant" argument. */
enum class ListingType {
    JOB,
    SERVICE,
}
