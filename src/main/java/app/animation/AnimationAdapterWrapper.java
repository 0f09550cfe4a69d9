/*
 * Wraps another RecyclerView adapter and forwards item count, ids, view types, holder creation,
 * binding and lifecycle callbacks to it, adding entrance animations on bind. Subclasses supply the
 * animators through getAnimators. onBindViewHolder lets the wrapped adapter bind first, then
 * either starts those animators or resets the item view. lastAnimatedPosition carries state across
 * binds, so with firstOnly set, scrolling back shows items without replaying their animation.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public abstract class AnimationAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Every override dereferences this, so it must stay non-null for the wrapper's whole life.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    
    /**
     * In milliseconds, set on each animator on every animated bind.
     */
    public int duration = 250;
    
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Starts at -1 so that a first bind at position 0 counts as new.
     */
    public int lastAnimatedPosition = -1;
    
    /**
     * When false, every bind animates regardless of lastAnimatedPosition.
     */
    public boolean firstOnly = true;

    public AnimationAdapterWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    /**
     * The array must be non-null because onBindViewHolder iterates it; an empty array animates
     * nothing but still advances lastAnimatedPosition.
     */
    public abstract Animator[] getAnimators(View view);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding first means the animators act on a view that already shows its data.
        wrappedAdapter.onBindViewHolder(holder, position);

        int adapterPosition = holder.getAdapterPosition();
        // With firstOnly true, binds at 0, 1 and 2 animate and leave lastAnimatedPosition at 2,
        // and a later bind at 1 fails 1 > 2 and resets instead. An adapter position of -1 also
        // resets, since the stored value never drops below -1.
        if (!firstOnly || adapterPosition > lastAnimatedPosition) {
            for (Animator anim : getAnimators(holder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }
            lastAnimatedPosition = adapterPosition;
        }else {
            // Already animated: put the view back into its resting state.
            final View view = holder.itemView;
            
            
            // A recycled holder can keep values an earlier animation left on it, so alpha, scale,
            // translation and rotation go back to their defaults.
            view.setAlpha(1);
            
            view.setScaleY(1);
            view.setScaleX(1);
            
            
            view.setTranslationY(0);
            view.setTranslationX(0);
            
            view.setRotation(0);
            view.setRotationY(0);
            view.setRotationX(0);

            // The pivot is centred from the measured size using integer division, so a height of
            // 101 gives a pivot of 50.
            view.setPivotY(view.getMeasuredHeight() / 2);
            view.setPivotX(view.getMeasuredWidth() / 2);
            
            
            // Clears the interpolator and start delay on the view's property animator so later
            // animate() calls on this view do not inherit them.
            ViewPropertyAnimatorCompat viewAnimator = ViewCompat.animate(view);
            viewAnimator.setInterpolator(null);
            viewAnimator.setStartDelay(0L);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Registering the observer on the wrapped adapter too lets its notify calls reach the
        // RecyclerView that owns the observer.
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
