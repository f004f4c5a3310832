package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates: it merges the app module's mapper, which in turn
 * collects those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.fenvelin.android.stepbabyfood.DataBinderMapperImpl());
  }
}
