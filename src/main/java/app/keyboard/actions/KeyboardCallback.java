package app.keyboard.actions;

/**
 * Marker of what ClipboardAdapter tells about a tapped clip: ImeReferenceHolder, which holds the
 * keyboard that pastes it.
 */
public interface KeyboardCallback {
}
