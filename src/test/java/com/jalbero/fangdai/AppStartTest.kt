/*
 * Robolectric test, in native graphics mode so drawing yields real pixels. It starts the app from
 * its launcher intent and checks which calculator fragment is visible before and after tapping the
 * prepayment tab. It saves each screen as a PNG and a text list under start.out or target/start.
 */
package com.jalbero.fangdai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.jalbero.fangdai.module.advance.AdvanceFragment
import com.jalbero.fangdai.module.home_page.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The launcher starts MainActivity with the home-page calculator; the prepayment calculator is
 * a tab away. Also the README's start command: writes what shows to target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {

    @Test
    fun launcherShowsCalculatorAndPrepaymentTab() {
        val activity = startApp()
        val root = activity.window.decorView
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.any { it is HomePageFragment && it.requireView().isShown })
        shown(root, "开始计算")
        writeScreen(root, "home")

        click(shown(root, "提前还款"))
        val advance = fragments.first { it is AdvanceFragment }
        assertTrue(advance.requireView().isShown)
        // After the switch the home fragment's view is no longer shown.
        assertEquals(false, fragments.first { it is HomePageFragment }.requireView().isShown)
        writeScreen(root, "advance")
    }

    private fun writeScreen(root: View, name: String) {
        val dir = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Filled white first, so areas the views leave transparent are not saved as transparent
        // pixels.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One line per shown text in layout order; an empty field is written as its hint in
        // parentheses, or as () with no hint.
        File(dir, "$name.txt").writeText(shownTexts(root).joinToString("\n") { it.text.toString().ifEmpty { "(${it.hint ?: ""})" } })
    }
}
