/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime, which no registry
 * serves), with the members that the project calls. Bindings are made by the app's layout-to-binding
 * map, <application package>.DataBinderMapperImpl, as the data-binding compiler would have generated.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /**
     * Always null in this stub, which has no setter; in the library, setDefaultComponent can
     * change it.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding bound = ViewDataBinding.getBinding(root);
        if (bound != null) {
            return (T) bound;
        }
        ViewDataBinding binding = mapper(root).getDataBinder(component, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No binding class is registered for layout "
                    + root.getResources().getResourceEntryName(layoutId));
        }
        return (T) binding;
    }

    /**
     * The stub loads <app package>.DataBinderMapperImpl by reflection on first use and throws
     * IllegalStateException if it is absent; the library instead builds
     * androidx.databinding.DataBinderMapperImpl up front.
     */
    private static synchronized DataBinderMapper mapper(View view) {
        if (sMapper == null) {
            String name = view.getContext().getApplicationContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app holds no " + name, e);
            }
        }
        return sMapper;
    }
}
