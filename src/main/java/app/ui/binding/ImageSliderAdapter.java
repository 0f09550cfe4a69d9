/*
 * Supplies the image slider with one page per URL in the mutable items list. Each page is inflated
 * from the image slider layout through data binding. Binding a page sets its URL and gives it the
 * one click listener that every page shares. Callers fill items and then call notifyDataSetChanged
 * so that getCount and the pages follow the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.ralsafen.util.databinding.ItemImageSliderBinding;
import com.ralsafen.android.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    public final View.OnClickListener clickListener;
    public final List<String> items;

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        // The holder stores the general binding type, so it is cast back; this holds because
        // onCreateViewHolder only creates holders from this layout's binding.
        ItemImageSliderBinding binding = (ItemImageSliderBinding) viewHolder.binding;
        binding.setImageUrl(items.get(position));
        binding.sliderImage.setOnClickListener(clickListener);
        // Runs the binding at once so the page shows this position's URL before it is displayed.
        binding.executePendingBindings();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemImageSliderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_image_slider, parent, false, null);
        return new SliderViewHolder(binding);
    }

    public ImageSliderAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ViewDataBinding binding;

        public SliderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
