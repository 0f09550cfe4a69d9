/*
 * Single accessor that returns a ViewModelComponent from its implementer.
 */
package ui.viewmodel;

public interface ComponentProvider {

    ViewModelComponent provideComponent();

}
