package com.pelsavia.perfmon;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Places the application's windows on the screen.
 */
final class DialogUtils
{
    private DialogUtils()
    {
    }

    /** Centers the window on the screen. */
    static void center(Window w)
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = w.getSize();
        // Clamped at 0 so a window larger than the screen keeps its top-left corner on screen:
        // 1000 wide on an 800 wide screen goes to x 0, not -100.
        w.setLocation(Math.max(0, (screen.width - size.width) / 2),
            Math.max(0, (screen.height - size.height) / 2));
    }

    /** Centers the dialog over its owner, or on the screen when it has none. */
    static void positionDialog(Window w)
    {
        // A hidden owner gives no place to center over, so the screen is used instead.
        if (w.getOwner() != null && w.getOwner().isVisible())
            w.setLocationRelativeTo(w.getOwner());
        else
            center(w);
    }
}
