/*
 * Holds the view-tag resource id under which a ComponentHolder is attached.
 */
package app.view;

import com.welnerix.art.generator.R;

public final class TagKeys {
    public static final int componentTagKey = R.id.componentTagKey;
}
