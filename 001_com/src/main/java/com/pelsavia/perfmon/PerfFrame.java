package com.pelsavia.perfmon;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.IOCloserUtils;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Main window for the Performance Monitor application.
 */
public final class PerfFrame
       extends JFrame
       implements Pageable, Printable
{
    private static final long serialVersionUID = 8461123630817573102L;

    /** The {@link Stroke} used for selected chart lines.*/
    private static final Stroke SELECTED_STROKE = new BasicStroke(5);

    private static Object LOCK = new Object();

    /** The resource bundle containing localized text. */
    ResourceBundle bundle;

    /** The monitor object used to receive server data. */
    PerformanceMonitor monitor;

    /** The table displaying the list of counters being monitored. */
    JTable table;

    /** The data model for the counter table. */
    CounterTableModel tableModel;

    /** The chart options dialog while it is shown. */
    ChartOptionsDialog optionsDialog;

    /** Timer used to trigger the periodic collection of performance data. */
    Timer timer;

    /** The delay, in milliseconds, between data collection cycles. */
    private int cycleDelay = 1000;

    /** The count of cycles that have occurred. */
    private int cycleCounter;

    /** The maximum number of data points to store. */
    private int cycleLimit = 7200;

    /** The maximum number of data points to save to the general settings;
     * may differ from cycleLimit while monitoring is running. */
    private int savedCycleLimit = 7200;

    /** The port number to use for receiving data from monitored servers. */
    private int port;

    /** If true, the application will prompt the user when the maximum number
     * of data points has been reached. */
    private boolean promptAtDataLimit;

    /**
     * Whether to use server names (when false) or server labels (when true)
     * in CSV output files
     */
    private boolean csvUseLabels;

    /** True when data is being collected from the monitored servers. */
    private boolean running;

    /** True when a port was entered at the prompt and the general settings
     * still need to be saved. */
    private boolean pendingPortPrompt;

    /** All of the server data received so far. */
    List<ServerData> servers = new ArrayList<ServerData>();

    /** References to all of the server/counter combinations that exist. */
    private final List<CounterRef> counterRefs = new ArrayList<CounterRef>();

    /** "Open" menu item. */
    JMenuItem openItem;

    /** "Save" menu item. */
    JMenuItem saveItem;

    /** "Save" As menu item. */
    JMenuItem saveAsItem;

    /** "Export Data" menu item. */
    JMenuItem exportItem;

    /** "Print" menu item. */
    JMenuItem printItem;

    /** "Suspend" menu item. */
    JMenuItem suspendItem;

    /** "Remove" menu item. */
    JMenuItem removeItem;

    /** "Clear" menu item. */
    JMenuItem clearItem;

    /** "Export Data" button. */
    JButton exportButton;

    /** "Print" button */
    JButton printButton;

    /** "Clear" button. */
    JButton clearButton;

    /** The scroll pane that houses the table. */
    JScrollPane scrollPane;

    /** The panel containing the chart. */
    ChartPanel chartPanel;

    /** For printing. */
    PrinterJob printerJob;

    /** For printing. */
    PageFormat pageFormat;

    /** The current settings file. */
    File settingsFile;

    /** The current export data file. */
    File exportFile;

    /** Create the main application window. */
    public PerfFrame(PerformanceMonitor m, ResourceBundle b)
    {
        bundle = b;

        promptAtDataLimit = true;
        cycleCounter = 0;

        setTitle(bundle.getString("APP_TITLE"));

        monitor = m;

        chartPanel = new ChartPanel(100);

        buildUi();
        pack();

    } // ctor


    /**
     * This method asks the monitor to setup the socket and then displays the
     * application window.
     * @throws PhoenixException if the user cancels the port number input
     * prompt.
     */
    public void startMonitor()
        throws PhoenixException
    {
        loadGeneralSettings();

        monitor.setupSocket();

        port = monitor.getPort();

        DialogUtils.center(this);

        setVisible(true);

        // The prompted port is saved only after setupSocket has run and the window is shown.
        if (pendingPortPrompt)
        {
            saveGeneralSettings();
            pendingPortPrompt = false;
        }

        startTimer();

    } // startMonitor


    /**
     * Set up timer to begin collecting data.
     */
    private void startTimer()
    {
        // If the socket could not be set up, the error is shown over the options dialog when it is
        // open. In that case no timer is created and running stays false.
        if (!monitor.isLive())
        {
            Component parent;

            if (optionsDialog != null)
                parent = optionsDialog;
            else
                parent = this;

            JOptionPane.showMessageDialog(parent,
                bundle.getString("ERR_SOCKET_IN_USE"),
                bundle.getString("ERR_SOCKET_IN_USE_CAPTION"),
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The Swing Timer fires on the event thread, so pollServers runs there alongside painting.
        timer = new Timer(cycleDelay, new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    pollServers();
                }
            });
        timer.start();

        running = true;

        // receive() runs after running is set.
        monitor.receive();

    } // startTimer


    /**
     * This method is called from the timer's "actionPerformed" method at each
     * timer event.  It walks through all servers and updates their current
     * performance counter values.  It also updates the display.
     */
    public void pollServers()
    {
        int serverCount = servers.size();

        if (serverCount == 0)
            return;

        for (int index = 0; index < serverCount; index++)
        {
            ServerData server = servers.get(index);
            server.recordCycle(cycleCounter);
        }

        cycleCounter++;

        refreshChart();

    } // pollServers


    /**
     * This method loads general settings saved to a file. If no valid values
     * exist, it will prompt the user for a port number.
     * This method throws PhoenixException to prevent the app from going
     * "live" if the user chooses not to enter a port number.
     * @throws PhoenixException if an attempt to get the port number is
     * made, and the user chooses to cancel.
     */
    public void loadGeneralSettings()
        throws PhoenixException
    {
        // The field order read here (port, cycle limit, prompt flag, timer delay) must match the
        // write order in saveGeneralSettings exactly.
        DataInputStream dis = null;

        try
        {
            System.out.println("PerfFrame.loadGeneralSettings");

            // Look in Application Data directory for the data file.

            String userDir = System.getProperty("user.home");
            File genData = null;
            File perfDir = new File(userDir + File.separator + "Application Data"
                + File.separator + "Primavera" + File.separator +  "Performance Monitor");

            if (perfDir.exists())
                genData = new File(perfDir, File.separator + "General Settings.dat");

            // With no settings directory, the user is always prompted. With the directory present
            // but no file, the user is prompted only when the monitor has no port yet, where -1
            // means unset. In that case the remaining settings keep their defaults.
            if (genData == null || (!genData.exists() && monitor.getPort() == -1))
            {
                promptForPort();
                return;
            }

            FileInputStream fis = new FileInputStream(genData);
            dis = new DataInputStream(fis);

            // Read the saved settings.

            int port = dis.readInt();
            // A port the monitor already holds takes precedence over the saved one. The saved
            // value is applied only when the monitor's port is -1.
            if (monitor.getPort() == -1)
                monitor.setPort(port);

            setCycleLimit(dis.readInt());
            setPromptAtDataLimit(dis.readBoolean());
            setTimerDelay(dis.readInt());

            fis.close();

            // Prompt for a port if none has been saved or supplied
            if (monitor.getPort() == -1)
                promptForPort();
        }
        catch(IOException ioe)
        {
            if (ioe.getMessage() != null)
                System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        finally
        {
            try {
                if (dis != null)
                    dis.close();
            } catch (IOException ioe) {
            }
        }
    }


    /*
     * Prompt the user for a port number until a valid one is entered.
     */
    public void promptForPort()
        throws PhoenixException
    {
        String strInput;
        int    iValue;

        while (true)
        {
            strInput = (String)JOptionPane.showInputDialog(null,
                bundle.getString("MSG_ENTER_PORT"),
                bundle.getString("APP_TITLE"),
                JOptionPane.PLAIN_MESSAGE, null, null,
                "6990");
            if (strInput == null)
                throw new PhoenixException("Application aborted.");
            else
            {
                try
                {
                    iValue = Integer.parseInt(strInput);
                }
                catch(NumberFormatException nfe)
                {
                    iValue = -1;
                }
            }

            if (iValue < 1024 || iValue > 65535)
            {
                JOptionPane.showMessageDialog(null,
                    bundle.getString("ERR_PORT_RANGE"),
                    bundle.getString("APP_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
            }
            else
                break;
        }

        monitor.setPort(iValue);

        // The new port is written out later, in startMonitor, once the window is visible.
        pendingPortPrompt = true;
    }


    /**
     * This method saves the current port, data limit and timer settings to a
     * general settings file.
     */
    public void saveGeneralSettings()
    {
        DataOutputStream dos = null;

        try
        {
            String userDir = System.getProperty("user.home");
            File perfDir = new File(userDir + File.separator + "Application Data"
                + File.separator + "Primavera" + File.separator +  "Performance Monitor");
            if (!perfDir.exists())
                perfDir.mkdirs();
            File genData = new File(perfDir, File.separator + "General Settings.dat");

            // The old file is deleted and rewritten in full. Field order must match
            // loadGeneralSettings.
            if (genData.exists())
                genData.delete();
            FileOutputStream fos = new FileOutputStream(genData);
            dos = new DataOutputStream(fos);

            // Write general settings.

            dos.writeInt(getPort());
            // The saved cycle limit is written, not the active one. While monitoring runs, the two
            // can differ; see setCycleLimitIfIdle.
            dos.writeInt(getSavedCycleLimit());
            dos.writeBoolean(isPromptAtDataLimit());
            dos.writeInt(getTimerDelay());

            dos.flush();
        }
        catch(IOException ioe)
        {
            if (ioe.getMessage() != null)
                System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        finally
        {
            try {
                if (dos != null)
                    dos.close();
            } catch (IOException ioe) {
            }
        }
    } // saveGeneralSettings


    /** Assemble all user interface elements for the main frame. */
    private void buildUi()
    {
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout(4, 4));

        // Create the chart panel.

        chartPanel.setLayout(new BorderLayout(4, 4));

        // Set up the toolbar.

        JToolBar buttonBar = new JToolBar();

        PrintAction printAction = new PrintAction(bundle.getString("MENU_PRINT"),
            new ImageIcon(getClass().getResource("images/print.gif")));
        printButton = new JButton(printAction);
        printButton.setEnabled(false);
        buttonBar.add(printButton);

        ExportAction exportAction = new ExportAction(
            bundle.getString("MENU_EXPORT"),
            new ImageIcon(getClass().getResource("images/exportChart.gif")));
        exportButton = new JButton(exportAction);
        exportButton.setEnabled(false);
        buttonBar.add(exportButton);

        ChartOptionsAction chartAction = new ChartOptionsAction(
            bundle.getString("MENU_OPTIONS"),
            new ImageIcon(getClass().getResource("images/chartOptions.gif")));
        buttonBar.add(new JButton(chartAction));

        ClearAllAction clearAction = new ClearAllAction(
            bundle.getString("MENU_CLEAR"), this, bundle,
            new ImageIcon(getClass().getResource("images/clearChart.gif")));
        clearButton = new JButton(clearAction);
        clearButton.setEnabled(false);
        buttonBar.add(clearButton);

        contentPane.add(buttonBar, BorderLayout.NORTH);

        // Set up the counter table.

        tableModel = new CounterTableModel(this);
        table = new JTable(tableModel);
        tableModel.setTable(table);

        // Give the table/scroller a starting preferred size.
        table.setPreferredScrollableViewportSize(new Dimension(600, 80));

        scrollPane = new JScrollPane(table);
        scrollPane.setMinimumSize(new Dimension(200, 50));

        table.setDefaultRenderer(Color.class, new ColorCellRenderer(true));
        installColorEditor(table);
        installScaleEditor(table);

        // And finally set up the split pane.

        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chartPanel, scrollPane);
        splitPane.setDividerLocation(0.75);
        contentPane.add(splitPane, BorderLayout.CENTER);

        // Set up the menus.

        JMenuBar menuBar = new JMenuBar();

        JMenu fileMenu = new JMenu(bundle.getString("MENU_FILE"));
            fileMenu.setMnemonic(KeyEvent.VK_F);

        JMenu subMenu = new JMenu(bundle.getString("MENU_SETTINGS"));
            subMenu.setMnemonic(KeyEvent.VK_S);

        openItem = new JMenuItem(
            new OpenAction(bundle.getString("MENU_OPEN"),
            new ImageIcon(getClass().getResource("images/openFile.gif"))));
            openItem.setMnemonic(KeyEvent.VK_O);
            openItem.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
            openItem.setEnabled(false);
            subMenu.add(openItem);

        saveItem = new JMenuItem(
            new SaveAction(bundle.getString("MENU_SAVE"),
            new ImageIcon(getClass().getResource("images/saveFile.gif")),
            false));
            saveItem.setMnemonic(KeyEvent.VK_S);
            saveItem.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
            saveItem.setEnabled(false);
            subMenu.add(saveItem);

        saveAsItem = new JMenuItem(
            new SaveAction(bundle.getString("MENU_SAVEAS"), null, true));
            saveAsItem.setMnemonic(KeyEvent.VK_A);
            saveAsItem.setEnabled(false);
            subMenu.add(saveAsItem);

        fileMenu.add(subMenu);
        fileMenu.add(new JSeparator());

        exportItem = new JMenuItem(exportAction);
        exportItem.setMnemonic(KeyEvent.VK_E);
        exportItem.setEnabled(false);
        exportItem.setText(exportItem.getText() + "...");
        fileMenu.add(exportItem);

        fileMenu.add(new JSeparator());

        JMenuItem menuItem = new JMenuItem(new PageSetupAction(bundle.getString("MENU_PAGE_SETUP")));
        menuItem.setMnemonic(KeyEvent.VK_U);
        fileMenu.add(menuItem);

        printItem = new JMenuItem(printAction);
        printItem.setMnemonic(KeyEvent.VK_P);
        printItem.setEnabled(false);
        printItem.setText(printItem.getText() + "...");
        fileMenu.add(printItem);

        fileMenu.add(new JSeparator());

        menuItem = new JMenuItem(new ExitAction(bundle.getString("MENU_EXIT")));
        menuItem.setMnemonic(KeyEvent.VK_X);
        fileMenu.add(menuItem);

        menuBar.add(fileMenu);

        JMenu editMenu = new JMenu(bundle.getString("MENU_EDIT"));
            editMenu.setMnemonic(KeyEvent.VK_E);

        suspendItem = new JMenuItem(
            new SuspendAction(bundle.getString("MENU_SUSPEND")));
            suspendItem.setMnemonic(KeyEvent.VK_S);
            suspendItem.setEnabled(false);
            editMenu.add(suspendItem);

        removeItem = new JMenuItem(
            new RemoveAction(bundle.getString("MENU_REMOVE")));
            removeItem.setMnemonic(KeyEvent.VK_V);
            removeItem.setEnabled(false);
            editMenu.add(removeItem);

        menuItem = new JMenuItem(chartAction);
        menuItem.setMnemonic(KeyEvent.VK_C);
        menuItem.setText(menuItem.getText() + "...");
        editMenu.add(menuItem);
        editMenu.add(new JSeparator());

        clearItem = new JMenuItem(clearAction);
        clearItem.setMnemonic(KeyEvent.VK_L);
        clearItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        clearItem.setEnabled(false);
        editMenu.add(clearItem);

        menuBar.add(editMenu);

        JMenu helpMenu = new JMenu(bundle.getString("MENU_HELP"));
            helpMenu.setMnemonic(KeyEvent.VK_H);

        menuItem = new JMenuItem(
            new AboutAction(bundle.getString("MENU_ABOUT"), this));
            menuItem.setMnemonic(KeyEvent.VK_A);
            menuItem.setText(menuItem.getText() + "...");
            helpMenu.add(menuItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent evt)
                {
                    exit();
                }
            });

    } // buildUi


    /** Get the maximum number of points to store. */
    public int getCycleLimit()
    {
        // LOCK is shared by all instances because it is static.
        synchronized(LOCK)
        {
            return cycleLimit;
        }
    }


    /** Set the maximum number of points to store. */
    public void setCycleLimit(int numCycles)
    {
        synchronized(LOCK)
        {
            cycleLimit = numCycles;
            savedCycleLimit = numCycles;
        }
    }


    /** Get the maximum number of points to save to the general settings. */
    public int getSavedCycleLimit()
    {
        return savedCycleLimit;
    }


    /** Set the maximum number of points to store; once monitoring has
     * started only the saved value changes. */
    public boolean setCycleLimitIfIdle(int tempNumCycles)
    {
        if (running)
        {
            savedCycleLimit = tempNumCycles;
            return true;
        }

        setCycleLimit(tempNumCycles);

        return false;
    }


    /** Set the port number and start monitoring if not already running. */
    public boolean setPortIfIdle(int tempPort)
    {
        port = tempPort;

        if (!running)
        {
            // The pending saved limit becomes the active limit before collection starts.
            setCycleLimit(getSavedCycleLimit());
            monitor.setPort(tempPort);
            monitor.setupSocket();

            startTimer();
            return true;
        }

        return false;
    }


    /** Get the port number to use for receiving data. */
    public int getPort()
    {
        return port;
    }


    /** Set a flag indicating whether CSV exports should use server labels.
     * If not, server names will be used instead.
     * @param useLabels flag indicating whether to use server labels in CSV
     * exports. */
    public void setCsvUseLabels(boolean useLabels)
    {
        csvUseLabels = useLabels;
    }


    /** Get a flag indicating whether CSV exports should use server labels.
     * If not, server names will be used instead.
     * @return <code>true</code> to use server labels in CSV exports. */
    public boolean isCsvUseLabels()
    {
        return csvUseLabels;
    }


    /** Get the flag dealing with whether to prompt the user when the data
     * limit has been reached. */
    public boolean isPromptAtDataLimit()
    {
        synchronized (LOCK)
        {
            return promptAtDataLimit;
        }
    }


    /** Set the flag dealing with whether to prompt the user when the data
     * limit has been reached. */
    public void setPromptAtDataLimit(boolean bPromptAtDataLimit)
    {
        synchronized (LOCK)
        {
            promptAtDataLimit = bPromptAtDataLimit;
        }
    }


    /** Set the data collection timer's delay value. */
    public void setTimerDelay(int delay)
    {
        cycleDelay = delay;

        if (timer == null)
            return;

        // Timer.setDelay is applied with the timer stopped and then restarted, so the new delay
        // takes effect immediately. A suspended timer stays suspended.
        boolean wasRunning = timer.isRunning();
        if (wasRunning)
            timer.stop();

        timer.setDelay(delay);

        if (wasRunning)
            timer.start();
    }


    /** Get the data collection timer's delay value. */
    public int getTimerDelay()
    {
        return cycleDelay;
    }


    /** Add a new server to the list of servers being monitored. */
    public void addServer(ServerData server)
    {
        // CounterRef holds the server index, which is the position the server is about to take in
        // servers. The refs must be added before the server is appended so the two lists agree.
        synchronized (LOCK)
        {
            int serverIndex = servers.size();
            for (int counter = 0; counter < server.getCounterCount(); counter++)
                counterRefs.add(new CounterRef(serverIndex, counter));

            servers.add(server);
        }

        // Notify the table model that it may need to add a row.

        tableModel.refreshRows();
        scrollPane.doLayout();

        openItem.setEnabled(true);

        saveAsItem.setEnabled(true);
        exportButton.setEnabled(true);
        exportItem.setEnabled(true);
        printButton.setEnabled(true);
        printItem.setEnabled(true);

        suspendItem.setEnabled(true);
        clearButton.setEnabled(true);
        clearItem.setEnabled(true);

    } // addServer


    /** Remove a server from the list of servers being monitored. */
    public void removeServer(ServerData server)
    {
        boolean enable;

        synchronized (LOCK)
        {
            servers.remove(server);

            int serverCount = servers.size();

            // Removing a server shifts later server indexes, so every CounterRef is rebuilt from
            // scratch rather than patched.
            counterRefs.clear();

            for (int curServer = 0; curServer < serverCount; curServer++)
            {
                server = servers.get(curServer);
                int numCounters = server.getCounterCount();

                for (int curCounter = 0; curCounter < numCounters; curCounter++)
                    counterRefs.add(new CounterRef(curServer, curCounter));
            }

            // All data actions are disabled when the last server is removed.
            enable = serverCount > 0;
        }

        // Notify the table model that it may need to remove a row.

        tableModel.refreshRows();
        scrollPane.doLayout();

        // Set enabled items

        openItem.setEnabled(enable);

        saveAsItem.setEnabled(enable);
        exportButton.setEnabled(enable);
        exportItem.setEnabled(enable);
        printButton.setEnabled(enable);
        printItem.setEnabled(enable);

        suspendItem.setEnabled(enable);
        clearButton.setEnabled(enable);
        clearItem.setEnabled(enable);
    }


    /** Open and read a performance settings file. */
    public void openSettings()
    {
        JFileChooser fc;

        fc = new JFileChooser(settingsFile);

        FileTypeFilter filter = new FileTypeFilter();
        filter.setExtension("prfs");
        filter.setDescription(bundle.getString("SETTINGS_FILE_TYPE"));

        fc.setFileFilter(filter);

        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
            return;

        File file = fc.getSelectedFile();

        DataInputStream dis = null;

        // The settings file format is: server name, address, type and instance id as UTF strings,
        // then a counter count, then for each counter its name, RGB int, scaling float and
        // visibility boolean. saveSettings writes the same layout.
        try
        {
            FileInputStream fis = new FileInputStream(file);
            dis = new DataInputStream(fis);

            // Read the file header.

            String strServerName        = dis.readUTF();
            String strServerAddress     = dis.readUTF();
            String strServerType        = dis.readUTF();
            String strServerInstanceId  = dis.readUTF();
            int    iNumCounters         = dis.readInt();

            // Create a temporary ServerData object using the data
            // read in from the file.

            ServerData server = new ServerData(strServerAddress,
                strServerInstanceId, strServerType, iNumCounters, 1);

            System.out.println("\r\nOPEN SETTINGS  ServerName: " + strServerName +
                "  ServerAddress: " + strServerAddress + "  NumCounters: " + iNumCounters);

            for (int j = 0; j < iNumCounters; j++)
            {
                server.setCounterName(j, dis.readUTF());
                server.setCounterRgb(j, dis.readInt());
                server.setScalingFactor(j, dis.readFloat());
                server.setCounterVisible(j, dis.readBoolean());
            }

            fis.close();

            // Present the "merge options" dialog.

            LoadOptionsDialog mergeDialog = new LoadOptionsDialog(this,
                bundle, server);
            DialogUtils.center(mergeDialog);
            mergeDialog.setVisible(true);

            if (!mergeDialog.isConfirmed())
                return;

            // The target server is matched by name, ignoring case. The address and instance id
            // read from the file play no part in the match.
            int iIndex = -1;

            // Look for a server with a matching serverName attribute.

            for (int index = 0; index < servers.size(); index++)
            {
                if (servers.get(index).getServerName().compareToIgnoreCase(
                    strServerName) == 0)
                {
                    iIndex = index;
                    break;
                }
            }

            // Did we find a matching server name?

            if (iIndex == -1)
            {
                JOptionPane.showMessageDialog(this,
                    bundle.getString("ERR_SERVER_NAMES"),
                    bundle.getString("ERROR_CAPTION"),
                    JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Merge the server settings with the current settings.

            ServerData existing = servers.get(iIndex);
            // Only counters present in both the file and the target server are merged. Extra
            // counters on either side are left alone.
            int iNewNumCounters = Math.min(server.getCounterCount(), existing.getCounterCount());

            for (int counter = 0; counter < iNewNumCounters; counter++)
            {
                if (mergeDialog.titleSelected)
                    existing.setCounterName(counter, server.getCounterName(counter));
                if (mergeDialog.colorSelected)
                    existing.setCounterColor(counter, server.getCounterColor(counter));
                if (mergeDialog.scaleSelected)
                    existing.setScalingFactor(counter, server.getScalingFactor(counter));
                if (mergeDialog.visibleSelected)
                    existing.setCounterVisible(counter, server.isCounterVisible(counter));
            }

            settingsFile = file;
            saveItem.setEnabled(true);
        }
        catch(IOException ioe)
        {
            if (ioe.getMessage() != null)
                System.out.println(ioe.getMessage());
            ioe.printStackTrace();

            JOptionPane.showMessageDialog(this,
                bundle.getString("ERR_FILE_FORMAT"),
                bundle.getString("ERROR_CAPTION"),
                JOptionPane.ERROR_MESSAGE);
            saveItem.setEnabled(false);
        }
        finally
        {
            try {
                if (dis != null)
                    dis.close();
            } catch(IOException e) {
            }
        }

    } // openSettings


    /** Write out a performance settings file. */
    public void saveSettings(boolean bSaveAs)
    {
        String strFilename;

        // Without an existing settings file, Save behaves like Save As.
        if (bSaveAs || settingsFile == null)
        {
            JFileChooser fc;

            fc = new JFileChooser(settingsFile);
            fc.setAcceptAllFileFilterUsed(false);

            FileTypeFilter filter = new FileTypeFilter();
            filter.setExtension("prfs");
            filter.setDescription(bundle.getString("SETTINGS_FILE_TYPE"));

            fc.setFileFilter(filter);

            for (;;)
            {
                if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                    return;

                settingsFile = fc.getSelectedFile();

                strFilename = settingsFile.getAbsolutePath();
                String lowerName = strFilename.toLowerCase();

                // The .prfs extension is added when missing. The overwrite check then runs against
                // the final name, and answering No reopens the chooser.
                if (!lowerName.endsWith(".prfs"))
                {
                    strFilename += ".prfs";
                    settingsFile = new File(strFilename);
                }

                if (settingsFile.exists())
                {
                    if (JOptionPane.showConfirmDialog(this,
                        MessageFormat.format(
                        bundle.getString("MSG_RELACE_FILE"),
                        (Object[]) new String[] {strFilename}),
                        bundle.getString("RESUME_CAPTION"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION)
                    {
                        continue;
                    }
                }

                break;
            }
        }

        if (settingsFile == null)
            return;

        DataOutputStream dos = null;

        try
        {
            ServerData server = null;

            // With several servers the user picks one, and only that server's settings are saved.
            if (servers.size() > 1)
            {
                SaveOptionsDialog ssd = new SaveOptionsDialog(this, bundle, servers);
                DialogUtils.center(ssd);
                ssd.setVisible(true);

                if (!ssd.isConfirmed())
                    return;

                if (ssd.selectedIndex == -1)
                    return;

                server = servers.get(ssd.selectedIndex);
            }
            else {
                // Otherwise servers is expected to hold exactly one server.
                server = servers.get(0);
            }

            FileOutputStream fos = new FileOutputStream(settingsFile);
            dos = new DataOutputStream(fos);

            // Write Settings File header info

            dos.writeUTF(server.getServerName());
            dos.writeUTF(server.getServerAddress());
            dos.writeUTF(server.getServerType());
            dos.writeUTF(server.getInstanceId());

            int iNumCounters = server.getCounterCount();

            dos.writeInt(iNumCounters);

            for (int j = 0; j < iNumCounters; j++)
            {
                dos.writeUTF(server.getCounterName(j));
                dos.writeInt(server.getCounterColor(j).getRGB());
                dos.writeFloat(server.getScalingFactor(j));
                dos.writeBoolean(server.isCounterVisible(j));
            }

            dos.flush();
            fos.close();
            saveItem.setEnabled(true);
        }
        catch(IOException ioe)
        {
            saveItem.setEnabled(false);
            if (ioe.getMessage() != null)
                System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        finally
        {
            try {
                if (dos != null)
                    dos.close();
            } catch (IOException ioe) {
            }
        }

    } // saveSettings

    /** Display the page setup dialog. */
    public void pageSetup()
    {
        if (printerJob == null)
            printerJob = PrinterJob.getPrinterJob();
        if (pageFormat == null)
            pageFormat = printerJob.defaultPage();

        // pageDialog returns the original format when cancelled, so pageFormat is never left null
        // here.
        pageFormat = printerJob.pageDialog(pageFormat);
    }


    // Implement Pageable

    /** Get the page format. */
    public PageFormat getPageFormat(int pageIndex)
        throws IndexOutOfBoundsException
    {
        // Lazily builds a default format, so the Pageable methods work even before Page Setup has
        // been used.
        if (pageFormat == null)
        {
            if (printerJob == null)
                printerJob = PrinterJob.getPrinterJob();
            pageFormat = printerJob.defaultPage();
        }

        return pageFormat;
    }


    /** Get the printable object. */
    public Printable getPrintable(int pageIndex)
        throws IndexOutOfBoundsException
    {
        return this;
    }


    /** Get the number of pages contained in the printable. */
    public int getNumberOfPages()
    {
        // Always two pages: the chart and the counter table. Must stay in step with the pageIndex
        // check in print().
        return 2;
    }


    /** Print the chart. */
    public void printChart()
    {
        if (printerJob == null)
            printerJob = PrinterJob.getPrinterJob();
        if (pageFormat == null)
            pageFormat = printerJob.defaultPage();

        printerJob.setPageable(this);

        printerJob.setJobName(bundle.getString("PRINT_JOB_NAME"));
        if (printerJob.printDialog())
        {
            try
            {
                printerJob.print();
            }
            catch(Exception e)
            {
                if (e.getMessage() != null)
                    System.out.println(e.getMessage());
                e.printStackTrace();
            }
        }
    }


    // Implement Printable

    /** Draws this object's content into the graphics context g, using the
     * specified PageFormat object as a template. */
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {
        // Only two pages exist, matching getNumberOfPages: 0 is the chart and 1 is the table.
        if (pageIndex > 1)
            return Printable.NO_SUCH_PAGE;

        g.translate((int)pf.getImageableX(), (int)pf.getImageableY());

        return (pageIndex == 0) ?
            drawChartPage(g, pf) :
            drawTablePage(g, pf);
    }


    /**
     * Page 0 of the printout: a centered title, then the chart filling the rest of the imageable
     * area. The Graphics origin has already been moved to the imageable corner by print().
     */
    private int drawChartPage(Graphics g, PageFormat pf)
    {
        int y = 0;
        g.setFont(new Font("Dialog", Font.BOLD, 15));
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        y += fm.getAscent();
        String str = bundle.getString("PRINT_TITLE");
        Rectangle2D rect = fm.getStringBounds(str, g);
        g.drawString(str, (int)((pf.getImageableWidth()-rect.getWidth())/2), y);

        // Fixed 18-pixel gap between the title baseline and the top of the chart area.
        y += 18;

        Rectangle bounds = new Rectangle(0, y,
            (int)pf.getImageableWidth(),
            (int)pf.getImageableHeight() - y);
        chartPanel.paintChart(g, bounds, true);
        return Printable.PAGE_EXISTS;
    }


    /**
     * Page 1 of the printout: the counter table as a ruled grid with a shaded header row. Every
     * column except the visibility check box is printed, all at equal width.
     */
    private int drawTablePage(Graphics g, PageFormat pf)
    {
        final int wPage = (int)pf.getImageableWidth();
        final int hPage = (int)pf.getImageableHeight();
        final Rectangle rectBounds = new Rectangle(0, 0, wPage, hPage);

        int y = 0;

        g.setFont(new Font("Dialog", Font.BOLD, 15));
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        y += fm.getAscent();
        String str = bundle.getString("PRINT_TITLE");
        Rectangle2D rect = fm.getStringBounds(str, g);
        g.drawString(str, (int)((wPage-rect.getWidth())/2), y);

        y += 18;

        final Font rowFont = new Font("Dialog", Font.PLAIN, 8);
        g.setFont(rowFont);
        final FontMetrics fmRow = g.getFontMetrics();

        final Font headerFont = new Font("Dialog", Font.BOLD, 8);
        g.setFont(headerFont);
        final FontMetrics fmHeader = g.getFontMetrics();

        // Lay out the printed columns evenly across the page, leaving out
        // the visibility column.

        final int nColumns = tableModel.getColumnCount();
        final int iVisibleColumnIndex = tableModel.getVisibleColumnIndex();
        // One fewer x slot than model columns, because the visibility column is skipped. For
        // example, 5 model columns on a 400-pixel-wide page give 4 printed columns of 100 pixels
        // at x = 0, 100, 200, 300. This assumes the model has at least two columns.
        final int x[] = new int[nColumns - 1];
        x[0] = 0;
        final int singleColWidth = wPage / (nColumns - 1);

        final int iRowCount = tableModel.getRowCount();

        // Row 0 is the header, so model row r is drawn at loop row r + 1. Rows whose counter is
        // hidden are skipped entirely and leave no gap.
        for (int iRow = 0; iRow < iRowCount + 1; iRow++)
        {
            if (iRow <= 0 || tableModel.isRowVisible(iRow-1))
            {
                int iIndex = 0;
                // Top edge of this printed row. y is then moved down to the text baseline, and the
                // cell rectangles are measured from iCurrentY.
                final int iCurrentY = y;

                g.drawLine(0, y, wPage, y);
                final int iNewY;
                if (iRow == 0)
                {
                    g.setFont(headerFont);
                    iNewY = y + fmHeader.getHeight();
                    y += fmHeader.getAscent();
                }
                else
                {
                    g.setFont(rowFont);
                    iNewY = y + fmRow.getHeight();
                    y += fmRow.getAscent();
                }

            for (int iCol = 0; iCol < nColumns; iCol++)
            {
                // Skip the column holding the visibility check box.
                if (iCol != iVisibleColumnIndex)
                {
                    // Compute the x position of the next column.

                    if (iIndex + 1 < nColumns - 1)
                        x[iIndex + 1] = x[iIndex] + singleColWidth;

                    final Rectangle rectCell = new Rectangle(
                        x[iIndex],
                        iCurrentY,
                        (iCol == nColumns - 1)
                            ? wPage - x[iIndex] - 2
                            : singleColWidth - 1,
                        iNewY - iCurrentY);

                    if (iRow == 0)
                    {
                        Color oldColor = g.getColor();
                        g.setColor(Color.lightGray);
                        g.fillRect(
                            rectCell.x,
                            rectCell.y + 1,
                            rectCell.width + 1,
                            rectCell.height - 1);
                        g.setColor(oldColor);
                        final String strTitle = tableModel.getColumnName(iCol);
                        rect = fmHeader.getStringBounds(strTitle, g);
                        // Text that does not fit with a 4-pixel margin is left-aligned and clipped
                        // to its cell. Narrower text is centered. The clip is then restored to the
                        // full page.
                        if (rect.getWidth() >= rectCell.width - 4)
                        {
                            g.setClip(rectCell);
                            g.drawString(
                                strTitle,
                                x[iIndex] + 1,
                                y);
                            g.setClip(rectBounds);
                        }
                        else
                        {
                            g.drawString(
                                strTitle,
                                (int)(x[iIndex] + (rectCell.width - rect.getWidth()) / 2),
                                y);
                        }
                    }
                    else
                    {
                        // The value is fetched with the last argument false. Color cells are
                        // painted as a solid block, and String, Integer and Float values are drawn
                        // as text. A value of any other type leaves the cell blank.
                        final Class<?> type = tableModel.getColumnClass(iCol);
                        final Object value = tableModel.getCellValue(iRow - 1, iCol, false);

                        if (type == Color.class)
                        {
                            final Color oldColor = g.getColor();
                            g.setColor((Color)value);
                            g.fillRect(
                                x[iIndex],
                                iCurrentY + 1,
                                singleColWidth,
                                iNewY - iCurrentY - 1);
                            g.setColor(oldColor);
                        }
                        else
                        {
                            String s = null;
                            if (type == String.class)
                                s = (String)value;
                            else if (type == Integer.class)
                                s = ((Integer)value).toString();
                            else if (type == Float.class)
                                s = ((Float)value).toString();
                            if (s != null)
                            {
                                rect = fmRow.getStringBounds(s, g);
                                if (rect.getWidth() >= rectCell.width - 4)
                                {
                                    g.setClip(rectCell);
                                    g.drawString(
                                        s,
                                        x[iIndex] + 1,
                                        y);
                                    g.setClip(rectBounds);
                                }
                                else
                                {
                                    g.drawString(
                                        s,
                                        (int)(x[iIndex] + (rectCell.width - rect.getWidth()) / 2),
                                        y);
                                }
                            }
                        }
                    }
                    g.drawLine(x[iIndex], iCurrentY, x[iIndex], iNewY);
                    iIndex++;
                }
            }
            // Advance to the bottom of the row, then draw doubled outer borders, two pixels wide,
            // on both page edges.
            y = iNewY;
            g.drawLine(0, iCurrentY, 0, y);
            g.drawLine(1, iCurrentY, 1, y);
            g.drawLine(wPage, iCurrentY, wPage, y);
            g.drawLine(wPage-1, iCurrentY, wPage-1, y);
        }
        }
        // Closing rule under the last printed row.
        g.drawLine(0, y, wPage, y);

        return Printable.PAGE_EXISTS;
    }


    /** Exports the chart data either to CSV file containing the data that has
     * been collected, or to a JPEG file containing an image of the chart. */
    public void exportData()
    {
        String strFilename;

        JFileChooser fc;
        fc = new JFileChooser(exportFile);
        fc.setAcceptAllFileFilterUsed(false);

        // Set up the file type choices.

        FileTypeFilter filter = new FileTypeFilter();
        filter.setExtension("csv");
        filter.setDescription("CSV " + bundle.getString("EXPORT_CSV_FILE_TYPE"));
        fc.addChoosableFileFilter(filter);

        filter = new FileTypeFilter();
        filter.setExtension("jpg");
        filter.setDescription(bundle.getString("EXPORT_JPEG_FILE_TYPE"));

        fc.addChoosableFileFilter(filter);
        fc.setApproveButtonMnemonic(KeyEvent.VK_E);

        // The extension comes from the chosen filter's description (.jpg or .csv). It is added
        // when missing, and the user is asked before an existing file is overwritten.
        for (;;)
        {
            if (fc.showDialog(this, bundle.getString("EXPORT_NAME")) != JFileChooser.APPROVE_OPTION)
                return;
            exportFile = fc.getSelectedFile();
            strFilename = exportFile.getAbsolutePath();
            filter = (FileTypeFilter)fc.getFileFilter();
            String strAppend;
            if (filter.getDescription().indexOf(bundle.getString("EXPORT_JPEG_FILE_TYPE")) != -1)
                strAppend = ".jpg";
            else
                strAppend = ".csv";
            String lowerName = strFilename.toLowerCase();
            if (!lowerName.endsWith(strAppend))
                strFilename += strAppend;
            exportFile = new File(strFilename);
            if (exportFile.exists())
            {
                if (JOptionPane.showConfirmDialog(this,
                    MessageFormat.format(
                    bundle.getString("MSG_RELACE_FILE"),
                    (Object[]) new String[] {strFilename}),
                    bundle.getString("RESUME_CAPTION"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION)
                {
                    continue;
                }
            }

            break;
        }

        // Collection is paused while writing, so the data does not change during the export.
        final boolean wasRunning = timer != null && timer.isRunning();
        suspend();

        if (filter.getDescription().indexOf(bundle.getString("EXPORT_JPEG_FILE_TYPE")) != -1)
            chartPanel.exportJpeg(strFilename);
        else
            exportCsv();

        // Collection restarts only if it was running before the export.
        if (wasRunning)
            resume();

    } // exportData


    /** Exports a CSV data file. */
    public void exportCsv()
    {
        PrintWriter pw = null;

        try
        {
            pw = new PrintWriter(
                new BufferedOutputStream(new FileOutputStream(exportFile),
                4096));

            // Write a line with all server names in the data set.

            int iMaxIndex = (servers.get(0)).getCurrentIndex();

            int iNumServers = servers.size();

            if (iNumServers > 1)   // if it's just 1 server, no need to do this
            {
                for (int iServerDataIndex = 0; iServerDataIndex < iNumServers; iServerDataIndex++)
                {
                    final ServerData server = (servers.get(iServerDataIndex));

                    // Also identify the largest cycle index for any server.

                    if (server.getCurrentIndex() > iMaxIndex)
                        iMaxIndex = server.getCurrentIndex();

                    final int iNumCounters = server.getCounterCount();

                    if (iServerDataIndex != 0)
                        pw.print(',');

                    pw.print(csvUseLabels
                        ? server.getServerLabel()
                        : server.getServerName());

                    // Export a comma as a separator to keep things aligned.

                    for (int counter = 0; counter < iNumCounters; counter++)
                    {
                        if (counter != iNumCounters - 1)
                            pw.print(',');
                    }
                }

                // NEW LINE

                pw.println();
            }

            // Write a line with the counter names in the data set.

            for (int iServerDataIndex = 0; iServerDataIndex < iNumServers; iServerDataIndex++)
            {
                final ServerData server = (servers.get(iServerDataIndex));

                final int iNumCounters = server.getCounterCount();

                // Export a comma as a separator to keep things aligned.

                if (iServerDataIndex != 0)
                    pw.print(',');
                for (int counter = 0; counter < iNumCounters; counter++)
                {
                    pw.print(server.getCounterName(counter));

                    if (counter != iNumCounters - 1)
                        pw.print(',');
                }
            }

            // NEW LINE

            pw.println();

            // Write a data line for each cycle in the data set.

            for (int cycle = 0; cycle <= iMaxIndex; cycle++)
            {
                for (int iServerDataIndex = 0; iServerDataIndex < iNumServers; iServerDataIndex++)
                {
                    final ServerData server = servers.get(iServerDataIndex);

                    final int iNumCounters = server.getCounterCount();

                    // Export a comma as a separator to keep things aligned.

                    if (iServerDataIndex != 0)
                        pw.print(',');
                    for (int counter = 0; counter < iNumCounters; counter++)
                    {
                        int iValue = server.getCounterValue(counter, cycle);
                        // A value of -1 is written as an empty field, so cycles without data stay
                        // aligned.
                        if (iValue != -1)
                            pw.print(iValue);

                        if (counter != iNumCounters - 1)
                            pw.print(',');
                    }
                }

                // NEW LINE

                pw.println();
            }

            pw.flush();
        }
        catch(FileNotFoundException fnfe)
        {
            if (fnfe.getMessage() != null)
                System.out.println(fnfe.getMessage());
            fnfe.printStackTrace();
        }
        finally
        {
            if (pw != null)
                pw.close();
        }

    } // exportCsv


    /** Show the chart options dialog. */
    public void showOptions()
    {
        optionsDialog = new ChartOptionsDialog(this, bundle);
        DialogUtils.center(optionsDialog);
        optionsDialog.setVisible(true);
        // The options dialog is modal, so this line runs only after it closes. startTimer uses the
        // field to parent its error message while the dialog is open.
        optionsDialog = null;
    }


    /** Clears the current chart values. If data collection was suspended,
     * asks the user whether to resume it. */
    public void resetData()
    {
        // resetData expects the timer to exist. If collection was suspended, the user is asked
        // whether to resume after the clear.
        final boolean wasRunning = timer.isRunning();
        if (wasRunning)
            suspend();

        stopAllServers();
        cycleCounter = 0;
        refreshChart();

        if (!wasRunning)
        {
            if (JOptionPane.showConfirmDialog(this,
                bundle.getString("MSG_RESUME"),
                bundle.getString("RESUME_CAPTION"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
            {
                return;
            }
        }

        resume();

    } // resetData


    /** Stop data collection and exit the application. */
    public void exit()
    {
        // Stop the timer

        if (timer != null)
            timer.stop();

        // Server data is cleared before the process exits.
        stopAllServers();

        dispose();
        System.exit(0);

    } // exit


    /** Suspend data collection. */
    public void suspend()
    {
        if (timer == null)
            return;

        timer.stop();
        setTitle(bundle.getString("TITLE_SUSPEND_PREFIX") +
                 bundle.getString("APP_TITLE"));
        suspendItem.setText(bundle.getString("MENU_RESUME"));
        suspendItem.setMnemonic(KeyEvent.VK_R);
        // Removing a server is only allowed while collection is suspended. resume() disables it
        // again.
        removeItem.setEnabled(true);
    }


    /** Resume data collection. */
    public void resume()
    {
        if (timer == null)
            return;

        timer.start();
        setTitle(bundle.getString("APP_TITLE"));
        suspendItem.setText(bundle.getString("MENU_SUSPEND"));
        suspendItem.setMnemonic(KeyEvent.VK_S);
        removeItem.setEnabled(false);
    }


    /** Toggle data collection -- that is, suspend if collecting, or
     * start (resume) if not collecting. */
    public void toggleSuspend()
    {
        // Expects the timer to exist.
        if (timer.isRunning())
            suspend();
        else
            resume();
    }


    /** Show the dialog for removing a server from the list of servers being
     * monitored. */
    public void showRemoveDialog()
    {
        RemoveServerDialog RSD = new RemoveServerDialog(this, bundle);
        DialogUtils.center(RSD);
        RSD.setVisible(true);
    }


    /** Clear the data of all of the servers being monitored. */
    public void stopAllServers()
    {
        for (int index = 0; index < servers.size(); index++)
        {
            ServerData server = servers.get(index);
            server.clearData();
        }
    }


    /** Update the chart contents. */
    public void refreshChart()
    {
        chartPanel.refresh();
        scrollPane.invalidate();
        scrollPane.repaint();
    }


    /** Get the number of servers being monitored. */
    public int getServerCount()
    {
        return servers.size();
    }


    /** Get a reference to a server. */
    public ServerData getServer(int index)
    {
        return (servers.get(index));
    }


    /** Used for walking through servers and counters. */
    public List<CounterRef> getCounterRefs()
    {
        return counterRefs;
    }


    /** Expose the set of servers being monitored. */
    public List<ServerData> getServers()
    {
        return servers;
    }


    /** Install the combo box editor for the scaling factor column. */
    private void installScaleEditor(JTable table)
    {
        ScaleCellEditor scaleEditor = new ScaleCellEditor();
        // Column 3 is assumed to be the scaling factor column of CounterTableModel.
        TableColumn scaleColumn = table.getColumnModel().getColumn(3);
        scaleColumn.setCellEditor(scaleEditor);
    }


    /** Install the button editor, backed by a color chooser dialog, for
     * the color column. */
    private void installColorEditor(JTable table)
    {
        final JButton button = new JButton("")
            {
                private static final long serialVersionUID = 7539110309565915611L;

                // The button shows only its background color, never text.
                public void setText(String s)
                {
                }
            };
        button.setBackground(Color.white);
        button.setBorderPainted(false);
        button.setMargin(new Insets(0, 0, 0, 0));

        final ColorCellEditor colorEditor = new ColorCellEditor(button);
        table.setDefaultEditor(Color.class, colorEditor);

        final JColorChooser colorChooser = new JColorChooser();
        ActionListener okListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Only the OK button updates the editor's color. Cancel leaves the previous
                    // color in place.
                    colorEditor.color = colorChooser.getColor();
                }
            };

        final JDialog dialog = JColorChooser.createDialog(button,
            bundle.getString("COLOR_PICKER_CAPTION"), true, colorChooser,
            okListener, null);

        button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The dialog is modal, so the click's stop-editing event from ColorCellEditor
                    // reads the color chosen here.
                    button.setBackground(colorEditor.color);
                    colorChooser.setColor(colorEditor.color);
                    dialog.setLocationRelativeTo(button);
                    dialog.setVisible(true);
                }
            });
    }


    /**
     * Panel that draws the performance chart.
     */
    class ChartPanel
        extends JPanel
    {
        private static final long serialVersionUID = -2473978561400267848L;

        private final int verticalMax;

        private final Rectangle cachedBounds = new Rectangle();

        // CONSTRUCTOR

        /**
         * Construct a new instance of this ChartPanel class.
         */
        public ChartPanel(int iVerticalMax)
        {
            verticalMax = iVerticalMax;

            initLayout();
        }

        // HELPER METHODS

        /**
         * Handles major layout initialization
         */
        private void initLayout()
        {
            setLayout(new FlowLayout());

            setPreferredSize(new Dimension(600, 500));
            setMinimumSize(new Dimension(200, 120));
        }


        /** Paint the chart over the panel's bounds. */
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);

            // cachedBounds keeps the last on-screen size. exportJpeg reuses it, so an exported
            // image matches the size the panel was last painted at.
            getBounds(cachedBounds);
            paintChart(g, cachedBounds, false);
        }


        /**
         * Export the chart as a JPEG image.
         */
        public void exportJpeg(String strFilename)
        {
            // The image is drawn at origin 0,0 with the cached size. If the panel has never been
            // painted, both dimensions are 0, and BufferedImage rejects a zero size.
            Rectangle newBounds = new Rectangle(0, 0,
                cachedBounds.width, cachedBounds.height);

            BufferedImage image = new BufferedImage(newBounds.width, newBounds.height,
                BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();

            g.setColor(Color.lightGray);
            // A JPEG has no transparency, so the background is filled before the chart is drawn.
            g.fillRect(0, 0, newBounds.width, newBounds.height);
            paintChart(g, newBounds, true);

            OutputStream out = null;
            try
            {
                out = new BufferedOutputStream(new FileOutputStream(strFilename));
                ImageIO.write(image, "jpg", out);
            }
            catch(IOException ioe)
            {
                if (ioe.getMessage() != null)
                    System.out.println(ioe.getMessage());
                ioe.printStackTrace();
            }
            finally
            {
                IOCloserUtils.close(out);
            }
        }


        /**
         * This method paints the chart contents.
         */
        public void paintChart(Graphics g, Rectangle bounds, boolean bPrint)
        {
            // Nothing is drawn, not even the axes, until at least one server has been added.
            if (servers.size() < 1) {
                return;
            }

            // Selected table rows map onto visible counters in server order, then counter order.
            // row counts only visible counters, and selRows is walked in ascending order, so a
            // selected row's line is drawn with the thick stroke.
            final int[] selRows = table.getSelectedRows();
            int selRowIndex = 0;
            int row = 0;

            // Compute and define some label characteristics.
            Font labelFont = new Font("Dialog", Font.PLAIN, 10);
            g.setFont(labelFont);
            FontMetrics fmLabel = g.getFontMetrics();

            // Width reserved on the left for y-axis labels: the width of "100", the widest label,
            // plus 3 pixels.
            final int iLabelBuffer = (int)(
                fmLabel.getStringBounds("100", g).getWidth() + 3);

            // For every server we have received data from...
            int iNumServers = servers.size();
            for (int iServerDataIndex = 0; iServerDataIndex < iNumServers; iServerDataIndex++)
            {
                ServerData server = (servers.get(iServerDataIndex));

                // iCurrentIndex is the index of the latest collection cycle.
                int iCurrentIndex = server.getCurrentIndex();

                // iNumCycles is the maximum number of cycles we'll show values
                // for.
                int iNumCycles = server.getMaxCycles();

                // iNumCounters is the number of counters of this server.
                int iNumCounters = server.getCounterCount();

                // Need to know if we've received more than iMaximumWidth data
                // values yet.
                int iMaximumWidth = bounds.width - 4 - 16 - iLabelBuffer;
                int iMaximumHeight = bounds.height - 1;

                boolean bMaxWidthReached = false;
                int iStartIndex = 0;

                // Once more cycles exist than fit, the window scrolls. For example, with a current
                // index of 700 and a width of 560, drawing starts at cycle 140.
                if (iCurrentIndex > iMaximumWidth)
                {
                    iStartIndex = iCurrentIndex - iMaximumWidth;
                    bMaxWidthReached = true;
                }

                // Only the first server sets the axis color. Later servers reuse whatever color
                // the previous drawing left on g, but they draw no ticks anyway.
                if (iServerDataIndex == 0)
                    g.setColor(Color.red);
                // iYPos starts at the bottom of the chart. After the label loop it sits at the top
                // tick, and it is later used as the upper clamp for every line.
                int iYPos = iMaximumHeight + bounds.y;

                // Draw the Y-axis labeling only if we have a large enough area
                // to draw it.

                int iSpacing = iMaximumHeight / 10;

                if (iSpacing > 4)
                {
                    int iLabel = 0;

                    for (int labelStep = 0; labelStep <= 10; labelStep++)
                    {
                        // Ticks and labels are drawn once, for the first server only, and not at
                        // the 0 baseline. The loop still runs for every server so that iYPos ends
                        // at the same top position.
                        if (iServerDataIndex == 0 && labelStep != 0)
                        {
                            g.drawLine(
                                bounds.x + iLabelBuffer,
                                iYPos,
                                bounds.x + iLabelBuffer + 8 - 2,
                                iYPos);

                            g.drawLine(
                                bounds.width - 8,
                                iYPos,
                                bounds.width - 2,
                                iYPos);

                            // Labels below 100 get a leading space, so that two-digit labels line
                            // up roughly with "100".
                            if (iLabel < 100) {
                                g.drawString(" " + Integer.toString(iLabel),
                                    bounds.x + 1,
                                    iYPos + fmLabel.getAscent() / 2);
                            } else
                                g.drawString(Integer.toString(iLabel),
                                    bounds.x + 1,
                                    iYPos + fmLabel.getAscent() / 2);
                        }

                        if (labelStep != 10)
                            iYPos -= iSpacing;

                        iLabel += 10;
                    }
                }

                // Don't bother drawing anything for this server if there is no
                // data available.

                if (iCurrentIndex == -1)
                    continue;

                // If we have data for a cycle that falls in the first "x" (on the chart)
                // cycles...
                int iDrawIndex = (iCurrentIndex - iStartIndex + 8 + iLabelBuffer);

                if (iServerDataIndex == 0 && iDrawIndex > 0)
                {
                    // Draw the current position marker, unless the width is
                    // maxed out while printing.

                    if ((!bMaxWidthReached) || (bMaxWidthReached && !bPrint))
                    {
                        g.drawLine(iDrawIndex + bounds.x + 1,
                            iMaximumHeight + bounds.y,
                            iDrawIndex + bounds.x + 1,
                            bounds.y);
                        g.drawLine(iDrawIndex + bounds.x + 2,
                            iMaximumHeight + bounds.y,
                            iDrawIndex + bounds.x + 2,
                            bounds.y);
                    }
                }

                // For every counter...
                for (int iCount = 0; iCount < iNumCounters; iCount++)
                {
                    // If this counter is visible (checked in counter table)...
                    if (server.isCounterVisible(iCount))
                    {
                        final Stroke saveStroke = ((Graphics2D)g).getStroke();

                        try
                        {
                            if (selRowIndex < selRows.length && selRows[selRowIndex] == row)
                            {
                                ((Graphics2D)g).setStroke(SELECTED_STROKE);
                                selRowIndex++;
                            }

                            row++;

                            int[] counters = server.getCounterValues(iCount);
                            float fScalingFactor = server.getScalingFactor(iCount);

                            g.setColor(server.getCounterColor(iCount));

                            // Cycles run from the window start to the newest cycle, and never past
                            // the server's stored capacity.
                            for (int cycle = iStartIndex; cycle <= iCurrentIndex &&
                                    cycle < iNumCycles;
                                 cycle++)
                            {
                                // Scaled values are capped at verticalMax, which is 100 as set in
                                // the constructor, so a line never rises above the top of the
                                // scale.
                                int iValue = (int)((float)counters[cycle] * fScalingFactor);
                                iValue = Math.min(iValue, verticalMax);

                                int iPrevValue;
                                if (cycle == iStartIndex)
                                    iPrevValue = iValue;
                                else
                                {
                                    iPrevValue = (int)((float)counters[cycle-1] * fScalingFactor);
                                    iPrevValue = Math.min(iPrevValue, verticalMax);
                                }

                                // Value to y conversion. For example, with bounds.y = 0,
                                // iMaximumHeight = 500 and verticalMax 100, a value of 50 maps to
                                // 500 - 1 - 250 = 249. The result is then clamped so it is not
                                // above the top tick, iYPos.
                                int iY1 =
                                    (iMaximumHeight + bounds.y) - 1 -
                                    ((iMaximumHeight *
                                    iPrevValue) / verticalMax);
                                iY1 = Math.max(iY1, iYPos);

                                int iY2 =
                                    (iMaximumHeight + bounds.y) - 1 -
                                    ((iMaximumHeight *
                                    iValue) / verticalMax);
                                iY2 = Math.max(iY2, iYPos);

                                // Each cycle is a one-pixel-wide segment from the previous value
                                // to this value. The first cycle in the window is drawn as a flat
                                // point.
                                g.drawLine(cycle - iStartIndex + 8 +
                                    iLabelBuffer + bounds.x,
                                    iY1,

                                    cycle - iStartIndex + 1 + 8 +
                                    iLabelBuffer + bounds.x,
                                    iY2);
                            }
                        }
                        finally
                        {
                            ((Graphics2D)g).setStroke(saveStroke);
                        }
                    }

                } // counter loop

            } // server loop

            // When printing, include a black box surrounding the whole chart
            // area.

            if (bPrint)
            {
                g.setColor(Color.black);
                g.drawRect(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);
            }

        } // paintChart


        /**
         * Causes a refresh of the panel in which the chart is displayed.
         */
        public void refresh()
        {
            invalidate();
            repaint();
        }

    } // inner class ChartPanel


    /**
     * This class is the renderer used by the counter table for rendering
     * cells in the color column.
     */
    static class ColorCellRenderer
        extends JLabel
        implements TableCellRenderer
    {
        private static final long serialVersionUID = 724907119246333262L;

        Border normalBorder   = null;
        Border selectedBorder = null;
        boolean bordered      = true;


        public ColorCellRenderer(boolean isBordered)
        {
            bordered = isBordered;

            setOpaque(true);
        }


        /** Render a color cell contents. */
        public Component getTableCellRendererComponent(
            JTable table,
            Object color,
            boolean isSelected,
            boolean hasFocus,
            int iRow,
            int iColumn)
        {
            setBackground((Color)color);

            if (!bordered)
                return this;

            if (isSelected)
            {
                // Borders are created once and then cached, so changes to the table's colors later
                // are not picked up.
                if (selectedBorder == null)
                {
                    selectedBorder = BorderFactory.createMatteBorder(
                        2, 5, 2, 5, table.getSelectionBackground());
                }
                setBorder(selectedBorder);
            }
            else
            {
                if (normalBorder == null)
                {
                    normalBorder = BorderFactory.createMatteBorder(
                        2, 5, 2, 5, table.getBackground());
                }
                setBorder(normalBorder);
            }

            return this;
        }

    } // inner class ColorCellRenderer


    /**
     * Editable combo box editor for the scaling factor column.
     */
    static class ScaleCellEditor
        extends DefaultCellEditor
    {
        private static final long serialVersionUID = -4330150719313067336L;

        private final float scaleValues[] = {
            .001f, .01f, .1f, 1.f, 10.f, 100.f, 1000.f
        };

        // The editor uses a combo so we initialize the superclass with
        // one of the swing combo classes.   We'll allow easy data entry.

        public ScaleCellEditor()
        {
            super(new JComboBox());

            JComboBox cb = (JComboBox)getComponent();
            setClickCountToStart(1);
            cb.setEditable(true);
        }


        /** Get the cell editor's value. */
        public Object getCellEditorValue()
        {
            JComboBox cb = (JComboBox)getComponent();
            // An editable combo returns typed text as the selected item. Text that does not parse
            // becomes a factor of 1.
            String value = (String) (cb.getSelectedItem());

            // We need to use Floats since that's the type in the table
            // model.  If the string can't be converted to a value, we'll
            // just use a factor of 1.

            try {
                return new Float(Float.parseFloat(value));
            } catch (NumberFormatException e) {
                return new Float(1.f);
            }
        } // getCellEditorValue


        /** Set up the cell editor. */
        public Component getTableCellEditorComponent(
            JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column)
        {
            JComboBox cb = (JComboBox)getComponent();
            DefaultComboBoxModel dcbm =
                (DefaultComboBoxModel)cb.getModel();

            // The list is rebuilt each time editing starts. A current value that is not one of the
            // presets is appended at index scaleValues.length, so it can still be selected.
            dcbm.removeAllElements();
            for (int index = 0; index < scaleValues.length; index++)
                cb.addItem(String.valueOf(scaleValues[index]));

            // Make sure we can handle a new custom value that they entered.

            float curValue;
            try
            {
                curValue = Float.parseFloat(value.toString());
            }
            catch(NumberFormatException nfe)
            {
                curValue = 1.f;
            }

            int sel = -1;
            for (int index = 0; index < scaleValues.length; index++)
            {
                // Exact float comparison. It works for presets because both values come from the
                // same float literals.
                if (scaleValues[index] == curValue) {
                    sel = index;
                    break;
                }
            }
            if (sel < 0)
            {
                cb.addItem(String.valueOf(curValue));
                sel = scaleValues.length;
            }

            cb.setSelectedIndex(sel);

            return cb;

        } // getTableCellEditorComponent
    }


    /**
     * Cell editor for the color column that edits through a button and
     * starts editing on a single click.
     */
    static class ColorCellEditor
        extends DefaultCellEditor
    {
        private static final long serialVersionUID = -7906925433956084733L;

        Color color = null;

        public ColorCellEditor(JButton b)
        {
            // The JCheckBox only satisfies the superclass constructor. editorComponent is then
            // replaced with the button.
            super(new JCheckBox());

            editorComponent = b;
            setClickCountToStart(1);

            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // One button click ends editing. The button's other listener shows the modal
                    // color dialog first, so color is already updated by the time the value is
                    // read.
                    fireEditingStopped();
                }
            });
        }


        protected void fireEditingStopped()
        {
            super.fireEditingStopped();
        }


        /** Get the cell editor's value. */
        public Object getCellEditorValue()
        {
            return color;
        }


        /** Set up the cell editor. */
        public Component getTableCellEditorComponent(
            JTable table,
            Object value,
            boolean isSelected,
            int iRow,
            int iColumn)
        {
            ((JButton)editorComponent).setText(value.toString());
            color = (Color)(value);

            return editorComponent;
        }
    }


    /**
     * This action class implements the "Open" menu item action.
     */
    class OpenAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -3922942000702935874L;

        OpenAction(String strMenuText, Icon ic)
        {
            super(strMenuText, ic);
        }


        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            openSettings();
        }

    } // inner class OpenAction


    /**
     * This action class implements the "Save" menu item action.
     */
    class SaveAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -7988549426632886670L;

        boolean saveAs;

        SaveAction(String strMenuText, Icon ic, boolean bSaveAs)
        {
            super(strMenuText, ic);
            saveAs = bSaveAs;
        }

        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            saveSettings(saveAs);
        }

    } // inner class SaveAction


    /**
     * This action class implements the "Export Data" menu item action.
     */
    class ExportAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -7858551598984686008L;

        ExportAction(String strMenuText, Icon ic)
        {
            super(strMenuText, ic);
        }

        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            exportData();
        }

    } // inner class ExportAction


    /**
     * This action class implements the "Page Setup" menu item action.
     */
    class PageSetupAction
        extends AbstractAction
    {
        private static final long serialVersionUID = 4488737956906258483L;

        PageSetupAction(String strMenuText)
        {
            super(strMenuText);
        }

        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            pageSetup();
        }

    } // inner class PageSetupAction


    /**
     * This action class implements the "Print" menu item action.
     */
    class PrintAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -7741287285253539829L;

        PrintAction(String strMenuText, Icon ic)
        {
            super(strMenuText, ic);
        }


        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            printChart();
        }

    } // inner class PrintAction


    /**
     * This action class implements the "Exit" menu item action.
     */
    class ExitAction
        extends AbstractAction
    {
        private static final long serialVersionUID = 5700805811523106850L;

        ExitAction(String strMenuText)
        {
            super(strMenuText);
        }

        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            exit();
        }

    } // inner class ExitAction


    /**
     * This action class implements the "Suspend" menu item action.
     */
    class SuspendAction
        extends AbstractAction
    {
        private static final long serialVersionUID = 325620862369360169L;

        SuspendAction(String strMenuText)
        {
            super(strMenuText);
        }


        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            toggleSuspend();
        }

    } // inner class SuspendAction


    /**
     * This action class implements the "Remove" menu item action.
     */
    class RemoveAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -6894081090039723693L;

        RemoveAction(String strMenuText)
        {
            super(strMenuText);
        }


        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            showRemoveDialog();
        }

    } // inner class RemoveAction


    /**
     * This action class implements the "Chart Options" menu item action.
     */
    class ChartOptionsAction
        extends AbstractAction
    {
        private static final long serialVersionUID = -9212101679092865744L;

        ChartOptionsAction(String strMenuText, Icon ic)
        {
            super(strMenuText, ic);
        }


        /** Called when action is invoked. */
        public void actionPerformed(ActionEvent ae)
        {
            showOptions();
        }

    } // inner class ChartOptionsAction

} // PerfFrame
