/*
 * Runs the components listed in a meta-data bundle, each after the ones it depends on.
 * discoverAndInitialize first reads every key and records the matching classes in mDiscovered, and
 * only then calls doInitialize on each of them. doInitialize recurses into dependencies and stores
 * each result in mInitialized, which both methods read, so a component shared by several others is
 * created once. The initializing set passed down the recursion turns a dependency loop into an
 * error instead of endless recursion.
 */
package androidx.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.ralvono.ilyasapps.englishwords.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide registry. Map mInitialized holds each finished component's result, and set
 * mDiscovered holds the component classes found in the metadata.
 */
public final class AppInitializer {
    /**
     * Set once by getInstance and never reset, so every later caller shares the same discovered
     * and initialized components.
     */
    public static volatile AppInitializer sInstance;
    /**
     * Guards only the creation of sInstance.
     */
    public static final Object sLock = new Object();

    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton never holds on to an Activity.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking; sInstance is volatile, so a thread that skips the lock still sees a
        // fully built instance.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    // Collects the components registered in the metadata bundle and initializes each of them.
    public final void discoverAndInitialize(Bundle bundle) {
        String startup = this.mContext.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every call in this pass, so cycles across
                // components are detected.
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reached once every key has been read, so all classes are known before
                        // the first create runs. mDiscovered also keeps classes from earlier
                        // calls, so those are walked again, but their cached results keep them
                        // from being recreated.
                        Iterator it2 = this.mDiscovered.iterator();
                        while (it2.hasNext()) {
                            // The returned result is not needed here because it is already stored
                            // in mInitialized.
                            doInitialize((Class) it2.next(), initializing);
                        }
                        return;
                    } else {
                        String next = it.next();
                        // Only keys whose value equals the androidx_startup string count. Classes
                        // not implementing Initializer are skipped silently, and an unknown class
                        // name is rethrown wrapped in StartupException.
                        if (startup.equals(bundle.getString(next, null))) {
                            Class<?> cls = Class.forName(next);
                            if (Initializer.class.isAssignableFrom(cls)) {
                                this.mDiscovered.add(cls);
                            }
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    // Initializes a component after its dependencies; the set holds the components being initialized to detect cycles.
    @SuppressWarnings("unchecked")
    public final Object doInitialize(Class component, HashSet initializing) {

        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // The component was reached again while its own dependencies were still initializing,
            // for example A needs B and B needs A.
            if (initializing.contains(component)) {
                throw new IllegalStateException(
                        String.format(
                                "Cannot initialize %s. Cycle detected.",
                                component.getName()
                        )
                );
            }
            Object result;
            // Results are cached, so each component is built at most once. The class needs a
            // no-argument constructor.
            if (!mInitialized.containsKey(component)) {
                // Marked before its dependencies are walked, so a dependency that leads back here
                // finds it in the set.
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer)
                            component.getDeclaredConstructor().newInstance();
                    List dependencies =
                            initializer.dependencies();

                    // Trace for Dependent, which lists Base: initializing becomes {Dependent},
                    // then {Dependent, Base}. Base is created and stored, then Dependent is,
                    // leaving two entries in mInitialized.
                    if (!dependencies.isEmpty()) {
                        // Dependencies are built in list order, and one that is already stored is
                        // skipped without a recursive call.
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    // Runs only after every dependency has its result stored in mInitialized.
                    result = initializer.create(mContext);
                    // Removed only after create has returned, so a component stays marked for the
                    // whole time its own dependencies are being built.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is wrapped in StartupException, including a cycle error raised from a
                    // dependency.
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
