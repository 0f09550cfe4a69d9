package app.di2;

import app.core.supplier.ComponentProvider;
import ui.viewmodel.ViewModelFactoryMap;

/**
 * Combines the view model map and component provider roles for services.
 */
public abstract class ServiceComponentBase implements
        ViewModelFactoryMap, ComponentProvider {
}
