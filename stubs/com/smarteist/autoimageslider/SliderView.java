// Stand-in for AutoImageSlider (not served by any registry here): only the members this app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import app.slider.SliderPagerAdapter;

/**
 * Endless image slider: a ViewPager over the app's SliderPagerAdapter (which repeats the adapter's
 * pages) with a row of dots at the bottom marking the current page.
 */
public class SliderView extends FrameLayout {
    public final ViewPager pager;
    public final LinearLayout indicator;
    public SliderViewAdapter<?> sliderAdapter;
    public SliderPagerAdapter pagerAdapter;
    public IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.NONE;
    public SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        // The attrs are only passed to FrameLayout and never read, so XML slider settings have no
        // effect here, unlike the library's view, which reads its own styled attributes from them.
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        sliderAdapter = adapter;
        pagerAdapter = new SliderPagerAdapter(adapter);
        pager.setAdapter(pagerAdapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pagerAdapter.notifyDataSetChanged();
                buildDots();
            }
        });
        // Starts mid-way so the user can scroll back as well as forward.
        int real = pagerAdapter.getRealCount();
        if (real > 0) {
            pager.setCurrentItem(pagerAdapter.getCount() / 2 / real * real, false);
        }
        buildDots();
    }

    /**
     * Only stores the type; the dots just switch between white and gray, unlike the library, whose
     * indicator animates with the chosen type.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /**
     * Only stores the value; the pager gets no page transformer, unlike the library, which applies
     * the chosen transformation to its pager.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    /** Index of the shown page among the adapter's real pages. */
    public int getCurrentPagePosition() {
        return pagerAdapter == null ? 0 : pagerAdapter.toRealPosition(pager.getCurrentItem());
    }

    public void buildDots() {
        indicator.removeAllViews();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getRealCount();
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        showSelected();
    }

    public void showSelected() {
        int selected = getCurrentPagePosition();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == selected ? Color.WHITE : Color.GRAY);
        }
    }
}
