/*
 * Builds and runs the BRE control window: an uptime clock that a one-second Swing Timer refreshes,
 * and four buttons whose events all reach actionPerformed. The memory button prints free-memory
 * figures to standard output. The log button opens a new LogDisplay. The toggle button starts or
 * stops services through the controller, and the exit button closes the process. Toggle and exit
 * stay disabled until enableButtons is called. Both the exit button and closing the window lead to
 * exit(), which reports memory, stops the clock, asks the controller to shut down, and then always
 * disposes the frame and ends the JVM.
 */
package com.pelsavia.infr.bre;

import com.pelsavia.common.SwingHelper;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.common.strcon.StringConstants;
import com.pelsavia.common.strcon.StringConstantsFactory;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Control window of the BRE with uptime clock and service buttons.
 *
 */

public class BREFrame 
        extends JFrame
        implements ActionListener, ConnectionStringProvider
{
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
        // The string table is loaded once per class load; if loading throws, the process ends with
        // status -1, so every constructed frame can rely on strings being set.
        try
        {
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
    private JPanel mainPanel = new JPanel();

    /**
     * This text shows until the first timer tick, one second after buildUi starts the clock.
     */
    private JLabel uptimeLabel = new JLabel("00:00:00");
    /**
     * One buffer is reused for every tick; updateClock resets its length before formatting.
     */
    private StringBuffer timeBuffer = new StringBuffer(20);

    private JButton memoryButton;
    private JButton logButton;
    /**
     * These two buttons are package-visible, unlike the memory and log buttons.
     */
    JButton toggleButton;
    JButton exitButton;        

    private JPanel buttonPanel = new JPanel();    

    private JPanel statusPanel = new JPanel();

    /**
     * The timer passes this frame as its listener, so ticks reach actionPerformed with the Timer
     * as source; it does nothing until buildUi calls start().
     */
    private Timer clock = new Timer(1000, this);
    /**
     * Set by the field initializer, so uptime counts from when the frame object is created.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Starts true, so the first toggle press takes the stop branch.
     */
    private boolean running = true;
    
    // reference to services object
    //
    BREController controller = null;

/****************************************************************************
    *                                                                          *
    * CONSTRUCTOR                                                              *
    *                                                                          *
    ****************************************************************************/

    /**
     * Constructor.
     */
    public BREFrame(BREController controller)
    {
        // The controller is stored before buildUi, because the logo and exit handlers built there
        // read this field when they fire.
        this.controller = controller;
        setTitle(strings.getString(106));

        buildUi();
        // pack must follow buildUi, since it sizes the frame from the preferred sizes of the
        // components just added.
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
        // 4-pixel horizontal and vertical gaps between the center and east regions.
        contentPane.setLayout(new BorderLayout(4, 4));

        // Set up the control buttons 

        memoryButton = new JButton(strings.getString(87));
        // Each button gets its text and tooltip from consecutive entries in the shared string
        // table.
        memoryButton.setToolTipText(strings.getString(88));

        logButton = new JButton(strings.getString(98));
        logButton.setToolTipText(strings.getString(99));        
        
        toggleButton = new JButton(strings.getString(104));
        toggleButton.setToolTipText(strings.getString(105));
        
        exitButton = new JButton(strings.getString(100));
        exitButton.setToolTipText(strings.getString(101));

        // Set up the main panel
        //

        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        
        // Disable the exit and toggle buttons until they are enabled
        // through enableButtons().

        exitButton.setEnabled(false);
        // Only the memory and log buttons work until enableButtons runs.
        toggleButton.setEnabled(false);        

        // Make all the buttons the same size
        //

        JComponent[] buttons = new JComponent[] {
            memoryButton, logButton, toggleButton, exitButton
        };
        // The array covers all four buttons, so all of them are equalized, not just the ones
        // enabled now.
        SwingHelper.equalizeSizes(buttons);

        // Set up the control panel
        //

        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

        // Struts come before, between and after the buttons: five 4-pixel gaps around four buttons
        // in one column.
        buttonPanel.add(Box.createVerticalStrut(4));
        buttonPanel.add(memoryButton);
        buttonPanel.add(Box.createVerticalStrut(4));                
        buttonPanel.add(logButton);
        buttonPanel.add(Box.createVerticalStrut(4));        
        buttonPanel.add(toggleButton);      
        buttonPanel.add(Box.createVerticalStrut(4));
        buttonPanel.add(exitButton);        
        buttonPanel.add(Box.createVerticalStrut(4));

        // Set up the status line panel
        //

        statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.X_AXIS));

        // Glue on both sides keeps the caption and the clock label centered in the horizontal
        // status line.
        statusPanel.add(Box.createHorizontalGlue());
        statusPanel.add(new JLabel(strings.getString(107)));
        statusPanel.add(uptimeLabel);
        statusPanel.add(Box.createHorizontalGlue());

        // Set up the logo label
        //

        JLabel biLogo = new JLabel(
            new ImageIcon(getClass().getResource("/com/pelsavia/infr/bre/bre_logo.gif")));
        // An etched outer line with a 5-pixel inner margin painted in the frame background color.
        biLogo.setBorder(
            BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
            BorderFactory.createMatteBorder(5, 5, 5, 5, getBackground())));
        // Center alignment keeps the logo centered in the vertical BoxLayout of the main panel.
        biLogo.setAlignmentX(Component.CENTER_ALIGNMENT);

        // Add components to the main panel
        //
        
        mainPanel.add(Box.createVerticalGlue());
        // Vertical glue at the top and at the bottom of the stack centers the logo, caption and
        // status line vertically.
        mainPanel.add(Box.createVerticalStrut(10));
        mainPanel.add(biLogo);
        mainPanel.add(Box.createVerticalStrut(5));
        JLabel label = new JLabel(strings.getString(108));
        label.setAlignmentX(Component.CENTER_ALIGNMENT);
        mainPanel.add(label);
        mainPanel.add(Box.createVerticalStrut(3));               
        mainPanel.add(statusPanel);
        mainPanel.add(Box.createVerticalGlue());        

        // Set up empty borders
        //

        mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        // Small insets only on the outer left of the main panel and the outer right of the button
        // column.
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));        

        // Add components to the frame
        //

        contentPane.add(mainPanel, BorderLayout.CENTER);        
        contentPane.add(buttonPanel, BorderLayout.EAST);        

        biLogo.setEnabled(true);
        // The controller field is read at click time, and every click is forwarded to
        // controller.logoClicked.
        biLogo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                controller.logoClicked();
            }
        });
        // Add listeners
        //

        memoryButton.addActionListener(this);
        logButton.addActionListener(this);
        toggleButton.addActionListener(this);
        exitButton.addActionListener(this);

        // Closing the window goes through the same exit path as the exit button, so the controller
        // shutdown still runs.
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent event)
                {
                    exit();
                }

        });

        // Start the clock
        //

        clock.start();
    }

    /**
     * Enables the exit and toggle buttons.
     */
    void enableButtons()
    {
        // The enabling is deferred to the event dispatch thread, so this method can be called from
        // any thread; both buttons are enabled together.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                exitButton.setEnabled(true);
                toggleButton.setEnabled(true);                
            }
        });        
    }

   /****************************************************************************
    *                                                                          *
    * ACTION LISTENERS                                                         *
    *                                                                          *
    ****************************************************************************/    

    /**
     * Processes the clock ticks and the button actions.
     */
    public void actionPerformed(ActionEvent event)
    {
        // Handle the clock
        //

        if (event.getSource() == clock)
            updateClock();
        else
            try
            {
                // Set up a "busy" cursor
                //

                setCursor(new Cursor(Cursor.WAIT_CURSOR));

                // The sources are compared by identity against the button fields; clock ticks were
                // already handled above, so only button events reach this chain.
                if (event.getSource() == memoryButton)
                    // Report memory utilization
                    //                    
                    reportMemory();
                else
                if (event.getSource() == logButton)  
                {
                    // Show event viewer
                    //
                    LogDisplay logDisplay = new LogDisplay();
                    // Each press creates and shows a new LogDisplay, so several viewer windows can
                    // be open at once.
                    logDisplay.setVisible(true);
                }
                else
                if (event.getSource() == toggleButton)  
                {
                    // Toggle
                    //

                    setCursor(new Cursor(Cursor.WAIT_CURSOR));

                    // Fetched only for the info log calls made after a successful start or stop.
                    SysServiceable sysServices = SysServicesFactory.getSysServices();
                    
                    if (!running)
                    {
                        // running takes the result of startServices, so on failure it stays false
                        // and the button text is unchanged.
                        running = controller.startServices();
                        if (running)
                        {
                            toggleButton.setText(strings.getString(104));
                            toggleButton.setToolTipText(strings.getString(105));
                            // The same message goes to the service log, through getLocalString,
                            // and to standard output, through the frame's string table.
                            sysServices.info(sysServices.getLocalString(91));
                            System.out.println(strings.getString(91));
                       }
                    }
                    else
                    {
                        // stopServices returning true means stopped; if it returns false, running
                        // stays true and the label still offers stopping.
                        running = !controller.stopServices();
                        if (!running)
                        {
                            toggleButton.setText(strings.getString(92));
                            toggleButton.setToolTipText(strings.getString(93));
                            sysServices.info(sysServices.getLocalString(90));
                            System.out.println(strings.getString(90));
                        }
                    }

                }
                else
                if (event.getSource() == exitButton)
                    
                    exit();
            }
            finally
            {
                // Restore cursor
                //

                setCursor(Cursor.getDefaultCursor());
            }
    }


    /**
     * Updates the clock.
     */
    private void updateClock()
    {
        // Adding 500 ms rounds to the nearest second; for 3,725,499 ms elapsed, up = 3725, giving
        // hours 1, minutes 2, seconds 5 and the text "01:02:05".
        int up = (int) ((System.currentTimeMillis() - startTime + 500) / 1000);
        int hours = (up / 60) / 60;
        int minutes = (up / 60) % 60;
        int seconds = up % 60;

        // Clears the previous tick's text so the buffer holds only the new value.
        timeBuffer.setLength(0);        

        // Formatted output
        //
        
        if (hours < 10)
            timeBuffer.append("0");

        // Hours are not wrapped at 24; only values below 10 get a leading zero, so 100 hours
        // prints three digits.
        timeBuffer.append(hours).append(":");
            
        if (minutes < 10)
            timeBuffer.append("0");
            
        timeBuffer.append(minutes).append(":");
            
        if (seconds < 10)
            timeBuffer.append("0");
            
        timeBuffer.append(seconds);
        
        uptimeLabel.setText(timeBuffer.toString());
    }

    /**
     * Exits the server.
     */
    void exit()
    {
        try
        {
            // The memory report is printed before the controller shutdown runs.
            System.out.println();
            reportMemory();
            System.out.println();
            System.out.println(strings.getString(121));
            // The clock stops first so no further ticks update the label during shutdown.
            clock.stop();
            
            controller.shutdown();
            
            System.out.println(strings.getString(118));
        }
        finally
        {
            // The finally block disposes the window and exits with 0 even if shutdown or a print
            // throws.
            dispose();
            System.exit(0);
        }
    }
    
    /**
     * Reports memory utilization.
     */
    private void reportMemory()
    {
        Runtime runtime = Runtime.getRuntime();
        // Free memory is read before and after requesting a garbage collection, to show how much
        // was reclaimed.
        long freeMemory = runtime.freeMemory();

        // gc() is only a request, so the second reading may equal or even fall below the first.
        runtime.gc();
        
        long freeMemoryAfterGC = runtime.freeMemory();

        System.out.println(
            StringConstantsFactory.getProcessedStringConstant(
                114,                           
                Long.toString(freeMemory),
                null, null));                        

        System.out.println(
            StringConstantsFactory.getProcessedStringConstant(
                113,                           
                Long.toString(freeMemoryAfterGC),
                null, null));                        

        // The difference is printed only when it is not negative; for example, 10,000,000 free
        // before and 14,000,000 after prints 4000000.
        if (freeMemoryAfterGC >= freeMemory)
            System.out.println(
                StringConstantsFactory.getProcessedStringConstant(
                    115,                           
                    Long.toString(freeMemoryAfterGC - freeMemory),
                    null, null));                        
    }            
}
