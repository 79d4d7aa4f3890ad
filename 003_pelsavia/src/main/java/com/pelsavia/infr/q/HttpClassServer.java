package com.pelsavia.infr.q;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * Used when there is a need to load the client classes from a single source.
 *
 * Note: This is not a secure class loading context.
 *
 *
 */
public class HttpClassServer extends Thread {
    private ServerSocket m_serverSocket = null;

    /**
     * Constructor to create a server that listens on the port provided.
     *
     * @param port number to listen on
     *
     * @throws IOException failed to construct
     */
    public HttpClassServer(int port) throws IOException {
        // The port is bound here, so a port already in use fails at construction with IOException
        // rather than in run.
        m_serverSocket = new ServerSocket(port);
        setName("HttpClassServer");
        // Daemon, so this thread does not keep the JVM running.
        setDaemon(true);
    }

    /**
     * Main server processing loop.
     */
    @Override
    public void run() {
        try {
            for (;;) {
                // Interruption is checked only between connections, and any exception, including
                // one from accept, ends the loop and the server.
                if (interrupted()) {
                    break;
                }
                Socket s = m_serverSocket.accept();
                processClass(s);
            }
        } catch (Exception e) {
            // exit HttpClassServer
        }
    }

    /**
     * Retrieves the request and decides which class to serve to the client.
     *
     * Expects a simple GET request only
     * @param s socket to serve the class on
     */
    private void processClass(Socket s) {
        BufferedOutputStream bos = null;
        BufferedReader br = null;

        try {
            bos = new BufferedOutputStream(s.getOutputStream());
            br = new BufferedReader(new InputStreamReader(s.getInputStream()));

            String path = null;
            String line = br.readLine();
            // "GET /com/x/Foo.class HTTP/1.1" yields path "com/x/Foo.class" once the leading slash
            // is removed. A null line from a closed client throws here and is answered with a 404.
            StringTokenizer tokenizer = new StringTokenizer(line, " \t");
            if (tokenizer.hasMoreTokens() && tokenizer.nextToken().equalsIgnoreCase("GET")) {
                if (tokenizer.hasMoreTokens()) {
                    path = tokenizer.nextToken().substring(1);
                }
            }

            // Requests other than GET, and GET without a path, are closed with no response.
            if (null == path) {
                return;
            }

            System.out.println("JSHttpServer serving class: " + path);
            writeClass(bos, path);
            bos.flush();
        } catch (Exception e) {
            // Every failure, including an unknown class, is answered with a 404.
            if (null != bos) {
                writeError(bos);
            }
            return;
        } finally {
            IOCloserUtils.close(br);
            IOCloserUtils.close(bos);
        }
    }

    /**
     * Send the class contents to the client.
     *
     * @param bos output to write class to
     * @param fqcn fully qualified class name
     *
     * @throws IOException failed to write the class
     */
    private void writeClass(BufferedOutputStream bos, String fqcn) throws IOException {
        // Accepts names with or without the suffix: "com/x/Foo" becomes "com/x/Foo.class".
        if (!fqcn.endsWith(".class")) {
            fqcn = fqcn + ".class";
        }

        BufferedInputStream is = null;
        ByteArrayOutputStream baos = null;

        try {
            is = new BufferedInputStream(ClassLoader.getSystemResourceAsStream(fqcn));

            baos = new ByteArrayOutputStream();

            // The whole class is buffered first so Content-Length is known before the headers go
            // out. For an unknown resource the stream is null and the first read fails.
            int data = is.read();
            while (data >= 0) {
                baos.write(data);
                data = is.read();
            }

            baos.flush();
            bos.write("HTTP/1.1 200 Successful\r\n".getBytes("UTF-8"));
            bos.write("Content-Length: ".getBytes());
            int len = baos.size();
            bos.write(String.valueOf(len).getBytes("UTF-8"));
            bos.write("\r\n\r\n".getBytes("UTF-8"));
            bos.write(baos.toByteArray());
            bos.flush();
        } finally {
            IOCloserUtils.close(is);
            IOCloserUtils.close(baos);
        }
    }

    /**
     * Write an error code back to the client if there is a problem.
     *
     * @param bos output stream to the client
     */
    private void writeError(BufferedOutputStream bos) {
        try {
            bos.write("HTTP/1.1 404 Class does not exist\r\n\r\n\r\n".getBytes("UTF-8"));
            bos.flush();
        } catch (IOException ioe) {
            // nothing to do
        }
    }
}
