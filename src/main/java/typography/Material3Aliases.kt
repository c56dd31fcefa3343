package typography

// Compose Material3 1.3.1 Text under the names the callers use (see material.Text).

typealias TextComposable = material.Text
typealias Label = material.Text
