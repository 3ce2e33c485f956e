/*
 * Wraps a public name string set by the constructor and read through getName.
 */
package app.model;

public class NameHolder {

    public String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
