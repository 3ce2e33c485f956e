package app.model;

/** RxBus event: carries no data. */
public class ExitEvent {
}
