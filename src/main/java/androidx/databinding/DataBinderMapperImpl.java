package androidx.databinding;

/** Normally generated into the app by the data-binding compiler; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralbevex.reseller.DataBinderMapperImpl());
  }
}
