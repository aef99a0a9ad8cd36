/*
 * Read-only dial code entry. active is kept as text, so callers compare strings rather than
 * numbers.
 */
package app.model;

/**
 * One dial code from the countries list; active is "1" when it can be picked.
 */
public class Country {
    String code;
    String active;

    public String getCode() {
        return code;
    }

    public String getActive() {
        return active;
    }
}
