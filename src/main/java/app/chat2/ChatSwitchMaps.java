/*
 * Declares an abstract class with no members, holding no state or behavior.
 */
package app.chat2;

public abstract class ChatSwitchMaps {
}
