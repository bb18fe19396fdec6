// Stand-in for the mapper of the data-binding runtime's base adapters (Google's Maven only): that
// library has no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
