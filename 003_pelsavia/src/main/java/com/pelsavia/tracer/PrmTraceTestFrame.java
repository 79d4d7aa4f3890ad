/*
 * Small Swing window for sending trace messages by hand. The constructor lays out a text field and
 * a button, then creates a TraceSender aimed at localhost port 6910. Each button press sends the
 * field's text with the value 3 and puts focus back in the field; closing the window exits the
 * JVM.
 */
package com.pelsavia.tracer;

import com.pelsavia.infr.tracer.TraceSender;
import com.pelsavia.infr.tracer.TraceSenderImpl;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PrmTraceTestFrame extends JFrame
{
    private static final long serialVersionUID = -6209587805415382097L;

    FlowLayout m_flowLayout = new FlowLayout();
    JButton m_jButton = new JButton();
    JPanel m_contentPane;
    JTextField m_msgTextField = new JTextField();
    TraceSender m_traceSender;

    /**Construct the frame*/
    public PrmTraceTestFrame()
    {
        // Window events are enabled so that processWindowEvent receives WINDOW_CLOSING even though
        // no listener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // jbInit runs before initTester, and the sender is only used when the button is
            // clicked. An exception from either step is printed, and the frame is still
            // constructed.
            jbInit();
            initTester();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**Component initialization*/
    void initTester()
    {
        m_traceSender = new TraceSenderImpl("localhost", 6910, true);
    }

    /**Component initialization*/
    private void jbInit() throws Exception
    {
        m_contentPane = (JPanel) this.getContentPane();
        m_contentPane.setLayout(m_flowLayout);
        this.setTitle("Trace Test");
        m_flowLayout.setAlignment(FlowLayout.LEFT);
        m_jButton.setText("Send Message");
        m_jButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The text is sent as typed, including an empty string, and the field is not
                // cleared afterwards.
                m_traceSender.traceMsg(m_msgTextField.getText(),
                        3);

                m_msgTextField.requestFocus(); //no select
            }
        });
        m_msgTextField.setPreferredSize(new Dimension(150, 21));
        m_contentPane.add(m_msgTextField, null);
        m_contentPane.add(m_jButton, null);
        m_msgTextField.requestFocus(); //no select
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // This ends the whole JVM, not just this frame.
            System.exit(0);
        }
    }
}
