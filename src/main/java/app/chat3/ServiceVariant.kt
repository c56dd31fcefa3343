package app.chat3

/**
 * Which kind of chat room a room screen shows: a job's room (variantId is the job id) or a
 * service's room (variantId is the service id).
 */
enum class ServiceVariant {
    JobChatRoom,
    ServiceChatRoom,
}
