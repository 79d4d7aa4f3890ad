/*
 * Builds the simpler BRE console window: a logo, a caption and a single exit button, with strings
 * loaded once by the static initializer (a load failure exits with -1). The exit button starts
 * disabled until enableExit, which BREServices.main calls after showing the frame. Pressing it or
 * closing the window runs shutdown. shutdown prints a message, calls services.terminate (which
 * hides this frame), and then always disposes the frame and exits the JVM with 0.
 */
package com.pelsavia.infr.bre;

import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.common.strcon.StringConstants;
import com.pelsavia.common.strcon.StringConstantsFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Console window of the BRE services with an exit button.
 *
 */

public class BSCFrame
    extends JFrame
    implements ActionListener, ConnectionStringProvider
{
    private static final long serialVersionUID = -7029386451305361832L;

    // Labels, etc
    //
    private static StringConstants strings;


  /****************************************************************************
   *                                                                          *
   * STATIC INITIALIZER                                                       *
   *                                                                          *
   ****************************************************************************/

    static
    {
        try
        {
            // Loaded once when the class is loaded; the constructor and buildUi rely on strings
            // being set.
            strings = StringConstantsFactory.getSystemStringConstants();
        }
        catch (Exception e)
        {
            // Should never happen
            // Print message and exit
            //
            System.out.println("Unrecoverable exception: " + e.getMessage());
            e.printStackTrace();
            System.exit(-1);
        }
    }

  /****************************************************************************
   *                                                                          *
   * PRIVATE MEMBERS                                                          *
   *                                                                          *
   ****************************************************************************/

    // Layout components
    //
    JButton exitButton;

    private JPanel buttonPanel = new JPanel();

    private JPanel contentPanel = new JPanel();

    // Reference to services object
    //
    private BREServices services;

/****************************************************************************
    *                                                                          *
    * CONSTRUCTOR                                                              *
    *                                                                          *
    ****************************************************************************/

    /**
     * Constructor.
     */
    public BSCFrame(BREServices services)
    {
        // Stored before buildUi so that shutdown, reached from the handlers built there, has the
        // services to terminate.
        this.services = services;
        setTitle(strings.getString(109));

        buildUi();
        // Sizes the frame to its contents; it must run after buildUi has added them.
        pack();                 // This will force the setup of the subcomponents.
    }


   /****************************************************************************
    *                                                                          *
    * BUILDERS                                                                 *
    *                                                                          *
    ****************************************************************************/

    /**
     * Builds all UI components.
     */
    private void buildUi()
    {
        // Initialize the frame
        //

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout(4, 4));

        // Set up the control buttons

        exitButton = new JButton(strings.getString(100));
        // Reuses the string table entries that BREFrame's exit button uses for its text and
        // tooltip.
        exitButton.setToolTipText(strings.getString(101));

        // Set up the content panel
        //

        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));

        // Disable the exit button until we actually start the requested
        // services.

        exitButton.setEnabled(false);

        // Set up the control panel
        //

        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

        // 4-pixel struts above and below the single button.
        buttonPanel.add(Box.createVerticalStrut(4));
        buttonPanel.add(exitButton);
        buttonPanel.add(Box.createVerticalStrut(4));

        // Set up the logo label
        //

        JLabel biLogo = new JLabel(
            new ImageIcon(getClass().getResource("/com/pelsavia/infr/bre/bre_logo.gif")));
        // An etched line around a 5-pixel margin painted in the frame background color.
        biLogo.setBorder(
            BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
            BorderFactory.createMatteBorder(5, 5, 5, 5, getBackground())));
        // Centers the logo within the vertical BoxLayout.
        biLogo.setAlignmentX(Component.CENTER_ALIGNMENT);

        // Add components to the content panel
        //

        contentPanel.add(Box.createVerticalGlue());
        // Glue at the top and bottom of the stack centers the logo and caption vertically; unlike
        // BREFrame there is no uptime line.
        contentPanel.add(Box.createVerticalStrut(10));
        contentPanel.add(biLogo);
        contentPanel.add(Box.createVerticalStrut(5));
        JLabel label = new JLabel(strings.getString(108));
        label.setAlignmentX(Component.CENTER_ALIGNMENT);
        contentPanel.add(label);
        contentPanel.add(Box.createVerticalGlue());
        contentPanel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        // 3-pixel insets on the outer left and outer right edges only.
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));

        // Add components to the frame
        //

        contentPane.add(contentPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.EAST);

        // Add listeners
        //

        exitButton.addActionListener(this);

        // Closing the window performs the full shutdown, not just hiding the frame.
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent event)
                {
                    shutdown();
                }

        });
   }


    /**
     * Enables the exit button.
     */
    void enableExit()
    {
        // Deferred to the event dispatch thread so it can be called from main's thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                exitButton.setEnabled(true);
            }
        });
    }

   /****************************************************************************
    *                                                                          *
    * ACTION LISTENERS                                                         *
    *                                                                          *
    ****************************************************************************/

    /**
     * Processes the actions. Only button actions are handled.
     */
    public void actionPerformed(ActionEvent event)
    {
        try
        {
            // Set up a "busy" cursor
            //

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // The exit button is the only source registered with this listener; others are
            // ignored.
            if (event.getSource() == exitButton)
                shutdown();
        }
        finally
        {
            // Restore cursor
            //

            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Exits the server.
     */
    void shutdown()
    {
        try
        {
            // The string table messages are printed before and after termination, so they appear
            // in the console stream.
            System.out.println(strings.getString(121));
            
            // terminate shuts the BRE down and hides this frame through BREServices' static
            // reference.
            services.terminate();
            
            System.out.println(strings.getString(118));
        }
        finally
        {
            // The finally block disposes and exits with 0 even if terminate throws.
            dispose();
            System.exit(0);
        }
    }

}
