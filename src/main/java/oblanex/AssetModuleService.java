/*
 * Declares seven asset pack operations, each named by a pack string and answered through an
 * AssetPackCallback, since every method returns void. AssetModuleProxy implements them by sending
 * a binder transaction, and AssetModuleStub leaves them abstract.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleService extends IInterface {

    void getSessionStates(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
        throws RemoteException;

    void requestDownloadInfo(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
        throws RemoteException;

    /**
     * Takes a list of packs in place of a params Bundle.
     */
    void downloadPacks(String pack, List packs, Bundle extras, AssetPackCallback callback)
        throws RemoteException;

    void cancelDownload(String pack, Bundle params, AssetPackCallback callback)
        throws RemoteException;

    void removePack(String pack, Bundle params, AssetPackCallback callback)
        throws RemoteException;

    void getChunkFileDescriptor(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
        throws RemoteException;

    void requestDownloadSize(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
        throws RemoteException;
}
