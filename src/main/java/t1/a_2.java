/*
 * The constructor clears U and adds c_2(2), b_2, then c_2(1) through J.
 */
package t1;

public final class a_2 extends n_2 {
    public a_2() {
        U = false;
        J(new c_2(2));
        J(new b_2());
        J(new c_2(1));
    }
}
