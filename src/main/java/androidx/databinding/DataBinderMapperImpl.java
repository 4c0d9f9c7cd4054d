package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: this module's layouts and, through its
 * dependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sydaren.three.DataBinderMapperImpl());
  }
}
