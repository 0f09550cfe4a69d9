/*
 * Builder Hilt calls to create one activity component: it holds the application and
 * activity-retained components from construction, receives the activity through activity(), and
 * passes all three to ActivityComponentImpl in build().
 */
package app.di2;

import android.app.Activity;


public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Set by activity(); if build() runs first, null is passed on in its place.
     */
    public Activity activity;

    public ActivityComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityModule module) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
}
