package androidx.databinding;

/**
 * What Android's build tools generate for the app module: DataBindingUtil instantiates this class
 * by name and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Layouts resolve through the app's mapper, added here as the only delegate.
        addMapper(new com.zenromex.vidi.DataBinderMapperImpl());
    }
}
