/*
 * Lets an implementing class hand out its p1.c_2 open helper through one accessor.
 */
package app.core;

public interface OpenHelperProvider {
    p1.c_2 getOpenHelper();
}
