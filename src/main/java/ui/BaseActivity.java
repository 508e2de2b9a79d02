/*
 * Parent of both screens. Its menu handler turns the share and rate items into intents built from
 * one store address, and passes every other item to Activity's default handler.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MenuItem;

import com.ralvono.ilyasapps.englishwords.R;

/** Base of both screens: keeps the running screen and handles the share and rate menu items. */
public class BaseActivity extends Activity {
    public BaseActivity currentActivity;
    public PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built from getPackageName, so the address follows the package the app is installed
        // under.
        String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        int id = item.getItemId();
        if (id == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, storeLink);
            startActivity(share);
            // Returning true tells the menu the item is handled, which HomeTest's clickMenuItem
            // checks.
            return true;
        }
        if (id == R.id.rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
