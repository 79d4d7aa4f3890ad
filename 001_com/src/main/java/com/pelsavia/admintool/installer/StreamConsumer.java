/*
 * Drains one stream of a child process line by line on its own thread, so both streams are read
 * while the caller waits for the process. Each line is tagged with the stream type, echoed to
 * standard output or error, and also appended to a text area and a log file when those are set
 * before start.
 */
package com.pelsavia.admintool.installer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JTextArea;

public class StreamConsumer extends Thread {
	public static final String OUTPUT = "OUTPUT";
	public static final String ERROR = "ERROR";
        InputStream input;
        String type;
        JTextArea textArea; 
        File logFile;
        public StreamConsumer(InputStream is, String type) {
            this.input = is;
            this.type = type;
            // Daemon status lets the JVM exit even if the process never closes this stream.
            setDaemon(true);
        }
        
        public void setTextArea(JTextArea jtextArea) {
            textArea = jtextArea;
        }
        
        public void setLogFile(File log) {
            logFile = log;
        }
        
        @Override
        public void run() {
            try {
                InputStreamReader isr = new InputStreamReader(input);
                BufferedReader br = new BufferedReader(isr);
                String line = null;
                while ((line = br.readLine()) != null) {
                	
                	// For example, a line "done" read from the error stream becomes "ERROR>done".
                	String msg = type + ">" + line;
                	if (type == OUTPUT) {
                		System.out.println(msg);
                	} else {
                		System.err.println(msg);
                	}
                	
                    if (textArea != null) {                    
                        textArea.append(msg + "\n");
                        // Moving the caret to the end of the document keeps the newest line in
                        // view.
                        textArea.setCaretPosition(textArea.getDocument().getLength());
                        textArea.revalidate();
                    }
                    
                    if (logFile != null) {
                        TextFileUtil.appendLine(logFile, msg);
                    	
                    }
                }
             } catch (IOException ioe) {
                ioe.printStackTrace();  
            }
        }
    }
