/*
 * Declares the view references and bound values for an event detail screen, plus static factories
 * that inflate or bind the fragment_detail_event layout. A subclass supplies the setters and the
 * refresh logic, while this class only holds the fields those setters write and returns them
 * through getters. The view fields are fixed when the object is built, and each bound value stays
 * null until its setter runs.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.domain.entity.User;
import com.smarteist.autoimageslider.SliderView;

/**
 * Views are exposed as public final fields so callers reach them directly; they are assigned once,
 * in the constructor, from the views the subclass located.
 */
public abstract class FragmentDetailEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final MaterialButton btnNotify;

  @NonNull
  public final MaterialButton btnSaveToAgenda;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final EpoxyRecyclerView rvListDate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCoordinates;

  @NonNull
  public final MaterialTextView tvCreatedAt;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEdit;

  @NonNull
  public final MaterialTextView tvEmailAnnonceur;

  @NonNull
  public final MaterialTextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvParticipantCount;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvSeeAdvertiser;

  @NonNull
  public final MaterialTextView tvStartTime;

  @NonNull
  public final MaterialTextView tvTicketCount;

  @NonNull
  public final MaterialTextView tvUpdatedAt;

  @NonNull
  public final MaterialTextView tvEstablishmentLink;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Bound values that a subclass setter writes and its binding pass reads; each is null until its
   * setter is called.
   */
  @Nullable
  protected Event event;

  @Nullable
  protected User organizer;

  @Nullable
  protected View.OnClickListener imageClickListener;

  @Nullable
  protected Boolean favorite;

  @Nullable
  protected Boolean notifyEnabled;

  @Nullable
  protected Long ticketCount;

  @Nullable
  protected Long participantCount;

  /**
   * Arguments are positional and most share the MaterialTextView type, so a reordering here that
   * the subclass's super call does not mirror still compiles but wires the wrong view to a field.
   * For example, swapping tvEndTime and tvCreatedAt would send the end time to the view held as
   * tvCreatedAt.
   */
  public FragmentDetailEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContact, MaterialButton btnFavorite, MaterialButton btnNotify,
      MaterialButton btnSaveToAgenda, MaterialButton btnShare, FloatingActionButton fabNavigate,
      Guideline guideline, Guideline guideline2, Guideline guideline3, SliderView imageSlider,
      EpoxyRecyclerView rvListDate, MaterialToolbar toolbar, MaterialTextView tvEndTime,
      MaterialTextView tvCreatedAt, MaterialTextView tvDate, MaterialTextView tvDescription,
      MaterialTextView tvCoordinates, MaterialTextView tvEdit, MaterialTextView tvEmailAnnonceur,
      MaterialTextView tvUpdatedAt, TextView tvName, MaterialTextView tvPhone,
      MaterialTextView tvTicketCount, MaterialTextView tvParticipantCount,
      MaterialTextView tvStartTime, MaterialTextView tvSeeAdvertiser,
      MaterialTextView tvEstablishmentLink, View view2, View view3, ViewFlipper viewFlipper) {
    // _localFieldCount is passed to ViewDataBinding as its number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnFavorite = btnFavorite;
    this.btnNotify = btnNotify;
    this.btnSaveToAgenda = btnSaveToAgenda;
    this.btnShare = btnShare;
    this.fabNavigate = fabNavigate;
    this.imageSlider = imageSlider;
    this.rvListDate = rvListDate;
    this.toolbar = toolbar;
    this.tvCoordinates = tvCoordinates;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvEmailAnnonceur = tvEmailAnnonceur;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvParticipantCount = tvParticipantCount;
    this.tvPhone = tvPhone;
    this.tvSeeAdvertiser = tvSeeAdvertiser;
    this.tvStartTime = tvStartTime;
    this.tvTicketCount = tvTicketCount;
    this.tvUpdatedAt = tvUpdatedAt;
    this.tvEstablishmentLink = tvEstablishmentLink;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The subclass implements each setter by storing the value, setting that value's dirty bit and
   * requesting a rebind.
   */
  public abstract void setEvent(@Nullable Event event);

  public abstract void setOrganizer(@Nullable User organizer);

  public abstract void setImageClickListener(@Nullable View.OnClickListener imageClickListener);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setNotifyEnabled(@Nullable Boolean notifyEnabled);

  public abstract void setTicketCount(@Nullable Long ticketCount);

  public abstract void setParticipantCount(@Nullable Long participantCount);

  /**
   * Inflates a new view tree with a null parent and attachToParent false, then casts the binding
   * the runtime creates for it to this type.
   */
  @NonNull
  public static FragmentDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the binding utility's static state; the value itself is unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentDetailEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_event, null, false, null);
  }

  /**
   * Wraps a view tree already built from fragment_detail_event; the layout id tells the runtime
   * which binding to create.
   */
  @NonNull
  public static FragmentDetailEventBinding bind(@NonNull View view) {
    // reads the binding utility's static state; the value itself is unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentDetailEventBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_event);
  }

    /**
     * Each getter returns its field as stored, so it is null until the matching setter has run.
     */
    public Event getEvent() {
        return event;
    }

    public User getOrganizer() {
        return organizer;
    }

    public View.OnClickListener getImageClickListener() {
        return imageClickListener;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public Boolean getNotifyEnabled() {
        return notifyEnabled;
    }

    public Long getTicketCount() {
        return ticketCount;
    }

    public Long getParticipantCount() {
        return participantCount;
    }
}
