package androidx.databinding;

/** Hand-written: the data binding compiler generates this class in the app module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_lzq_maogoutwo.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_maogouhome.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_maogouthree.DataBinderMapperImpl());
  }
}
