/*
 * Draws one of three form sections as a composable lambda that takes a Composer and changed bits:
 * a service-area address section, an image grid section, or a candidate card with details and
 * reject/accept actions. Each public constructor fixes the variant number and packs its arguments
 * into the same untyped fields, which invoke casts back by variant, so each constructor's argument
 * order must match the casts in its branch. Every branch first skips its whole group when nothing
 * changed and the composer allows it. The candidate card emits nested layout nodes by hand, and
 * each startReusableNode is matched by a later end(true) in nesting order.
 */
package app.ui.forms

import app.ui.compose.ImageGridItemContent
import app.ui.helpers.SwipeActionPanel
import app.ui3.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles
import app.i18n.platform.I18nHelper
import app.chat.HashUtils
import app.util3.AppHelpers
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.Gender
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import callbacks.CandidateActionCallback
import candidate.Candidate
import candidates.VerificationStatus
import chipstyle.ChipStyle
import collectionutils.CollectionUtils2
import compute.ComposeApplier
import compute.Composer
import compute.ComposerDefaults
import compute.ComposerSupport
import compute.end
import compute.isSkipping
import compute.currentCompositionLocalMap
import fields.TextFields
import app.ui3.ColorSpec
import grid.RememberHelper
import headers.SectionHeaders
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.RowMeasurePolicy
import layout.RowScope
import layout.RowScopeImpl
import layout.SpacingDefaults
import listutils.ListUtils
import material.Text
import modifiers.Alignment
import modifiers.BoxDefaults
import modifiers.EmptyModifier
import node.ComposeComposables
import rating.RatingViews
import kotlin.jvm.functions.Function3

/**
 * Holds the variant selector, a boolean flag and three payload slots typed as Any? or Function<*>,
 * so one class can serve all three sections. What item, swipeTargetSource and actionHandler hold
 * depends on variant.
 */
class SectionRenderer private constructor(
    private val variant: Int,
    private val showRemainingCount: Boolean,
    private val item: Any?,
    private val swipeTargetSource: Any?,
    private val actionHandler: Function<*>?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Candidate card (variant 2). item is the candidate. The swipeTargetSource field receives
     * onAction, which becomes the reject callback. The fourth argument lands in actionHandler and
     * becomes the accept callback. isCompacted selects the label pair.
     */
    constructor(
        candidate: Candidate,
        onAction: (Candidate) -> Unit,
        isCompacted: Boolean,
        swipeTargetSource: (Candidate) -> Unit
    ) : this(2, isCompacted, candidate, onAction, swipeTargetSource)

    /**
     * Address section (variant 0). item is the address, swipeTargetSource carries errorText for
     * the text field, and actionHandler carries onClick.
     */
    constructor(
        isEditMode: Boolean,
        address: String,
        errorText: String?,
        onClick: () -> Unit
    ) : this(0, isEditMode, address, errorText, onClick)

    /**
     * Image section (variant 1). The last two arguments swap places, so onImageClick goes into
     * swipeTargetSource and onAddImage into actionHandler. This matches the Function1 and
     * Function0 casts in that branch.
     */
    constructor(
        isEditMode: Boolean,
        images: List<ImageResponse>,
        onAddImage: () -> Unit,
        onImageClick: (ImageResponse) -> Unit
    ) : this(1, isEditMode, images, onImageClick, onAddImage)

    /**
     * Every branch casts obj2 to Composer and obj3 to the changed bits, and obj is never read. The
     * payload casts assume the types set by the matching constructor; a cast that does not fit
     * throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        when (variant) {
            0 -> {
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                // 17 masks bits 0 and 4, and the group is skipped only when bit 4 is set and bit 0
                // is clear. For example, 16 skips if the composer is skipping, while 17 or 0
                // renders.
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Header with the coverage-area title and subtitle, no format arguments, and a
                    // shared content lambda from SectionComposables.
                    SectionHeaders.sectionHeader(
                        null,
                        I18nHelper.getString(
                            "common.label.service_coverage_area",
                            arrayOf<Any?>(),
                            null
                        ),
                        I18nHelper.getString(
                            "common.label.service_coverage_area_subtitle",
                            arrayOf<Any?>(),
                            null
                        ),
                        SectionComposables.coverageHeaderContent,
                        composer,
                        3072,
                        1
                    )
                    // When the flag is true, the address is shown as plain text. Otherwise an
                    // editable field shows it with the add/enter address labels, errorText and the
                    // click callback.
                    if (this.showRemainingCount) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false), so flipping the flag replaces the other branch's slots
                        // rather than reusing them.
                        composer.startReplaceGroup(-475859443)
                        Text.draw(
                            this.item as String,
                            null,
                            AppColors.AddressText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyles.Body,
                            composer,
                            384,
                            1572864,
                            65530
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-475699545)
                        val addAddress = I18nHelper.getString("common.label.add_address", arrayOf<Any?>(), null)
                        val enterAddress = I18nHelper.getString(
                            "common.label.enter_address",
                            arrayOf<Any?>(),
                            null
                        )
                        // The address in item is the field value. errorText, read from
                        // swipeTargetSource, may be null, but actionHandler is cast to a non-null
                        // no-argument function, so a null there would throw.
                        TextFields.textField(
                            null,
                            this.item as String,
                            addAddress,
                            enterAddress,
                            null,
                            SectionComposables.addressFieldContent,
                            null,
                            null,
                            null,
                            null,
                            0,
                            this.swipeTargetSource as String?,
                            false,
                            false,
                            true,
                            this.actionHandler as Function0<Unit>,
                            composer,
                            196608,
                            24576,
                            14289
                        )
                        composer.end(false)
                    }
                }
            }
            1 -> {
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Header for the image section, passed no extra content lambda.
                    SectionHeaders.sectionHeader(
                        null,
                        I18nHelper.getString("common.label.add_images", arrayOf<Any?>(), null),
                        I18nHelper.getString(
                            "common.label.add_images_subtitle",
                            arrayOf<Any?>(),
                            null
                        ),
                        null,
                        composer,
                        0,
                        9
                    )
                    // The images are read as List<Any?>. When the flag is true, a sentinel
                    // ImageResponse with id -1 is appended, so 3 selected images reach the grid as
                    // 4 entries.
                    val selectedImages = this.item as List<Any?>
                    RememberHelper.imageGrid(
                        null,
                        2,
                        null,
                        0.0f,
                        0.0f,
                        if (this.showRemainingCount) CollectionUtils2.plus(
                            selectedImages,
                            ImageResponse(-1, "addImageView")
                        ) else selectedImages,
                        ComposableLambdas.remember(
                            1566878860,
                            ImageGridItemContent(
                                this.actionHandler as Function0<Unit>,
                                this.swipeTargetSource as Function1<Any?, Unit>,
                                1
                            ),
                            composer
                        ),
                        composer,
                        1572912,
                        29
                    )
                }
            }
            else -> {
                val composer = obj2 as Composer
                val changed = (obj3 as Number).toInt()
                if ((changed and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The candidate card is an outer node holding, in order, three rows, either a
                    // gender row or a spacer, a chip group and the action panel. That outer node
                    // stays open until the final end(true).
                    val modifier = EmptyModifier
                    val applier1 = d_2.d(modifier, 1.0f)
                    // 20 and 12 both go to the outer modifier. 12 is also the spacing between the
                    // outer node's children, and 20 is reused for the gender row and the spacer.
                    val horizontalPadding = 20f
                    val verticalPadding = 12f
                    val applier2 = a_2.j(applier1, horizontalPadding, verticalPadding)
                    val rowMeasurePolicy = RowMeasurePolicy.create(
                        Arrangement.spacedBy(verticalPadding),
                        Alignment.ColumnAlignment,
                        composer,
                        6
                    )
                    // The key hash and local map are read before startReusableNode opens the
                    // node's group, so they are taken at the call site and then written into the
                    // node.
                    val cp = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val layoutModifier = BoxDefaults.materialize(composer, applier2)
                    val nodeFactory = ComposeComposables.Constructor
                    // Checked once and reused for every node below. If the applier is not a
                    // ComposeApplier, invalidApplier is called before each node is started.
                    val applier = composer.applier is ComposeApplier
                    if (!applier) {
                        ComposerSupport.invalidApplier()
                    }
                    // Opens a reusable node group. On first composition a node is created from the
                    // factory; on recomposition the existing node is reused. In both cases the
                    // properties below are then applied.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeComposables.SetMeasurePolicy
                    // Writes the measure policy, local map and modifier into the node. The key
                    // hash is written only when inserting or when the remembered hash differs from
                    // the current one.
                    ComposerSupport.update(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeComposables.SetCompositionLocalMap
                    ComposerSupport.update(composer, compositionLocalMap, setLocalMap)
                    val setKeyHash = ComposeComposables.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != cp) {
                        HashUtils.updateKeyHash(cp, composer, cp, setKeyHash)
                    }
                    val setModifier = ComposeComposables.SetModifier
                    ComposerSupport.update(composer, layoutModifier, setModifier)

                    // First row: the share icon followed by the completed-jobs text.
                    val applier3 = d_2.d(modifier, 1.0f)
                    val align = Alignment.RowAlignment
                    val horizontalArrangement = Arrangement.Default
                    val rm = RowScope.measurePolicy(
                        horizontalArrangement,
                        align,
                        composer,
                        48
                    )
                    // Same node sequence as the outer node, applied to the first row's policy and
                    // modifier.
                    val cp3 = composer.compoundKeyHash
                    val compositionLocalMap2 = composer.currentCompositionLocalMap()
                    val layoutModifier2 = BoxDefaults.materialize(composer, applier3)
                    if (!applier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.update(composer, rm, setMeasurePolicy)
                    ComposerSupport.update(composer, compositionLocalMap2, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cp3) {
                        HashUtils.updateKeyHash(cp3, composer, cp3, setKeyHash)
                    }
                    ComposerSupport.update(composer, layoutModifier2, setModifier)
                    val rowScope = RowScopeImpl
                    val iconSize = 24f
                    AppIcons.drawShareIcon(
                        d_2.m(modifier, iconSize),
                        composer,
                        54
                    )
                    // The text takes weight 1 with fill, so it absorbs the row's spare width after
                    // the fixed-size icon.
                    val weightModifier = rowScope.weight(modifier, 1.0f, true)
                    val candidate = this.item as Candidate
                    // jobCount is the only format argument of the completed-jobs string.
                    val args = arrayOf<Any?>(candidate.jobCount)
                    val jobsText = I18nHelper.getString(
                        "common.label.completed_jobs_count",
                        args,
                        null
                    )
                    // This color and the Body style are reused for the location and gender texts.
                    val color = AppColors.SecondaryText
                    val bodyStyle = TextStyles.Body
                    Text.draw(
                        jobsText,
                        weightModifier,
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        384,
                        1572864,
                        65528
                    )
                    // Closes the first row's node. end(true) pairs with startReusableNode, while
                    // end(false) pairs with startReplaceGroup.
                    composer.end(true)

                    // Second row: the name, the verification badge and the rating stars, spaced 8
                    // apart.
                    val applier4 = d_2.b(
                        d_2.d(modifier, 1.0f),
                        0.0f,
                        64f,
                        1
                    )
                    val align2 = Alignment.HeaderRowAlignment
                    val rm2 = RowScope.measurePolicy(
                        Arrangement.spacedBy(8f),
                        align2,
                        composer,
                        54
                    )
                    val cp5 = composer.compoundKeyHash
                    val compositionLocalMap3 = composer.currentCompositionLocalMap()
                    val layoutModifier3 = BoxDefaults.materialize(composer, applier4)
                    if (!applier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.update(composer, rm2, setMeasurePolicy)
                    ComposerSupport.update(composer, compositionLocalMap3, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cp5) {
                        HashUtils.updateKeyHash(cp5, composer, cp5, setKeyHash)
                    }
                    ComposerSupport.update(composer, layoutModifier3, setModifier)
                    // The name is the only weighted child, so it takes the spare width and the
                    // badge and stars keep their own size.
                    val nameModifier = rowScope.weight(modifier, 1.0f, true)
                    val nameColor = ColorSpec.Primary
                    val titleStyle = TextStyles.Title
                    Text.draw(
                        candidate.displayName,
                        nameModifier,
                        nameColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        2,
                        0,
                        null,
                        titleStyle,
                        composer,
                        384,
                        1575936,
                        57336
                    )
                    // VERIFIED and MANUALLY_VERIFIED draw the same badge with false and true
                    // respectively. Any other status opens and closes an empty group with its own
                    // key, so every status keeps a keyed group at this position.
                    when (candidate.verificationStatus) {
                        VerificationStatus.VERIFIED -> {
                            composer.startReplaceGroup(46972000)
                            AppIcons.drawVerifiedBadge(
                                d_2.m(modifier, iconSize),
                                false,
                                composer,
                                390,
                            )
                            composer.end(false)
                        }

                        VerificationStatus.MANUALLY_VERIFIED -> {
                            composer.startReplaceGroup(47255185)
                            AppIcons.drawVerifiedBadge(
                                d_2.m(modifier, iconSize),
                                true,
                                composer,
                                438,
                            )
                            composer.end(false)
                        }

                        else -> {
                            composer.startReplaceGroup(47539765)
                            composer.end(false)
                        }
                    }
                    // The stars show candidate.rating directly.
                    RatingViews.ratingStars(
                        null,
                        0,
                        candidate.rating,
                        false,
                        composer,
                        3072,
                        3
                    )
                    // Closes the second row.
                    composer.end(true)

                    // Third row reuses the first row's arrangement and alignment: a location icon
                    // sized 16 and the weighted location text.
                    val applier5 = d_2.d(modifier, 1.0f)
                    val rm3 = RowScope.measurePolicy(
                        horizontalArrangement,
                        align,
                        composer,
                        48
                    )
                    val cp7 = composer.compoundKeyHash
                    val compositionLocalMap4 = composer.currentCompositionLocalMap()
                    val layoutModifier4 = BoxDefaults.materialize(composer, applier5)
                    if (!applier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.update(composer, rm3, setMeasurePolicy)
                    ComposerSupport.update(composer, compositionLocalMap4, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cp7) {
                        HashUtils.updateKeyHash(cp7, composer, cp7, setKeyHash)
                    }
                    ComposerSupport.update(composer, layoutModifier4, setModifier)
                    AppIcons.drawLocationIcon(
                        d_2.m(modifier, 16f),
                        composer,
                        54
                    )
                    val locationModifier = rowScope.weight(modifier, 1.0f, true)
                    Text.draw(
                        candidate.location,
                        locationModifier,
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        384,
                        1572864,
                        65528
                    )
                    composer.end(true)

                    // rememberedGender is null for UNDISCLOSED, and also when gender itself is
                    // null. Either case skips the gender row and, through unit, leads to the
                    // spacer further down.
                    val undisclosed = Gender.UNDISCLOSED
                    val gender = candidate.gender
                    // An undisclosed gender is not shown.
                    val rememberedGender = if (gender == undisclosed) null else gender
                    // This group wraps the optional gender row, so whether it appears or not stays
                    // inside one keyed group.
                    composer.startReplaceGroup(2139021024)
                    // Records whether the gender row was drawn; null means it was not.
                    val unit: Unit?
                    if (rememberedGender == null) {
                        unit = null
                    } else {
                        val applier6 = d_2.b(
                            d_2.d(modifier, 1.0f),
                            0.0f,
                            horizontalPadding,
                            1
                        )
                        val genderRowPolicy = RowScope.measurePolicy(
                            horizontalArrangement,
                            align,
                            composer,
                            48
                        )
                        val cp9 = composer.compoundKeyHash
                        val compositionLocalMap5 = composer.currentCompositionLocalMap()
                        val layoutModifier5 = BoxDefaults.materialize(composer, applier6)
                        if (!applier) {
                            ComposerSupport.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerSupport.update(composer, genderRowPolicy, setMeasurePolicy)
                        ComposerSupport.update(composer, compositionLocalMap5, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != cp9) {
                            HashUtils.updateKeyHash(cp9, composer, cp9, setKeyHash)
                        }
                        ComposerSupport.update(composer, layoutModifier5, setModifier)
                        // Any gender other than MALE reaching here gets the female icon and label.
                        // The icon and the label use the same comparison, so they always agree.
                        val male = Gender.MALE
                        if (rememberedGender == male) {
                            composer.startReplaceGroup(-1069350153)
                            AppIcons.drawMaleIcon(
                                null,
                                composer,
                                48
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1069247915)
                            AppIcons.drawFemaleIcon(
                                null,
                                composer,
                                48
                            )
                            composer.end(false)
                        }
                        val genderModifier =
                            rowScope.weight(modifier, 1.0f, true)
                        Text.draw(
                            if (rememberedGender == male) I18nHelper.getString("common.label.male", arrayOf<Any?>(), null)
                            else I18nHelper.getString("common.label.female", arrayOf<Any?>(), null),
                            genderModifier,
                            color,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            384,
                            1572864,
                            65528
                        )
                        // Closes the gender row's node before unit marks it as drawn.
                        composer.end(true)
                        unit = Unit
                    }
                    composer.end(false)
                    // The spacer, built from the value 20, is drawn only when no gender row was
                    // drawn.
                    composer.startReplaceGroup(2139018139)
                    if (unit == null) {
                        SpacingDefaults.spacer(
                            composer,
                            d_2.e(modifier, horizontalPadding)
                        )
                    }
                    composer.end(false)
                    val applier7 = a_2.g(
                        d_2.d(modifier, 1.0f),
                        -8f,
                        0.0f,
                        2
                    )
                    // The categories are copied into an ArrayList and passed as the chip tokens.
                    val tokens = ListUtils.toArrayList(candidate.categories)
                    AppHelpers.chipGroup(
                        applier7,
                        ChipStyle.OutlinedDark,
                        null,
                        tokens,
                        composer,
                        54,
                        4
                    )
                    val actionsModifier = d_2.d(modifier, 1.0f)
                    // Both callbacks are remembered. Each is rebuilt when its function or the
                    // candidate instance changed, or when nothing has been remembered yet
                    // (ComposerDefaults.Empty).
                    composer.startReplaceGroup(2139074831)
                    val rejectFn = this.swipeTargetSource as Function1<Any?, Unit>
                    // The non-short-circuit or runs both checks on every pass. The composer
                    // therefore sees the same sequence of comparisons even when the first already
                    // reports a change.
                    val rejectChanged = composer.changed(rejectFn) or
                            composer.changedInstance(candidate)
                    var rememberedReject = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    if (rejectChanged || rememberedReject == empty) {
                        // The reject callback binds the function and the candidate with a third
                        // argument of 0; the accept callback below uses 1.
                        rememberedReject = CandidateActionCallback(
                            rejectFn,
                            candidate,
                            0
                        )
                        composer.updateRememberedValue(rememberedReject)
                    }
                    val onReject = rememberedReject as Function0<Unit>
                    composer.end(false)
                    val rejectText: String
                    // The flag picks the label pair. True gives not_interested and invite, false
                    // gives reject and accept.
                    if (this.showRemainingCount) {
                        rejectText = I18nHelper.getString(
                            "common.label.not_interested",
                            arrayOf<Any?>(),
                            null
                        )
                    } else {
                        if (this.showRemainingCount) {
                            throw NoWhenBranchMatchedException()
                        }
                        rejectText = I18nHelper.getString("common.label.reject", arrayOf<Any?>(), null)
                    }
                    composer.startReplaceGroup(2139084173)
                    // actionHandler holds the candidate constructor's fourth argument, cast to a
                    // one-argument function.
                    val acceptFn = this.actionHandler as Function1<Any?, Unit>
                    val acceptChanged = composer.changed(acceptFn) or
                            composer.changedInstance(candidate)
                    var rememberedAccept = composer.rememberedValue()
                    if (acceptChanged || rememberedAccept == empty) {
                        rememberedAccept = CandidateActionCallback(
                            acceptFn,
                            candidate,
                            1
                        )
                        composer.updateRememberedValue(rememberedAccept)
                    }
                    val onAccept = rememberedAccept as Function0<Unit>
                    composer.end(false)
                    val acceptText: String
                    if (this.showRemainingCount) {
                        acceptText = I18nHelper.getString("common.label.invite", arrayOf<Any?>(), null)
                    } else {
                        if (this.showRemainingCount) {
                            throw NoWhenBranchMatchedException()
                        }
                        acceptText = I18nHelper.getString("common.label.accept", arrayOf<Any?>(), null)
                    }
                    // The panel receives both remembered callbacks together with their labels.
                    SwipeActionPanel.render(
                        actionsModifier,
                        onReject,
                        rejectText,
                        onAccept,
                        acceptText,
                        composer,
                        6
                    )
                    // Closes the outer card node; each row inside it was already closed by its own
                    // end(true).
                    composer.end(true)
                }
            }
        }
    }
}
