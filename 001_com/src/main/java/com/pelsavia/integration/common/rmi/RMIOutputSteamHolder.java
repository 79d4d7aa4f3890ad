/*
 * Holds content that a caller writes through getOutputStream, which is a memory buffer or, for
 * lengths over 1 MiB, a temporary file. When serialized it sends either the buffered bytes or an
 * RMIInputStream over the file, and on the receiving side output copies whichever arrived to a
 * given stream.
 */
package com.pelsavia.integration.common.rmi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class RMIOutputSteamHolder implements Serializable {
	private static final long serialVersionUID = 2043590418160449157L;
	protected final static int MAX_BYTE_LENGTH = 1024*1024;
	private byte[] m_content = null;
	transient OutputStream m_out = null;
	transient File m_file = null;
	private RMIInputStream m_in = null;
	
	public RMIOutputSteamHolder() {
		super();	
	}
	
	public long output(OutputStream out) throws IOException
	{
		if(m_in != null)
			return m_in.output(out);
		else if(m_content != null)
		{
			out.write(m_content);
			return m_content.length;
		}
		else
			return 0;
	}
	
	public OutputStream getOutputStream(long iLength) {
		// The first call decides the stream, and later calls return it whatever length they pass.
		if(m_out != null)
			return m_out;
		
		try {
			if(iLength > MAX_BYTE_LENGTH)
			{
				m_file = File.createTempFile("RMI", ".tmp");
				m_out = new FileOutputStream(m_file);
			}
		} catch (Exception e) {
		}
		// If the temporary file can't be created, the content falls back to a memory buffer.
		if(m_out == null)
			m_out = new ByteArrayOutputStream((int) iLength);
		return m_out;
	}
	
	/**
	 * @serialData
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		if(m_out instanceof ByteArrayOutputStream)
		{
			m_content = ((ByteArrayOutputStream )m_out).toByteArray();
		}
		else if(m_out instanceof FileOutputStream)
		{
			try {
				// The file is closed first so every written byte is on disk and its length is
				// final before it is wrapped for sending.
				m_out.close();
			} catch (Exception e) {
			}
			
			FileInputStream filein = new FileInputStream(m_file);
			m_in = new RMIInputStream(filein, m_file.length());
		}
		//Write out the content
		
		oos.defaultWriteObject();
	}
	/**
	 * @serialData
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException
	{
		ois.defaultReadObject();
	}
}
