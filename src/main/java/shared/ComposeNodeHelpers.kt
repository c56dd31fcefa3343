package shared

// The Compose UI node helpers under the name the callers use.
typealias ComposeNodeHelpers = nodeutil.NodeHelpers
