// ListItemContent's applicant row (its kinds other than 0, app/chatlist/ListItemContent.kt), moved out unchanged;
// the README says why it stays out of the build.
package app.chatlist

import app.applicants.ApplicantItem
import app.i18n.platform.I18nHelper
import app.ui.actions.ApplicantItemActions
import app.ui.swipe.SwipableListItemView
import app.ui.theme.AppColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws an applicant row as a swipable card. The untyped arguments are cast here, so type must be
 * an ApplicantItem, modifier a Modifier, and content and onClick functions that take an
 * ApplicantItem.
 */
@Composable
internal fun ListItemContent.applicantRow(modifier: Any, type: Any, content: Any, onClick: Any, isSeen: Boolean) {
        when (kind) {
            else -> {
                val item = type as ApplicantItem
                // isSeen chooses both the title and the card color. A seen row gets the
                // recommendation label and color; an unseen row gets the applicant label and
                // color.
                val titleText = if (isSeen) {
                    I18nHelper.getString("common.label.recommendation", arrayOf<Any>(), null)
                } else {
                    I18nHelper.getString("common.label.applicant", arrayOf<Any>(), null)
                }
                val cardColor = if (isSeen) AppColors.recommendation else AppColors.applicant
                SwipableListItemView(
                    (modifier as Modifier).fillMaxWidth(),
                    item.name,
                    titleText,
                    cardColor,
                ) {
                    // The swipe actions get the item, the content callback, isSeen and the onClick
                    // callback, in that order.
                    ApplicantItemActions(
                        item,
                        content as (ApplicantItem) -> Unit,
                        isSeen,
                        onClick as (ApplicantItem) -> Unit,
                    )
                }
            }
        }
}
