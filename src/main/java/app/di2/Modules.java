package app.di2;

/*
 * The module and marker arguments the components and their builders take. Hilt hands none of them
 * over (every caller passes null) and no component keeps one: they only name the parameters.
 */

/** The singleton component's constructor marker. */
final class AccessMarker {
}

/** Module argument of the activity-retained component. */
final class ActivityRetainedModule {
}

/** Module argument of the activity component builder. */
final class ActivityModule {
}

/** Module argument of the fragment component builder. */
final class FragmentModule {
}

/** Module argument of the view model component builder. */
final class SavedStateModule {
}

/** Module argument of the view model component. */
final class ViewModelModule {
}

/** Module arguments of the service component builders. */
final class ServiceModule {
}

final class FirebaseServiceModule {
}

final class ApplicationModule {
}

/** Module argument of the Mavericks view model component (the factory map). */
final class ComponentHolder {
}
