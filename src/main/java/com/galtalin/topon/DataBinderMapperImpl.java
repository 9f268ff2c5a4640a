// Written by hand in place of the mapper the data-binding compiler (not run here) generates for module
// com.galtalin.topon, which has no data-bound layout in this build.
package com.galtalin.topon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
