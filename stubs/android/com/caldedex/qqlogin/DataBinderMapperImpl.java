// Stand-in for the mapper the data-binding compiler (not run here) generates for module
// com.caldedex.qqlogin, which has no data-bound layout in this build.
package com.caldedex.qqlogin;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
