/*
 * About box: jbInit builds a fixed layout with an icon on the left, three text lines beside it and
 * an OK button underneath, and the constructor then packs the dialog to that preferred size.
 * Pressing OK and closing the window both go through cancel, which disposes the dialog.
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

public class AboutDlg extends JDialog
    implements
        ActionListener
{
    private static final long serialVersionUID = -3330946485075976725L;
    /**
     * The button is kept as a field so that actionPerformed can compare it with the event source.
     */
    private JButton m_okButton = new JButton();

    /**
     * Constructs the dialog.
     */
    public AboutDlg(Frame parent)
    {
        super(parent);

        // Window events are enabled so that processWindowEvent sees WINDOW_CLOSING without a
        // registered listener.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            // If jbInit fails, the exception is only printed, and pack still sizes whatever
            // components were added.
            e.printStackTrace();
        }

        // Packing after jbInit sizes the dialog to its components; setResizable(false) keeps it at
        // that size.
        pack();
    }

    private void jbInit() throws Exception
    {
        setTitle("About Primavera Trace View");

        // ----------------------------
        // content panel
        // ----------------------------
        setResizable(false);
        // panel1 becomes the single child of the content pane: the content area goes north and the
        // OK row goes south.
        JPanel panel1 = new JPanel(new BorderLayout());

        // ------------------------------
        // main panel
        // - image
        // ------------------------------
        JPanel insetsPanel2 = new JPanel(new FlowLayout());
        // The empty border adds 10-pixel padding around the icon.
        insetsPanel2.setBorder(new EmptyBorder(10, 10, 10, 10));

        // ------------------------------
        // main panel
        // - text
        // ------------------------------
        JPanel insetsPanel3 = new JPanel();

        insetsPanel3.setLayout(new BoxLayout(insetsPanel3, BoxLayout.Y_AXIS));
        // The text column's top padding is 15 pixels against 10 for the icon, and the vertical
        // struts put 5 pixels between lines.
        insetsPanel3.setBorder(new EmptyBorder(15, 10, 10, 10));
        insetsPanel3.add(new JLabel("Primavera Trace View"));
        insetsPanel3.add(Box.createVerticalStrut(5));

        insetsPanel3.add(new JLabel("Version: 1.0"));
        insetsPanel3.add(Box.createVerticalStrut(5));

        insetsPanel3.add(new JLabel("Copyright (c) Primavera 1999-2007"));

        // ------------------------------
        // main panel
        // - construction of all parts
        // ------------------------------
        JLabel imageControl1 = new JLabel();
        imageControl1.setBorder(BorderFactory.createEtchedBorder());
        // The image is looked up as a resource next to AboutDlg's class in the same package.
        imageControl1.setIcon(new ImageIcon(AboutDlg.class.getResource("prmico.gif")));
        insetsPanel2.add(imageControl1, null);

        // ----------------------------
        // main panel
        // - contained in another panel
        //   to empty area on south & north
        // ----------------------------
        JPanel panel2 = new JPanel(new BorderLayout());
        panel2.add(insetsPanel2, BorderLayout.WEST);
        // panel1 is attached to the content pane before it is filled; this works because layout
        // happens later, at pack.
        this.getContentPane().add(panel1, null);
        panel2.add(insetsPanel3, BorderLayout.CENTER);

        JPanel insetsPanel1 = new JPanel(new FlowLayout());
        m_okButton.setText("OK");
        m_okButton.addActionListener(this);
        insetsPanel1.add(m_okButton, null);

        panel1.add(insetsPanel1, BorderLayout.SOUTH);
        panel1.add(panel2, BorderLayout.NORTH);
    }

    protected void processWindowEvent(WindowEvent e)
    {
        // cancel runs before the superclass handling, so a close request disposes the dialog
        // whatever the default close operation is.
        if(e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            cancel();
        }

        super.processWindowEvent(e);
    }

    void cancel()
    {
        // close the window
        dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
        // The source check keeps other action sources, if any are registered later, from closing
        // the dialog.
        if(e.getSource() == m_okButton)
        {
            cancel();
        }
    }
}
