/*
 * Callbacks for a connection's outcome: connected with an account accessor and scope set, failed
 * with a result, or suspended with a cause code.
 */
package app.callback;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface ConnectionListener {
    void onConnected(com.google.android.gms.common.internal.IAccountAccessor accountAccessor, Set scopes);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int cause);
}
