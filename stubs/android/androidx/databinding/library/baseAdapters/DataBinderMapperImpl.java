// Stand-in for databinding-adapters' generated mapper (not served): that library has no data-bound layout.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
