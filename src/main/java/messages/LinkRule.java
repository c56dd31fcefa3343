package messages;

/**
 * The default rule for the link kind of message spec; it holds no state, so one shared instance serves.
 */
public final class LinkRule {
    public static final LinkRule DEFAULT = new LinkRule();
}
