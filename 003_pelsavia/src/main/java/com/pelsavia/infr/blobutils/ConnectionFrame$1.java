package com.pelsavia.infr.blobutils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;


class ConnectionFrame$1
implements ActionListener
{
ConnectionFrame frame;

	@Override
	public void actionPerformed(ActionEvent ae)
{
    try {
        // Every setting is published as a system property; the Blobby calls that follow see them
        // only through these properties.
        System.setProperty("dbType",(String)frame.dbTypeBox.getSelectedItem());
        System.setProperty("ip",frame.ipField.getText());
        System.setProperty("port",frame.portField.getText());
        System.setProperty("sid",frame.sidField.getText());
        System.setProperty("database",frame.sidField.getText());
        System.setProperty("username",frame.usernameField.getText());
        System.setProperty("password",new String(frame.passwordField.getPassword()));
        System.setProperty("encoding",(String)frame.encodingBox.getSelectedItem());
        System.setProperty("query", (String)frame.queryBox.getSelectedItem());

        Blobby.c();
        Blobby.b();
        // Records the query in the history only after both Blobby calls return without throwing.
        addToQueryHistory((String)frame.queryBox.getSelectedItem());
        Runtime rt = Runtime.getRuntime();
        File dir = Blobby.e();
        String url = "file:///" + dir.getPath() + System.getProperty("file.separator")
        + "index.html";
        String cmd;
        // On Windows the page opens through the shell file handler; elsewhere firefox must be on
        // the path.
        if (System.getProperty("os.name").indexOf("Windows") != -1)
            cmd = "rundll32 url.dll,FileProtocolHandler ";
        else
            cmd = "firefox ";

        Process pr = rt.exec(cmd + url);
        // Blocks the event thread until the launched browser process exits.
        pr.waitFor();

    }
    catch (Exception e) {
        // Any failure, including one from the launched command, is shown as an input error dialog.
        JOptionPane.showMessageDialog(frame, e.getMessage(),
        "Input error", JOptionPane.ERROR_MESSAGE);
    }
}


/**
 * Moves the query to the front of the history without duplicates and keeps at most 20 entries. It
 * then saves the list joined by ';', so a query that contains ';' splits into several entries when
 * the list is read back.
 */
private void addToQueryHistory(String query)
{
    DefaultComboBoxModel model = (DefaultComboBoxModel)frame.queryBox.getModel();

    int i=0;
    for (i = 0; i < model.getSize(); i++) {
        if (query.equals(model.getElementAt(i)))
            break;
    }
    if (i < model.getSize())
        model.removeElementAt(i);
	
    model.insertElementAt(query, 0);
    model.setSelectedItem(query);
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
