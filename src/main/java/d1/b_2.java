package d1;

import android.content.Context;

import java.util.List;

/** A startup component that d1.a_2 creates once, after the components it depends on. */
public interface b_2 {
    // The component classes that must be created first.
    List a();

    // Creates the component and gives its result.
    Object b(Context context);
}
