package com.melrorio.voice.typing.keyboard.speech.to.text.converter.Models;

/**
 * Element type of the "keyboardArrayList" preference that GlobalClass.getPreferencesArrayList
 * reads with Gson. Nothing writes that preference and no field of an element is read, so the
 * model has no fields.
 */
public class KeyboardData {
}
