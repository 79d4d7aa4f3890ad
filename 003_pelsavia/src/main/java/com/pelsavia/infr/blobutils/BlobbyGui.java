/*
 * Builds a Swing form that collects a database type, name, host, port, credentials, character
 * encoding and query, prefilling each field from system properties. On OK it writes the fields
 * back as system properties, runs Blobby's static usage and build steps, moves the query to the
 * top of a history kept in the "allqueries" property, and opens the generated index.html in a
 * browser process. System properties are therefore the shared state between this form and Blobby.
 * Cancel and closing the window both call Blobby.writeBlobbyProps and then exit. Changing the type
 * resets the port, and leaving the name field while Oracle is selected fills host and port from
 * tnsping output.
 */
package com.pelsavia.infr.blobutils;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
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
import java.nio.charset.Charset;
import java.util.Iterator;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Graphical User Interface to collect the <code>Blobby</code> database
 * connection information and the query to run.
 * 
 * @see Blobby
 */

class BlobbyGui extends JFrame
{
	private static final long serialVersionUID = 8215556856668699197L;

	/**
	 * Parallel to inputs: the label at index i is laid out beside inputs[i] in the layout loop, so
	 * both arrays must keep the same length and order.
	 */
	JComponent[] labels =
			{new JLabel("Type:"), new JLabel("SID/Name:"),
					new JLabel("IP:"), new JLabel("Port:"),
					new JLabel("UserName:"), new JLabel("Password:"),
					new JLabel("Encoding:"), new JLabel("Query:"),};

	JComboBox typeCombo = new JComboBox();
	JTextField ipText = new JTextField(40);
	JTextField portText = new JTextField(40);
	JTextField sidText = new JTextField(40);
	JTextField userText = new JTextField(40);
	JPasswordField passPField = new JPasswordField(40);
	JComboBox encCombo = new JComboBox();
	/**
	 * Backing model of queryText; the later getModel casts return this same object.
	 */
	DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
	JComboBox queryText = new JComboBox(dcbm);

	JComponent[] inputs =
			{typeCombo, sidText, ipText, portText, userText, passPField,
					encCombo, queryText};

	JButton ok = new JButton("OK");
	JButton cancel = new JButton("Cancel");

	JComponent ctrls[] =
			{ok, cancel};

	public BlobbyGui()
	{
		setTitle("BlobViewer");
		queryText.setEditable(true);

		// Each group is given one common width so the labels, the inputs and the two buttons line
		// up within their group.
		equalizeComponents(labels);
		equalizeComponents(inputs);
		equalizeComponents(ctrls);

		// Find default database.

		typeCombo.addItem("Oracle");
		typeCombo.addItem("Sql Server");
		// Any dbType other than "oracle" (case-insensitive) selects Sql Server, and a missing one
		// is treated as oracle; for example "mssql" gives Sql Server with default port 1433.
		String dbType = System.getProperty("dbType");

		if (dbType != null && !"oracle".equalsIgnoreCase(dbType))
		{
			typeCombo.setSelectedItem("Sql Server");
		}
		else
		{
			dbType = "oracle";
			typeCombo.setSelectedItem("oracle");
		}

		String ip = System.getProperty("ip");

		if (ip != null)
		{
			ipText.setText(ip);
		}
		// An explicit port property wins; otherwise the port defaults to 1521 for oracle and 1433
		// for anything else.
		String port = System.getProperty("port");

		if (port != null)
		{
			portText.setText(port);
		}
		else if ("oracle".equalsIgnoreCase(dbType))
		{
			portText.setText("1521");
		}
		else
		{
			portText.setText("1433");
		}

		String sid;

		// The name field reads the "sid" property for oracle and the "database" property
		// otherwise.
		if ("oracle".equalsIgnoreCase(dbType))
		{
			sid = System.getProperty("sid");
		}
		else
		{
			sid = System.getProperty("database");
		}

		String user = System.getProperty("username");

		if (user != null)
		{
			userText.setText(user);
		}

		String password = System.getProperty("password");

		if (password != null)
		{
			passPField.setText(password);
		}

		if (sid != null)
		{
			sidText.setText(sid);
		}

		try
		{
			// The charset list is fetched through reflection; any exception falls back to a combo
			// holding only UTF-8.
			Class<?> c = Class.forName("java.nio.charset.Charset");
			Method m = c.getDeclaredMethod("availableCharsets");
			SortedMap<String, Charset> availCS =
					(SortedMap<String, Charset>) m.invoke(null);

			Iterator<String> it = availCS.keySet().iterator();

			while (it.hasNext())
			{
				String enc = it.next();
				encCombo.addItem(enc);
				// UTF-8 is preselected while filling the list, and an "encoding" property applied
				// after the loop overrides it.
				if ("UTF-8".equalsIgnoreCase(enc))
				{
					encCombo.setSelectedItem(enc);
				}
			}

			String enc = System.getProperty("encoding");

			if (enc != null)
			{
				encCombo.setSelectedItem(enc);
			}
		}

		catch (Exception e)
		{
			String enc = "UTF-8"; // Default
			encCombo.addItem(enc);
			encCombo.setSelectedItem(enc);
		}

		String queries = System.getProperty("allqueries");

		if (queries != null)
		{
			// History entries are separated by semicolons, so a query that itself contains ';' is
			// reloaded as several entries; for example "q1;q2" gives two entries with q1 selected.
			String[] query = queries.split(";");
			DefaultComboBoxModel model =
					(DefaultComboBoxModel) queryText.getModel();
			for (String element : query)
			{
				model.addElement(element);
			}
			model.setSelectedItem(query[0]);
		}
		else
		{
			String query = System.getProperty("query");
			if (query != null)
			{
				dcbm.addElement(query);
				dcbm.setSelectedItem(query);
			}
		}

		Container c = getContentPane();
		c.setLayout(new BorderLayout(8, 8)); // hgap, vgap

		JPanel p;

		p = new JPanel();

		// Five columns: 3dlu gaps in columns 1, 3 and 5, labels in column 2, and inputs in column
		// 4, which takes any extra width.
		FormLayout layout = new FormLayout("3dlu, pref, 3dlu, fill:pref:grow, 3dlu");
		p.setLayout(layout);

		c.add(p, BorderLayout.CENTER);

		CellConstraints cc = new CellConstraints();

		for (int i = 0; i < labels.length; i++)
		{
			// Each pair appends a gap row and a content row, so pair i sits in row (i+1)*2: i=0
			// uses row 2 and i=7 uses row 16.
			layout.appendRow(new RowSpec("3dlu"));
			layout.appendRow(new RowSpec("pref"));

			p.add(labels[i], cc.xy(2, (i + 1) * 2));
			p.add(inputs[i], cc.xy(4, (i + 1) * 2));
		}

		p.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

		p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));

		p.add(Box.createHorizontalGlue());
		p.add(ok);
		p.add(Box.createHorizontalStrut(10));
		p.add(cancel);
		p.add(Box.createHorizontalGlue());

		c.add(p, BorderLayout.SOUTH);

		pack();

		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					System.setProperty("dbType", (String) typeCombo.getSelectedItem());
					System.setProperty("ip", ipText.getText());
					System.setProperty("port", portText.getText());
					// Both "sid" and "database" get the same field value, so whichever one the
					// selected type reads is filled.
					System.setProperty("sid", sidText.getText());
					System.setProperty("database", sidText.getText());
					System.setProperty("username", userText.getText());
					System.setProperty("password", new String(passPField.getPassword()));
					System.setProperty("encoding", (String) encCombo.getSelectedItem());
					System.setProperty("query", (String) queryText.getSelectedItem());

					// If usage or build throws, control jumps to the error dialog, so the query is
					// not added to the history and no browser is started.
					Blobby.usage();
					Blobby.build();

					addQuery((String)queryText.getSelectedItem());

					Runtime rt = Runtime.getRuntime();

					File dir = Blobby.buildOutputDirectory();

					String url =
							"file:///" + dir.getPath() + System.getProperty("file.separator") + "index.html";

					String cmd;

					// Windows opens the file through the rundll32 URL handler; every other system
					// launches firefox. waitFor blocks the event thread until that process ends.
					if (System.getProperty("os.name").indexOf("Windows") != -1)
					{
						cmd = "rundll32 url.dll,FileProtocolHandler ";
					}
					else
					{
						cmd = "firefox ";
					}

					Process pr = rt.exec(cmd + url);
					pr.waitFor();
				}
				catch (Exception e)
				{
					JOptionPane.showMessageDialog(BlobbyGui.this,
							e.getMessage(), "Input error", JOptionPane.ERROR_MESSAGE);
				}
			}
			
			// Moves the query to the front of the history, removing an equal earlier entry, and
			// keeps at most 20 entries; for example a new query added to 20 entries makes 21, and
			// the last one is dropped.
			private void addQuery(String query)
			{
				DefaultComboBoxModel model = (DefaultComboBoxModel) queryText.getModel(); 
				int i;
				for( i=0; i < model.getSize(); i++) {
					if (query.equals(model.getElementAt(i)))
					{
						break;
					}
				}
				if (i < model.getSize())
				{
					model.removeElementAt(i);
				}
				model.insertElementAt(query, 0);
				model.setSelectedItem(query);
				// A single removal is enough because each call inserts exactly one entry.
				if (model.getSize() > 20)
				{
					model.removeElementAt(model.getSize()-1);
				}
				
				// Joins the entries with ';' in the same format that the constructor splits when
				// it reads "allqueries".
				StringBuilder saveQueries = new StringBuilder();
				String semi = "";
				
				for (i = 0; i < model.getSize(); i++) {
					saveQueries.append(semi);
					saveQueries.append(model.getElementAt(i));
					semi = ";";
				}
				
				System.setProperty("allqueries", saveQueries.toString());
			}
		});

		typeCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Any port the user has typed is overwritten whenever the type selection fires an
				// action.
				if ("oracle".equalsIgnoreCase((String) typeCombo.getSelectedItem()))
				{
					portText.setText("1521");
				}
				else
				{
					portText.setText("1433");
				}
			}
		});

		sidText.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent fe)
			{
				// The lookup runs only for Oracle; the returned "host:port" is split at its first
				// colon.
				if (((String) typeCombo.getSelectedItem()).equalsIgnoreCase("oracle"))
				{
					String hostip = getTNSHostAndIP(sidText.getText());

					if (hostip != null)
					{
						int colonPos = hostip.indexOf(":");
						String ho = hostip.substring(0, colonPos);
						String po = hostip.substring(colonPos + 1);

						ipText.setText(ho);
						portText.setText(po);
					}
				}
			}
		});

		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				Blobby.writeBlobbyProps();
				BlobbyGui.this.dispose();
				System.exit(0);
			}
		});

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				Blobby.writeBlobbyProps();
				BlobbyGui.this.dispose();
				System.exit(0);
			}
		});
	} // BlobbyGui

	/**
	 * Runs tnsping for the name and scans its output for "HOST = value)" and then "PORT = value)",
	 * returning "host:port", or null if no port follows or on any exception. For example "(HOST =
	 * db1)(PORT = 1521)" gives "db1:1521". The output is read only after the process has ended.
	 */
	String getTNSHostAndIP(String sid)
	{
		BufferedReader br = null;

		StringBuilder hostNPort = new StringBuilder(64);

		try
		{
			Runtime rt = Runtime.getRuntime();

			Process p = rt.exec("tnsping " + sid);

			p.waitFor();

			br = new BufferedReader(new InputStreamReader(p.getInputStream()));

			String response = br.readLine();

			while (response != null)
			{
				int hostPos = response.indexOf("HOST");

				if (hostPos >= 0)
				{
					int equalPos = response.indexOf("=", hostPos + 4);

					if (equalPos >= 0)
					{
						response = response.substring(equalPos + 1);

						int rParen = response.indexOf(")");

						if (rParen >= 0)
						{
							String host = response.substring(0, rParen).trim();

							hostNPort.append(host);

							// Cutting the line at the host's ')' lets the PORT search continue on
							// the rest of the same line.
							response = response.substring(rParen);
						}

					}
				}

				if (hostNPort.length() > 0)
				{
					hostNPort.append(":");

					// If this line yields no port, the search moves on to the following lines with
					// the host already stored.
					int portPos = response.indexOf("PORT");

					if (portPos >= 0)
					{
						int equalPos = response.indexOf("=", portPos + 4);

						if (equalPos >= 0)
						{
							response = response.substring(equalPos + 1);

							int rParen = response.indexOf(")");

							if (rParen >= 0)
							{
								String port = response.substring(0, rParen).trim();

								hostNPort.append(port);

								return hostNPort.toString();
							}
						}
					}
				}

				response = br.readLine();
			}
		}

		catch (Exception e)
		{
			// The error is logged, null is returned, and the finally block still closes the
			// reader.
			Logger logger = LoggerFactory.getLogger(BlobbyGui.class);
			logger.error("", e);
			return null;
		}
		finally
		{
			IOCloserUtils.close(br);
		}

		return null;
	}

	/**
	 * Clears any fixed sizes, measures each component's natural preferred size, and then pins
	 * every component to the widest width while each keeps its own height; widths 40 and 90 both
	 * become 90.
	 */
	private void equalizeComponents(JComponent[] comps)
	{
		for (JComponent comp : comps)
		{
			// Without clearing first, a size pinned by an earlier call would be reported as the
			// preferred size.
			comp.setMinimumSize(null);
			comp.setMaximumSize(null);
			comp.setPreferredSize(null);
		}

		int prefSize = 0;
		
		for (JComponent comp : comps)
		{
			Dimension d = comp.getPreferredSize();

			if (d.width > prefSize)
			{
				prefSize = d.width;
			}
		}

		for (JComponent comp : comps)
		{
			Dimension d = comp.getPreferredSize();

			d.width = prefSize;

			comp.setMinimumSize(d);
			comp.setMaximumSize(d);
			comp.setPreferredSize(d);
		}
	}
}
