package views

// Android's views under the names the callers use.

/** The frame that holds a compose view while its parent composition is set. */
typealias ComposeContainer = android.widget.FrameLayout
