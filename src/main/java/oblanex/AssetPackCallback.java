/*
 * Callback interface that the AssetModuleService methods take as their last argument; its four
 * methods deliver Bundles or, for removals, a list.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetPackCallback extends IInterface {

    void onSessionUpdate(Bundle params, Bundle extras) throws RemoteException;

    void onPackInfo(Bundle params, Bundle extras) throws RemoteException;

    void onCancelled(Bundle params) throws RemoteException;

    void onPacksRemoved(List packsRemoved) throws RemoteException;
}
