/*
 * Sends this job to a remote server over HTTP and reads the server's reply in a later call.
 * enqueue opens a connection to the URL stored by initQ, writes this object compressed as one zip
 * entry, and keeps the connection or the failure in transient fields. dequeue must then run on the
 * same instance: it unzips and deserializes the reply and copies its result and exception onto
 * this object.
 */
package com.pelsavia.infr.q.zippedhttpq;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZippedHttpQProxyObject extends AbstractQProxyObject {

	private static final long serialVersionUID = -2359120076418838228L;
	/**
	 * Set by initQ and shared by every instance, so all jobs go to the last URL given.
	 */
	private static URL s_ServerURL;

	/**
	 * Transient so neither field is written into the request body when this object is serialized.
	 */
	private transient HttpURLConnection m_connection;
	private transient Exception m_exception;

	public void enqueue() {
		ObjectOutputStream oos = null;
		m_exception = null;

		try {
			m_connection = (HttpURLConnection) s_ServerURL.openConnection();
			m_connection.setDoInput( true);
			m_connection.setDoOutput( true);
			m_connection.setUseCaches( false);
			m_connection.setRequestProperty( "Content-Type",
											 "application/octet-stream");
			m_connection.setRequestProperty( "Compressed", "true");
			ZipOutputStream zos = new ZipOutputStream( new BufferedOutputStream( m_connection.getOutputStream()));
			zos.setLevel( Deflater.BEST_COMPRESSION);
			zos.putNextEntry( new ZipEntry( "Object"));
			oos = new ObjectOutputStream( zos);
			oos.writeObject( this);
			oos.flush();
			m_connection.connect();
		} catch( Exception e) {
			m_exception = e;
			if( m_connection != null)
				m_connection.disconnect();
			m_connection = null;
		} finally {
			// Closing oos also closes the zip stream, which finishes the archive before dequeue
			// reads the response.
			IOCloserUtils.close( oos);
		}
	}

	public void dequeue() {
		// A failed enqueue left no connection, so its stored exception becomes the reply.
		if( m_exception != null) {
			setResult( null);
			setException( m_exception);
			return;
		}
		
		ObjectInputStream ois = null;
		try {
			ZipInputStream zis = new ZipInputStream( new BufferedInputStream( m_connection.getInputStream()));
			zis.getNextEntry();
			ois = new ObjectInputStream( zis);
			ZippedHttpQProxyObject qpo;
			qpo = (ZippedHttpQProxyObject) ois.readObject();
			setResult( qpo.getResult());
			setException( qpo.getException());
		} catch( Exception e) {
			setResult( null);
			setException( e);
		} finally {
			IOCloserUtils.close( ois);
			if( m_connection != null)
				m_connection.disconnect();
		}
	}

	public void qpush( QProxyObject qpo) { }
	
	public boolean start(){ return false; }
	
	public boolean stop(){ return false; }

	public void initQ(Object param) {
		s_ServerURL = (URL) param;
	}
}
