package hosts

// Android's views under the names the callers use.

/** The view group a compose view's container is added to. */
typealias HostLayout = android.view.ViewGroup
