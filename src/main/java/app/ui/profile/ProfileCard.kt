package app.ui.profile

import ai.ixrerio.common.enums.UserVerificationStatus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import profile.UserComposables

/** A user as a card shows them: the user header card (UserComposables.VerifiedUserHeader); a tap opens them. */
@Composable
fun ProfileCard(
    modifier: Modifier,
    name: String,
    imageUrl: String?,
    subtitle: String?,
    rating: Float?,
    verificationStatus: UserVerificationStatus,
    onClick: () -> Unit,
) = UserComposables.VerifiedUserHeader(modifier, name, imageUrl, subtitle, rating, verificationStatus, onClick, currentComposer, 0)
