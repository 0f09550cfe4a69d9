/*
 * Keeps one lazily created instance of each animation kind for AnimationController. Each field
 * starts null, and the controller fills it the first time its branch runs, passing the listener
 * given here.
 */
package ui.indicator.animation;

import com.smarteist.autoimageslider.IndicatorView.animation.type.DropAnimation;

import he.c_2;
import he.d_2;
import he.e_2;
import he.g_2;
import he.i_2;
import he.j_2;
import he.k_2;

/**
 * Holds one instance of each indicator animation and the listener they are created with.
 */
public class AnimatorHolder {

    /**
     * Declares no methods; it only gives the listener a type.
     */
    public interface AnimationListener {
    }

    public DropAnimation dropAnimation;
    public e_2 spinAnimation;
    public i_2 riseAnimation;
    public k_2 wormAnimation;
    public g_2 slideAnimation;
    public j_2 fillAnimation;
    public c_2 swapAnimation;
    public he.b_2 colorAnimation;
    public d_2 scaleAnimation;
    public AnimationListener listener;
    public AnimatorHolder(AnimationListener listener) {
        this.listener = listener;
    }
}
