/*
 * Read-only holder of one aspect ratio: getters only, with no setters or constructor arguments.
 */
package app.model;

/**
 * One aspect ratio; premium is 1 for premium-only ratios.
 */
public class Ratio {
    String name;
    String value;
    int premium;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getPremium() {
        return premium;
    }
}
