/*
 * Swing window that shows trace messages sent to a socket server, with channel filters and edit
 * and find tools. The constructor builds the components, then starts a PrmTraceSocketServer and
 * passes the frame itself as its TraceReceiver. traceMsg checks the channel checkboxes, then hands
 * the text to the event thread through ConsoleUpdater, which appends it to the console.
 * m_findValue and m_findPos are shared by find and findNext, so searches carry on from the last
 * match. Choosing Exit or closing the window stops the server and ends the JVM.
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
import java.awt.event.InputEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.SwingUtilities;

/** main frame for viewing trace messages */

public class PrmTraceViewFrame extends JFrame implements TraceReceiver {
	private static final long serialVersionUID = -2213548231903306742L;

	BorderLayout m_borderLayout1 = new BorderLayout();
	BorderLayout m_borderLayout2 = new BorderLayout();
	FlowLayout m_flowLayout1 = new FlowLayout();
	
	ImageIcon m_helpImage;
	JButton	m_clearConsoleBtn = new JButton();
	JButton	m_cutBtn = new JButton();
	JButton	m_findBtn = new JButton();
	
	JButton m_helpBtn = new JButton();
	JCheckBox m_jCheckBox0 = new JCheckBox();
	JCheckBox m_jCheckBox1 = new JCheckBox();
	JCheckBox m_jCheckBox2 = new JCheckBox();
	JCheckBox m_jCheckBox3 = new JCheckBox();
	JCheckBox m_jCheckBox4 = new JCheckBox();
	JLabel m_jLabel1 = new JLabel();
	JLabel m_statusBar = new JLabel();
	JMenu m_menuEdit = new JMenu();
	JMenu m_menuFile = new JMenu();
	JMenu m_menuHelp = new JMenu();
	JMenuBar m_menuBar1 = new JMenuBar();
	JMenuItem m_menuEditClear = new JMenuItem();
	JMenuItem m_menuEditCopy = new JMenuItem();
	JMenuItem m_menuEditCut = new JMenuItem();
	JMenuItem m_menuEditCutAll = new JMenuItem();
	JMenuItem m_menuEditSelectAll = new JMenuItem();
	JMenuItem m_menuEditFind = new JMenuItem();
	JMenuItem m_menuEditFindNext = new JMenuItem();
	JMenuItem m_menuFileExit = new JMenuItem();
	JMenuItem m_menuHelpAbout = new JMenuItem();
	JPanel m_contentPane;
	JPanel m_jPanel1 = new JPanel();
	JPanel m_jPanel2 = new JPanel();
	JScrollPane m_jScrollPane1 = new JScrollPane();
	JTextArea m_jtaConsole = new JTextArea();
	
	JToolBar m_toolBar = new JToolBar();
	
	PrmTraceSocketServer m_tracerSocketServer;
	int m_iPort;

	/**
	 * Null until a search term has been entered; findNext uses null to decide whether it must
	 * prompt first.
	 */
	String m_findValue = null;
	/**
	 * Index into the console text where the next search starts, just past the last match; it goes
	 * back to 0 when a search finds nothing.
	 */
	int m_findPos = 0;
		
	/**	constructor 
	 * @param iPort server port */

	public PrmTraceViewFrame(int iPort) {
		m_iPort = iPort;

		// Makes window events reach processWindowEvent, which turns a close into a full exit.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// Any exception from jbInit skips initServer and is only printed, leaving the frame
		// without a server.
		try {
			jbInit();
			initServer();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**	start socket server */

	void initServer() {
		try	{
			// The frame is given as the receiver, so the server delivers each message through
			// traceMsg.
			m_tracerSocketServer = new PrmTraceSocketServer(this, m_iPort);
			m_tracerSocketServer.startSocketServer();
		}
		catch (Exception e) {
			// On failure m_tracerSocketServer may be null or not started; fileExit_actionPerformed
			// checks for null before stopping it.
			System.out.println("PrmTraceView err: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** relay incomming trace message to monitor
	 * @param msg trace message
	 * @param channel trace channel 1=sql 2=bo 3=JSP 4=Java */

	public void traceMsg(String msg, int channel) {
		// if channel mon on then post the msg
		boolean bChannelOk = m_jCheckBox0.isSelected();
		
		// The toggle box overrides the channel boxes: with it on, every channel is shown,
		// including numbers outside 1 to 4. With it off, channel 3 is shown only if box 3 is
		// ticked, and channel 7 hits the default case and is dropped.
		if (bChannelOk == false) {
			switch (channel) {
				case 1: bChannelOk = m_jCheckBox1.isSelected();  break;
				case 2: bChannelOk = m_jCheckBox2.isSelected();  break;
				case 3: bChannelOk = m_jCheckBox3.isSelected();  break;
				case 4: bChannelOk = m_jCheckBox4.isSelected();  break;
				default: break;
			}
		}
		// The append runs later on the event thread, so traceMsg can be called from any thread
		// without touching the text area directly.
		if (bChannelOk) SwingUtilities.invokeLater(new ConsoleUpdater(msg));
	}

	/** Appends a message to the console on the event dispatch thread */
	 
	class ConsoleUpdater implements Runnable	{
		private String m_msg;
		private ConsoleUpdater(String msg) {
			m_msg = msg;
		}
		
		public void run()	{
			m_jtaConsole.append(m_msg + "\n");
			
			// keep the caret at the end if it is there
			int iCaretPos = m_jtaConsole.getCaretPosition();
			int iLen = m_jtaConsole.getDocument().getLength();
			if (iCaretPos == iLen) {
				m_jtaConsole.setCaretPosition(m_jtaConsole.getDocument().getLength());
			}
		}
	}
	
		
	/**	create main console components */

	private void jbInit() throws Exception	{
		// Images are looked up next to this class's package on the class path; the help image is
		// kept in a field for the About button.
		m_helpImage = new ImageIcon(PrmTraceViewFrame.class.getResource("help.gif"));
		m_contentPane = (JPanel) this.getContentPane();
		m_contentPane.setLayout(m_borderLayout1);
		
		setSize(new Dimension(600, 400));
		setTitle("Primavera Trace View");
		m_statusBar.setText(" ");
		m_menuFile.setText("File");
		m_menuFileExit.setText("Exit");
		m_menuFileExit.setMnemonic('E');
		m_menuFileExit.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e) {
				fileExit_actionPerformed();
			}
		});
		
		m_menuHelp.setText("Help");
		m_menuHelp.setMnemonic('H');
		m_menuHelpAbout.setText("About...");
		m_menuHelpAbout.setMnemonic('A');
		m_menuHelpAbout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				helpAbout_actionPerformed();
			}
		});

		m_clearConsoleBtn.setText("Clear All");
		m_clearConsoleBtn.setIcon(new ImageIcon(PrmTraceViewFrame.class.getResource("newDoc.gif")));
		m_clearConsoleBtn.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				clear();
			}
		});
		m_clearConsoleBtn.setToolTipText("Clear all");


		m_helpBtn.setIcon(m_helpImage);
		m_helpBtn.setText("About");
		m_helpBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				helpAbout_actionPerformed();
			}
		});
		m_helpBtn.setToolTipText("About");

		m_jPanel1.setLayout(m_borderLayout2);
		m_jLabel1.setText("Monitor Channels:");
		// All four channel boxes and the toggle box start ticked, so every message is shown until
		// the user changes a box.
		m_jCheckBox1.setSelected(true);
		m_jCheckBox1.setText("1-SQL");
		m_jCheckBox1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Clicking any channel box, whether ticking or unticking it, clears the toggle
				// box, so filtering then follows the channel boxes alone. For example, with all
				// on, unticking channel 2 drops only channel 2 messages.
				m_jCheckBox0.setSelected(false);
			}
		});
		m_jCheckBox2.setSelected(true);
		m_jCheckBox2.setText("2-BO SQL");
		m_jCheckBox2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_jCheckBox0.setSelected(false);
			}
		});
		m_jCheckBox3.setSelected(true);
		m_jCheckBox3.setText("3-JSP");
		m_jCheckBox3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_jCheckBox0.setSelected(false);
			}
		});
		m_jCheckBox4.setSelected(true);
		m_jCheckBox4.setText("4-Java");
		m_jCheckBox4.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_jCheckBox0.setSelected(false);
			}
		});
		
		m_jCheckBox0.setSelected(true);
		m_jCheckBox0.setText("Toggle All On/Off");
		// Sets all four channel boxes to match the toggle; switching it off clears them all, so
		// traceMsg then drops every channel.
		m_jCheckBox0.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean bOn = m_jCheckBox0.isSelected();
				m_jCheckBox1.setSelected(bOn);
				m_jCheckBox2.setSelected(bOn);
				m_jCheckBox3.setSelected(bOn);
				m_jCheckBox4.setSelected(bOn);
			}
		});

		m_jPanel2.setLayout(m_flowLayout1);
		// 0 is FlowLayout.LEFT, so the label and checkboxes line up on the left of the row.
		m_flowLayout1.setAlignment(0);

		m_contentPane.setPreferredSize(new Dimension(600,300));
		m_jScrollPane1.setBorder(null);
			
		m_menuEdit.setText("Edit");
		m_menuEdit.setMnemonic('E');
		m_menuEditCopy.setText("Copy");
		// Ctrl+C shortcut; Cut, Cut All, Clear All, Select All, Find and Find Next get Ctrl+X, U,
		// L, A, F and G below.
		m_menuEditCopy.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'C', InputEvent.CTRL_MASK, false));
		m_menuEditCopy.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				copy();
			}
		});
		m_menuEditCut.setText("Cut");
		m_menuEditCut.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'X', InputEvent.CTRL_MASK, false));
		m_menuEditCut.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cut();
			}
		});
		// A component has only one parent, so each later add of this same item moves it. Its final
		// place in the menu is set by the add near the end of this method.
		m_menuEdit.add(m_menuEditClear);
	
		m_cutBtn.setIcon(new ImageIcon(PrmTraceViewFrame.class.getResource("cut.gif")));
		m_cutBtn.setText("Cut All");
		m_cutBtn.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cutAll();
			}
		});
		m_cutBtn.setToolTipText("Cut entire contents");

		
		m_menuEditCutAll.setText("Cut All");
		m_menuEditCutAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'U', InputEvent.CTRL_MASK, false));
		m_menuEditCutAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cutAll();
			}
		});
		m_menuEdit.add(m_menuEditClear);
		
		m_menuEditClear.setText("Clear All");
		m_menuEditClear.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'L', InputEvent.CTRL_MASK, false));
		m_menuEditClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clear();
			}
		});
		
		m_menuEdit.add(new JSeparator());
		m_menuEditSelectAll.setText("Select All");
		m_menuEditSelectAll.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'A', InputEvent.CTRL_MASK, false));
		m_menuEditSelectAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectAll();
			}
		});

		m_findBtn.setIcon(new ImageIcon(PrmTraceViewFrame.class.getResource("find.gif")));
		m_findBtn.setText("Find");
		m_findBtn.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				find();
			}
		});
		m_findBtn.setToolTipText("Find text in sql");
		m_menuEdit.add(new JSeparator());
		
		m_menuEditFind.setText("Find");
		m_menuEditFind.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'F', InputEvent.CTRL_MASK, false));
		m_menuEditFind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				find();
			}
		});

		m_menuEditFindNext.setText("Find Next");
		m_menuEditFindNext.setMnemonic('G');
		m_menuEditFindNext.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
			'G', InputEvent.CTRL_MASK, false));
		m_menuEditFindNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				findNext();
			}
		});
		
		// The assembly that follows is the menu bar, then the status bar at the bottom and the
		// console in the centre. The checkbox row sits above the console inside m_jPanel1, and the
		// toolbar goes at the top of the content pane.
		m_menuFile.add(m_menuFileExit);
		m_menuHelp.add(m_menuHelpAbout);
		m_menuBar1.add(m_menuFile);
		m_menuBar1.add(m_menuEdit);
		m_menuBar1.add(m_menuHelp);
		this.setJMenuBar(m_menuBar1);
		m_contentPane.add(m_statusBar, BorderLayout.SOUTH);
		m_contentPane.add(m_jPanel1, BorderLayout.CENTER);
		m_jPanel1.add(m_jScrollPane1,  BorderLayout.CENTER);
		m_jScrollPane1.getViewport().add(m_jtaConsole, null);
		m_jPanel1.add(m_jPanel2,  BorderLayout.NORTH);
		m_jPanel2.add(m_jLabel1, null);
		m_jPanel2.add(m_jCheckBox1, null);
		m_jPanel2.add(m_jCheckBox2, null);
		m_jPanel2.add(m_jCheckBox3, null);
		m_jPanel2.add(m_jCheckBox4, null);
		m_jPanel2.add(m_jCheckBox0, null);
		
		m_contentPane.add(m_toolBar, BorderLayout.NORTH);
		
		m_toolBar.add(m_clearConsoleBtn);
		m_toolBar.add(m_cutBtn);
		m_toolBar.add(m_findBtn);
		m_toolBar.add(m_helpBtn);
	
		// Final Edit menu order: Cut, Copy, separator, Cut All, Clear All, Select All, separator,
		// Find, Find Next, after the separators added earlier.
		m_menuEdit.add(m_menuEditCut);
		m_menuEdit.add(m_menuEditCopy);
		m_menuEdit.add(new JSeparator());
		
		m_menuEdit.add(m_menuEditCutAll);
		m_menuEdit.add(m_menuEditClear);
		m_menuEdit.add(m_menuEditSelectAll);
		m_menuEdit.add(new JSeparator());
		m_menuEdit.add(m_menuEditFind);
		m_menuEdit.add(m_menuEditFindNext);
	}

	/**	exit program */

	public void fileExit_actionPerformed() {
		// The check is needed because initServer may have failed before the field was set.
		if (m_tracerSocketServer != null) m_tracerSocketServer.stopSocketServer();
		System.exit(0);
	}

	/**	launch about dialog */

	public void helpAbout_actionPerformed() {
		AboutDlg dlg = new AboutDlg(this);
		Dimension dlgSize   = dlg.getPreferredSize();
		Dimension frmSize   = getSize();
		Point     loc       = getLocation();
		// Centres the dialog over the frame. For example, a 600x400 frame at (100,50) and a
		// 300x200 dialog give (250,150).
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				  (frmSize.height - dlgSize.height) / 2 + loc.y);
		// Modal, so setVisible blocks until the dialog is closed.
		dlg.setModal(true);
		dlg.setVisible(true);
	}

	// catch app close and run file exit method
	protected void processWindowEvent(WindowEvent e) {
		// The superclass runs first so registered window listeners still see the event before the
		// JVM exits.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			fileExit_actionPerformed();
		}
	}

	/** clear text console */

	void clear() {
		// Empties the console by replacing the whole range; unlike cutAll, this leaves the
		// clipboard unchanged.
		m_jtaConsole.replaceRange("", 0, m_jtaConsole.getDocument().getLength());
		m_jtaConsole.requestFocus();
	}

	/** cut selection */

	void cut() {
		m_jtaConsole.cut();
	}

	/** cut all from text area */

	void cutAll() {
		// Selecting everything first makes cut move the whole console text to the clipboard.
		m_jtaConsole.selectAll();
		m_jtaConsole.cut();
	}

	/** copy selection */

	void copy() {
		m_jtaConsole.copy();
	}

	/** select all text */
	
	void selectAll() {
		m_jtaConsole.selectAll();
	}
	
	/** find */
	void find() {
		// With no list of choices, the dialog shows a text field filled with the last term. It
		// returns null on Cancel, which keeps the old term.
		String find = (String)JOptionPane.showInputDialog(
			this,
			"SQL",
			"Find",
			JOptionPane.QUESTION_MESSAGE,
			null,
			null,
			m_findValue);

		// do next if a value is entered
		if (find != null) {
			// m_findPos is not reset, so a new term is searched from just after the previous
			// match.
			m_findValue = find;
			findNext();
		}
	}

	/** find next */
	void findNext() {
		// With no term yet, the user is prompted; if they cancel, the second check stops the
		// search.
		if (m_findValue == null) find();
		if (m_findValue == null) return;
		
		// Both the text and the term are lowercased, so matching ignores case.
		String buffer = m_jtaConsole.getText().toLowerCase();
		int newPos = buffer.indexOf(m_findValue.toLowerCase(), m_findPos);
		if (newPos >= 0) {
			// Example: with the text "select x from t", the term "FROM" and m_findPos 0, newPos is
			// 9, m_findPos becomes 13 and the selection is 9 to 13.
			m_findPos = newPos + m_findValue.length();
			// Setting the start to 0 first keeps an old start beyond the new end from pulling the
			// end forward. Setting the real start last then leaves the selection as newPos to
			// m_findPos.
			m_jtaConsole.setSelectionStart(0);
			m_jtaConsole.setSelectionEnd(m_findPos);
			m_jtaConsole.setSelectionStart(newPos);
			m_jtaConsole.requestFocus();
		}
		else {
			// No match selects nothing but restarts the next search from the top of the text.
			m_findPos = 0;
		}
	}
}
