/*
 * Applies one of several changes, picked by kind: kind 0 copies a received chat room into a
 * ChatRoomState, kind 3 fills a ServiceOrderDetailsState from a loaded order, and every other kind
 * adds home sections to a column scope. The instance is called as a one-argument function whose
 * argument is the state or scope being changed. The inputs for each branch come from captured and
 * extra. The state branches return a new value built with copy(), and the home branch returns
 * Unit. formatLongDate serves kind 3 and turns order timestamps into long dates for the device
 * locale.
 */
package app.chat2

import android.icu.text.DateTimePatternGenerator
import app.chat.session.DateStyle
import composition.TrackedLambda
import home.HomeScreenModel
import home.HomeScreenModelImpl
import homelayout.HomeColumnScope
import homesections.HomeSectionsState
import homesections.ModelSectionContent
import homesections.StateSectionContent
import java.util.Locale

/**
 * Each kind selects one reducer or handler. captured and extra carry that branch's inputs and are
 * cast without checks.
 * Kinds 1 and 2 are moved out (ChatStateReducerOut.kt).
 */
class ChatStateReducer(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // Applies a received chat room to the state
                val received = captured as app.chat.session.ChatRoomReceived
                // The participant names are replaced as a whole by this list; they are not merged
                // with the names already in the state.
                val union = extra as app.chat.session.MPList<String>
                @Suppress("UNCHECKED_CAST")
                val st = p1 as app.chat.data.ChatRoomState
                // variantTitle uses the job application's title first, then the service's title,
                // then an empty string. For example, a room with no job application and a service
                // titled Plumbing gets Plumbing. serviceOrderId becomes null when the room has no
                // service.
                st.copy(
                    chatRoomId = received.chatRoom.chatRoomId,
                    variantTitle = received.chatRoom.jobApplication?.title
                        ?: (received.chatRoom.service?.title ?: ""),
                    serviceOrderId = received.chatRoom.service?.activeServiceOrderId,
                    participantNames = union
                )
            }
            3 -> {
                // Fills the service order details state from the loaded order
                val st = p1 as app.orderdetails.ServiceOrderDetailsState
                val tMe = captured as app.orderload.ServiceOrderDetailsFlow
                // extra holds the location text; when it is null, the order location gets a fixed
                // placeholder instead.
                val note = extra as String?
                val order = tMe.serviceOrder
                // Both dates go through formatLongDate, and a price that formatPrice maps to null
                // is shown as a dash.
                st.copy(
                    serviceOrderId = order.id,
                    serviceId = order.service.id,
                    chatRoomId = order.chatRoomId,
                    status = order.status,
                    createdAt = formatLongDate(order.createdAt),
                    completedAt = if (order.status == ai.ixrerio.common.enums.ServiceOrderStatus.COMPLETED &&
                        order.updatedAt != null
                    ) {
                        // Only a completed order that has an update time gets a completion date,
                        // and that date is its update time; any other status, or a missing update
                        // time, leaves completedAt null.
                        formatLongDate(order.updatedAt!!)
                    } else {
                        null
                    },
                    bossName = app.format.UiMappers.getUserDisplayName(tMe.userData),
                    bossProfilePicture = app.common.CommonUtils.buildImageUrl(
                        tMe.userData.profileImageUrl,
                        app.common.ImageSize.SMALL
                    ),
                    serviceTitle = order.service.title,
                    servicePrice = app.format.UiMappers.formatPrice(order.price) ?: "-",
                    serviceImageUrl = app.common.CommonUtils.buildImageUrl(
                        order.service.firstImageUrl,
                        app.common.ImageSize.SMALL
                    ),
                    orderLocation = note ?: "\u02dc"
                )
            }
            else -> {
                // Adds the home screen sections to the content column
                val scope = p1 as HomeColumnScope
                // The double cast throws ClassCastException unless the model is a
                // HomeScreenModelImpl.
                val model = (captured as HomeScreenModel) as HomeScreenModelImpl
                val sections = extra as HomeSectionsState
                // Five items are added. They alternate between model-backed sections with indices
                // 0, 1 and 2 and state-backed sections with indices 0 and 1. Each item is wrapped
                // in a TrackedLambda with its own fixed integer and true as the last argument.
                scope.item(TrackedLambda(1402650326, ModelSectionContent(model, sections, 0), true))
                scope.item(TrackedLambda(1560955199, StateSectionContent(sections, 0), true))
                scope.item(TrackedLambda(-96051042, ModelSectionContent(model, sections, 1), true))
                scope.item(TrackedLambda(-1753057283, ModelSectionContent(model, sections, 2), true))
                scope.item(TrackedLambda(884903772, StateSectionContent(sections, 1), true))
                // Unit is returned because this branch acts only on the scope.
                Unit
            }
        }
    }
}

// Formats a timestamp with the locale's long date pattern; the other pattern tables are built but unused
private fun formatLongDate(timestamp: Long): String {
    // The generator is looked up for the current default locale on every call, so a locale change
    // affects the next date that is formatted.
    val generator = DateTimePatternGenerator.getInstance(Locale.getDefault())
    val datePatterns = hashMapOf(
        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy"),
        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy"),
        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy")
    )
    hashMapOf(
        DateStyle.FULL to generator.getBestPattern("HH:mm:ss zzz"),
        DateStyle.SHORT to generator.getBestPattern("HH:mm"),
        DateStyle.LONG to generator.getBestPattern("HH:mm:ss")
    )
    hashMapOf(
        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy HH:mm"),
        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy HH:mm:ss")
    )
    // The LONG entry was put in the map above, so the !! cannot fail. Its pattern, which the
    // generator adapts from month, day and year fields, is passed with the timestamp to
    // AppHelpers.formatDate.
    return app.util3.AppHelpers.formatDate(datePatterns[DateStyle.LONG]!!, timestamp)
}
