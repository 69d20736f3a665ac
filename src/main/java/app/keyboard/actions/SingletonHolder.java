/*
 * Keeps one eagerly created instance of itself in a static field.
 */
package app.keyboard.actions;

public final class SingletonHolder {
    public static SingletonHolder instance = new SingletonHolder();
}
