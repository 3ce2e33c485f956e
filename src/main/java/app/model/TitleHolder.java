/*
 * Wraps a public title string set by the constructor and returned by getTitle.
 */
package app.model;

public class TitleHolder {

    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
