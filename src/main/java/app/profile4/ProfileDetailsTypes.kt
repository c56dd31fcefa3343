package app.profile4

/** A profile image. */
typealias CloudinaryImage = ai.ixrerio.common.api.models.common.image.ImageResponse

/** A category the user works in. */
typealias ServiceCategory = ai.ixrerio.common.api.models.consumer.category.CategoryResponse

/** What the viewer can do on the profile: open the chat of a job they share. */
data class ProfileAction(val chatRoomId: String)

/** A job of a profile's lists, as the profile's composables name it. */
typealias ProfileJobInfo = ProfileDetailsJobInfo

/** A picked date of birth (kotlinx-datetime's LocalDate), as the profile form hands it on. */
typealias DateOfBirth = app.date.DateOfBirth
