package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout: the app's own mapper and,
 * through it, the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalbero.fangdai.DataBinderMapperImpl());
    }
}
