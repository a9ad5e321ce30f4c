/*
 * Wraps a screen object's lifecycle state, constructor arguments, view-model store and context
 * behind one base class that subclasses extend with createView, loadData and initViews. The
 * constructor packs positional arguments into a Bundle keyed by getArgumentNames. attach stores
 * the host and derives the context, and getActivity, getResources and inflateView read that
 * context. getViewModelStore and getRemoteConfigDao create their objects lazily and need attach
 * first. The onCreate, onResume and onDestroy methods push lifecycle events into
 * lifecycleRegistry, and onDestroy also closes the view-model store.
 */
package defpackage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public abstract class BaseFragment implements LifecycleProvider, ViewModelStoreOwner {

    /**
     * Static and never reset, so it counts every BaseFragment constructed, including ones whose
     * constructor body later throws, since field initializers run before that body.
     */
    public static int instanceCount = 0;

    /**
     * Takes the counter's current value and then increments it, so the first instance gets 0 and
     * the next gets 1.
     */
    public final int instanceId = instanceCount++;



    /**
     * Receives every lifecycle event this class emits through Signature, and getLifecycle hands
     * out this same object.
     */
    public final androidx.lifecycle.adcel lifecycleRegistry = new androidx.lifecycle.adcel(this);

    @Override
    public final androidx.lifecycle.adcel getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Stays null unless the constructor received at least one argument.
     */
    public Bundle arguments;
    public View view;
    public FragmentHost host;
    /**
     * Created lazily by getViewModelStore and closed in onDestroy.
     */
    public CloseableRegistry viewModelStore;

    public final int[] slots = new int[4];


    /**
     * The positional arguments must match getArgumentNames one to one, or a RuntimeException is
     * thrown before anything is stored. Example: names {"id", "title"} with arguments (5L, "Home")
     * give putLong("id", 5) and putString("title", "Home").
     */
    public BaseFragment(Object... initializeArguments) {
        String[] argumentNames = getArgumentNames();
        if (argumentNames.length != initializeArguments.length) {
            throw new RuntimeException("Wrong number of arguments, should be " + argumentNames.length + "! (Override this constuctor(Object...) to prevent mistakes)");
        }
        if (argumentNames.length == 0) {
            //any arguments not found, no need to proceed
            return;
        }

        // Складываем аргументы в Bundle под именами из getArgumentNames()
        Bundle bundle = new Bundle();

        for (int i = 0; i < argumentNames.length; i++) {
            String key = argumentNames[i];
            Object value = initializeArguments[i];

            // Branch order matters: String is tested before CharSequence and Parcelable before
            // Serializable, so a value matching both takes the earlier put. Types with no branch
            // of their own, such as Boolean or Short, reach putSerializable because they implement
            // Serializable.
            if (value instanceof Byte) {
                Byte bt = (Byte) value;
                bundle.putByte(key, bt);
            } else if (value instanceof Long) {
                Long l = (Long) value;
                bundle.putLong(key, l);
            } else if (value instanceof Integer) {
                Integer i1 = (Integer) value;
                bundle.putInt(key, i1);
            } else if (value instanceof String) {
                String s = (String) value;
                bundle.putString(key, s);
            } else if (value instanceof Double) {
                Double d = (Double) value;
                bundle.putDouble(key, d);
            } else if (value instanceof Float) {
                Float f = (Float) value;
                bundle.putFloat(key, f);
            } else if (value instanceof CharSequence) {
                CharSequence cs = (CharSequence) value;
                bundle.putCharSequence(key, cs);
            } else if (value instanceof Parcelable) {
                Parcelable parcelable = (Parcelable) value;
                bundle.putParcelable(key, parcelable);
            } else if (value instanceof Serializable) {
                Serializable serializable = (Serializable) value;
                bundle.putSerializable(key, serializable);
            } else {
                throw new RuntimeException("Type " + value.getClass().getName() + " isn't supported now for auto constructor ;(");
            }
        }

        this.arguments = bundle;

    }



    public void onResume() {
        lifecycleRegistry.Signature(LifecycleEvent.ON_RESUME);
    }



    /**
     * Sends ON_CREATE and then ON_START in that order, so observers see both events from one call.
     */
    public void onCreate() {
        lifecycleRegistry.Signature(LifecycleEvent.ON_CREATE);
        lifecycleRegistry.Signature(LifecycleEvent.ON_START);


    }

    public abstract View createView(ViewGroup parent);

    public abstract void loadData();

    public abstract void initViews();

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Set by attach. getActivity and getResources return null while it is unset, and inflateView
     * falls back to LayoutThemer.inflater.
     */
    public Context context;



    /**
     * With the default of no names, the constructor accepts only zero arguments. Subclasses
     * override this to name their arguments in positional order.
     */
    public String[] getArgumentNames() {
        return new String[0];
    }

    @Override
    public final CloseableRegistry getViewModelStore() {
        // Requires attach to have run first.
        if (host == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new CloseableRegistry();
        }
        return viewModelStore;
    }

    public final Transformer getTransformer() {
        // Falls back to FragmentHost's default when there is no host or the host returns null.
        Transformer transformer = host != null ? host.getInstanceDefaultTransitionTransformer() : null;
        return transformer != null ? transformer : FragmentHost.getDefaultTransformer();
    }

    public RemoteConfigDao dao;


    public final RemoteConfigDao getRemoteConfigDao() {
        if (dao == null) {
            // Dereferences host directly, so attach must have run before the first call.
            Application appContext = (Application) host.getContext().getApplicationContext();
            // Общая фабрика создаётся один раз на приложение
            if (RemoteConfigDaoFactory.instance == null) {
                // The factory is held in a static field: the first call creates it and later calls
                // reuse it while it stays set.
                RemoteConfigDaoFactory.instance = new RemoteConfigDaoFactory(appContext);
            }
            RemoteConfigDaoFactory factory = RemoteConfigDaoFactory.instance;
            // Passes the fragment's view-model store, which getViewModelStore creates if needed
            // and which also requires a host.
            dao = new RemoteConfigDao(getViewModelStore(), factory);
        }
        return dao;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void onDetach() {
    }

    public void onDestroyView() {
    }

    // Called after the theme changed and the views were themed again.
    public void onThemeChanged() {
    }

    /**
     * Stop is sent before destroy. The view models are closed unless the activity is only being
     * recreated.
     */
    public void onDestroy() {
        lifecycleRegistry.Signature(LifecycleEvent.ON_STOP);
        lifecycleRegistry.Signature(LifecycleEvent.ON_DESTROY);
        Activity activity = getActivity();
        // A null activity, as when context is unset or is not an Activity, also lets the store be
        // closed.
        if (viewModelStore != null && (activity == null || !activity.isChangingConfigurations())) {
            viewModelStore.closeAll();
        }
    }

    public final Activity getActivity() {
        Context context = this.context;
        // Returns null when context is unset or is not an Activity.
        return context instanceof Activity ? (Activity) context : null;
    }

    public final Resources getResources() {
        Context context = this.context;
        return context != null ? context.getResources() : null;
    }

    public final void attach(FragmentHost host) {
        this.host = host;
        // Prefers the Activity that findActivity returns, so getActivity is non-null whenever one
        // is found; otherwise it keeps the host's own context.
        Activity activity = FragmentHost.findActivity(host.getContext());
        this.context = activity != null ? activity : host.getContext();
    }

    public final View inflateView(int layout, ViewGroup parent) {
        if (context != null) {
            // attachToRoot is false, so the caller must add the returned view to parent itself.
            return LayoutThemer.inflate(LayoutInflater.from(context), layout, parent, false);
        } else {
            // Без контекста инфлейтим через LayoutThemer
            return LayoutThemer.inflate(LayoutThemer.inflater,layout, parent, false);
        }
    }


}
