package ui.composables

import textmodel.TextLink

/** Compose's LinkInteractionListener as the click span calls it. */
fun interface LinkListener {
    fun onLinkClicked(link: TextLink)
}
