package androidx.databinding;

/** What the data-binding compiler would generate: DataBindingUtil loads this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.store.DataBinderMapperImpl());
  }
}
