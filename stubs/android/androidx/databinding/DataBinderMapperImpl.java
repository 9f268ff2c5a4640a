// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the
// app (not run here): the app module's mapper, which brings the mappers of its dependencies. The lib mapper is
// also added by itself while the app mapper is still out of the build (a mapper class is added only once).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sollalia.catdog.DataBinderMapperImpl");
        addMapper("com.galtalin.lib.DataBinderMapperImpl");
    }
}
