package androidx.databinding;

/**
 * The mapper DataBindingUtil creates for the app. It only merges the app's own mapper, which in
 * turn names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added here; other modules are reached through it.
    addMapper(new com.pelvovik.termagroup.DataBinderMapperImpl());
  }
}
