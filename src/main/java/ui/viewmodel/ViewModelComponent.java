package ui.viewmodel;

/**
 * The component that lives as long as one view model. What implements it also implements
 * {@link ViewModelFactoryMap}, which is how the view model factories are reached from it.
 */
public interface ViewModelComponent {
}
