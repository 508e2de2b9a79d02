package androidx.startup;

import android.content.Context;

import java.util.List;

/** A startup component that AppInitializer creates once, after the components it depends on. */
public interface Initializer {
    // The component classes that must be created first.
    List dependencies();

    // Creates the component and gives its result.
    Object create(Context context);
}
