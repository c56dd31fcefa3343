package C2

// Compose foundation pager state under its shrunk names.
typealias e_2 = androidx.compose.foundation.pager.PagerState
typealias K_2 = androidx.compose.foundation.pager.PagerState
