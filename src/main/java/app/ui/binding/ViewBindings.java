/*
 * Static binding adapters that push values into Android views: markdown editing and rendering,
 * compact counts, dates, distances, images, slider pages, text change notification and a
 * verification background. Distance bindings either compute a value once from two fixed points, or
 * register a DistanceUpdater with the location manager so the text follows the device location.
 */
package app.ui.binding;


import android.content.Context;
import android.location.Location;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import advert.AdvertLocationKt;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.util.VerificationState;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;


import io.noties.markwon.Markwon;
import io.noties.markwon.editor.MarkwonEditor;
import io.noties.markwon.editor.MarkwonEditorTextWatcher;
import io.noties.markwon.editor.handler.EmphasisEditHandler;
import io.noties.markwon.editor.handler.StrongEmphasisEditHandler;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

import location.LocationManager2;



public final class ViewBindings {
    /**
     * Does nothing when disabled. When enabled, it attaches a watcher that re-highlights markdown
     * syntax as the user types; each change is rendered on the executor's thread before the spans
     * are applied to the field.
     */
    public static final void enableMarkdownEditing(EditText text, boolean enabled) {
        if (!enabled) {
            return;
        }
        text.setMovementMethod(LinkMovementMethod.getInstance());
        Context context = text.getContext();
        Markwon markwon = Markwon.builder(context)
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(LinkifyPlugin.create(7, false))
                .build();
        // Edit handlers keyed by the span type they handle; the punctuation span is the builder's
        // default one.
        MarkwonEditor editor = MarkwonEditor.builder(markwon)
                .useEditHandler(new EmphasisEditHandler())
                .useEditHandler(new StrongEmphasisEditHandler())
                .build();
        ExecutorService service = Executors.newCachedThreadPool();
        text.addTextChangedListener(MarkwonEditorTextWatcher.withPreRender(editor, service, text));
    }

    /**
     * Abbreviates by truncation, not rounding: 999 shows as 999, 1500 as 1K, 999999 as 999K and
     * 2500000 as 2M.
     */
    public static final void setCompactNumber(MaterialTextView view, long value) {
        String text;
        if (0L <= value && value < 1000L) {
            text = String.valueOf(value);
        } else {
            StringBuilder builder;
            char suffix;
            if (1000L <= value && value < 1000000L) {
                builder = new StringBuilder();
                // The quotient is below 1000 here, so the int cast cannot overflow.
                builder.append((int) (value / 1000));
                suffix = 'K';
            } else {
                builder = new StringBuilder();
                builder.append(value / 1000000);
                suffix = 'M';
            }
            text = builder.append(suffix).toString();
        }
        view.setText(text);
    }

    /**
     * Returns early when the view's current text already equals value. Otherwise the markdown is
     * parsed with strikethrough support, and a null value renders as empty text.
     */
    public static final void setMarkdownText(TextView view, String value) {
        if (Objects.equals(view.getText(), value)) {
            return;
        }
        Context context = view.getContext();
        Markwon markwon = Markwon.builder(context)
                .usePlugin(StrikethroughPlugin.create())
                .build();
        String markdown = value == null ? "" : value;
        // Parses, lets the plugins see the spans before and after setText, and sets the text.
        markwon.setMarkdown(view, markdown);
    }

    /**
     * Builds a fresh adapter on each binding, copies the URLs in order, and attaches it with a
     * worm indicator and a simple page transform. A null list gives a slider with no pages.
     */
    public static final void setSliderImages(SliderView view, List<String> imageList, View.OnClickListener clickListener) {
        ImageSliderAdapter adapter = new ImageSliderAdapter(clickListener);
        if (imageList != null) {
            for (String item : imageList) {
                adapter.items.add(item);
                adapter.notifyDataSetChanged();
            }
        }
        view.setSliderAdapter(adapter);
        view.setIndicatorAnimation(IndicatorAnimationType.WORM);
        view.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
    }

    /**
     * Falls back to empty text both when date is null and when formatDate yields null. The
     * assignment inside the condition runs only for a non-null date.
     */
    public static final void setDate(TextInputEditText text, Date date, String pattern) {
        String formatted;
        if (date == null || (formatted = AdvertLocationKt.formatDate(date, pattern)) == null) {
            formatted = "";
        }
        text.setText(formatted);
    }

    /**
     * Same fallback as setDate, but with a dash instead of empty text.
     */
    public static final void setDateOrDash(MaterialTextView view, Date date, String pattern) {
        String formatted;
        if (date == null || (formatted = AdvertLocationKt.formatDate(date, pattern)) == null) {
            formatted = "-";
        }
        view.setText(formatted);
    }

    /**
     * Returns the current text as a plain String, dropping any spans.
     */
    public static final String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Leaves the text unchanged until the location manager reports a location. From then on, each
     * update rewrites the distance from the device to (lat, lng).
     */
    public static final void setDistanceFrom(MaterialTextView view, double lat, double lng) {
        Location destination = new Location("");
        destination.setLongitude(lng);
        destination.setLatitude(lat);
        LocationManager2.getInstance(view.getContext())
                .newBuilder()
                .requestUpdates(new DistanceUpdater(destination, view, 0));
    }

    /**
     * With a destination of exactly (0, 0), the distance follows the device location instead,
     * measured to the source point; otherwise it is computed once between the two given points.
     * For example, destination (0, 0) registers a listener, while destination (0, 0.5) sets the
     * text immediately.
     */
    public static final void setDistance(MaterialTextView view, double latSource, double lngSource, double latDest, double lngDest) {
        Location locationSource = new Location("");
        locationSource.setLongitude(lngSource);
        locationSource.setLatitude(latSource);
        if (latDest == 0.0 && lngDest == 0.0) {
            LocationManager2.getInstance(view.getContext())
                    .newBuilder()
                    .requestUpdates(new DistanceUpdater(locationSource, view, 1));
            return;
        }
        Location locationValue = new Location("");
        locationValue.setLongitude(lngDest);
        locationValue.setLatitude(latDest);
        view.setText(AdvertLocationKt.formatDistance(locationValue.distanceTo(locationSource)));
    }

    /**
     * Glide loads the URL asynchronously into the view and shows the dark grey system colour as a
     * placeholder until the image arrives. A later call on the same view replaces the earlier
     * request.
     */
    public static final void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(android.R.color.darker_gray))
                .into(view);
    }

    /**
     * A null listener adds no watcher. Otherwise every change to the text, including a
     * programmatic setText, calls onChange after it has been applied.
     */
    public static final void bindTextChanges(TextView view, InverseBindingListener attrChange) {
        if (attrChange == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                attrChange.onChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    public static final void setEditText(EditText text, String value) {
        // As data binding's text adapter: the same text is not set again, so the field's watchers
        // do not report it (the first pass, with no item yet, would report an empty text)
        if (!text.getText().toString().equals(value == null ? "" : value)) {
            text.setText(value);
        }
    }

    /**
     * The cast only selects the ImageView overload, so the same Glide loading applies.
     */
    public static final void loadRoundedImage(RoundedImageView view, String url) {
        loadImage((ImageView) view, url);
    }

    /**
     * Maps the enum's declaration order to a drawable: ordinal 0 pending, 1 valid, 2 refused. Any
     * further constant throws NoWhenBranchMatchedException, so adding a constant needs a branch
     * here.
     */
    public static final void setVerificationBackground(View view, VerificationState verificationState) {
        int ordinal = verificationState.ordinal();
        int background;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                background = R.drawable.bg_refused_state;
            } else {
                background = R.drawable.bg_valid_state;
            }
        } else {
            background = R.drawable.bg_pending_state;
        }
        view.setBackgroundResource(background);
    }

    /**
     * Uses the default locale's short date-and-time format from DateFormat.getInstance, and a dash
     * for a null date as setDateOrDash does.
     */
    public static final void setDateTime(MaterialTextView view, Date date) {
        view.setText(date == null ? "-" : DateFormat.getInstance().format(date));
    }
}
