/*
 * Builds a small fixed-size information dialog: an etched icon on the left, three stacked text
 * lines beside it and an OK button underneath. The constructor builds the layout, and pack() then
 * sizes the window to fit it; the caller positions the dialog, makes it modal and shows it.
 * Pressing OK and closing the window both end in closeDialog, which disposes the dialog.
 */
package com.pelsavia.tracer.client;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Standard about dialog
 * 
 */
public class AboutDialog extends JDialog implements ActionListener
{

    private static final long serialVersionUID = -3330946485075976725L;
    private JButton okButton = new JButton();

    public AboutDialog(Frame parent)
    {
        super(parent);
        // Window events must be enabled for processWindowEvent to receive them, because no
        // WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            buildLayout();
        }
        catch(Exception e)
        {
            // A failure while building the layout is only printed; pack() still runs on whatever
            // components were added before the failure.
            e.printStackTrace();
        }
        pack();
    }

    private void buildLayout()
        throws Exception
    {
        setTitle("About Primavera Trace View");
        setResizable(false);
        JPanel panel1 = new JPanel(new BorderLayout());
        JPanel insetsPanel2 = new JPanel(new FlowLayout());
        insetsPanel2.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel insetsPanel3 = new JPanel();
        // Axis 1 is BoxLayout.Y_AXIS, so the three labels stack vertically with 5-pixel struts
        // between them.
        insetsPanel3.setLayout(new BoxLayout(insetsPanel3, 1));
        insetsPanel3.setBorder(new EmptyBorder(15, 10, 10, 10));
        insetsPanel3.add(new JLabel("Primavera SQL Tracer View"));
        insetsPanel3.add(Box.createVerticalStrut(5));
        insetsPanel3.add(new JLabel("Version: 2.0"));
        insetsPanel3.add(Box.createVerticalStrut(5));
        insetsPanel3.add(new JLabel("Copyright (c) Example Corp 1999, 2013"));

        JLabel imageControl1 = new JLabel();
        imageControl1.setBorder(BorderFactory.createEtchedBorder());
        imageControl1.setIcon(new ImageIcon (AboutDialog.class.getResource("prmico.gif")));
        insetsPanel2.add(imageControl1, null);
        JPanel panel2 = new JPanel(new BorderLayout());
        panel2.add(insetsPanel2, BorderLayout.WEST);
        getContentPane().add(panel1, null);
        panel2.add(insetsPanel3, BorderLayout.CENTER);
        JPanel insetsPanel1 = new JPanel(new FlowLayout());
        okButton.setText("OK");
        okButton.addActionListener(this);
        insetsPanel1.add(okButton, null);
        panel1.add(insetsPanel1, BorderLayout.SOUTH);
        // panel1 ends up holding the icon-and-text panel at NORTH and the OK row at SOUTH. It was
        // attached to the content pane earlier, which works because pack() runs only after this
        // method returns.
        panel1.add(panel2, BorderLayout.NORTH);
    }

    /**
     * processWindowEvent: for our About dialog, a window close event is 
     * equivalent to closing the dialog itself
     */
    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            closeDialog();
        }
        super.processWindowEvent(e);
    }

    void closeDialog()
    {
        dispose();
    }

    /**
     * actionPerformed: closes the dialog when OK is pressed
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            closeDialog();
        }
    }
}
