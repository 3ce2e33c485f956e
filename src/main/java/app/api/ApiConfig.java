/*
 * Holds the mutable server address; ApiClient rebuilds its client whenever this value changes.
 */
package app.api;

/** Server base URL, ending in "/": system property "djk.baseUrl", else this machine's port 8080. */
public class ApiConfig {
    public static String baseUrl = System.getProperty("djk.baseUrl", "http://127.0.0.1:8080/");
}
