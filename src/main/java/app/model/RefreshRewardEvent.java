/*
 * Has no fields or methods; an instance carries nothing but its class.
 */
package app.model;

public class RefreshRewardEvent {
}
