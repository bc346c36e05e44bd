package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates. As the Android Gradle plugin's generated one does,
 * it joins the app's own mapper; addMapper also adds that mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrolix.viettelpost.DataBinderMapperImpl());
  }
}
