// Plain stand-in for the mobile-ads SDK (no ad network): only what MyApplication calls.
package o2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.do_;

/** The settings manager that setup talks to; with no ad service there is nothing to send. */
public final class c1_2 {
    public final void I3(i2_2 listener) throws RemoteException {
    }

    public final void o2(do_ adapter) throws RemoteException {
    }

    public final void X0(v2_2 configuration) throws RemoteException {
    }
}
