package app.adapters;

/**
 * Declares no members. It is passed as the color dialog's OK handler.
 */
public final class ColorDialogOkCallback implements m4.a_2 {
}
