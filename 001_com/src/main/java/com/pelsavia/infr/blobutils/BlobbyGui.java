/*
 * Swing dialog that gathers database connection details and a query. On OK it stores every field
 * as a system property, calls Blobby to connect and export blobs, and opens the exported
 * index.html with an external command. Initial field values come from the same system properties
 * the OK handler writes. The query combo keeps a most-recent-first history of up to 20 entries,
 * stored as one property joined by semicolons. For Oracle, leaving the SID field runs tnsping to
 * fill host and port, and Cancel or closing the window disconnects Blobby and exits the JVM.
 */
package com.pelsavia.infr.blobutils;

import com.pelsavia.common.util.IOCloserUtils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.SortedMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

class BlobbyGui extends JFrame {

	static final long serialVersionUID = 8215556856668699197L;

	/**
	 * labels[i] and inputComponents[i] form row i of the form, so both arrays must keep the same
	 * length and the same order.
	 */
	JComponent[] labels = new JComponent[] {
			new JLabel("Type:"),
			new JLabel("SID/Name:"),
			new JLabel("IP:"),
			new JLabel("Port:"),
			new JLabel("UserName:"),
			new JLabel("Password:"),
			new JLabel("Encoding:"),
			new JLabel("Query:")
	};
	JComboBox databaseTypeBox = new JComboBox();
	JTextField hostField = new JTextField(40);
	JTextField portField = new JTextField(40);
	JTextField sidField = new JTextField(40);
	JTextField userNameField = new JTextField(40);
	JPasswordField passwordField = new JPasswordField(40);
	JComboBox encodingBox = new JComboBox();
	/**
	 * queryModel backs queryBox, so code that casts queryBox.getModel() and code that uses
	 * queryModel work on the same list.
	 */
	DefaultComboBoxModel queryModel = new DefaultComboBoxModel();
	JComboBox queryBox = new JComboBox(queryModel);
	JComponent[] inputComponents = new JComponent[] {
			databaseTypeBox,sidField, hostField, portField, userNameField, passwordField, encodingBox, queryBox
	};
	
	/**
	 * The buttons are grouped only so that both get the same size.
	 */
	JButton okButton = new JButton("OK");
	JButton cancelButton = new JButton("Cancel");
	JComponent[] buttons = new JComponent[] {
			okButton, cancelButton
	};
	public BlobbyGui() {
		
		// Initialize window
		this.setTitle("BlobViewer");
		// Editable so a new query can be typed in, not only picked from the history.
		queryBox.setEditable(true);
		
		// Play with sizes
		equalizeComponentSizes(labels);
		equalizeComponentSizes(inputComponents);		
		equalizeComponentSizes(buttons);
		
		databaseTypeBox.addItem("Oracle");
		databaseTypeBox.addItem("Sql Server");
		// A missing dbType property counts as Oracle; any value other than oracle selects Sql
		// Server.
		String databaseType = System.getProperty("dbType");
		if (databaseType==null || databaseType.equalsIgnoreCase("oracle")) {
			databaseType = "oracle";
			databaseTypeBox.setSelectedItem("oracle");
		} else {
			databaseTypeBox.setSelectedItem("Sql Server");
		}
		
		String host = System.getProperty("ip");
		if (host!=null) {
			hostField.setText(host);
		}
		// Without a port property the default follows the type: 1521 for Oracle and 1433
		// otherwise.
		String port = System.getProperty("port");
		if (port!=null) {
			portField.setText(port);
		} else {
			if ( databaseType.equalsIgnoreCase("oracle") ) {
				portField.setText("1521");
			} else {
				portField.setText("1433");
			}
		}
		// The SID/Name field is filled from sid for Oracle and from database otherwise; the OK
		// handler writes the field back to both.
		String database = null;
		if (databaseType.equalsIgnoreCase("oracle")) {
			database = System.getProperty("sid");
		} else {
			database = System.getProperty("database");
		}
		
		String userName = System.getProperty("username");
		if (userName!=null) {
			userNameField.setText(userName);
		}
		String password = System.getProperty("password");
		if (password!=null) {
			passwordField.setText(password);
		}
		if (database!=null) {
			sidField.setText(database);
		}
		
		// add all available encodings
		try {
			// Charset.availableCharsets() is reached by reflection and its keys come sorted. UTF-8
			// is preselected when present, and an encoding property overrides that choice. If any
			// step throws, the box holds only UTF-8.
			Class<?> charsetClass = Class.forName("java.nio.charset.Charset");
			Method availableCharsetMethod = charsetClass.getDeclaredMethod("availableCharsets", new Class[0]);
			SortedMap<?,?> charsets = (SortedMap<?,?>) availableCharsetMethod.invoke(null);
			for ( Object key : charsets.keySet() ) {
				String charsetName = ((String) key);
				this.encodingBox.addItem(charsetName);
				if ( charsetName.equalsIgnoreCase("UTF-8")) {
					encodingBox.setSelectedItem(charsetName);
				}
			}
			String encoding = System.getProperty("encoding");
			if (encoding!=null) {
				encodingBox.setSelectedItem(encoding);
			}
		} catch (Exception e) {
			String enc = "UTF-8";
			encodingBox.addItem(enc);
			encodingBox.setSelectedItem(enc);
		}
		
		// it is nice to remember all the sql commands used earlier
		String qs = System.getProperty("allqueries");
		if (qs!=null) {
			String[] qss = qs.split(";");
			DefaultComboBoxModel model = ((DefaultComboBoxModel)queryBox.getModel());			
			for ( int i=0; i < qss.length; i++ ) {
				model.addElement(qss[i]);
			}
			model.setSelectedItem(qss[0]);
		} else {
			qs = System.getProperty("query");
			if (qs!=null) {
				queryModel.addElement(qs);
				queryModel.setSelectedItem(qs);
			}
		}
		
		// Layout components
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout(8, 8));
		
		JPanel labelAndInputPane = new JPanel();
		labelAndInputPane.setLayout(new BoxLayout(labelAndInputPane, BoxLayout.Y_AXIS));
		contentPane.add(labelAndInputPane, BorderLayout.CENTER);
		
		// Row i places labels[i] and inputComponents[i] between glue, and focus moves from each
		// input to the next in row order.
		for (int i=0; i < labels.length; i++) {
			JPanel inputRow = new JPanel();
			inputRow.setLayout(new BoxLayout(inputRow, BoxLayout.X_AXIS));
			labelAndInputPane.add(inputRow);
			labelAndInputPane.add(Box.createVerticalStrut(8));
			
			inputRow.add(Box.createHorizontalGlue());
			inputRow.add(labels[i]);
			inputRow.add(Box.createHorizontalStrut(10));
			inputRow.add(inputComponents[i]);
			inputRow.add(Box.createHorizontalGlue());
			
			// The last row has no next component, hence the bound.
			if (i < (labels.length - 1)) {
				inputComponents[i].setNextFocusableComponent(inputComponents[i+1]);
			}
		}

		labelAndInputPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
		buttonPane.add(Box.createHorizontalGlue());
		buttonPane.add(okButton);
		buttonPane.add(Box.createHorizontalStrut(10));
		buttonPane.add(cancelButton);
		buttonPane.add(Box.createHorizontalGlue());
		contentPane.add(buttonPane, BorderLayout.SOUTH);
		
		// pack() runs after all rows are added so the frame takes their preferred sizes.
		this.pack();

		
		// Define behavior
		this.okButton.addActionListener(new ActionListener(){

			// All fields are copied into system properties before Blobby.connect() and
			// exportBlobs() are called. Both sid and database receive the name field. The query is
			// recorded only after the export returns. Then index.html in Blobby's output directory
			// is opened with rundll32 on Windows or firefox elsewhere, and the handler waits for
			// that process to end. Any exception, from connecting through launching, is shown as
			// an error dialog with its message.
			public void actionPerformed(ActionEvent e) {
				try {
					System.setProperty("dbType", (String) databaseTypeBox.getSelectedItem());
					System.setProperty("ip", hostField.getText());
					System.setProperty("port", portField.getText());
					System.setProperty("sid", sidField.getText());
					System.setProperty("database", sidField.getText());
					System.setProperty("username", userNameField.getText());
					System.setProperty("password", new String(passwordField.getPassword()));
					System.setProperty("encoding", (String)encodingBox.getSelectedItem());
					System.setProperty("query", (String)queryBox.getSelectedItem());
					Blobby.connect();						
					Blobby.exportBlobs();
					recordQuery((String)queryBox.getSelectedItem());
				    Runtime rt = Runtime.getRuntime(); 
				 
				    File tempDir = Blobby.getOutputDir();					    
				    String uri = "file:///" + tempDir.getPath() + System.getProperty("file.separator") + "index.html";
				    String cmd = "";					    
				    if (System.getProperty("os.name").indexOf("Windows") != -1) { 
				    	cmd = "rundll32 url.dll,FileProtocolHandler ";
				    } else {
				    	// you can change this if necessary
				    	cmd = "firefox ";
				    }
				    Process proc = rt.exec(cmd + uri);
				    proc.waitFor();
				} catch (Exception e1) {
					JOptionPane.showMessageDialog(BlobbyGui.this, e1.getMessage(), "Input error", JOptionPane.ERROR_MESSAGE);
				}
				
			}
			
			// Moves q to the head of the history. An equal entry is removed first so it never
			// appears twice, the list is cut to 20 by dropping the oldest, and the result is
			// stored in allqueries joined by semicolons. Example: history [a, b, c] with q = b
			// gives [b, a, c] and the property b;a;c.
			private void recordQuery(String q) {
				DefaultComboBoxModel model = ((DefaultComboBoxModel)queryBox.getModel());
				int foundQuery = 0;
				while (foundQuery < model.getSize()) {
					if (q.equals(model.getElementAt(foundQuery))) break;
					foundQuery++;
				}
				if (foundQuery < model.getSize()) {
					model.removeElementAt(foundQuery);
				}
				model.insertElementAt(q, 0);
				model.setSelectedItem(q);
				// we record only 20 last commands
				if (model.getSize() > 20) {
					model.removeElementAt(model.getSize() - 1);
				}
				
				StringBuilder buffer = new StringBuilder();
				String sep = "";
				for (int i = 0; i < model.getSize(); i++ ) {
					buffer.append(sep);
					buffer.append(model.getElementAt(i));
					sep = ";";
				}
				System.setProperty("allqueries", buffer.toString());
			}
			
			});
		
		// Changing the type overwrites any port typed by hand with that type's default.
		this.databaseTypeBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if ("oracle".equalsIgnoreCase((String)databaseTypeBox.getSelectedItem())) {
					portField.setText("1521");
				} else {
					portField.setText("1433");
				}
			}
			
		});
		
		this.sidField.addFocusListener(new FocusAdapter(){

			// here we try to resolve oracle host and port
			// using tnsnames.ora in case if this app is started 
			// at the host with oracle client installed
			@Override
			public void focusLost(FocusEvent event) {
				// This runs only for Oracle. A resolved host:port is split at its first colon into
				// the host and port fields; when nothing resolves, both fields are left as they
				// are.
				if (((String)BlobbyGui.this.databaseTypeBox.getSelectedItem()).equalsIgnoreCase("oracle")) {
					String hostAndPort = resolveTnsAddress(sidField.getText());
					if (hostAndPort!=null) {
						int colon = hostAndPort.indexOf(":");
						String host = hostAndPort.substring(0, colon);
						String port = hostAndPort.substring(colon + 1);
						hostField.setText(host);
						portField.setText(port);
					}
				}
			}					
		});
		
		// Cancel and window close both disconnect Blobby, dispose the frame and end the JVM with
		// status 0.
		this.cancelButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				Blobby.disconnect();
				BlobbyGui.this.dispose();
				System.exit(0);				
			}
			
		});
		
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				Blobby.disconnect();
				BlobbyGui.this.dispose();
				System.exit(0);	
			}
			
		});
		
	}
	
	/**
	 * Runs tnsping on the handle, waits for it to end, then reads its output line by line. A line
	 * with HOST = value) gives the host, and a PORT = value) after it completes the result and
	 * stops the scan. Example: (HOST = dbhost)(PORT = 1521)) yields dbhost:1521. If no port is
	 * found, or the command fails, null is returned, and failures are printed rather than thrown.
	 */
	String resolveTnsAddress(String tnsHandle) {
		// parse the tnsping output
		String crack = "";
		BufferedReader reader = null;
		StringBuilder host = new StringBuilder("");
		try {
			Runtime rt = Runtime.getRuntime();
			String cmd = "tnsping " + tnsHandle;					    
			Process proc = rt.exec(cmd);
			proc.waitFor();
			reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			String line = reader.readLine();
			while (line!=null) {
				int match = line.indexOf("HOST");
				if (match>=0) {
					int eqPos = line.indexOf("=", match+4);
					if (eqPos>=0) {
						line = line.substring(eqPos+1);
						int closeingBracketPos = line.indexOf(")");
						if (closeingBracketPos>=0) {
							host.append(line.substring(0, closeingBracketPos).trim());
							line = line.substring(closeingBracketPos);
						} 
					}
				}
				if (host.length()>0) {
					host.append(":");
					match = line.indexOf("PORT");
					if (match>=0) {
						int eqPos = line.indexOf("=", match+4);
						if (eqPos>=0) {
							String t = line.substring(eqPos+1);
							int closeingBracketPos = t.indexOf(")");
							if (closeingBracketPos>=0) {
								host.append(t.substring(0, closeingBracketPos).trim());
								crack = host.toString();
								break;
							} 
						}
					}
				}
				line = reader.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOCloserUtils.close(reader);
		}
		return ( crack.length()>0 ? crack : null );
	}
	
	/**
	 * Clearing the three sizes first makes getPreferredSize report each component's natural size.
	 * Every component then gets the widest preferred width as its fixed width and keeps its own
	 * height. Example: preferred widths 40, 70 and 55 all become 70.
	 */
	private void equalizeComponentSizes(JComponent[] c) {
		for (int i=0; i < c.length; i++) {
			c[i].setMinimumSize(null);
			c[i].setMaximumSize(null);
			c[i].setPreferredSize(null);
		}
		int max = 0;
		for (int i=0; i < c.length; i++) {
			Dimension d = c[i].getPreferredSize();
			if (d.width > max) {
				max = d.width;
			}
		}
		for (int i=0; i < c.length; i++) {
			Dimension d1 = c[i].getPreferredSize();
			d1.width = max;
			c[i].setMinimumSize(d1);
			c[i].setMaximumSize(d1);
			c[i].setPreferredSize(d1);
		}
	}

}
