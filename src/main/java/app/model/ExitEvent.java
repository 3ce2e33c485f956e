/*
 * An empty class: instances have no state, and only their type tells them apart.
 */
package app.model;

public class ExitEvent {
}
