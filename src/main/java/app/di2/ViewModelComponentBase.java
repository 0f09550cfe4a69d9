package app.di2;

import app.core.supplier.ComponentProvider;
import viewmodels.ViewModelMaps;

/**
 * Gives view model components the map entry and component provider roles.
 */
public abstract class ViewModelComponentBase implements
        ViewModelMaps.MapEntry, ComponentProvider {
}
