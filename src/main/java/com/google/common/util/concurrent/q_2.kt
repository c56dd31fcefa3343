package com.google.common.util.concurrent

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jobpost.state.JobPostCreationStateV2

/**
 * AppHelpersKt's members under the names their callers call them by: CategoryListContent's jobs section (its else
 * kind: [categoryPicker]), ScreenContentLambda's budget section and the Java restart lambdas (ComposeRestartPair,
 * ComposeRestartAction).
 */
object q_2 {
    /** AppHelpersKt.categoryPicker. */
    @Composable
    fun b(
        modifier: Modifier?, jobs: List<*>, onJobClick: Function1<*, *>, categories: List<CategoryResponse>,
        selectedCategory: CategoryResponse?, onCategorySelected: Function1<*, *>, onViewAll: Function0<*>,
    ) = categoryPicker(modifier ?: Modifier, jobs, onJobClick, categories, selectedCategory, onCategorySelected, onViewAll, currentComposer, 0)

    /** AppHelpersKt.salaryInputSection (ScreenContentLambda's budget section passes no modifier). */
    @JvmStatic fun c(modifier: Modifier?, label: String, subLabel: String, onPrimaryChange: Function1<*, *>, composer: Composer, changed: Int) =
        salaryInputSection(modifier ?: Modifier, label, subLabel, onPrimaryChange, composer, changed)

    /** AppHelpersKt.bottomSheetContent. */
    @JvmStatic fun d(modifier: Modifier, state: JobPostCreationStateV2, onStateChange: Function1<*, *>, onSuccess: Function1<*, *>, composer: Composer, changed: Int) =
        bottomSheetContent(modifier, state, onStateChange, onSuccess, composer, changed)
}
