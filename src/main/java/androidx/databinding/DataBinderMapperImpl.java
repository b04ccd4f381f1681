/*
 * Registers the app's generated binder mapper with the merged mapper on construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wellerex.randomadventureroguelike2.DataBinderMapperImpl());
  }
}
