/*
 * Holds the owning b_2, a scene root, a view and an overlay host. The e method adds the view to
 * the scene root's overlay when the view is detached; otherwise it cancels the owner. The c and a
 * methods pass the view to r_2's c. The a method also first clears the host's save_overlay_view
 * tag, then passes itself to the transition's w.
 */
package t1;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.murgupluoglu.flagkit.R;

public final class a0_2 extends l_2 {
    public final b0_2 d;
    public final ViewGroup a;
    public final View b;
    public final View c;

    public a0_2(b0_2 owner, ViewGroup sceneRoot, View view, View overlayHost) {
        super();
        d = owner;
        a = sceneRoot;
        b = view;
        c = overlayHost;
    }

    @Override
    public final void c() {
        new r_2(a).c(b);
    }

    // Puts the view into the scene root's overlay when it has no parent, otherwise cancels.
    @Override
    public final void e() {
        if (b.getParent() == null) {
            ((ViewGroupOverlay) new r_2(a).x).add(b);
        } else {
            d.cancel();
        }
    }

    @Override
    public final void a(i_2 transition) {
        c.setTag(R.id.save_overlay_view, null);
        new r_2(a).c(b);
        transition.w(this);
    }
}
