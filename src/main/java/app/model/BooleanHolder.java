/*
 * Holds a public enabled flag, read through isEnabled; it defaults to false.
 */
package app.model;

public class BooleanHolder {

    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

}
