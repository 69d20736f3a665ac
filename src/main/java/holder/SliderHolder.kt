/*
 * Keeps one CoroutineLauncher, passed in at construction, as a read-only public property.
 */
package holder

import coroutine.CoroutineLauncher

class SliderHolder(val launcher: CoroutineLauncher)
