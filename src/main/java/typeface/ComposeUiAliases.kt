package typeface

// AndroidX core PaintCompat (hasGlyph) under the name the callers use.

typealias PaintGlyphs = androidx.core.graphics.PaintCompat
