package be.fenmemex.terva.model;

import org.threeten.bp.Instant;

/**
 * One entry of a device's event timeline.
 */
public class Event {

    private Instant date;

    private String message;

    private String type;

    private Category category;

    public Event(Instant date, String message, String type, Category category) {
        this.date = date;
        this.message = message;
        this.type = type;
        this.category = category;
    }

    public Instant getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Equal when all four fields are equal, so the same event fetched twice is found in the cache.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Event event = (Event) o;
        return equal(date, event.date) && equal(message, event.message)
                && equal(type, event.type) && category == event.category;
    }

    @Override
    public int hashCode() {
        return date != null ? date.hashCode() : 0;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * JSON values are the constant names.
     */
    public enum Category {
        ALARM,
        WARNING,
        ACTION
    }
}
