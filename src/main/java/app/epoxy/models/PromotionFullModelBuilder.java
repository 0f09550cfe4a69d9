package app.epoxy.models;

import android.view.View;
import com.ralsafen.android.domain.entity.Promotion;

/** The builder interface the Epoxy processor generates for PromotionFullBindingModel: the setters the screens chain. */
public interface PromotionFullModelBuilder {
    PromotionFullModelBuilder onLongClickListener(View.OnLongClickListener listener);
    PromotionFullModelBuilder clickListener(View.OnClickListener listener);
    PromotionFullModelBuilder promotion(Promotion promotion);
    PromotionFullModelBuilder id(CharSequence charSequence);
}
