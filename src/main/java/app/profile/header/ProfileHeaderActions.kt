package app.profile.header

import ai.ixrerio.navigation.DeepLinkTemplates
import app.jobpost.CreationFlow
import app.profile.args.ProfileDetailsArgs
import app.profile4.ProfileDetailsState
import app.share.Navigator
import app.share.ShareHandler
import app.share.ShareLinkBuilder

/** A user profile's header actions, chosen by kind: 0 goes back, any other shares the profile's link. */
class ProfileHeaderActions(private val flow: CreationFlow, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> flow.binding.get<Navigator>().navigateBack()
        else -> {
            val args = ProfileDetailsArgs((flow.state.value as ProfileDetailsState).profileId)
            flow.binding.get<ShareHandler>().onShare?.invoke(ShareLinkBuilder.build(DeepLinkTemplates.profile, args))
        }
    }
}
