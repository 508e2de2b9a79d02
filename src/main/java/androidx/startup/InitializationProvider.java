/*
 * Runs when the process starts this provider. It reads the meta-data of its own manifest entry and
 * hands it to the shared AppInitializer, so every listed component is created before onCreate
 * returns. Each data method throws, so any query, insert, update, delete or type lookup sent to
 * this provider fails.
 */
package androidx.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/** Starts the startup registry AppInitializer with this provider's meta-data; it serves no data. */
public final class InitializationProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Context context = getContext();
        try {
            // GET_META_DATA is needed for metaData to be filled; without it the bundle is null and
            // nothing is initialized.
            AppInitializer.getInstance(context).discoverAndInitialize(context.getPackageManager().getProviderInfo(
                    new ComponentName(context, InitializationProvider.class), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when no provider entry matches this class.
            throw new StartupException(e);
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
