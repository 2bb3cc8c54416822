package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates; the host's mapper brings in every module's through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsalix.module_host.DataBinderMapperImpl());
  }
}
