/*
 * Gathers the interfaces the application-wide component implements: the App injector, the
 * singleton entry points, the fragment context flags, and the entry points from which Hilt obtains
 * activity-retained and service component builders.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import app.fragment.contextfix.FragmentContextFix;
import ui.viewmodel.SingletonEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class ApplicationComponentBase implements
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        AppInjector,
        SingletonEntryPoint,
        FragmentContextFix.DisableFlag,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
