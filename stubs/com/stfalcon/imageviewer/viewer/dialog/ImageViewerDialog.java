// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls.
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

import draggable.DraggableListAdapter;
import imageloader.DefaultImageLoader;

/**
 * Full-screen dialog paging through the images with the app's zoomable pager adapter
 * (draggable.DraggableListAdapter), with an optional "n / total" counter.
 */
public class ImageViewerDialog<T> {
    public final BuilderData<T> builderData;
    public final Dialog dialog;
    public final ViewPager pager;
    public final TextView counter;
    public boolean isFullScreen;

    public ImageViewerDialog(Context context, BuilderData<T> builderData) {
        this.builderData = builderData;
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        // The loader is cast to the app's DefaultImageLoader, so any other ImageLoader fails here
        // with a ClassCastException, unlike the library, which accepts any ImageLoader.
        pager.setAdapter(new DraggableListAdapter<>(context, builderData.images,
                (DefaultImageLoader) builderData.imageLoader, true));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        FrameLayout root = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar) {
            @Override
            public void show() {
                if (isFullScreen) {
                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                super.show();
            }
        };
        dialog.setContentView(root);
        pager.setCurrentItem(builderData.startPosition, false);
        showCounter(builderData.startPosition);
    }

    public void showCounter(int position) {
        counter.setVisibility(builderData.showCounter ? TextView.VISIBLE : TextView.GONE);
        counter.setText((position + 1) + " / " + builderData.images.size());
    }
}
