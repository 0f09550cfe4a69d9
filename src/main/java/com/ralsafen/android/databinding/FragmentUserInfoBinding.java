/*
 * Declares the view handles and seven bound values for the user profile screen. A concrete
 * subclass supplies the views in constructor order and implements the abstract setters, which
 * decide how each value reaches the views. The getters return the stored fields directly, so they
 * give the last value set, or null before any set. The inflate and bind factories delegate to the
 * data-binding library for the fragment_user_info layout and cast the result to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  public final MaterialButton btnEditProfile;

  public final MaterialButton btnFollow;

  public final MaterialButton btnMessage;

  public final TextInputEditText edCity;

  public final TextInputEditText edCountry;

  public final TextInputEditText edDayOfBirth;

  public final TextInputEditText edGender;

  public final TextInputEditText edState;

  public final AppCompatImageView imgBadge;

  public final LinearLayoutCompat lyContactInfo;

  public final LinearLayoutCompat lyFollower;

  public final LinearLayoutCompat lyFollowing;

  public final EpoxyRecyclerView rvPosts;

  /**
   * The three Boolean values are boxed and start null until their setters run; the subclass
   * decides how null is treated.
   */
  public Boolean mFollowed;

  public Boolean mShowFollowButton;

  public Boolean mShowStats;

  public User mUser;

  /**
   * The three counts are also boxed and start null.
   */
  public Long mPostCount;

  public Long mFollowerCount;

  public Long mFollowingCount;

  public final MaterialTextView tvDisplayName;

  public final MaterialTextView tvEmail;

  public final LinearProgressIndicator progressBar;

  public final View viewDivider;

  public final MaterialToolbar toolbar;

  public final FrameLayout roundedImageView;

  /** The avatar frame under the name the user screen uses. */
  public final FrameLayout layoutAvatar;

  /**
   * Takes 21 views in a fixed order, and the subclass must pass its slots in exactly this order.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditProfile, MaterialButton btnFollow, MaterialButton btnMessage,
      TextInputEditText edCity, TextInputEditText edCountry, TextInputEditText edDayOfBirth,
      TextInputEditText edGender, TextInputEditText edState, AppCompatImageView imgBadge,
      LinearLayoutCompat lyFollower, LinearLayoutCompat lyFollowing, LinearLayoutCompat lyContactInfo,
      LinearLayoutCompat lytNavigation2, MaterialTextView tvEmail, MaterialTextView tvDisplayName,
      LinearProgressIndicator progressBar, FrameLayout roundedImageView, EpoxyRecyclerView rvPosts,
      MaterialToolbar toolbar, View view7, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edDayOfBirth = edDayOfBirth;
    this.edGender = edGender;
    this.edState = edState;
    this.imgBadge = imgBadge;
    this.lyFollower = lyFollower;
    this.lyFollowing = lyFollowing;
    this.lyContactInfo = lyContactInfo;
    this.tvEmail = tvEmail;
    this.tvDisplayName = tvDisplayName;
    this.progressBar = progressBar;
    this.roundedImageView = roundedImageView;
    this.rvPosts = rvPosts;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    // The same FrameLayout object is stored in both roundedImageView and layoutAvatar, so either
    // field reaches the one view.
    this.layoutAvatar = roundedImageView;
  }

  /**
   * The setters are abstract here; the subclass decides how each value is stored and pushed to the
   * views.
   */
  public abstract void setFollowed(Boolean followed);

  public abstract void setShowFollowButton(Boolean showFollowButton);

  public abstract void setShowStats(Boolean showStats);

  public abstract void setUser(User user);

  public abstract void setPostCount(Long postCount);

  public abstract void setFollowerCount(Long followerCount);

  public abstract void setFollowingCount(Long followingCount);

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  public static FragmentUserInfoBinding inflate(LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, null);
  }

  /**
   * The given view must come from the fragment_user_info layout for the cast to hold.
   */
  public static FragmentUserInfoBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentUserInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_user_info);
  }

    public Boolean getFollowed() {
        return mFollowed;
    }

    public Boolean getShowFollowButton() {
        return mShowFollowButton;
    }

    public Boolean getShowStats() {
        return mShowStats;
    }

    public User getUser() {
        return mUser;
    }

    public Long getPostCount() {
        return mPostCount;
    }

    public Long getFollowerCount() {
        return mFollowerCount;
    }

    public Long getFollowingCount() {
        return mFollowingCount;
    }
}
