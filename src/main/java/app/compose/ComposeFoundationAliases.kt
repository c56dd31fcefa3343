package app.compose

import androidx.compose.foundation.pager.PagerState

// PagerState's page count and current page, called as functions.
internal fun PagerState.pageCount(): Int = pageCount
internal fun PagerState.currentPage(): Int = currentPage
