package app.schedules.items;

/**
 * A schedule list row: its id tells the row types apart (header, ongoing, history, empty states)
 * and doubles as the adapter's view type.
 */
public interface ResourceIdProvider {
    int getResourceId();
}
