package app.view;

import androidx.lifecycle.k_2;

/**
 * Implemented by anything that hands out a Component. Instances get stored on views through
 * setComponent.
 */
public interface ComponentHolder extends k_2 {
    public Component getComponent();
}
