/*
 * Joins the ui.viewmodel component interface and its view model factory map into one abstract
 * type.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import ui.viewmodel.ViewModelFactoryMap;

public abstract class ServiceComponentBase implements
        ui.viewmodel.ViewModelComponent,
        ViewModelFactoryMap, GeneratedComponent {
}
