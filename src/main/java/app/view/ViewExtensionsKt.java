/*
 * Stores a ComponentHolder on a View as a keyed tag under TagKeys.componentTagKey; a null view
 * throws before the tag is set.
 */
package app.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void setComponent(View $this$setComponent, ComponentHolder component) {
        Intrinsics.checkNotNullParameter($this$setComponent, "<this>");
        $this$setComponent.setTag(TagKeys.componentTagKey, component);
    }
}
