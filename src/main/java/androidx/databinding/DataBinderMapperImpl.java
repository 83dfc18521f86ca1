package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; an app build normally generates it. It hands
 * each layout on to the app's own com.motorola.retrorazr.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.motorola.retrorazr.DataBinderMapperImpl());
  }
}
