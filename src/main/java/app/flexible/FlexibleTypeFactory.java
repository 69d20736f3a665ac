/*
 * Builds a type from a lower and upper bound according to a flexible-type id, and also returns an
 * int through a second interface method. DEFAULT and LENIENT are two separate instances with no
 * fields, so they behave the same.
 */
package app.flexible;

import app.ui.g2_2;
import app.ui.h2_2;
import app.ui.i2_2;

import dg.KotlinType;
import dg.KotlinTypeFactory;
import dg.SimpleType;

import fg.ErrorUtils;

import hf.p_2;

import x6.pa_2;

import zd.Intrinsics;

public final class FlexibleTypeFactory implements g2_2, zf.t_2 {
    public static final FlexibleTypeFactory DEFAULT = new FlexibleTypeFactory();
    public static final FlexibleTypeFactory LENIENT = new FlexibleTypeFactory();

    @Override
    public KotlinType a(p_2 proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        Intrinsics.f(proto, "proto");
        Intrinsics.f(flexibleId, "flexibleId");
        Intrinsics.f(lowerBound, "lowerBound");
        Intrinsics.f(upperBound, "upperBound");
        // The id "kotlin.jvm.PlatformType" gives bf.h_2 when proto.k(kf.a_2.g) holds, otherwise
        // KotlinTypeFactory.c. Any other id goes to ErrorUtils.c with ERROR_FLEXIBLE_TYPE, the id
        // and both bounds' strings.
        return !Intrinsics.a(flexibleId, "kotlin.jvm.PlatformType") ? ErrorUtils.c(fg.h_2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString()) : proto.k(kf.a_2.g) ? new bf.h_2(lowerBound, upperBound) : KotlinTypeFactory.c(lowerBound, upperBound);
    }

    @Override
    public Object zza_2() {
        h2_2 holder = i2_2.b;
        // The value is narrowed with an int cast and returned boxed as an Object.
        return (int) pa_2.x.zza_4().L();
    }
}
