package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it merges the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaltabex.module_home.DataBinderMapperImpl());
  }
}
