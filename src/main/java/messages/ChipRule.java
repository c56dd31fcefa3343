package messages;

/**
 * The default rule for the chip kind of message spec; it holds no state, so one shared instance serves.
 */
public final class ChipRule {
    public static final ChipRule DEFAULT = new ChipRule();
}
