package app.view;

import android.view.View;

import le.k_2;

public final class ViewExtensionsKt {
    public static final void setComponent(View $this$setComponent, ComponentHolder component) {
        k_2.f($this$setComponent, "<this>");
        // Stored under the keyed tag, so other tags on the view are left untouched.
        $this$setComponent.setTag(TagKeys.componentTagKey, component);
    }
}
