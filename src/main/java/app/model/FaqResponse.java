/*
 * Read-only FAQ reply. status is text, and getData returns the stored list itself rather than a
 * copy.
 */
package app.model;

import java.util.List;

/**
 * Reply of the FAQ list.
 */
public class FaqResponse {
    String status;
    List<FaqItem> data;

    public String getStatus() {
        return status;
    }

    public List<FaqItem> getData() {
        return data;
    }
}
