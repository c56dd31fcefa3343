package streams

// kotlinx.io's byte sources as a form value may hold them: an in-memory buffer or a bare source.
typealias InputSource = kotlinx.io.Buffer
typealias RawInput = kotlinx.io.Source
