/*
 * Declares no members of its own, so any behavior it has comes from the default methods of its two
 * interfaces.
 */
package unnamed;

public final class NoOpCallback implements ProductListener, ListItem {
}
