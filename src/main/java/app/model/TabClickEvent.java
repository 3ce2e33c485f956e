package app.model;

/** RxBus event: the main tab that was clicked. */
public class TabClickEvent {
    public final int tab;

    public TabClickEvent(int tab) {
        this.tab = tab;
    }
}
