// The start: runs the app under Robolectric, which stands in for the phone, and takes the user's
// steps from -Dsteps (see the README). After each step it prints what the screen shows.
package com.motorola.retrorazr

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RazrStart {
    @Test
    fun start() {
        val phone = Phone().start()
        println("> start\n${phone.screen()}")
        for (step in System.getProperty("steps", "").split(" ").filter(String::isNotBlank)) {
            val (name, value) = (step.split("=", limit = 2) + "").let { it[0] to it[1] }
            when {
                name == "wait" -> phone.run(Duration.ofMillis(value.toLong()))
                name == "recreate" -> phone.recreate()
                name == "tile" -> phone.tapTile()
                name == "secret" -> phone.secretCode(value)
                name == "battery" -> phone.battery(value.substringBefore(",").toInt(), value.endsWith(",charging"))
                name == "signal" -> phone.signal(value.toInt())
                name.startsWith("LONG_") -> phone.press(name.removePrefix("LONG_"), long = true)
                else -> phone.press(name)
            }
            // Lets the clock run on a little, so that flashes end and animations finish.
            phone.run(Duration.ofSeconds(2))
            println("> $step\n${phone.screen()}")
        }
    }
}
