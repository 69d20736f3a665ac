/*
 * Dexter permission listener that does nothing on grant or denial. When a rationale is due, it
 * lets the request go on instead of leaving it pending.
 */
package app.coroutines;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class EmptyPermissionListener implements PermissionListener {
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing the token moves the request on to the system prompt rather than leaving it
        // pending.
        permissionToken.continuePermissionRequest();
    }
}
