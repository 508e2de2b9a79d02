/*
 * Runs the startup registry through its provider on a Robolectric application and checks creation
 * order, cached results and the two failures that stop discovery. The static created list records
 * each create call. Loop never reaches create, so the second test leaves that list untouched.
 */
package androidx.startup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer {
        public List dependencies() {
            return Collections.emptyList();
        }

        public Object create(Context context) {
            created.add("base");
            return "base result";
        }
    }

    public static class Dependent extends Base {
        public List dependencies() {
            return Arrays.asList(Base.class);
        }

        public Object create(Context context) {
            created.add("dependent");
            return "dependent result";
        }
    }

    /**
     * Lists itself as its only dependency. The nested doInitialize finds Loop already in the
     * initializing set, and the cycle error comes back wrapped in StartupException.
     */
    public static class Loop extends Base {
        public List dependencies() {
            return Arrays.asList(Loop.class);
        }
    }

    final Application app = RuntimeEnvironment.getApplication();

    Bundle components(String... names) {
        Bundle bundle = new Bundle();
        for (String name : names) {
            // The value must equal the androidx_startup string for AppInitializer to pick up the
            // key.
            bundle.putString(name, "androidx.startup");
        }
        return bundle;
    }

    @Test
    public void providerCreatesListedComponentsAfterTheirDependencies() {
        ProviderInfo info = new ProviderInfo();
        info.packageName = app.getPackageName();
        info.name = InitializationProvider.class.getName();
        info.authority = app.getPackageName() + ".androidx-startup";
        // String loads but is not an Initializer, so discovery skips it. Loop's value below does
        // not match, so Loop is ignored too.
        info.metaData = components(Dependent.class.getName(), Base.class.getName(), String.class.getName());
        info.metaData.putString(Loop.class.getName(), "not a startup component");
        // Registers the provider with its meta-data, so getProviderInfo in
        // InitializationProvider.onCreate finds it.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);

        Robolectric.setupContentProvider(InitializationProvider.class, info.authority);
        // Holds in either discovery order: if Dependent runs first it builds Base, and if Base
        // runs first Dependent finds it cached.
        assertEquals(Arrays.asList("base", "dependent"), created);
        assertEquals("dependent result", AppInitializer.getInstance(app).mInitialized.get(Dependent.class));
        assertEquals(2, AppInitializer.getInstance(app).mInitialized.size());
    }

    @Test
    public void cycleAndUnknownClassFail() {
        // Fresh instances keep these failures away from the shared getInstance registry that the
        // test above uses.
        assertThrows(StartupException.class, () -> new AppInitializer(app).discoverAndInitialize(components(Loop.class.getName())));
        assertThrows(StartupException.class, () -> new AppInitializer(app).discoverAndInitialize(components("androidx.startup.NoSuchComponent")));
    }
}
