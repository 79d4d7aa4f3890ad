/*
 * Shows a Swing frame that gathers database connection settings and a query, then hands them to
 * Blobby through JVM system properties rather than through method arguments. Pressing OK copies
 * every field into those properties, calls Blobby's usage and build steps, pushes the query onto a
 * history of at most 20 entries and opens the generated index.html in a browser. For Oracle,
 * leaving the SID field runs tnsping to fill in host and port. Cancel and closing the window both
 * save Blobby's properties before the JVM exits.
 */
package com.pelsavia.infr.blobutils;

import com.pelsavia.common.util.IOCloserUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;


class ConnectionFrame extends JFrame
{
JComboBox  dbTypeBox;

JTextField ipField;
JTextField portField;
JTextField sidField;
JTextField usernameField;
JPasswordField passwordField;
JComboBox encodingBox;
JComboBox queryBox;

/**
 * Runs tnsping for the SID, waits for it to finish, then scans its output line by line and returns
 * "host:port" as soon as a PORT value follows a HOST value. For example, "(HOST = db1)(PORT =
 * 1521))" yields "db1:1521". It returns null when no such pair is found or when anything throws.
 */
String resolveHostPort(String sid)
{
    BufferedReader br = null;

    StringBuilder hostNPort = new StringBuilder(64);

    try {
        Runtime rt = Runtime.getRuntime();
        Process p = rt.exec("tnsping " + sid);
        p.waitFor();
        br = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String response = br.readLine();
        while (response != null) {
            int hostPos = response.indexOf("HOST");
            if (hostPos >= 0) {
                // The search for '=' starts just past the four letters of "HOST".
                int equalPos = response.indexOf("=", hostPos + 4);
                if (equalPos >= 0) {
                    response = response.substring(equalPos + 1);
                    int rParen = response.indexOf(")");
                    if (rParen >= 0) {
                        String host = response.substring(0, rParen).trim();
                        hostNPort.append(host);
                        // Keeping the text from the closing parenthesis onward lets the PORT
                        // search below scan the rest of this same line.
                        response = response.substring(rParen);
                    }
                }
            }
            // Once a host is found, PORT may appear on the same line after the host's closing
            // parenthesis or on a later line; a single ':' is appended before the port.
            if (hostNPort.length() > 0) {
                if (hostNPort.charAt(hostNPort.length() - 1) != ':')
                    hostNPort.append(":");
                int portPos = response.indexOf("PORT");
                if (portPos >= 0) {
                    int equalPos =  response.indexOf("=", portPos + 4);
                    if (equalPos >= 0) {
                        response = response.substring(equalPos + 1);
                        int rParen = response.indexOf(")");
                        if (rParen >= 0) {
                            String port = response.substring(0, rParen).trim();
                            hostNPort.append(port);
                            // Later output lines are never read once a port is appended.
                            return hostNPort.toString();
                        }
                    }
                }
            }
            response = br.readLine();
        }
    }
    catch (Exception e) {
        e.printStackTrace();
    }
    finally {
        IOCloserUtils.close(br);
    }

    // Reached when the output ends with no port after a host, or after an exception.
    return null;
}


/**
 * Hooks the frame's actions to its fields: OK runs the query, the type box sets the default port,
 * leaving the SID field looks up host and port, and cancel or closing the window saves the
 * settings and exits.
 */
void addListeners(JButton okButton, JButton cancelButton)
{
    okButton.addActionListener(new QueryAction());
    dbTypeBox.addActionListener(new DbTypeAction());
    sidField.addFocusListener(new SidFocusListener());
    cancelButton.addActionListener(new ExitAction());
    addWindowListener(new ClosingListener());
}


class QueryAction
implements ActionListener
{

	@Override
	public void actionPerformed(ActionEvent ae)
{
    try {
        // Blobby reads these properties, so they must be set before usage and build run;
        // "database" receives the same SID text as "sid".
        System.setProperty("dbType",(String)ConnectionFrame.this.dbTypeBox.getSelectedItem());
        System.setProperty("ip",ConnectionFrame.this.ipField.getText());
        System.setProperty("port",ConnectionFrame.this.portField.getText());
        System.setProperty("sid",ConnectionFrame.this.sidField.getText());
        System.setProperty("database",ConnectionFrame.this.sidField.getText());
        System.setProperty("username",ConnectionFrame.this.usernameField.getText());
        System.setProperty("password",new String(ConnectionFrame.this.passwordField.getPassword()));
        System.setProperty("encoding",(String)ConnectionFrame.this.encodingBox.getSelectedItem());
        System.setProperty("query", (String)ConnectionFrame.this.queryBox.getSelectedItem());

        Blobby.usage();
        Blobby.build();
        // The query enters the history only if usage and build did not throw; any exception shows
        // its message in a dialog and skips the browser launch.
        addToQueryHistory((String)ConnectionFrame.this.queryBox.getSelectedItem());
        Runtime rt = Runtime.getRuntime();
        File dir = Blobby.buildOutputDirectory();
        String url = "file:///" + dir.getPath() + System.getProperty("file.separator")
        + "index.html";
        String cmd;
        // Windows opens the URL through the rundll32 URL handler, and any other OS name uses
        // firefox.
        if (System.getProperty("os.name").indexOf("Windows") != -1)
            cmd = "rundll32 url.dll,FileProtocolHandler ";
        else
            cmd = "firefox ";

        rt.exec(cmd + url);

    }
    catch (Exception e) {
        JOptionPane.showMessageDialog(ConnectionFrame.this, e.getMessage(),
        "Input error", JOptionPane.ERROR_MESSAGE);
    }
}


/**
 * Moves the query to the front of the combo box model, dropping an earlier copy, caps the list at
 * 20 and stores it ';'-joined in "allqueries". For example, history [a,b,c] and running b gives
 * [b,a,c] and "b;a;c".
 */
private void addToQueryHistory(String query)
{
    DefaultComboBoxModel model = (DefaultComboBoxModel)ConnectionFrame.this.queryBox.getModel();

    int i=0;
    for (i = 0; i < model.getSize(); i++) {
        if (query.equals(model.getElementAt(i)))
            break;
    }
    if (i < model.getSize())
        model.removeElementAt(i);
	
    model.insertElementAt(query, 0);
    model.setSelectedItem(query);
    // One removal is enough because each call adds at most one new entry.
    if (model.getSize() > 20)
        model.removeElementAt(model.getSize() - 1);

    StringBuilder saveQueries = new StringBuilder();
    String semi = "";
    for (i=0; i<model.getSize(); i++) {
        saveQueries.append(semi).append(model.getElementAt(i));
        semi = ";";
    }

    System.setProperty("allqueries", saveQueries.toString());
}


}


class DbTypeAction
implements ActionListener
{

	@Override
	public void actionPerformed(ActionEvent ae)
{
    // The match is case-insensitive: "Oracle" gets 1521, and every other type gets 1433,
    // overwriting whatever port was typed.
    if ("oracle".equalsIgnoreCase((String)ConnectionFrame.this.dbTypeBox.getSelectedItem()))
        ConnectionFrame.this.portField.setText("1521");
    else
        ConnectionFrame.this.portField.setText("1433");
}


}


class SidFocusListener
extends FocusAdapter 
{       

			@Override
			public void focusLost(FocusEvent fe)
{
    // Other database types leave the fields untouched, and a null lookup also changes nothing.
    if (((String)ConnectionFrame.this.dbTypeBox.getSelectedItem()).equalsIgnoreCase("oracle")) {
        String hostip = ConnectionFrame.this.resolveHostPort(ConnectionFrame.this.sidField.getText());
        if (hostip != null) {
	    // A non-null result always contains ':', because resolveHostPort appends it before any
	    // port it returns.
	    int colonPos = hostip.indexOf(":");
	    String ho = hostip.substring(0, colonPos);
	    String po = hostip.substring(colonPos + 1);
	    ConnectionFrame.this.ipField.setText(ho);
	    ConnectionFrame.this.portField.setText(po);
        }
    }
}


}


class ExitAction
implements ActionListener
{

	@Override
	public void actionPerformed(ActionEvent ae)
{
    // The settings are saved before the frame is disposed and the JVM exits.
    Blobby.writeBlobbyProps();
    dispose();
    System.exit(0);
}


}


class ClosingListener
extends WindowAdapter 
{ 
			@Override
			public void windowClosing(WindowEvent we)
 {
    // Repeats ExitAction's steps so that the window's close button also saves the settings.
    Blobby.writeBlobbyProps();
    dispose();
    System.exit(0);
}


}


}
