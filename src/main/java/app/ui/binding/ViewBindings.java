package app.ui.binding;

import ag.o_2;

import android.content.Context;
import android.location.Location;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import advert.AdvertLocationKt;

import cg.i_2;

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

import io.noties.markwon.core.spans.LinkSpan;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

import location.LocationManager2;

import zd.g_2;

import zf.h_2;
import zf.r_2;

public final class ViewBindings {
    /**
     * Turns the field into a live markdown editor. When enabled is false nothing is attached; each
     * call with true adds another text watcher.
     */
    public static final void bindMarkdown(EditText text, boolean enabled) {
        if (!enabled) {
            return;
        }
        // Needed so links in the text react to taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        Context context = text.getContext();
        zf.f_2 builder = new zf.f_2(context);
        o_2 firstPlugin = new o_2();
        builder.b.add(firstPlugin);
        fg.a_2 secondPlugin = new fg.a_2();
        builder.b.add(secondPlugin);
        ig.a_2 thirdPlugin = new ig.a_2(7, false);
        builder.b.add(thirdPlugin);
        r_2 fourthPlugin = new r_2();
        builder.b.add(fourthPlugin);
        zf.e_2 markwon = builder.a();
        zd.e_2.b_2 linkClick = new zd.e_2.b_2() {
            @Override
            public void a(View view, String link) {
                ((zf.d_2) ((h_2) markwon).d.c).a(view, link);
            }
        };
        // Edit handlers keyed by the span type they handle.
        io.noties.markwon.editor.c_2.a_2 editorBuilder = new io.noties.markwon.editor.c_2.a_2(markwon);
        eg.a_2 firstSpanHandler = new eg.a_2();
        editorBuilder.c.put(cg.e_2.class, firstSpanHandler);
        eg.b_2 secondSpanHandler = new eg.b_2();
        editorBuilder.c.put(i_2.class, secondSpanHandler);
        g_2 strikethroughHandler = new g_2();
        editorBuilder.c.put(StrikethroughSpan.class, strikethroughHandler);
        zd.b_2 firstHandler = new zd.b_2(1);
        editorBuilder.c.put(firstHandler.d(), firstHandler);
        zd.b_2 secondHandler = new zd.b_2(0);
        editorBuilder.c.put(secondHandler.d(), secondHandler);
        zd.d_2 thirdHandler = new zd.d_2();
        editorBuilder.c.put(cg.f_2.class, thirdHandler);
        zd.e_2 linkHandler = new zd.e_2(linkClick);
        editorBuilder.c.put(LinkSpan.class, linkHandler);
        // If no span type was set, one is registered here with its factory, so spanType is never
        // null when the editor is built.
        Class spanType = editorBuilder.d;
        if (spanType == null) {
            io.noties.markwon.editor.b_2 spanFactory = new io.noties.markwon.editor.b_2(editorBuilder);
            editorBuilder.d = dg.c_2.class;
            editorBuilder.b.a(dg.c_2.class, spanFactory);
            spanType = editorBuilder.d;
        }
        // Every handler receives editorBuilder.a and editorBuilder.b before the editor is built,
        // so handlers must be in the map by this point.
        for (io.noties.markwon.editor.a_2 handler : editorBuilder.c.values()) {
            handler.a(editorBuilder.a);
            handler.c(editorBuilder.b);
        }
        // An empty map would give a null edit handler; here entries were always put above.
        io.noties.markwon.editor.c_2.e_2 editHandler = editorBuilder.c.size() == 0
                ? null
                : new io.noties.markwon.editor.c_2.e_2(editorBuilder.c);
        io.noties.markwon.editor.d_2 editor = new io.noties.markwon.editor.d_2(editorBuilder.a, editorBuilder.b, spanType, editHandler);
        // Each call creates a new cached thread pool and hands it to the text watcher.
        ExecutorService service = Executors.newCachedThreadPool();
        text.addTextChangedListener(new io.noties.markwon.editor.e_2.a_2(editor, service, text));
    }

    /**
     * Below 1000 the value is shown as is; from 1000 to 999999 it becomes whole thousands with K;
     * otherwise whole millions with M. All three truncate rather than round: 999 gives "999", 1500
     * gives "1K", 999999 gives "999K", 2500000 gives "2M".
     */
    public static final void animateNumber(MaterialTextView view, long value) {
        String text;
        if (0L <= value && value < 1000L) {
            text = String.valueOf(value);
        } else {
            StringBuilder builder;
            char suffix;
            if (1000L <= value && value < 1000000L) {
                builder = new StringBuilder();
                // The int cast cannot overflow because value is under 1000000 here.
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
     * Returns early only when the current text equals the value. A null value is rendered as empty
     * markdown.
     */
    public static final void bindMarkdown(TextView view, String value) {
        if (Objects.equals(view.getText(), value)) {
            return;
        }
        Context context = view.getContext();
        zf.f_2 builder = new zf.f_2(context);
        o_2 firstPlugin = new o_2();
        builder.b.add(firstPlugin);
        o_2 secondPlugin = new o_2();
        builder.b.add(secondPlugin);
        zf.e_2 markwon = builder.a();
        String markdown = value == null ? "" : value;
        h_2 markwonImpl = (h_2) markwon;
        Spanned spanned = markwonImpl.a(markdown);
        // Plugins get the parsed spans before setText and are called again after it, so this order
        // around setText must be kept.
        for (zf.i_2 plugin : markwonImpl.e) {
            plugin.j(view, spanned);
        }
        view.setText(spanned, markwonImpl.a);
        for (zf.i_2 plugin : markwonImpl.e) {
            plugin.i(view);
        }
    }

    /**
     * A fresh adapter is built on each call. A null list gives an empty slider.
     */
    public static final void sliderViewCreate(SliderView view, List<String> imageList, View.OnClickListener clickListener) {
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
     * A null date or a null formatting result leaves the input empty, whereas the text view
     * overload below shows "-".
     */
    public static final void pattern(TextInputEditText text, Date date, String pattern) {
        String formatted;
        if (date == null || (formatted = AdvertLocationKt.formatDate(date, pattern)) == null) {
            formatted = "";
        }
        text.setText(formatted);
    }

    public static final void pattern(MaterialTextView view, Date date, String pattern) {
        String formatted;
        if (date == null || (formatted = AdvertLocationKt.formatDate(date, pattern)) == null) {
            formatted = "-";
        }
        view.setText(formatted);
    }

    public static final String captureTextValue(TextView view) {
        return view.getText().toString();
    }

    /**
     * The text is not set here; it changes on each location callback, showing the distance to
     * (lat, lng).
     */
    public static final void measureDistance(MaterialTextView view, double lat, double lng) {
        Location destination = new Location("");
        destination.setLongitude(lng);
        destination.setLatitude(lat);
        LocationManager2.getInstance(view.getContext())
                .newBuilder()
                .setListener(new DistanceUpdater(destination, view, 0));
    }

    public static final void measureDistance(MaterialTextView view, double latSource, double lngSource, double latDest, double lngDest) {
        Location locationSource = new Location("");
        locationSource.setLongitude(lngSource);
        locationSource.setLatitude(latSource);
        // A destination of (0.0, 0.0) counts as unknown. The view then tracks the distance from
        // the current location to the source instead of computing it once.
        if (latDest == 0.0 && lngDest == 0.0) {
            LocationManager2.getInstance(view.getContext())
                    .newBuilder()
                    .setListener(new DistanceUpdater(locationSource, view, 1));
            return;
        }
        Location locationValue = new Location("");
        locationValue.setLongitude(lngDest);
        locationValue.setLatitude(latDest);
        // One-off distance in metres; no listener is registered on this path.
        view.setText(AdvertLocationKt.formatDistance(locationValue.distanceTo(locationSource)));
    }

    public static final void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(android.R.color.darker_gray))
                .into(view);
    }

    /**
     * A null listener means two-way binding is not in use. Otherwise every edit notifies it after
     * the text has changed.
     */
    public static final void setAttrListener(TextView view, InverseBindingListener attrChange) {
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

    public static final void setStringValue(EditText text, String value) {
        text.setText(value);
    }

    public static final void loadImage(RoundedImageView view, String url) {
        loadImage((ImageView) view, url);
    }

    public static final void setVerificationStateBackground(View view, VerificationState verificationState) {
        // Relies on the VerificationState ordinal order: 0 pending, 1 valid, 2 refused. Any other
        // ordinal throws, so a new state needs a branch here.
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

    public static final void showDate(MaterialTextView view, Date date) {
        // DateFormat.getInstance uses the default locale's short date and time style.
        view.setText(date == null ? "-" : DateFormat.getInstance().format(date));
    }
}
