package com.pelsavia.collaboration.cal;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;

public interface CollaborationVersion
    extends CollaborationItem
{
    /**
     * How checked-in content relates to the existing version: ORIGINAL is 1, REPLACEMENT is 2,
     * NEW_VERSION is 3.
     */
    public static class Type
    {
        /**
         * An original version type is one in which the version that is created is an
         * original document version.
         */
        public static final Type ORIGINAL = new Type(1);

        /**
         * A replacement version type indicates that the document version that is checked in
         * is replacing the current document content without creating a new version.
         */
        public static final Type REPLACEMENT = new Type(2);

        /**
         * A new version type indicates that the current document content will be replaced
         * by the checked in content in a new document version.
         */
        public static final Type NEW_VERSION = new Type(3);
        private int code;

        protected Type(int code)
        {
            this.code = code;
        }

        public int getCode()
        {
            return code;
        }

    }


    /**
     * A review status compared by code. A null code means NOT_STARTED; codes 0 to 4 index ALL and
     * NAMES.
     */
    public static class ReviewStatus
    {
        /**
         * A document that has a status of NOT_STARTED (null code) has no review started.
         */
        public static final ReviewStatus NOT_STARTED = new ReviewStatus((Integer) null);

        /**
         * A document that has a status of UNDER_REVIEW is under review.
         */
        public static final ReviewStatus UNDER_REVIEW;

        /**
         * A document that has a status of APPROVED is approved for publishing.
         */
        public static final ReviewStatus APPROVED;

        /**
         * A document that has a status of PUBLISHED is published.
         */
        public static final ReviewStatus PUBLISHED;

        /**
         * A document that has a status of REJECTED is rejected, NOT_APPROVED.
         */
        public static final ReviewStatus REJECTED;

        /**
         * A document that has a status of TERMINATED is not in review.
         */
        public static final ReviewStatus TERMINATED;


        /**
         * The constants are assigned inside this initializer so that ALL[i] has code i. The order
         * must stay in step with NAMES.
         */
        static final ReviewStatus ALL[] =
        {

            UNDER_REVIEW = new ReviewStatus(0), APPROVED = new ReviewStatus(1), PUBLISHED = new ReviewStatus(2),
            REJECTED = new ReviewStatus(3), TERMINATED = new ReviewStatus(4)
        };
        /**
         * toString indexes this array by code, so it needs one name per code from 0 to 4. A code
         * of 5 or more would throw ArrayIndexOutOfBoundsException.
         */
        static final String NAMES[] = {
            "UNDER_REVIEW", "APPROVED", "PUBLISHED", "REJECTED", "TERMINATED"
        };


        /**
         * The same text that toString returns for a null code.
         */
        public final static String strNORMAL = "NOT_STARTED";
        protected Integer code;


        protected ReviewStatus(Integer code)
        {
            this.code = code;
        }

        public Integer getCode()
        {
            return code;
        }

		/**
		 * Equality goes by code alone, so a separately built status with code 1 equals APPROVED.
		 */
		public boolean equals( Object o )
		{
			if(!( o instanceof ReviewStatus ))
				return false;
			ReviewStatus other = (ReviewStatus) o;
			return code == null ? other.code == null : code.equals( other.code );
		}

		/**
		 * Matches equals: a null code hashes to 0, and otherwise the code itself is the hash,
		 * unboxed.
		 */
		public int hashCode()
		{
			if(code == null)
				return 0;
			return getCode();
		}

        public String toString()
        {
            return code != null ? NAMES[code.intValue()] : "NOT_STARTED";
        }

    }



	/**
     * Set/change the information about the version.
     * @param cvi contains all the version information
	 * @throws CollaborationException
     */
    void setVersionInfo(CollaborationVersionInfo cvi)
	    throws CollaborationException;

    /**
	 * Get the information about the Version
     * @return CollaborationVersionInfo that contains all the version information
	 * @throws CollaborationException
     */
    CollaborationVersionInfo getVersionInfo()
	    throws CollaborationException;

	/**
	 * Set the date that the content was modified.
	 * @param modifiedDate
	 * @throws CollaborationException
	 */
    void setModifiedDate(Date modifiedDate)
	    throws CollaborationException;

	/**
	 * Get the date that the version was created
	 * @return createdDate
	 * @throws CollaborationException
	 */
    Date getCreatedDate()
	    throws CollaborationException;

	/**
	 * Get the date that the version was modified
	 * @return modifiedDate
	 * @throws CollaborationException
	 */
    Date getModifiedDate()
	    throws CollaborationException;


    /**
     * Get the user name of the person who checked in this version last
     * @return name - last person the check the version in
     * @throws CollaborationException
     */
    public String getModifiedByName() throws CollaborationException;

    /**
     * Returns true if the version is locked.
     * @return locked - true if locked. false if not.
     * @throws CollaborationException
     */
    boolean isLocked()
	    throws CollaborationException;

    /**
	* Set the custom label on the object. The label is optional.
	* @throws CollaborationException if setting the label is not allowed.
	*/

    public void setLabel(String string)
            throws CollaborationException;

	/**
	* Get the custom label on the object.
	* @return the label on this object.
	* @throws CollaborationException
	*/

    public String getLabel()
            throws CollaborationException;

    /**
     * Set the content files
     * @param aFile
     * @throws CollaborationException
     */
    void setFiles(File aFile[])
            throws CollaborationException;

    /**
	 * Write the object data to the specified output stream.
	 *
	 * @throws CollaborationException
	 */
    void writeTo(OutputStream stream)
	    throws CollaborationException;

	/**
	 * Write the file data to the specified output stream
	 *
	 * @param stream to write file data
	 * @param file content to be written
	 * @throws CollaborationException if the output stream could not be written.
	 */
    void writeContent(OutputStream stream, CollaborationContent file)
	    throws CollaborationException;

	/**
	 * Write the files in the list to a corresponding output stream in the list of output streams
	 * @param streams list of output streams. each stream is written to from the corresponding file on the disk.
	 * @throws CollaborationException
	 */
    void writeStreams(OutputStream streams[])
	    throws CollaborationException;

    /**
	 * Export the version data to the specified file.
	 * @param target File object to hold the exported file data
     * @throws CollaborationException
	 */
    void exportToFile(File target)
	    throws CollaborationException;

    /**
     * Set the file object point to the version object.
     * @param file
     * @param versionInfo
     * @throws CollaborationException
     */
    void setFileWithInfo(File file, CollaborationVersionInfo versionInfo)
	    throws CollaborationException;


	/**
	 * Write the version object data to the specified output stream.
	 * @param stream stream that will receive the Version data
	 * @param cvi version information
	 * @throws CollaborationException
	 */
    void writeWithInfo(OutputStream stream, CollaborationVersionInfo cvi)
	    throws CollaborationException;


    /**
     * Set the name of this Version.
     * @param name
     * @throws CollaborationException
     */
    void setName(String name)
            throws CollaborationException;

    /**
     * Return the name of this Version.
     * @return name - name of this version
     * @throws CollaborationException
     */
    public String getName()
            throws CollaborationException;

    /**
 	 * Return true if content is checked out to current user.
	 *
	 * @return true if checked out to current user.
	 * @throws CollaborationException
	 */
    boolean isCheckedOut()
	    throws CollaborationException;

    /**
     * Return true if this Version is a final Version.
     * @return true - yes, false - at least another Version is newer.
     * @throws CollaborationException
     */
    boolean isFinal()
            throws CollaborationException;

    /**
     * Return true if this is under review process.
     * Return false if this object is not in review process.
     *
     * @return true if under review, false otherwise.
     * @throws CollaborationException
     */
    boolean isUnderReview()
	    throws CollaborationException;


	/**
	 * Get a review status of this object
     * @return review status.
     * @throws CollaborationException
	 */
    CollaborationVersion.ReviewStatus getReviewStatus()
            throws CollaborationException;


    /**
     * Returns the date when the document has been approved or null if not.
     * @return date when document has been approved.
     * @throws CollaborationException
     */
    Date getApprovedDate()
	    throws CollaborationException;

    /**
     * Get the size of this Version
     */
    public long getSize()
            throws CollaborationException;

    /**
     * Presumably null when the version has not been published, in the same way getApprovedDate
     * treats an unapproved document.
     */
    public Date getPublishedDate()
            throws CollaborationException;

    /**
     * Get the version number of this Version
     */
    public int getVersionNumber()
            throws CollaborationException;

    /**
     * Add a file to this version.
     * @param file file to be added
     * @param type the kind of file being added
     * @param tryCheckIn if true, an attempt will be made to checkin this content
     * @return a newly created CollaborationVersion object.
     * @throws CollaborationException
     */
    CollaborationVersion addFile(File file, CollaborationVersion.Type type, boolean tryCheckIn)
	    throws CollaborationException;

    /**
     * Add the content in the inputStream to this version
     * @param inputStream stream containing the binary data
     * @param contentLength - length of the content
     * @param type - the kind of file being added
     * @param tryCheckIn if true, an attempt will be made to checkin this content
     * @return The newly added content
     * @throws CollaborationException
     */
    CollaborationVersion addStream(InputStream inputStream,
                                               long contentLength,
	                                       CollaborationVersion.Type type, boolean tryCheckIn)
	    throws CollaborationException;

    /**
     * Set the initial file of this version.
     * @param sourceFile the file to associate with this object.
     * @throws CollaborationException
     */
    void setInitialFile(File sourceFile)
	    throws CollaborationException;

    /**
     * Add the file to the CollaborationVersion object and give it the specified label
     * @param sourceFile file to be added
     * @param label user interface label to be given to the content being added.
     * @throws CollaborationException
     */
    void addFileWithLabel(File sourceFile, String label)
	    throws CollaborationException;

    /**
     * Read all files from the stream and add the corresponding content to the CollaborationVersion
     * @param stream containing content to be added to the CollaborationVersion
     * @throws CollaborationException
     */
    void readFrom(OutputStream stream)
	    throws CollaborationException;

    /**
     * Writes the specified content with the given label to the outputStream.
     * @param stream
     * @param label
     * @throws CollaborationException
     */
    void writeWithLabel(OutputStream stream, String label)
	    throws CollaborationException;

    /**
     * Publish the document.
     * @throws CollaborationException
     */
    void publish()
	    throws CollaborationException;

    /**
	 * Get the notes for this version.
	 * @throws CollaborationException
	 * @return String    Notes for this version
	 */
    String getComments()
	    throws CollaborationException;

    void setContent(CollaborationContent content)
	    throws CollaborationException;

    /**
     * Returns the review of this Version.
     * @throws CollaborationException
     */
    CollaborationReview getReview()
	    throws CollaborationException;

    CollaborationReview getCurrentReview()
	    throws CollaborationException;

    /**
     * An untyped collection, so callers must cast its elements.
     */
    Collection getHistory()
	    throws CollaborationException;

    /**
	 * Check out this Version.
	 * @throws CollaborationException
	 * @see CollaborationException#DOCUMENT_CHECKED_OUT
	 * @see CollaborationException#DOCUMENT_NOT_FOUND
	 */
    void checkOut()
	    throws CollaborationException;

	/**
	 * Check in this Version.
	 * @throws CollaborationException
	 */
    void checkIn()
	    throws CollaborationException;
}
