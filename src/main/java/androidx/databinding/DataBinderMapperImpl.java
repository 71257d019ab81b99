package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name: the app's own mapper, which in
 * turn lists the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.braretor.pro.DataBinderMapperImpl());
  }
}
