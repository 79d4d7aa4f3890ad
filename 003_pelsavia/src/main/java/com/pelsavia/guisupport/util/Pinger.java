/*
 * Runs a low-priority daemon thread that waits a fixed delay, then requests one URL and reads a
 * single byte of the reply, over and over. The constructor only prepares the thread; beginPinging
 * starts it, and it runs until it is interrupted or a request fails.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.slf4j.LoggerFactory;

public class Pinger implements Runnable {

    private final int m_delay;

    private final URL m_url;

    private final Thread m_thrd;

    

    public Pinger(URL serverUrl) {

        // The default delay is 600000 ms, which is ten minutes between requests.
        this(serverUrl, 600000);

    }



    public Pinger(URL serverURL, int delay) {

        m_url = serverURL;

        m_delay = delay;



        m_thrd = new Thread(this);

        m_thrd.setName("pinger");

        m_thrd.setDaemon(true);

        m_thrd.setPriority(Thread.MIN_PRIORITY);

    }



    public void beginPinging()

    {

        // Thread.start may be called only once, so a second call throws
        // IllegalThreadStateException.
        m_thrd.start();

    }

    

    // execute the ping

    @Override
    public void run() {

        // thread body: millis delay, ping

        HttpURLConnection connection = null;

        InputStream inputStream = null;



        try {

            while(!Thread.interrupted()) {

                // The wait comes before each request, so the first request happens one full delay
                // after start.
                Thread.sleep(m_delay);



                connection = 

                  (HttpURLConnection)m_url.openConnection();



                // ping the server

                connection.setDoInput(true);

                connection.setDoOutput(false);

                connection.setUseCaches(false);



                connection.connect();

                inputStream = connection.getInputStream();

                inputStream.read();



                connection.disconnect();

            }

        }



        catch(InterruptedException ie) { /* interrupted: stop pinging */ }



        catch(Exception e) {

            // Any failure other than an interrupt is logged and ends the loop, so pinging stops
            // for good.
            LoggerFactory.getLogger(Pinger.class).error("", e);

        }



        finally {

            if(connection != null) {

                // Releases the last connection and its stream, however the loop ended.
                IOCloserUtils.close(inputStream);

                connection.disconnect();

                connection = null;

            }

        }

    }

}
