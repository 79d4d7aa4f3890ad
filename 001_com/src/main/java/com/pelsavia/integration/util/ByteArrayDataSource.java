/*
 * Exposes an in-memory byte array under a file name as a javax.activation DataSource, deriving its
 * MIME type from the name's extension.
 */
package com.pelsavia.integration.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class ByteArrayDataSource
	implements DataSource
{
	public ByteArrayDataSource(String fileName, byte[] data)
	{
		this.fileName = fileName;
		this.content = data;
	}
	
	public String getContentType()
	{
		// For "report.pdf" this gives "application/pdf"; a name without a dot yields
		// "application/" plus the whole name.
		return "application/" + fileName.substring(fileName.lastIndexOf(".") + 1);
	}

	public InputStream getInputStream()
		throws IOException
	{
		// Each call returns a new stream positioned at the first byte.
		return new ByteArrayInputStream(content);
	}

	public String getName()
	{
		return fileName;
	}

	public OutputStream getOutputStream()
		throws IOException
	{
		return null;
	}
	
	private String fileName;
	private byte[] content;
}
