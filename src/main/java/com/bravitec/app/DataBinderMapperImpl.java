package com.bravitec.app;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.databinding.MainActivityBindingImpl;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The layout-to-binding map that the data-binding compiler would have generated: each layout that is
 * inflated or bound through DataBindingUtil, with the concrete binding class that maps its views.
 * Kept in order of layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put(R.layout.activity_main, MainActivityBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        return factory == null ? null : factory.apply(component, view);
    }
}
