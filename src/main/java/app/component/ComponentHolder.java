/*
 * Holds one AnimationController, built in the constructor from the given ItemCache and animation
 * listener and exposed through a public, reassignable field.
 */
package app.component;

import ui.indicator.animation.AnimationController;
import ui.indicator.animation.AnimatorHolder;

import indicator.ItemCache;

public class ComponentHolder {

    public AnimationController component;

    public ComponentHolder(ItemCache indicatorController, AnimatorHolder.AnimationListener animatorListener) {
        component = new AnimationController(indicatorController, animatorListener);
    }

}
