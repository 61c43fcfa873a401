/*
 * Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime, which no registry
 * serves): the layout-to-binding map that the data-binding compiler generates into an app. The app
 * holds its own as <application package>.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Creates the concrete binding of {@code layoutId} over {@code view}, or null if none is known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
