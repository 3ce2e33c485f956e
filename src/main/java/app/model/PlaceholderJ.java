package app.model;

public class PlaceholderJ {

    /**
     * Requires an int but keeps none of it; no no-argument constructor exists.
     */
    public PlaceholderJ(int i) {
    }
}
