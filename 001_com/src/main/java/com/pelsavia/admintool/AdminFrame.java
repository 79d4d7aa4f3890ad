/*
 * A Swing main window for the admin tool. AdminMain builds its content, and the frame supplies
 * AdminMain's AdminView callbacks, which pass names, settings and apply calls straight through to
 * static RemoteAdmin methods. The frame stays empty until display() runs initialize(), which must
 * happen first because adminMain_ is created there. The admin-mode flag is fixed at construction.
 */
package com.pelsavia.admintool;

import com.pelsavia.bo.remotable.RemoteAdmin;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The main frame for the AdminTool application.
 */
public class AdminFrame extends JFrame implements AdminView
{
    static final long serialVersionUID = -857117896415798906L;

    /**
     * Null until initialize() runs; the window-closing listener hands shutdown to this object.
     */
    AdminMain adminMain_;
    private ResourceBundle m_rsrcBundle;
    private boolean m_adminMode;

    /**
     * Constructor.
     * @param   rsrcBundle   The resource bundle containing UI strings
     */
    AdminFrame(ResourceBundle rsrcBundle,
               String title,
               boolean adminMode)
    {
        super(title);
        m_rsrcBundle = rsrcBundle;
        m_adminMode = adminMode;
    }


    public void display()
    {
        // Content is built, packed and positioned before the frame becomes visible, so it never
        // appears unsized or mislocated.
        initialize();
        setVisible(true);
    }

    // private method(s) ----------------------------------------------------
    /**
     * Initialize the frame
     */
    private void initialize()
    {
        adminMain_ = new AdminMain(m_rsrcBundle, this);
        adminMain_.initContent(getContentPane());

        JPanel mainPanel = adminMain_.getMainPanel();
        // The 640x460 preferred size is what pack() uses to size the frame around this panel.
        mainPanel.setPreferredSize(new java.awt.Dimension(640, 460));
        mainPanel.setMinimumSize(new java.awt.Dimension(640, 460));

        // Close listener
        this.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    adminMain_.close();
                }
            });

        // pack() must come before centering, because centerOnScreen reads getSize(), which is
        // still zero before packing.
        pack();
        centerOnScreen(this);
    }

    /**
     * Center the specified container on the screen
     */
    private void centerOnScreen(Container c)
    {
        Rectangle rect = GraphicsEnvironment.getLocalGraphicsEnvironment().
                            getDefaultScreenDevice().
                                getDefaultConfiguration().getBounds();
        Dimension size = c.getSize();
        // The frame is centred horizontally and placed a third of the way down. On a 1920x1080
        // screen with a 656x500 frame, x=(1920-656)/2=632 and y=(1080-500)/3=193. A frame larger
        // than the screen gets negative coordinates.
        c.setLocation(new java.awt.Point((rect.width - size.width)/2,
                                         (rect.height - size.height)/3));
    }

    ////////////////// -- AdminView implementation -- /////////////////////////

    public void setStatus(String status)
    {
    }

    public String[] getNames() throws Exception
    {
        return RemoteAdmin.getNames();
    }

    public com.pelsavia.infr.admin.settings.AdminSettings getSettings() throws Exception
    {
        return RemoteAdmin.getSettings();
    }

    public java.awt.Frame getFrame()
    {
        return this;
    }

    public void applyUserList(List<String> nameList) throws Exception
    {
        RemoteAdmin.applyUserList(nameList);
    }

    public void applyConnection(String host, String port, String database) throws Exception
    {
        RemoteAdmin.applyConnection(host, port, database);
    }

    public void applyProperties(Map properties) throws Exception
    {
        RemoteAdmin.applyProperties(properties);
    }

    public void applyPreferences(Map prefs) throws Exception
    {
        RemoteAdmin.applyPreferences(prefs);
    }

    public boolean isAdminMode()
    {
        return m_adminMode;
    }

    public boolean isReady()
    {
        return true;
    }

}
