/*
 * Tab-click event whose instances are alike, whatever int was passed.
 */
package app.model;

public class TabClickEvent {

    /**
     * Requires an int but keeps none of it; no no-argument constructor exists.
     */
    public TabClickEvent(int i) {
    }
}
