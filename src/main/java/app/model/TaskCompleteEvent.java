/*
 * An empty class with no state; an instance carries only its type.
 */
package app.model;

public class TaskCompleteEvent {
}
