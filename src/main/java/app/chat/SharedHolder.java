package app.chat;

/**
 * Holds one PluralResult created when the class initializes; the field is final.
 */
public abstract class SharedHolder
{

	/**
	 * Every reader gets this same instance.
	 */
	public static final PluralResult shared = new PluralResult();
}
