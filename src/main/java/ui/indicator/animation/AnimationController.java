/*
 * Turns the indicator model's current animation type into a configured animator. updateAnimation
 * switches on the type's ordinal, reads colours, radius, stroke, positions, size or duration from
 * the ItemCache, and creates the matching animator in the shared AnimatorHolder if it does not
 * exist yet. It then writes changed values into that animator and either passes it the stored
 * progress (when isStarted) or calls its c method. The configured animator is kept in
 * currentAnimator; ordinal 0 instead clears data on the listener, and unknown ordinals do nothing.
 */
package ui.indicator.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.smarteist.autoimageslider.IndicatorView.animation.type.DropAnimation;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import he.c_2;
import he.d_2;
import he.e_2;
import he.g_2;
import he.i_2;
import he.j_2;
import he.k_2;

import app.advert.AdvertLocationKt;

import app.indicator.cache.ItemCache;

import app.list.adapter.DataSetController;

/**
 * Configures and runs the animation for the indicator's current animation type.
 */
public class AnimationController {

    /**
     * Source of every value updateAnimation reads: type, colours, radius, stroke, scale factor,
     * positions, size, orientation and duration.
     */
    public ItemCache indicatorModel;
    /**
     * Kept apart from the holder because the no-animation branch casts it to DataSetController.
     */
    public AnimatorHolder.AnimationListener listener;
    /**
     * Built once in the constructor with the same listener, so every animator created lazily
     * inside it shares that listener.
     */
    public AnimatorHolder animators;

    /**
     * Last animator configured by updateAnimation; ordinal 0 and unknown ordinals leave it
     * unchanged.
     */
    public he.a_2 currentAnimator;
    /**
     * Used with isStarted in the last step of every branch: when isStarted is true, this progress
     * goes to the animator instead of the c call.
     */
    public float progress;
    public boolean isStarted;

    public AnimationController(ItemCache indicatorModel, AnimatorHolder.AnimationListener listener) {
        this.animators = new AnimatorHolder(listener);
        this.listener = listener;
        this.indicatorModel = indicatorModel;
    }

    /**
     * Reads the model afresh on each call, so it has to be called again after any model value
     * changes for the animator to pick up the change.
     */
    public final void updateAnimation() {
        // The case numbers depend on the declaration order of the animation type enum; reordering
        // the enum changes which branch runs.
        int ordinal = indicatorModel.getAnimationType().ordinal();
        switch (ordinal) {
            // No animator is built here; the listener must be a DataSetController, or the cast
            // throws ClassCastException.
            case 0: {
                ((DataSetController) listener).setData(null);
                break;
            }

            case 1: {
                int selectedColor = indicatorModel.selectedColor;
                int unselectedColor = indicatorModel.unselectedColor;
                long animationDuration = indicatorModel.animationDuration;
                // Created on first use and reused from the holder afterwards; every branch below
                // follows the same pattern.
                if (animators.colorAnimation == null) {
                    animators.colorAnimation = new he.b_2(animators.listener);
                }
                he.b_2 colorAnimation = animators.colorAnimation;
                // New colours are written only when the underlying animator c already exists and a
                // colour differs; then both the forward and reverse holders are rebuilt. If c is
                // null, e and f keep their old values.
                if (colorAnimation.c != null
                        && (colorAnimation.e != unselectedColor || colorAnimation.f != selectedColor)) {
                    colorAnimation.e = unselectedColor;
                    colorAnimation.f = selectedColor;
                    PropertyValuesHolder colorHolder = colorAnimation.e(false);
                    PropertyValuesHolder reverseColorHolder = colorAnimation.e(true);
                    colorAnimation.c.setValues(colorHolder, reverseColorHolder);
                }
                // The duration is applied on every call, even when the colours are unchanged.
                colorAnimation.b(animationDuration);

                if (isStarted) {
                    colorAnimation.f(progress);
                } else {
                    colorAnimation.c();
                }

                currentAnimator = colorAnimation;
                break;
            }

            case 2: {
                int selectedColor = indicatorModel.selectedColor;
                int unselectedColor = indicatorModel.unselectedColor;
                int radius = indicatorModel.radius;
                float scaleFactor = indicatorModel.scaleFactor;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.scaleAnimation == null) {
                    animators.scaleAnimation = new d_2(animators.listener);
                }
                d_2 scaleAnimation = animators.scaleAnimation;
                // The scale branch passes all four values to h on every call instead of comparing
                // them here.
                scaleAnimation.h(unselectedColor, selectedColor, radius, scaleFactor);
                scaleAnimation.b(animationDuration);

                if (isStarted) {
                    scaleAnimation.f(progress);
                } else {
                    scaleAnimation.c();
                }

                currentAnimator = scaleAnimation;
                break;
            }

            case 3: {
                // In interactive mode the move runs from selectedPosition to selectingPosition;
                // otherwise it runs from lastSelectedPosition to selectedPosition. For example,
                // non-interactive with last 1 and selected 3 gives a move from 1 to 3.
                int lastSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectedPosition
                        : indicatorModel.lastSelectedPosition;

                int newSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectingPosition
                        : indicatorModel.selectedPosition;

                // Both positions become coordinates through AdvertLocationKt.getCoordinate, using
                // the same model.
                int startCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, lastSelectedPosition);
                int endCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, newSelectedPosition);
                // True only for a move toward a higher position: 1 to 3 gives true, while 3 to 1
                // and 2 to 2 give false.
                boolean isRightSide = newSelectedPosition > lastSelectedPosition;
                int radius = indicatorModel.radius;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.wormAnimation == null) {
                    animators.wormAnimation = new k_2(animators.listener);
                }
                // The worm animator is configured through the chained calls k and g, which return
                // the k_2 held in the holder.
                k_2 wormAnimation = animators.wormAnimation
                        .k(startCoordinate, endCoordinate, radius, isRightSide)
                        .g(animationDuration);

                if (isStarted) {
                    wormAnimation.i(progress);
                } else {
                    wormAnimation.c();
                }

                currentAnimator = wormAnimation;
                break;
            }

            case 4: {
                // The same start and end selection as the worm branch, though the local names
                // differ: the first value is the start position.
                int selectingPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectedPosition
                        : indicatorModel.lastSelectedPosition;

                int selectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectingPosition
                        : indicatorModel.selectedPosition;

                int fromCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, selectingPosition);
                int toCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, selectedPosition);
                long animationDuration = indicatorModel.animationDuration;
                if (animators.slideAnimation == null) {
                    animators.slideAnimation = new g_2(animators.listener);
                }
                g_2 slideAnimation = animators.slideAnimation;
                // Only when c exists and a coordinate changed does a new ANIMATION_COORDINATE
                // holder with an IntEvaluator replace its values; the cast requires c to be a
                // ValueAnimator.
                if (slideAnimation.c != null
                        && (slideAnimation.e != fromCoordinate || slideAnimation.f != toCoordinate)) {
                    slideAnimation.e = fromCoordinate;
                    slideAnimation.f = toCoordinate;
                    PropertyValuesHolder coordinateHolder =
                            PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    coordinateHolder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) slideAnimation.c).setValues(coordinateHolder);
                }
                slideAnimation.b(animationDuration);

                if (isStarted) {
                    slideAnimation.d(progress);
                } else {
                    slideAnimation.c();
                }

                currentAnimator = slideAnimation;
                break;
            }

            case 5: {
                int selectedColor = indicatorModel.selectedColor;
                int unselectedColor = indicatorModel.unselectedColor;
                int radius = indicatorModel.radius;
                int stroke = indicatorModel.stroke;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.swapAnimation == null) {
                    animators.swapAnimation = new c_2(animators.listener);
                }
                c_2 swapAnimation = animators.swapAnimation;
                // A change in either colour, the radius or the stroke rebuilds all six holders
                // (forward and reverse for each) together.
                if (swapAnimation.c != null
                        && (swapAnimation.e != unselectedColor || swapAnimation.f != selectedColor
                        || swapAnimation.h != radius || swapAnimation.i != stroke)) {
                    swapAnimation.e = unselectedColor;
                    swapAnimation.f = selectedColor;
                    swapAnimation.h = radius;
                    swapAnimation.i = stroke;
                    PropertyValuesHolder colorHolder = swapAnimation.e(false);
                    PropertyValuesHolder reverseColorHolder = swapAnimation.e(true);
                    PropertyValuesHolder radiusHolder = swapAnimation.g(false);
                    PropertyValuesHolder reverseRadiusHolder = swapAnimation.g(true);
                    PropertyValuesHolder strokeHolder = swapAnimation.h(false);
                    PropertyValuesHolder reverseStrokeHolder = swapAnimation.h(true);
                    swapAnimation.c.setValues(colorHolder, reverseColorHolder, radiusHolder, reverseRadiusHolder,
                            strokeHolder, reverseStrokeHolder);
                }
                swapAnimation.b(animationDuration);

                if (isStarted) {
                    swapAnimation.f(progress);
                } else {
                    swapAnimation.c();
                }

                currentAnimator = swapAnimation;
                break;
            }

            case 6: {
                int lastSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectedPosition
                        : indicatorModel.lastSelectedPosition;

                int newSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectingPosition
                        : indicatorModel.selectedPosition;

                // The coordinates and direction are computed exactly as in the worm branch.
                int startCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, lastSelectedPosition);
                int endCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, newSelectedPosition);
                boolean isRightSide = newSelectedPosition > lastSelectedPosition;
                int radius = indicatorModel.radius;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.fillAnimation == null) {
                    animators.fillAnimation = new j_2(animators.listener);
                }
                j_2 fillAnimation = animators.fillAnimation;
                fillAnimation.k(startCoordinate, endCoordinate, radius, isRightSide);
                // Unlike most branches, the duration is set directly: stored in a, and copied onto
                // c only when c is a ValueAnimator.
                fillAnimation.a = animationDuration;
                Animator animator = fillAnimation.c;
                if (animator instanceof ValueAnimator) {
                    animator.setDuration(animationDuration);
                }

                if (isStarted) {
                    fillAnimation.m(progress);
                } else {
                    fillAnimation.c();
                }

                currentAnimator = fillAnimation;
                break;
            }

            case 7: {
                int lastSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectedPosition
                        : indicatorModel.lastSelectedPosition;

                int newSelectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectingPosition
                        : indicatorModel.selectedPosition;

                int startCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, lastSelectedPosition);
                int endCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, newSelectedPosition);
                // The drop size comes from the indicator's height when it is horizontal and from
                // its width otherwise.
                int height = indicatorModel.height;
                int width = indicatorModel.width;

                if (indicatorModel.getOrientation() != Orientation.HORIZONTAL) {
                    height = width;
                }

                int radius = indicatorModel.radius;
                // The drop travels between radius*3+height and height+radius; for example, radius
                // 6 and height 20 give fromHeight 38 and toHeight 26.
                int fromHeight = radius * 3 + height;
                int toHeight = height + radius;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.dropAnimation == null) {
                    animators.dropAnimation = new DropAnimation(animators.listener);
                }
                DropAnimation dropAnimation = animators.dropAnimation;
                // The duration is stored before the rebuild check, so a rebuilt set uses the new
                // value.
                dropAnimation.a = animationDuration;
                Animator animator = dropAnimation.c;
                if (animator instanceof ValueAnimator) {
                    animator.setDuration(animationDuration);
                }
                // The set is rebuilt only when a coordinate, height or radius differs from the
                // stored ones. After a rebuild, c is an AnimatorSet, so the ValueAnimator duration
                // step above skips it.
                if (dropAnimation.d != startCoordinate || dropAnimation.e != endCoordinate
                        || dropAnimation.f != fromHeight || dropAnimation.g != toHeight
                        || dropAnimation.h != radius) {
                    // Height, radius and width start together, and both reverse animators start
                    // when the height animator ends, because each before() applies to the play()
                    // target. With duration 300, width runs 0 to 300, while height and radius
                    // shrink from 0 to 150 and return from 150 to 300.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    dropAnimation.c = animatorSet;
                    dropAnimation.d = startCoordinate;
                    dropAnimation.e = endCoordinate;
                    dropAnimation.f = fromHeight;
                    dropAnimation.g = toHeight;
                    dropAnimation.h = radius;
                    // The integer cast truncates: radius 6 gives 4 and radius 5 gives 3.
                    int minRadius = (int) (radius / 1.5);
                    long duration = dropAnimation.a;
                    // Odd durations lose a millisecond: 301 gives 150.
                    long halfDuration = duration / 2L;
                    ValueAnimator widthAnimator = dropAnimation.d(startCoordinate, endCoordinate, duration,
                            DropAnimation.AnimationType.Width);
                    DropAnimation.AnimationType heightType = DropAnimation.AnimationType.Height;
                    ValueAnimator heightAnimator = dropAnimation.d(fromHeight, toHeight, halfDuration, heightType);
                    DropAnimation.AnimationType radiusType = DropAnimation.AnimationType.Radius;
                    ValueAnimator radiusAnimator = dropAnimation.d(radius, minRadius, halfDuration, radiusType);
                    ValueAnimator reverseHeightAnimator =
                            dropAnimation.d(toHeight, fromHeight, halfDuration, heightType);
                    ValueAnimator reverseRadiusAnimator =
                            dropAnimation.d(minRadius, radius, halfDuration, radiusType);
                    ((AnimatorSet) dropAnimation.c).play(heightAnimator).with(radiusAnimator).with(widthAnimator)
                            .before(reverseHeightAnimator).before(reverseRadiusAnimator);
                }

                if (isStarted) {
                    dropAnimation.e(progress);
                } else {
                    dropAnimation.c();
                }

                currentAnimator = dropAnimation;
                break;
            }

            case 8: {
                int selectingPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectedPosition
                        : indicatorModel.lastSelectedPosition;

                int selectedPosition = indicatorModel.interactiveAnimation
                        ? indicatorModel.selectingPosition
                        : indicatorModel.selectedPosition;

                int fromCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, selectingPosition);
                int toCoordinate = AdvertLocationKt.getCoordinate(indicatorModel, selectedPosition);
                long animationDuration = indicatorModel.animationDuration;
                if (animators.riseAnimation == null) {
                    animators.riseAnimation = new i_2(animators.listener);
                }
                i_2 riseAnimation = animators.riseAnimation;
                // When c exists and either coordinate changed, both holders are rebuilt; the
                // reverse holder runs from the end coordinate back to the start.
                if (riseAnimation.c != null
                        && (riseAnimation.d != fromCoordinate || riseAnimation.e != toCoordinate)) {
                    riseAnimation.d = fromCoordinate;
                    riseAnimation.e = toCoordinate;
                    PropertyValuesHolder coordinateHolder =
                            riseAnimation.d("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    PropertyValuesHolder reverseCoordinateHolder =
                            riseAnimation.d("ANIMATION_COORDINATE_REVERSE", toCoordinate, fromCoordinate);
                    ((ValueAnimator) riseAnimation.c).setValues(coordinateHolder, reverseCoordinateHolder);
                }
                riseAnimation.b(animationDuration);

                if (isStarted) {
                    riseAnimation.e(progress);
                } else {
                    riseAnimation.c();
                }

                currentAnimator = riseAnimation;
                break;
            }

            case 9: {
                int selectedColor = indicatorModel.selectedColor;
                int unselectedColor = indicatorModel.unselectedColor;
                int radius = indicatorModel.radius;
                float scaleFactor = indicatorModel.scaleFactor;
                long animationDuration = indicatorModel.animationDuration;
                if (animators.spinAnimation == null) {
                    animators.spinAnimation = new e_2(animators.listener);
                }
                e_2 spinAnimation = animators.spinAnimation;
                // Spin follows the scale branch and passes the colours, radius and scale factor to
                // h on every call.
                spinAnimation.h(unselectedColor, selectedColor, radius, scaleFactor);
                spinAnimation.b(animationDuration);

                if (isStarted) {
                    spinAnimation.f(progress);
                } else {
                    spinAnimation.c();
                }

                currentAnimator = spinAnimation;
                break;
            }

            // Unknown ordinals leave currentAnimator and every animator untouched.
            default:
                break;
        }
    }
}
