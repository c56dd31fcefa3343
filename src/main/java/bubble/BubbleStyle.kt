package bubble

/**
 * The look of a chat action bubble (app.jobpost.ui.AbstractTypedDecoder.ActionBubble picks its colours by ordinal):
 * Default is white with no border; Neutral and Plain draw on the neutral bubble colour, Highlight on the highlight
 * colour.
 */
enum class BubbleStyle {
    Default,
    Neutral,
    Highlight,
    Plain,
}
