/*
 * Declares the typed view handles and the bindable user for the fragment_profile layout. The
 * handles cover a rounded profile image, two switches, a ViewFlipper and many text views,
 * including ones for the user's name and email. A subclass passes every mapped view to the
 * constructor in parameter order and implements setUser, which in the subclass drives the image,
 * name and email. inflate and bind produce instances through ViewDataBinding with the default
 * binding component, and getUser reads back the stored user.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivProfile;
    @NonNull
    public final SwitchMaterial pinCode;
    @NonNull
    public final SwitchMaterial switchTheme;
    @NonNull
    public final MaterialTextView tvAboutApp;
    @NonNull
    public final MaterialTextView tvChangeLanguage;
    /**
     * Receives the user's display name when the subclass binds it.
     */
    @NonNull
    public final MaterialTextView tvUserName;
    @NonNull
    public final MaterialTextView tvHelpAndCommend;
    @NonNull
    public final MaterialTextView tvLogout;
    @NonNull
    public final MaterialTextView tvNotifications;
    @NonNull
    public final MaterialTextView tvPaymentPlan;
    @NonNull
    public final MaterialTextView tvPolicy;
    @NonNull
    public final MaterialTextView tvPublshiAnnonce;
    @NonNull
    public final MaterialTextView tvPublshiEtablis;
    @NonNull
    public final MaterialTextView tvPublshiEvent;
    @NonNull
    public final MaterialTextView tvPublshiPromo;
    @NonNull
    public final MaterialTextView tvRateApp;
    /**
     * Receives the user's email when the subclass binds it.
     */
    @NonNull
    public final MaterialTextView tvEmail;
    @NonNull
    public final MaterialTextView tvUserInfo;
    @NonNull
    public final MaterialTextView tvUserPublication;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Starts null and changes only through setUser; the subclass, not this class, sends the change
     * notification.
     */
    @Bindable
    public User mUser;
    /**
     * Arguments arrive by position from the subclass, so adding a view means changing this
     * parameter list and the subclass's argument order together.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, RoundedImageView ivProfile, SwitchMaterial pinCode,
        SwitchMaterial switchTheme, MaterialTextView tvAboutApp, MaterialTextView tvChangeLanguage,
        MaterialTextView tvUserName, MaterialTextView tvHelpAndCommend, MaterialTextView tvLogout,
        MaterialTextView tvNotifications, MaterialTextView tvPaymentPlan,
        MaterialTextView tvPolicy, MaterialTextView tvPublshiAnnonce,
        MaterialTextView tvPublshiEtablis, MaterialTextView tvPublshiEvent,
        MaterialTextView tvPublshiPromo, MaterialTextView tvRateApp, MaterialTextView tvEmail,
        MaterialTextView tvUserInfo, MaterialTextView tvUserPublication, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.pinCode = pinCode;
        this.switchTheme = switchTheme;
        this.tvAboutApp = tvAboutApp;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvUserName = tvUserName;
        this.tvHelpAndCommend = tvHelpAndCommend;
        this.tvLogout = tvLogout;
        this.tvNotifications = tvNotifications;
        this.tvPaymentPlan = tvPaymentPlan;
        this.tvPolicy = tvPolicy;
        this.tvPublshiAnnonce = tvPublshiAnnonce;
        this.tvPublshiEtablis = tvPublshiEtablis;
        this.tvPublshiEvent = tvPublshiEvent;
        this.tvPublshiPromo = tvPublshiPromo;
        this.tvRateApp = tvRateApp;
        this.tvEmail = tvEmail;
        this.tvUserInfo = tvUserInfo;
        this.tvUserPublication = tvUserPublication;
        this.flipper = flipper;
    }

    public abstract void setUser(@Nullable User User);

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates fragment_profile detached from any parent; the caller adds the returned root to
        // its container.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Reuses an existing fragment_profile view tree instead of inflating one, and casts the
        // result to this type.
        return (FragmentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }

    public User getUser() {
        // Null until setUser is first called.
        return mUser;
    }
}
