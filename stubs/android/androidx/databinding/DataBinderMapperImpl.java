// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the
// app (not run here): the app module's mapper, which brings the mappers of its dependencies. The lib mapper is
// also added by itself so lib layouts bind while the app mapper is out of the build (each class is added once).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sollalia.catdog.DataBinderMapperImpl");
        addMapper(new com.galtalin.lib.DataBinderMapperImpl());
    }
}
