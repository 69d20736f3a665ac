/*
 * Holds one piece of Urdu text in a mutable property.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter

class UrduModel(var urduText: String)
