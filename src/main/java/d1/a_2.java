package d1;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.o1_2;

import com.ralvono.ilyasapps.englishwords.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide registry. Map a holds each finished component's result, and set b holds the
 * component classes found in the metadata.
 */
public final class a_2 {
    public static volatile a_2 d;
    public static final Object e = new Object();

    public final Context c;
    public final HashSet b;
    public final HashMap a;

    public a_2(Context context) {
        // Only the application context is kept, so the singleton never holds on to an Activity.
        this.c = context.getApplicationContext();
        this.b = new HashSet<>();
        this.a = new HashMap<>();
    }

    public static a_2 c(Context context) {
        // Double-checked locking; d is volatile, so a thread that skips the lock still sees a
        // fully built instance.
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new a_2(context);
                }
            }
        }
        return d;
    }

    // Collects the components registered in the metadata bundle and initializes each of them.
    public final void a(Bundle bundle) {
        String string = this.c.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every call in this pass, so cycles across
                // components are detected.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    HashSet discovered = this.b;
                    if (!hasNext) {
                        Iterator it2 = discovered.iterator();
                        while (it2.hasNext()) {
                            b((Class) it2.next(), hashSet);
                        }
                        return;
                    } else {
                        String next = it.next();
                        // Only keys whose value equals the androidx_startup string count. Classes
                        // not implementing b_2 are skipped silently, and an unknown class name is
                        // rethrown wrapped in o1_2.
                        if (string.equals(bundle.getString(next, null))) {
                            Class<?> cls = Class.forName(next);
                            if (b_2.class.isAssignableFrom(cls)) {
                                discovered.add(cls);
                            }
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new o1_2(e);
            }
        }
    }

    // Initializes a component after its dependencies; the set holds the components being initialized to detect cycles.
    @SuppressWarnings("unchecked")
    public final Object b(Class component, HashSet initializing) {

        boolean isTracingEnabled = e5.a_2.w();
        try {
            if (isTracingEnabled) {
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
            if (!a.containsKey(component)) {
                initializing.add(component);
                try {
                    b_2 initializer = (b_2)
                            component.getDeclaredConstructor().newInstance();
                    List dependencies =
                            initializer.a();

                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!a.containsKey(clazz)) {
                                b(clazz, initializing);
                            }
                        }
                    }

                    // Runs only after every dependency has its result stored in a.
                    result = initializer.b(c);
                    initializing.remove(component);
                    a.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is wrapped in o1_2, including a cycle error raised from a
                    // dependency.
                    throw new o1_2(throwable);
                }
            } else {
                result = a.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
