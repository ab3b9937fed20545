/*
 * Registers two generated mappers when constructed, so layout lookups can resolve layouts from
 * either module; the constructor's addMapper calls are the whole setup.
 */
package android.databinding;

/**
 * The app's merged mapper: DataBindingUtil asks the app module's mapper and then the library
 * module's, which knows every layout of com.torsanix.mainLib.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sellania.naughtylivevideocall.DataBinderMapperImpl());
        addMapper(new com.torsanix.mainLib.DataBinderMapperImpl());
    }
}
