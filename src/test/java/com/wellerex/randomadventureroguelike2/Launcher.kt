package com.wellerex.randomadventureroguelike2

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app with Robolectric as its host (README: the start command): the manifest's launcher
 * activity, then the screens it leads to; writes target/screen.png and the visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = Host.launch()
        Host.screenshot(activity, File("target/screen.png"))
        val texts = Host.texts(activity.window.decorView)
        File("target/screen.txt").writeText(activity.javaClass.simpleName + "\n" + texts.joinToString("\n"))
        println("Showing ${activity.javaClass.simpleName}: $texts (target/screen.png)")
    }
}
