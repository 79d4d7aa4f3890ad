/*
 * Carries the result of a document preview conversion from the producer to its caller: output file
 * names, original name and size, page count, converted location, thumbnail flag, and a status with
 * an error message.
 */
package com.pelsavia.infr.srvcs.cr;

public class DocumentPreviewTO
{
    private String[] fileNames;
    private String originalFileName;
    private String fileSize;
	/**
	 * Defaults to 1, so a preview whose producer never sets a count still reports one page.
	 */
	private int pageCount = 1;
	private String convertedDocLocation;
    /**
     * False unless set, so a plain preview is the default.
     */
    private boolean isThumbnail = false;
    private String status;
    private String errorMessage;
	
	public String getConvertedDocLocation() 
	{
		return convertedDocLocation;
	}

	public void setConvertedDocLocation(String convertedDocLocation) 
	{
		this.convertedDocLocation = convertedDocLocation;
	}
	
	public int getPageCount() 
	{
		return pageCount;
	}

	public void setPageCount(int pageCount) 
	{
		this.pageCount = pageCount;
	}

    
    public boolean getIsThumbnail()
    {
        return isThumbnail;
    }

    public void setIsThumbnail(boolean isThumbnail)
    {
        this.isThumbnail = isThumbnail;
    }

    public String[] getFileNames()
    {
        return fileNames;
    }

    public void setFileNames(String[] fileNames)
    {
        // Stores the caller's array itself, so later changes to that array show through
        // getFileNames.
        this.fileNames = fileNames;
    }

    public String getFileSize()
    {
        return fileSize;
    }

    public void setFileSize(String fileSize)
    {
        this.fileSize = fileSize;
    }
    
    public String getOriginalFileName()
    {
        return originalFileName;
    }

    public void setOriginalFileName(String name)
    {
        this.originalFileName = name;
    }
	
    public String getStatus() 
    {
        return status;
    }

    public void setStatus(String m_status) 
    {
        this.status = m_status;
    }
    

    public String getErrorMessage() 
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) 
    {
        this.errorMessage = errorMessage;
    }
}
