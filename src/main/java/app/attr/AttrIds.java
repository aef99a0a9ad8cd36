/*
 * Index constants with values 0 to 6 stay within TOOLBAR_ATTRS' seven entries, while only 0 and 1
 * are valid indices into the two-entry ITEM_ATTRS.
 */
package app.attr;

/** Attribute id arrays and the index constants for their entries. */
public final class AttrIds {
    public static final int GRAVITY_END = 1;
    public static final int GRAVITY_START = 0;
    public static final int[] ITEM_ATTRS;
    public static final int MODE_END = 1;
    public static final int MODE_START = 0;
    public static final int ORIENTATION_BOTTOM = 3;
    public static final int ORIENTATION_TOP = 2;
    public static final int SIZE_LARGE = 6;
    public static final int SIZE_MEDIUM = 5;
    public static final int SIZE_SMALL = 4;
    public static final int[] TOOLBAR_ATTRS;

    static {
        ITEM_ATTRS = new int[]{2130969135, 2130969514};
        TOOLBAR_ATTRS = new int[]{16842931, 2130969145, 2130969146, 2130969147, 2130969196, 2130969206, 2130969207};
    }
}
