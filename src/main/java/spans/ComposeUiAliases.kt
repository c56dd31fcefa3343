package spans

// Emoji2 span factory under the name the callers use.

typealias SpanFactory = androidx.emoji2.text.EmojiCompat.SpanFactory
