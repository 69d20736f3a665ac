/*
 * Client side of the asset module binder interface. Each AssetModuleService method packs its
 * arguments into a Parcel from the inherited createParcel, in a fixed order, and hands it to send
 * with its own transaction code. Nothing in the parcel names the fields, so the order and codes
 * must match what the remote side reads. The callback travels as a binder so the remote side can
 * call back into this process; no reply is read here.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleProxy extends RemoteProxy implements AssetModuleService {

  private static final String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";

  public AssetModuleProxy(IBinder remote) {
    super(remote, DESCRIPTOR);
  }

  @Override
  public void getSessionStates(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    // The 1 flags a present Bundle under the usual AIDL layout, so params and extras must not be
    // null, since writeToParcel would throw on null.
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    // The callback object must itself be an IBinder, or this cast throws ClassCastException.
    data.writeStrongBinder((IBinder) callback);
    send(9, data);
  }

  @Override
  public void requestDownloadInfo(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(11, data);
  }

  @Override
  public void downloadPacks(String pack, List packs, Bundle extras, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    // writeTypedList writes the element count, then each element, so every element must be
    // Parcelable.
    data.writeTypedList(packs);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(14, data);
  }

  @Override
  public void cancelDownload(String pack, Bundle params, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    // Only one Bundle is sent here, so the reader expects pack, flag, params, then callback.
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(10, data);
  }

  @Override
  public void removePack(String pack, Bundle params, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(5, data);
  }

  @Override
  public void getChunkFileDescriptor(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(6, data);
  }

  @Override
  public void requestDownloadSize(String pack, Bundle params, Bundle extras, AssetPackCallback callback)
      throws RemoteException {
    final Parcel data = createParcel();
    data.writeString(pack);
    data.writeInt(1);
    params.writeToParcel(data, 0);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    data.writeStrongBinder((IBinder) callback);
    send(7, data);
  }
}
