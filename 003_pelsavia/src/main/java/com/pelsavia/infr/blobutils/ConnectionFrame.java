package com.pelsavia.infr.blobutils;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JComboBox;
import javax.swing.JFrame;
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
 * Runs tnsping for the given name and scans its output for the first HOST and PORT values,
 * returning "host:port", or null when they are not found or the command fails.
 */
String resolveHostPort(String sid)
{
    BufferedReader br = null;

    StringBuilder hostNPort = new StringBuilder(64);

    try {
        Runtime rt = Runtime.getRuntime();
        Process p = rt.exec("tnsping " + sid);
        // Waits for the process to exit before reading its output, so a command that fills its
        // output pipe could block here.
        p.waitFor();
        br = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String response = br.readLine();
        while (response != null) {
            int hostPos = response.indexOf("HOST");
            if (hostPos >= 0) {
                int equalPos = response.indexOf("=", hostPos + 4);
                if (equalPos >= 0) {
                    response = response.substring(equalPos + 1);
                    int rParen = response.indexOf(")");
                    if (rParen >= 0) {
                        String host = response.substring(0, rParen).trim();
                        hostNPort.append(host);
                        response = response.substring(rParen);
                    }
                }
            }
            // Once a host is found, PORT may appear on the same line after the host's closing
            // parenthesis or on a later line; a ':' is appended on each pass until a port is
            // found.
            if (hostNPort.length() > 0) {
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

    return null;
}


}
