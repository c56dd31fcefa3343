package emoji

// Emoji2 (androidx.emoji2:emoji2 1.3.0) under the names the callers use.

typealias EmojiSpanMark = androidx.emoji2.text.EmojiSpan
