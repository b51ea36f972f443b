/*
 * Binder interface that exposes a certificate as a RemoteObject plus an int type, both fetched
 * remotely by CertDataProxy.
 */
package app.internal.services;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.RemoteObject;

public interface CertData extends IInterface {
    RemoteObject getCertificate() throws RemoteException;

    int getType() throws RemoteException;
}
