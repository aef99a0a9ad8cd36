/*
 * Lets a LifecycleOwner also hand out its Component through getComponent.
 */
package app.view;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentHolder extends LifecycleOwner {
    public Component getComponent();
}
