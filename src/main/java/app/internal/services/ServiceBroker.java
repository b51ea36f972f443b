/*
 * Binder interface that requests a service with a GetServiceRequest and gets its answer through
 * the given GmsCallbacks.
 */
package app.internal.services;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceBroker extends IInterface {
    void getService(GmsCallbacks callback, GetServiceRequest request);
}
