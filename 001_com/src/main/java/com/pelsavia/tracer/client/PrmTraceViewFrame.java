/*
 * Shows trace messages in a scrolling text area as they arrive from a PrmTraceSocketServer. That
 * server is started on the constructor's port, with this frame as its TraceReceiver. traceMsg
 * filters each message by channel against the check boxes and queues the accepted ones as
 * ConsoleUpdater tasks on the event dispatch thread, which add a time prefix when needed and
 * append the text. Menu items and toolbar buttons share one set of handlers for clearing, cutting,
 * copying, selecting, searching and saving the text. The search text and position, and the file
 * chosen for saving, persist between calls; Exit and closing the window both stop the server and
 * end the JVM.
 */
package com.pelsavia.tracer.client;

import com.pelsavia.tracer.common.PrmTraceSocketServer;
import com.pelsavia.tracer.common.TraceReceiver;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * This class is the main frame of the trace viewer.
 * 
 * It receives trace messages through a socket server on the given port
 * and shows them in a scrolling window, filtered by the selected channels.
 * The contents can be searched, copied and saved to a file.
 */
public class PrmTraceViewFrame extends JFrame implements TraceReceiver
{

    private static final long serialVersionUID = -2213548231903306742L;
	// layout
    BorderLayout mainLayout = new BorderLayout();
    BorderLayout centerLayout = new BorderLayout();
    FlowLayout northLayout = new FlowLayout();
    ImageIcon helpIcon;
	// controls
    JButton clearAllButton = new JButton();
    JButton cutAllButton = new JButton();
	JButton findButton = new JButton();
	JButton aboutButton = new JButton();
    /**
     * When selected, traceMsg accepts messages on every channel number, including numbers outside
     * 1 to 4 that have no box of their own.
     */
    JCheckBox toggleAllBox = new JCheckBox();
    /**
     * Per-channel filters for channels 1 to 4; traceMsg consults them only while toggleAllBox is
     * cleared.
     */
    JCheckBox channel1Box = new JCheckBox();
    JCheckBox channel2Box = new JCheckBox();
    JCheckBox channel3Box = new JCheckBox();
    JCheckBox channel4Box = new JCheckBox();
    JLabel monitorLabel = new JLabel();
    JLabel statusLabel = new JLabel();
	// menus
    JMenu editMenu = new JMenu();
    JMenu fileMenu = new JMenu();
    JMenu helpMenu = new JMenu();
    JMenuBar menuBar = new JMenuBar();
    JMenuItem clearMenuItem = new JMenuItem();
    JMenuItem copyMenuItem = new JMenuItem();
    JMenuItem cutMenuItem = new JMenuItem();
    JMenuItem cutAllMenuItem = new JMenuItem();
    JMenuItem selectAllMenuItem = new JMenuItem();
    JMenuItem findMenuItem = new JMenuItem();
    JMenuItem findNextMenuItem = new JMenuItem();
    JMenuItem exitMenuItem = new JMenuItem();
    JMenuItem saveMenuItem = new JMenuItem();
    JMenuItem saveAsMenuItem = new JMenuItem();
    JMenuItem aboutMenuItem = new JMenuItem();
    // panels
    JPanel contentPane;
    JPanel centerPanel = new JPanel();
    JPanel northPanel = new JPanel();
    JScrollPane scrollPane = new JScrollPane();
    JTextArea textArea = new JTextArea();
    JToolBar toolBar = new JToolBar();
    // socket server
    PrmTraceSocketServer socketServer;
    int port;
	// find state
    String findText = null;
	/**
	 * Offset in the lower-cased text where the next search begins. It moves past each match and
	 * returns to 0 after a miss, so searching wraps to the top. A new search text from promptFind
	 * keeps the current offset.
	 */
	int findPosition = 0;
    
	// file chooser
    JFileChooser fileChooser = new JFileChooser();


    /**
     * Constructs a PrmTraceViewFrame given a port value.
     * 
     * @param iPort port number to be used by the server
     * socket, for receiving remote trace messages
     * 
     */
    public PrmTraceViewFrame(int iPort)
    {
		port = iPort;
        // Enabled so that the frame's processWindowEvent override sees the closing event and
        // exits.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // The GUI is built before the server starts, so the check boxes already carry their
            // initial selections when the server begins. If building throws, the stack trace is
            // printed and the server is not started.
            initComponents();
            startTraceServer();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the TraceServer
     */
    void startTraceServer() 
    {
        try
        {
            // The frame passes itself as the receiver. Any exception from creating or starting the
            // server is printed to the console, and the window still opens.
            socketServer = new PrmTraceSocketServer(this,port);
            
            socketServer.startSocketServer();
        }
        catch (Exception e)
        {
            System.out.println ("PrmTraceView err: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Implements TraceReceiver interface to receive a trace callback
     * 
     * @param msg the trace message
     * @param channel the channel the message was sent on
     */
    @Override
    public void traceMsg(String msg, int channel)  
    {
        // Determine if we should output the message based on channel selection
        boolean bChannelOk = toggleAllBox.isSelected();
        
        if (!bChannelOk)
        {
	        // Channels 1 to 4 map to their check boxes; any other channel number leaves bChannelOk
	        // false, so it is shown only while toggleAllBox is selected. Example: with
	        // toggleAllBox cleared and channel 2 unchecked, a channel 2 message and a channel 7
	        // message are both dropped.
	        switch (channel)
	        {
	        case 1: bChannelOk = channel1Box.isSelected(); break;
	        case 2: bChannelOk = channel2Box.isSelected(); break;
	        case 3: bChannelOk = channel3Box.isSelected(); break;
	        case 4: bChannelOk = channel4Box.isSelected(); break;
	        }
        }
        if (!bChannelOk)
        {
        	return;
        }
        
        // Run a runnable so we can update the GUI on the event dispatch thread
        SwingUtilities.invokeLater(new ConsoleUpdater(msg));
    }
    
    /**
     * SimpleDateFormat is not thread-safe; here it is used only from ConsoleUpdater.run, which
     * invokeLater runs on the event dispatch thread.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat ("HH:mm:ss ");
    
    /**
     * Carries one accepted message to the event dispatch thread, where Swing components may be
     * changed; traceMsg creates one instance per message and hands it to invokeLater.
     */
    class ConsoleUpdater implements Runnable
    {
    	private String message;
    	private ConsoleUpdater(String msg)
    	{
    		message = msg;
    	}
    	
    	public void run()
    	{
    	    String timestampedMsg = addTimestamp (message);
    	    
            textArea.append(timestampedMsg + "\n"); 
            
            // If the user hasn't manually scrolled up, advance the textarea scroll
            int caretPos = textArea.getCaretPosition();
            // The caret is compared with the document length after the append. When they are
            // equal, the caret sits at the end and is moved to the new end, so the view follows
            // incoming lines. When the user has placed the caret elsewhere, it is left where it
            // is.
            int len = textArea.getDocument().getLength();
            
            // Only advance automatically.
            if (caretPos == len)
            {
            	textArea.setCaretPosition(textArea.getDocument().getLength());
            }
    	}
    	
        // Prefixes the current time unless the message already starts with one
        private String addTimestamp (String msg)
        {
            // A ':' at index 2 is taken as an existing time prefix. Example: '12:03:44 select 1'
            // is returned unchanged, while 'select 1', and any message shorter than 3 characters,
            // gets the current time such as '09:15:02 ' in front.
            if (msg.length() < 3 || msg.charAt(2) != ':')
            {
                return timeFormat.format (new Date()) + msg;
            }
            else
            {
                return msg;
            }
        }  	
    }

    /**
     * Initialize the GUI components 
     */
    private void initComponents()
        throws Exception
    {
    	// All icons come from class-path resources beside this class. A resource that cannot be
    	// found makes this method throw, and the constructor only prints that exception.
    	helpIcon = new ImageIcon (PrmTraceViewFrame.class.getResource("help.gif"));
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(mainLayout);
        setSize(new Dimension(600, 400));
        setTitle("Primavera Trace View");
        statusLabel.setText(" ");
        fileMenu.setText("File");
        fileMenu.setMnemonic('F');
        exitMenuItem.setText("Exit");
        exitMenuItem.setMnemonic('E');
        exitMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                exitApplication();
            }

        });
        saveMenuItem.setText("Save");
        saveMenuItem.setMnemonic('S');
        saveMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                saveFile();
            }

        });
        saveAsMenuItem.setText("Save As");
        saveAsMenuItem.setMnemonic('A');
        // Mnemonic 'A' alone would underline the first 'a' in 'Save As'; index 5 moves the
        // underline to the 'A' of 'As'.
        saveAsMenuItem.setDisplayedMnemonicIndex(5);
        saveAsMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                saveFileAs();
            }

        });
        helpMenu.setText("Help");
        helpMenu.setMnemonic('H');
        aboutMenuItem.setText("About...");
        aboutMenuItem.setMnemonic('A');
        aboutMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showAboutDialog();
            }

        });
        clearAllButton.setText("Clear All");
        clearAllButton.setIcon(new ImageIcon (PrmTraceViewFrame.class.getResource("newDoc.gif")));
        clearAllButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                clearOutput();
            }

        });
        clearAllButton.setToolTipText("Clear all");
        aboutButton.setIcon (helpIcon);
        aboutButton.setText ("About");
        aboutButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showAboutDialog();
            }

        });
        aboutButton.setToolTipText("About");
        centerPanel.setLayout(centerLayout);
        monitorLabel.setText("Monitor Channels:");
        channel1Box.setSelected(true);
        channel1Box.setText("1-SQL");
        // Clicking any single channel box clears toggleAllBox, so traceMsg falls back to the
        // individual boxes. Re-checking every box does not select toggleAllBox again.
        channel1Box.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	toggleAllBox.setSelected(false);
            }
        });
        channel2Box.setSelected(true);
        channel2Box.setText("2-BO SQL");
        channel2Box.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	toggleAllBox.setSelected(false);
            }
        });
        channel3Box.setSelected(true);
        channel3Box.setText("3-JSP");
        channel3Box.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	toggleAllBox.setSelected(false);
            }
        });
        channel4Box.setSelected(true);
        channel4Box.setText("4-Java");
        channel4Box.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	toggleAllBox.setSelected(false);
            }
        });
        toggleAllBox.setSelected(true);
        toggleAllBox.setText("Toggle All On/Off");
        // Selecting or clearing toggleAllBox sets all four channel boxes to the same state.
        // setSelected fires no action event, so the channel listeners do not clear toggleAllBox in
        // turn.
        toggleAllBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	boolean bOn = toggleAllBox.isSelected();
            	channel1Box.setSelected(bOn);
            	channel2Box.setSelected(bOn);
            	channel3Box.setSelected(bOn);
            	channel4Box.setSelected(bOn);
            }
        });
        northPanel.setLayout(northLayout);
        northLayout.setAlignment(FlowLayout.LEFT);
        contentPane.setPreferredSize(new Dimension(600, 300));
        scrollPane.setBorder(null);
        editMenu.setText("Edit");
        editMenu.setMnemonic('E');
        copyMenuItem.setText("Copy");
        // getKeyStroke(int, int) receives the char as its key code and 2 as the modifier mask,
        // which is the AWT Ctrl mask, so this binds Ctrl+C. The other accelerators follow the same
        // pattern.
        copyMenuItem.setAccelerator(KeyStroke.getKeyStroke('C', 2));
        copyMenuItem.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                copySelection();
            }

        });
        cutMenuItem.setText("Cut");
        cutMenuItem.setAccelerator(KeyStroke.getKeyStroke('X', 2));
        cutMenuItem.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
            	cutSelection();
            }

        });
        // A component has only one parent, so every later add of clearMenuItem moves it. Its final
        // place is set by the last add in the block that fills the menu.
        editMenu.add(clearMenuItem);
        cutAllButton.setIcon(new ImageIcon (PrmTraceViewFrame.class.getResource("cut.gif")));
        cutAllButton.setText("Cut All");
        cutAllButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	cutAll();
            }
        });
        cutAllButton.setToolTipText("Cut entire contents");
        cutAllMenuItem.setText("Cut All");
        cutAllMenuItem.setAccelerator(KeyStroke.getKeyStroke('U', 2));
        cutAllMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	cutAll();
            }
        });
        editMenu.add(clearMenuItem);
        clearMenuItem.setText("Clear All");
        clearMenuItem.setAccelerator(KeyStroke.getKeyStroke('L', 2));
        clearMenuItem.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                clearOutput();
            }

        });
        editMenu.add(new JSeparator());
        selectAllMenuItem.setText("Select All");
        selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke('A', 2));
        selectAllMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	selectAllText();
            }

        });
        findButton.setIcon (new ImageIcon (PrmTraceViewFrame.class.getResource("find.gif")));
        findButton.setText("Find");
        findButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	promptFind();
            }
        });
        findButton.setToolTipText("Find text in sql");
        editMenu.add(new JSeparator());
        findMenuItem.setText("Find");
        findMenuItem.setAccelerator(KeyStroke.getKeyStroke('F', 2));
        findMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	promptFind();
            }

        });
        findNextMenuItem.setText("Find Next");
        findNextMenuItem.setMnemonic('G');
        findNextMenuItem.setAccelerator(KeyStroke.getKeyStroke('G',2));
        findNextMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	findNext();
            }

        });

        // Exit is added first, so the File menu lists Exit, Save and Save As in that order.
        fileMenu.add(exitMenuItem);
        fileMenu.add(saveMenuItem);
        fileMenu.add(saveAsMenuItem);
        helpMenu.add(aboutMenuItem);
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);
        // The strings are the values of the BorderLayout position constants. The toolbar takes
        // NORTH of the frame, while the channel row takes NORTH of centerPanel, above the text.
        contentPane.add(statusLabel, "South");
        contentPane.add(centerPanel, "Center");
        centerPanel.add(scrollPane, "Center");
        scrollPane.getViewport().add(textArea, null);
        centerPanel.add(northPanel, "North");
        northPanel.add(monitorLabel, null);
        northPanel.add(channel1Box, null);
        northPanel.add(channel2Box, null);
        northPanel.add(channel3Box, null);
        northPanel.add(channel4Box, null);
        northPanel.add(toggleAllBox, null);
        contentPane.add(toolBar, "North");
        toolBar.add(clearAllButton);
        toolBar.add (cutAllButton);
        toolBar.add (findButton);
        toolBar.add(aboutButton);
        // Final Edit menu order: the two separators added earlier stay at the top, followed by
        // Cut, Copy, a separator, Cut All, Clear All, Select All, a separator, Find and Find Next.
        editMenu.add(cutMenuItem);
        editMenu.add(copyMenuItem);
        editMenu.add(new JSeparator());
        editMenu.add(cutAllMenuItem);
        editMenu.add(clearMenuItem);
        editMenu.add(selectAllMenuItem);
        editMenu.add(new JSeparator());
        editMenu.add(findMenuItem);
        editMenu.add(findNextMenuItem);
    }

    /**
     * exitApplication
     * 
     * stops the socket server, if running, and exits the application.
     * 
     */
    public void exitApplication()
    {
        // The server is stopped before System.exit; the null check covers a server that could not
        // be constructed.
        if (socketServer != null)
        {
            socketServer.stopSocketServer();
        }
        
        System.exit(0);
    }
    
    /**
     * Save to the selected file, or prompt for one if none has been chosen yet
     */
    public void saveFile()
    {
        String text = textArea.getText();
        try
        {
            File file = fileChooser.getSelectedFile();
            // Without a previously chosen file, the user is sent to the Save As dialog; otherwise
            // the existing file is overwritten without asking.
            if (file == null || file.getAbsolutePath() == null || file.getAbsolutePath().length() == 0)
            {
                saveFileAs();
            }
            else
            {
                writeFile(file.getAbsolutePath(), text);
            }
        }
        catch (java.io.IOException ex)
        {
            JOptionPane.showMessageDialog(null, "Error saving current buffer:" + ex.getMessage());
        }
    }
    
    /**
     * Save file as
     */
    public void saveFileAs()
    {
        String text = textArea.getText();
        try
        {
            int returnVal = fileChooser.showSaveDialog(this);
            
            // Any result other than approval, such as cancel or error, leaves the text unsaved and
            // shows no message.
            if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION)
            {
                File file = fileChooser.getSelectedFile();
                writeFile(file.getAbsolutePath(), text);
            }
        }
        catch (java.io.IOException ex)
        {
            JOptionPane.showMessageDialog(null, "Error saving current buffer:" + ex.getMessage());
        }
    }
    
    private void writeFile(String filename, String text)
        throws IOException
    {
        Writer writer = null;
        // The text is always written as Cp1252; characters that encoding cannot represent are
        // replaced by OutputStreamWriter's replacement character.
        String encoding = "Cp1252";
        try
        {
            writer = createWriter(filename, encoding);
            writer.write(text);
        }
        finally
        {
            // Closing flushes the BufferedWriter; without it the buffered text would not reach the
            // file. An exception from write still propagates after the close, to the caller's
            // message dialog.
            if (writer != null)
            {
                writer.close();
            }
        }
    }
    
    private Writer createWriter (String filename, String encoding)
       throws IOException
    {
        // With no encoding, FileWriter uses the platform default. writeFile always passes an
        // encoding, so the second branch is the one taken. An unknown encoding name throws
        // UnsupportedEncodingException, which is an IOException.
        if (encoding == null || encoding.length() == 0)
        {
            return new BufferedWriter(new FileWriter(filename));
        }
        return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename),encoding));
    }
    
    /**
     * showAboutDialog()
     * 
     * Displays a standard About dialog
     * 
     */
    public void showAboutDialog()
    {
        AboutDialog dlg = new AboutDialog(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centers the dialog over the frame. Example: a 600 by 400 frame at (100, 50) and a 300 by
        // 150 dialog give (100 + 150, 50 + 125) = (250, 175). A dialog larger than the frame gets
        // a negative offset and extends past the frame's top-left corner.
        dlg.setLocation(
                (frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Because the dialog is modal, setVisible blocks here until the dialog disposes itself.
        dlg.setModal(true);
        dlg.setVisible(true);
    }

    /**
     * processWindowEvent: handles window close events here
     * 
     * Closing the window exits the application
     * 
     * @param e the window event (close, open, etc.)
     * 
     */
    protected void processWindowEvent(WindowEvent e)
    {
        // The superclass handles the event first; the closing event then ends the application
        // instead of leaving a hidden frame.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
            exitApplication();
    }

	void clearOutput()
	{
		// Removes the whole document, from offset 0 to its length, and returns focus to the text
		// area. Unlike cutAll, it does not put the removed text on the clipboard.
		textArea.replaceRange("", 0, textArea.getDocument().getLength());
		textArea.requestFocus();
	}

	void cutSelection()
	{
		textArea.cut();		
	}
	
	void cutAll()
	{
		// Selecting everything first makes cut move the whole text to the system clipboard.
		textArea.selectAll();
		textArea.cut();
	}

	void copySelection()
	{
		textArea.copy();		
	}
    
	void selectAllText()
	{
		textArea.selectAll();
	}

	void promptFind()
	{
		// With null selection values, the dialog shows a text field prefilled with the last
		// search. It returns null on cancel, and its result is cast to String.
		String find = (String)JOptionPane.showInputDialog(
		    this, "SQL", "Find", JOptionPane.QUESTION_MESSAGE, null, null, findText);
		// A cancelled prompt leaves findText unchanged and runs no search.
		if (find != null)
		{
			findText = find;
			findNext();
		}
	}


	void findNext()
	{
		// With no search text yet, the user is prompted first; the second check returns when that
		// prompt was cancelled.
		if (findText == null)
		{
			promptFind();
		}
		if (findText == null) // find was cancelled
		{
			return;
		}
		// Both the buffer and the search text are lower-cased, so matching ignores case; the
		// search starts at findPosition.
		String buffer = textArea.getText().toLowerCase();
		int newPos = buffer.indexOf(findText.toLowerCase(), findPosition);
		if (newPos >= 0)
		{
			findPosition = newPos+findText.length();
			// Resetting the start to 0 first lets the end be placed regardless of the previous
			// selection; the start is then moved to the match, selecting exactly newPos to
			// findPosition. Example: a 6-letter match at 120 selects 120 to 126, and the next
			// search starts at 126.
			textArea.setSelectionStart(0);
			textArea.setSelectionEnd(findPosition);
			textArea.setSelectionStart(newPos);
			textArea.requestFocus();
		}
		else
		{
			// On a miss the selection is left as it was, and the next Find Next starts again from
			// the top of the text.
			findPosition = 0;
		}
	}
	
} // end of class
