package androidx.databinding;

/**
 * The app's binder mapper, in the form the data binding compiler generates. It registers the
 * mappers of the libraries whose layouts are built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.lordator.android.appcoral.DataBinderMapperImpl());
    addMapper(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    addMapper(new pl.lordator.android.lib.pdfshelf.DataBinderMapperImpl());
  }
}
