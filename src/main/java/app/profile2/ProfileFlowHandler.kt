/*
 * Serves as one callback for the profile creation flow, choosing its behaviour from index. Header
 * kinds fill in the HeaderBuilder they are given. State kinds take a ProfileCreationModelState and
 * return an updated copy, so the caller must keep the returned value. The remaining kinds log an
 * exception through the owner's logger. Step kinds set the step, the continue button kind and
 * owner.buttonLabel for that same step together, so the three always agree.
 */
package app.profile2

import ai.ixrerio.common.exception.FushaiException
import app.category.CategorySelection
import app.header.HeaderAction
import app.header.HeaderBuilder
import app.i18n.platform.I18nHelper
import app.job.searchItems
import app.logging.LogLevel
import app.network.ModuleDefinitions
import app.profile3.ButtonAction
import app.profile3.ProfileCreationModelState
import app.profile3.ProfileStep
import app.util.ListUtils
import logging.level

/**
 * Callbacks of the profile creation flow in one class; [index] selects the behaviour
 * (header setup, step changes, search filtering, error logging and error state updates).
 */
internal class ProfileFlowHandler(val owner: ProfileCreationViewModel, val index: Int) : (Any?) -> Any? {

    /**
     * The argument is cast to the type its kind expects, so passing a HeaderBuilder to kind 1
     * throws ClassCastException. Header and logging kinds return Unit, state kinds return the new
     * state, and any index without a branch returns Unit without touching the argument.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // Every header kind uses the Back action and a title from a translation key with no
        // arguments; only the key and the LambdaHolder index differ between them.
        0 -> {
            val builder = p1 as HeaderBuilder
            builder.title = I18nHelper.translate("common.label.profile_creation", emptyArray(), null)
            builder.action = HeaderAction.Back
            builder.onClick = LambdaHolder(owner, 3)
            Unit
        }
        1 -> {
            val state = p1 as ProfileCreationModelState
            val step = ProfileStep.ImageUpload
            state.copy(variant = step, continueButtonVariant = ButtonAction.Continue, continueButtonLabel = owner.buttonLabel(step))
        }
        2 -> {
            val builder = p1 as HeaderBuilder
            builder.title = I18nHelper.translate("common.label.upload_images", emptyArray(), null)
            builder.action = HeaderAction.Back
            builder.onClick = LambdaHolder(owner, 0)
            Unit
        }
        3 -> {
            val state = p1 as ProfileCreationModelState
            val step = ProfileStep.TermsAndConditions
            state.copy(variant = step, continueButtonVariant = ButtonAction.Done, continueButtonLabel = owner.buttonLabel(step))
        }
        4 -> {
            val builder = p1 as HeaderBuilder
            builder.title = I18nHelper.translate("common.label.terms_and_conditions", emptyArray(), null)
            builder.action = HeaderAction.Back
            builder.onClick = LambdaHolder(owner, 1)
            Unit
        }
        // Filters towns by the text in townValue. searchItems always gets the owner's full
        // sortedCategories list, not the towns currently shown, so deleting characters widens the
        // result again. With an empty query, towns becomes the whole list.
        5 -> {
            val state = p1 as ProfileCreationModelState
            val query = state.townValue
            // An empty query shows the whole list
            state.copy(
                towns = ListUtils.toImmutableList(
                    if (query.isEmpty()) owner.sortedCategories
                    else searchItems(query, owner.sortedCategories, ModuleDefinitions(24))
                )
            )
        }
        6 -> {
            val state = p1 as ProfileCreationModelState
            val step = ProfileStep.PrivacyPolicy
            state.copy(variant = step, continueButtonVariant = ButtonAction.Agree, continueButtonLabel = owner.buttonLabel(step))
        }
        7 -> {
            val builder = p1 as HeaderBuilder
            builder.title = I18nHelper.translate("common.label.privacy_policy", emptyArray(), null)
            builder.action = HeaderAction.Back
            builder.onClick = LambdaHolder(owner, 2)
            Unit
        }
        // Follows the same pattern as kind 5 for categories: an empty categorySearchValue restores
        // all of owner.categories, otherwise categories holds what searchItems matches in that
        // full list.
        8 -> {
            val state = p1 as ProfileCreationModelState
            val query = state.categorySearchValue
            // An empty query shows the whole list
            state.copy(
                categories = ListUtils.toImmutableList(
                    if (query.isEmpty()) owner.categories
                    else searchItems(query, owner.categories, ModuleDefinitions(23))
                )
            )
        }
        // Rebuilds selectedCategories from owner.categories rather than from the filtered
        // state.categories, so an item marked Selected still counts while a search hides it.
        9 -> {
            val state = p1 as ProfileCreationModelState
            state.copy(
                selectedCategories = ListUtils.toImmutableList(
                    owner.categories.filter { it.selection == CategorySelection.Selected }
                )
            )
        }
        10 -> {
            val state = p1 as ProfileCreationModelState
            val step = ProfileStep.BasicInformation
            state.copy(variant = step, continueButtonVariant = ButtonAction.Continue, continueButtonLabel = owner.buttonLabel(step))
        }
        // Kinds 11 to 14 only log the exception at Error level and return Unit; they leave every
        // state and header untouched.
        11 -> {
            val error = p1 as FushaiException
            val logger = owner.target
            val tag = logger.tag
            val level = LogLevel.Error
            // Logs only when the logger's configured level is at or below Error, so a logger set
            // to a higher level drops the message.
            if (logger.config.level <= level) {
                logger.logToListeners(tag, " A Velmora exception has occurred", error, level)
            }
            Unit
        }
        12 -> {
            val error = p1 as FushaiException
            val logger = owner.target
            val tag = logger.tag
            val level = LogLevel.Error
            if (logger.config.level <= level) {
                logger.logToListeners(tag, " A Velmora exception has occurred", error, level)
            }
            Unit
        }
        13 -> {
            val error = p1 as FushaiException
            val logger = owner.target
            val tag = logger.tag
            val level = LogLevel.Error
            if (logger.config.level <= level) {
                logger.logToListeners(tag, " A Velmora exception has occurred", error, level)
            }
            Unit
        }
        14 -> {
            val error = p1 as FushaiException
            val logger = owner.target
            val tag = logger.tag
            val level = LogLevel.Error
            if (logger.config.level <= level) {
                logger.logToListeners(tag, "A Velmora exception has occurred", error, level)
            }
            Unit
        }
        // Kinds 15 and up (the form's field errors) are in ProfileFlowHandlerOut.kt, out of the build.
        else -> Unit
    }
}
