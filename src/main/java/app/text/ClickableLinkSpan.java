/*
 * Clickable text span that forwards a click to the listener of its TextLink, passing that same
 * link.
 */
package app.text;

import textmodel.TextLink;

import ui.composables.LinkListener;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final TextLink model;

    public ClickableLinkSpan(TextLink link) {
        this.model = link;
    }

    @Override
    public final void onClick(View view) {
        TextLink m;
        LinkListener b;
        // A click on a link whose getListener returns null does nothing.
        if ((b = (m = this.model).getListener()) != null) {
            b.onLinkClicked(m);
        }
    }
}
