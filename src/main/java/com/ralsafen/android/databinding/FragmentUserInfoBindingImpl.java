/*
 * Pushes seven values into the user profile layout: a user's fields and visibility flags, three
 * counts, which button set shows, whether stats show, and the follow state. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, notifies listeners of the property
 * and requests a rebind. executeBindings takes and clears the bits and derives strings and
 * visibility constants only for groups whose own bit or the full-refresh bit 0x100 is set. It then
 * writes those groups to the views. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass writes every group.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.domain.entity.User;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * Maps the seven views that have ids to slots 27 through 33 of the 34-slot array that
     * mapBindings builds. Slots 0 to 26 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsafen.android.R.id.toolbar, 27);
        sViewsWithIds.put(com.ralsafen.android.R.id.progress_bar, 28);
        sViewsWithIds.put(com.ralsafen.android.R.id.roundedImageView, 29);
        sViewsWithIds.put(com.ralsafen.android.R.id.view7, 30);
        sViewsWithIds.put(com.ralsafen.android.R.id.lyFollower, 31);
        sViewsWithIds.put(com.ralsafen.android.R.id.lyFollowing, 32);
        sViewsWithIds.put(com.ralsafen.android.R.id.lytNavigation2, 33);
    }
    /**
     * Bit layout is 0x1 post count, 0x2 follower count, 0x4 user, 0x8 showFollowButton, 0x20
     * following count, 0x40 showStats, 0x80 followed, and 0x100 full refresh. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are bound by the layout but not exposed by the base class. Each number is the
     * view's slot in the bindings array; for example, mboundView16, 18 and 20 are the country,
     * state and city input layouts.
     */
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    public final com.google.android.material.textfield.TextInputLayout mboundView10;
    public final com.google.android.material.textfield.TextInputLayout mboundView12;
    public final com.google.android.material.textfield.TextInputEditText mboundView13;
    public final com.google.android.material.textfield.TextInputLayout mboundView14;
    public final com.google.android.material.textfield.TextInputLayout mboundView16;
    public final com.google.android.material.textfield.TextInputLayout mboundView18;
    public final com.google.android.material.textfield.TextInputLayout mboundView20;
    public final com.google.android.material.textview.MaterialTextView mboundView22;
    public final com.google.android.material.textview.MaterialTextView mboundView6;
    public final com.google.android.material.textview.MaterialTextView mboundView7;
    public final com.google.android.material.textview.MaterialTextView mboundView9;

    public FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. For example, slot 8 is
        // passed as lyContactInfo and slot 33 as lytNavigation2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[5]
            );
        this.btnEditProfile.setTag(null);
        this.btnFollow.setTag(null);
        this.btnMessage.setTag(null);
        this.edCity.setTag(null);
        this.edCountry.setTag(null);
        this.edDayOfBirth.setTag(null);
        this.edGender.setTag(null);
        this.edState.setTag(null);
        this.imgBadge.setTag(null);
        this.lyContactInfo.setTag(null);
        this.tvEmail.setTag(null);
        this.tvDisplayName.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.google.android.material.textview.MaterialTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvPosts.setTag(null);
        this.viewDivider.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view.
        root.setTag(com.ralsafen.android.R.id.dataBinding, this);
        // Called last so every field above is assigned before the first pass can run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. Only 0x100 is needed, because every
            // group's mask includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setPostCount((java.lang.Long) variable);
        } else if (12 == variableId) {
            setFollowerCount((java.lang.Long) variable);
        } else if (39 == variableId) {
            setUser((User) variable);
        } else if (18 == variableId) {
            setShowFollowButton((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            String ignored = (String) variable;
        } else if (11 == variableId) {
            setFollowingCount((java.lang.Long) variable);
        } else if (34 == variableId) {
            setShowStats((java.lang.Boolean) variable);
        } else if (21 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostCount(java.lang.Long PostCount) {
        this.mPostCount = PostCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same store, flag, notify and rebind sequence repeats in each setter below, each with
        // its own bit and property id.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFollowerCount(java.lang.Long FollowerCount) {
        this.mFollowerCount = FollowerCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowFollowButton(java.lang.Boolean ShowFollowButton) {
        this.mShowFollowButton = ShowFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFollowingCount(java.lang.Long FollowingCount) {
        this.mFollowingCount = FollowingCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setShowStats(java.lang.Boolean ShowStats) {
        this.mShowStats = ShowStats;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFollowed(java.lang.Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the rest of the pass works from one consistent
        // set of values.
        java.lang.Long postCount = mPostCount;
        java.lang.Long followerCount = mFollowerCount;
        com.ralsafen.android.domain.entity.User user = mUser;
        java.lang.Boolean showFollowButton = mShowFollowButton;
        java.lang.Long followingCount = mFollowingCount;
        java.lang.Boolean showStats = mShowStats;
        java.lang.Boolean followed = mFollowed;
        java.lang.String postCountText = null;
        java.lang.String followerCountText = null;
        java.lang.String followingCountText = null;
        java.lang.String countryGetValue = null;
        java.lang.String ageRangeGetValue = null;
        java.lang.String profileGetValue = null;
        java.lang.String genderGetValue = null;
        java.lang.String cityGetValue = null;
        java.lang.String emailGetValue = null;
        java.lang.String phoneNumberGetValue = null;
        java.lang.String stateGetValue = null;
        java.lang.String displayNameGetValue = null;
        // These visibility locals default to 0, which equals View.VISIBLE. However, each is only
        // written to a view inside a block guarded by the same mask that assigns it.
        int countryVisibilityViewVISIBLEViewGONE = 0;
        int cityVisibilityViewVISIBLEViewGONE = 0;
        int stateVisibilityViewVISIBLEViewGONE = 0;
        int showFollowButtonViewVISIBLEViewGONE = 0;
        int showFollowButtonViewGONEViewVISIBLE = 0;
        int showStatsViewVISIBLEViewGONE = 0;
        boolean followedUnboxed = false;
        java.lang.String followButtonText = null;

        // Mask 0x101 runs this when the post count changed (0x1) or on a full refresh (0x100).
        // String.format with %d turns 12L into "12" and a null count into "null".
        if ((dirtyFlags & 0x101L) != 0) {
            // read String.format("%d", postCount)
            postCountText = java.lang.String.format("%d", postCount);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // read String.format("%d", followerCount)
            followerCountText = java.lang.String.format("%d", followerCount);
        }

        // A null user leaves every text null and all three visibility flags false, so the country,
        // state and city input layouts become GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            boolean userCityVisibility = false;
            boolean userStateVisibility = false;
            boolean userCountryVisibility = false;

                if (user != null) {
                    countryGetValue = user.getCountry();
                    ageRangeGetValue = user.getAgeRange();
                    profileGetValue = user.getProfile();
                    userCityVisibility = user.getCityVisibility();
                    genderGetValue = user.getGender();
                    userStateVisibility = user.getStateVisibility();
                    cityGetValue = user.getCity();
                    emailGetValue = user.getEmail();
                    phoneNumberGetValue = user.getPhoneNumber();
                    stateGetValue = user.getState();
                    displayNameGetValue = user.getDisplayName();
                    userCountryVisibility = user.getCountryVisibility();
                }
            if((dirtyFlags & 0x104L) != 0) {
                if(userCityVisibility) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(userStateVisibility) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(userCountryVisibility) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // true maps to View.VISIBLE and false to View.GONE, so a hidden row also gives up its
            // layout space.
            countryVisibilityViewVISIBLEViewGONE = userCountryVisibility ? View.VISIBLE : View.GONE;
            cityVisibilityViewVISIBLEViewGONE = userCityVisibility ? View.VISIBLE : View.GONE;
            stateVisibilityViewVISIBLEViewGONE = userStateVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // read safeUnbox(showFollowButton)
            boolean showFollowButtonUnboxed = ViewDataBinding.safeUnbox(showFollowButton);
            if((dirtyFlags & 0x108L) != 0) {
                if(showFollowButtonUnboxed) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // The two constants are opposites. With true, the follow button is GONE while the
            // edit, message, badge, contact info, divider and slot 10, 12 and 14 views are
            // VISIBLE; false swaps them.
            showFollowButtonViewGONEViewVISIBLE = showFollowButtonUnboxed ? View.GONE : View.VISIBLE;
            showFollowButtonViewVISIBLEViewGONE = showFollowButtonUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read String.format("%d", followingCount)
            followingCountText = java.lang.String.format("%d", followingCount);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read safeUnbox(showStats)
            boolean showStatsUnboxed = ViewDataBinding.safeUnbox(showStats);
            if((dirtyFlags & 0x140L) != 0) {
                if(showStatsUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            showStatsViewVISIBLEViewGONE = showStatsUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // read safeUnbox(followed)
            followedUnboxed = ViewDataBinding.safeUnbox(followed);
            if((dirtyFlags & 0x180L) != 0) {
                if(followedUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Followed shows txt_unfollow and anything else shows txt_follow. Both strings are
            // read from btnFollow's resources.
            followButtonText = followedUnboxed
                    ? btnFollow.getResources().getString(com.ralsafen.android.R.string.txt_unfollow)
                    : btnFollow.getResources().getString(com.ralsafen.android.R.string.txt_follow);
        }
        // View writes happen only after all values are computed, grouped by the same masks, so
        // each group updates only when its own value changed or on a full refresh.
        if ((dirtyFlags & 0x108L) != 0) {
            this.btnEditProfile.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.btnFollow.setVisibility(showFollowButtonViewGONEViewVISIBLE);
            this.btnMessage.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.imgBadge.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.lyContactInfo.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(showFollowButtonViewVISIBLEViewGONE);
            this.viewDivider.setVisibility(showFollowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The checked state and the label are set together, so both always reflect the same
            // followed value.
            this.btnFollow.setChecked(followedUnboxed);
            ViewBindings.setMarkdownText(this.btnFollow, followButtonText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Every user-derived view is rewritten when the user bit or the full-refresh bit is
            // set; with a null user each one receives null.
            TextViewBindingAdapter.setText(this.edCity, cityGetValue);
            TextViewBindingAdapter.setText(this.edCountry, countryGetValue);
            TextViewBindingAdapter.setText(this.edDayOfBirth, ageRangeGetValue);
            TextViewBindingAdapter.setText(this.edGender, genderGetValue);
            TextViewBindingAdapter.setText(this.edState, stateGetValue);
            ViewBindings.setMarkdownText(this.tvEmail, emailGetValue);
            ViewBindings.setMarkdownText(this.tvDisplayName, displayNameGetValue);
            ViewBindings.loadRoundedImage(this.mboundView1, profileGetValue);
            TextViewBindingAdapter.setText(this.mboundView13, phoneNumberGetValue);
            // Slots 16, 18 and 20 take the country, state and city visibility from the user's own
            // flags, independent of showFollowButton.
            this.mboundView16.setVisibility(countryVisibilityViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(stateVisibilityViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(cityVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // showStats controls the stats text and the post list together.
            this.mboundView22.setVisibility(showStatsViewVISIBLEViewGONE);
            this.rvPosts.setVisibility(showStatsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Each count goes to its own text view: following to slot 6, follower to slot 7 and
            // posts to slot 9.
            TextViewBindingAdapter.setText(this.mboundView6, followingCountText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, followerCountText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, postCountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
