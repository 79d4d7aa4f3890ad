package com.pelsavia.tracer.client;

import com.pelsavia.common.StrUtil;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The launching app for Primavera Trace View (PrmTraceView). It prompts for
 * the port number upon launching of the viewer.
 *
 */
public class PrmTraceViewApp
{
    /** true: sized frame to fit preferred size and layouts; false: sized frame to width and height */
    boolean m_packFrame = false;

    /** The port the prompt offers first */
    private static String s_defaultPort = "9210";

    public static void setDefaultPort(String port)
    {
        s_defaultPort = port;
    }

    /**Construct and show the application.*/
    public PrmTraceViewApp(int iPort)
    {
        // m_packFrame is always false by the time this is read, so the frame keeps its preset size
        // and is only validated.
        PrmTraceViewFrame frame = new PrmTraceViewFrame(iPort);
        //Validate frames that have preset sizes
        //Pack frames that have useful preferred size info, e.g. from their layout
        if(m_packFrame)
        {
            frame.pack();
        }
        else
        {
            frame.validate();
        }

        center(frame);

        frame.setVisible(true);
    }
    //Main method
    public static void main(String[] args)
    {
        int iPort = promptForPort();

        // -1 means the prompt was cancelled, so the app exits before any UI is built.
        if(iPort == -1)
        {
            System.exit(0);
        }

        try
        {
            // The look and feel must be set before the frame is created, or its components keep
            // the default look.
            UIManager.setLookAndFeel(new MetalLookAndFeel());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        new PrmTraceViewApp(iPort);
    }

    public static int promptForPort()
    {
        while(true)
        {
            String strInput = (String) JOptionPane.showInputDialog(null,
                    "Please enter the port number for listening.",
                    "Primavera Trace View", JOptionPane.PLAIN_MESSAGE, null,
                    null, s_defaultPort);

            if(strInput == null)
            {
                return -1;
            }

            // Non-numeric input becomes -1, which fails the range check and brings the prompt
            // back.
            int iValue = StrUtil.parseInt(strInput, -1);

            // Ports 1024 to 65535 inclusive are accepted.
            if(iValue < 1024 || iValue > 65535)
            {
                JOptionPane.showMessageDialog(null,
                        "The port value must be between 1024 and 65535.",
                        "Primavera Trace View", JOptionPane.ERROR_MESSAGE);

                continue;
            }

            return iValue;
        }
    }

    public static void center(Window w)
    {
        GraphicsEnvironment ge = GraphicsEnvironment
                .getLocalGraphicsEnvironment();

        GraphicsDevice[] gs = ge.getScreenDevices();

        // The window is placed on the last screen device reported, which need not be the primary
        // one.
        GraphicsDevice lastDevice = gs[gs.length - 1];

        GraphicsConfiguration gc = lastDevice.getDefaultConfiguration();

        Rectangle screenBounds = gc.getBounds();
        Rectangle windowBounds = w.getBounds();

        // For example, a 1920x1080 screen at the origin and an 800x600 window give x = 560 and y =
        // (1080 - 600) / 3 = 160. A window larger than the screen gets negative offsets.
        int x = (screenBounds.width - windowBounds.width) / 2 + screenBounds.x;
        /*
         * we should center the component by width and by high, but we want
         * the window be displayed a little higher. So coefficient 3 is used.
         */
        int y = (screenBounds.height - windowBounds.height) / 3 + screenBounds.y;

        w.setLocation(x, y);
    }
}
