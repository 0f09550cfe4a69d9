package androidx.databinding;

/**
 * What the data-binding compiler generates into the app: the mapper DataBindingUtil loads, chained to the
 * app's own mapper (com.ralsafen.android.DataBinderMapperImpl, which adds the libraries' mappers through
 * collectDependencies). The app mapper is named, not referenced, so this class compiles while some bindings
 * are still out of the build; MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralsafen.android");
    }
}
