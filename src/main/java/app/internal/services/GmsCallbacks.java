/*
 * Callback interface for service replies; ServiceCallbacksStub decodes incoming transactions 1, 2
 * and 3 into onAccountCallbackBundle, onStatus and onAccountCallback.
 */
package app.internal.services;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzk;

public interface GmsCallbacks extends IInterface {
    void onAccountCallback(int resultCode, IBinder binder, zzk data);
    void onAccountCallbackBundle(final int statusCode, final IBinder binder, Bundle bundle);

    void onStatus(final int statusCode, Bundle bundle);
}
