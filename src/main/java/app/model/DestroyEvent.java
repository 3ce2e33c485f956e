/*
 * Declares no fields or methods, so an instance holds no data beyond its class.
 */
package app.model;

public class DestroyEvent {
}
