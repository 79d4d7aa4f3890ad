/*
 * The entry point for the server configuration tool. On the event dispatch thread it sets a look
 * and feel, loads the admin resource bundle, and builds and initializes the setup frame.
 */
package com.pelsavia.admintool.weblogic;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WeblogicConfigApp {

    private static ResourceBundle bundle;

    /**
     * To run the server configuration
     */
    public static void main(String[] args) {       
        
        try {
        
        // invokeAndWait blocks main until run finishes, and any exception that escapes run arrives
        // wrapped in InvocationTargetException.
        EventQueue.invokeAndWait(new Runnable() {
			
        @Override
        public void run()
            {
            configureLookAndFeel();

            try {
				bundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
			} catch (MissingResourceException e) {
                JOptionPane.showMessageDialog(JOptionPane.getRootFrame(),
                                "Unable to load resource bundle",
                    "Primavera Administrator",
                    JOptionPane.ERROR_MESSAGE);

				// If the bundle is missing, the program exits with status 0 right after the
				// dialog, so the frame is never built.
				System.exit(0);
			}

    		try
    			{
    			SetupWeblogicInfoFrame sif = new SetupWeblogicInfoFrame(bundle, bundle.getString ("WEBLOGIC_CONFIG_TITLE"));
    			sif.init();
    			}
    		catch(Exception e)
    			{
    			e.printStackTrace();
    			}
            }
        });
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        
    }

    private static void configureLookAndFeel() {
		try {
			UIManager.getInstalledLookAndFeels();
			// The Plastic XP look is used if its class is on the classpath; otherwise the system
			// look is used. Any failure is ignored and the current look is kept.
			if (isClassAvailable("com.jgoodies.looks.plastic.PlasticXPLookAndFeel")) {
				UIManager
						.setLookAndFeel("com.jgoodies.looks.plastic.PlasticXPLookAndFeel");
			} else {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
		} catch (Exception e) {
			// ignore
		}
	}

    private static boolean isClassAvailable(final String className) {
		try {
			// Class.forName also loads and initializes the class, and any Exception it throws is
			// treated as the class being unavailable.
			Class.forName(className);
			return true;
		} catch (final Exception ex) {
			return false;
		}
	}

}
