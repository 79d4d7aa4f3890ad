/*
 * An InputStream that carries its content through Java serialization: writeObject sends a flag,
 * the length and then that many bytes from the wrapped stream, and readObject copies them into a
 * memory buffer, or into a temporary file when longer than 1 MiB, and wraps the copy as the new
 * source. Every read, skip, mark, reset and close call is passed on to the wrapped stream. After
 * deserialization the length holds the bytes actually received, which can be fewer than announced
 * if the data ended early.
 */
package com.pelsavia.integration.common.rmi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Input stream to be sent over RMI.  When deserialized, contents up to
 * MAX_BYTE_LENGTH bytes are held in memory; larger contents are buffered
 * in a temporary file on disk.
 */
public class RMIInputStream extends InputStream implements Serializable 
{
	private static final long serialVersionUID = 3290826488759295704L;

	/**
	 * 1024*1024 = 1,048,576 bytes; the receiving side keeps longer content on disk.
	 */
	static final int MAX_BYTE_LENGTH = 1024*1024;
	
	/**
	 * Transient because a stream can't be serialized; writeObject and readObject move its bytes by
	 * hand.
	 */
	protected transient InputStream m_in = null;
	protected long m_lLength = 0;
	/**
	 * Sent with the data, but readObject sets it again from the length it receives.
	 */
	boolean m_bContentInFile = false;
	
	transient File m_file = null;
	
	/**
	 * Constructor.
	 */
	public RMIInputStream()
	{
		
	}
	
	/**
	 * Constructor.
	 * @param in InputStream
	 * @param lLength long length of the stream
	 */
	public RMIInputStream(InputStream in, long lLength)
	{
		m_in = in;
		m_lLength = lLength;
	}
	
	public long length()
	{
		return m_lLength;
	}
	
	/**
	 * @serialData
	 */
	private void writeObject(ObjectOutputStream oos)
		throws IOException
	{
		oos.writeBoolean(m_bContentInFile);
		oos.writeLong(m_lLength);
		// Consumes up to m_lLength bytes of the wrapped stream; readObject reads exactly this
		// flag, length and byte count back in the same order.
		readWrite(m_in, oos, m_lLength);
	}
	
	/**
	 * @serialData
	 */
	private void readObject(ObjectInputStream ois)
		throws IOException
	{
		m_bContentInFile = ois.readBoolean();
		m_lLength = ois.readLong();
		
		if(m_lLength > MAX_BYTE_LENGTH)
		{
			m_file = File.createTempFile("RMI", ".tmp");
			FileOutputStream out = new FileOutputStream(m_file);
			// The length is replaced by the number of bytes really copied.
			m_lLength = readWrite(ois, out, m_lLength);
			out.close();
			m_bContentInFile = true;
			// The file is removed at JVM exit or, earlier, by finalize.
			m_file.deleteOnExit();
			m_in = new FileInputStream(m_file);
		}
		else
		{
			// The int cast cannot overflow because this branch only runs for lengths up to
			// 1,048,576.
			ByteArrayOutputStream out = new ByteArrayOutputStream((int )m_lLength);
			m_lLength = readWrite(ois, out, m_lLength);
			m_in = new ByteArrayInputStream(out.toByteArray());
			m_bContentInFile = false;
		}
	}
	
	public long output(OutputStream output)
		throws IOException
	{
		// Copies up to length() bytes from wherever the wrapped stream stands now, so earlier
		// reads lower what is written.
		return readWrite(m_in, output, length());
	}
	
	protected long readWrite(InputStream input, OutputStream output, long iLength)
		throws IOException
	{
		long lTotalLength = 0;
		byte [] contents = new byte[10*1024];
		while(lTotalLength < iLength)
		{
			// A read can return fewer bytes than the 10 KiB buffer holds, and -1 ends the copy
			// early.
			long lCount = input.read(contents);
			if(lCount < 0)
				break;
			
			// Caps each write at the remaining length: with iLength 15000, the first read copies
			// 10240 and a second read of 10240 is cut to 4760.
			lCount = Math.min(iLength - lTotalLength, lCount);
						
			lTotalLength += lCount;
			output.write(contents, 0, (int )lCount);
			output.flush();
		}
		return lTotalLength;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize()
		throws Throwable 
	{
		try
		{
			// Only file-backed content has a temporary file to remove; memory buffers need no
			// cleanup.
			if(m_bContentInFile)
			{
				m_in.close();
				m_file.delete();
			}
		}
		catch(Exception e)
		{
		}
		super.finalize();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#read()
	 */
	public int read() throws IOException {
		return m_in.read();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#read(byte[])
	 */
	public int read(byte[] b) throws IOException {
		return this.read(b, 0, b.length);
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#read(byte[], int, int)
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		return m_in.read(b, off, len);
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#skip(long)
	 */
	public long skip(long n) throws IOException {
		return m_in.skip(n);
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#available()
	 */
	public int available() throws IOException {
		return m_in.available();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#close()
	 */
	public void close() throws IOException {
		m_in.close();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#mark(int)
	 */
	public synchronized void mark(int readlimit) {
		m_in.mark(readlimit);
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#reset()
	 */
	public synchronized void reset() throws IOException {
		m_in.reset();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#markSupported()
	 */
	public boolean markSupported() {
		return m_in.markSupported();
	}	
}
