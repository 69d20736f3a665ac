/*
 * Declares an abstract Room database type with no members of its own.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.suggestions

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
