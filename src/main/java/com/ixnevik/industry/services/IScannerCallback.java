/*
 * Defines a Binder callback that carries one string scanner result, in-process or across
 * processes. A caller gets an IScannerCallback from asInterface and calls onScannerResult. Inside
 * the same process that is the Stub itself. Otherwise a proxy writes the descriptor token and the
 * string into a Parcel and transacts code 1. On the receiving side, the Stub's onTransact checks
 * the token, reads the string and invokes the implementation, then writes an empty exception
 * header that the proxy reads back. Both sides must agree on the descriptor and the transaction
 * code.
 */
package com.ixnevik.industry.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScannerCallback extends IInterface {

    public void onScannerResult(String result) throws RemoteException;

    public abstract static class Stub extends Binder implements IScannerCallback {
        static final int TRANSACTION_onScannerResult = 1;
        private static final String DESCRIPTOR = "com.ixnevik.industry.services.IScannerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScannerCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface is non-null only when the binder belongs to this process and
                // was attached with this descriptor, so local callers skip Parcel marshalling
                // entirely.
                return localInterface != null && localInterface instanceof IScannerCallback ? (IScannerCallback) localInterface : new ScannerCallbackProxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onScannerResult:
                    // Throws SecurityException when the caller's interface token differs from
                    // DESCRIPTOR, so mismatched interfaces are rejected before any data is read.
                    data.enforceInterface(DESCRIPTOR);
                    String result = data.readString();
                    this.onScannerResult(result);
                    // The proxy's readException expects this header, so it must be written after a
                    // successful call.
                    reply.writeNoException();
                    return true;
                // Framework query for the interface name; answering with DESCRIPTOR lets generic
                // tools identify this binder.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class ScannerCallbackProxy implements IScannerCallback {
            private IBinder remote;

            ScannerCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onScannerResult(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(result);
                    this.remote.transact(Stub.TRANSACTION_onScannerResult, data, reply, 0);
                    // Rethrows on this side any exception the remote onTransact wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // Both Parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
