package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public interface CollaborationReviewLog
    extends CollaborationItem
{
    /**
     * Conclusion of a log entry, either APPROVED (0) or REJECTED (1); the constructor is
     * protected, so outside this package only subclasses can add codes.
     */
    public static class ConclusionType
    {
        /**
         * An APPROVED review log entry indicates that the reviewers approved the asset.
         */
        public static final int APPROVED    = 0;

        /**
         * A REJECTED review log entry indicates that the reviewers rejected the asset.
         */
        public static final int REJECTED    = 1;
        protected int code;

        protected ConclusionType(int code)
        {
            this.code = code;
        }

    }

    /**
    * Get the text comment that goes with this log entry
	 * @return comment
	 * @throws PhoenixException
    */
    String getComment()
	    throws PhoenixException;

    /**
     * Write the text comment that is attached to this log entry
     * @throws PhoenixException
     */
    void writeComment(OutputStream out)
	    throws PhoenixException;

    /**
    * Set the comment that goes with this log entry
	 * @param sComment
	 * @throws PhoenixException
    */
    void setComment(String sComment)
	    throws PhoenixException;

    /**
     * The size is passed together with the stream so the comment can be stored without first
     * reading the stream to its end.
     */
    void setCommentStream(InputStream comment, long size)
	    throws PhoenixException;

    void setCommentFile(File comment)
	    throws PhoenixException;

    void setContent(CollaborationContent content)
	    throws PhoenixException;

    void setVersionInfo(CollaborationVersionInfo versionInfo)
	    throws PhoenixException;

    /**
    * Get the status code
	 * @return statusCode
	 * @throws PhoenixException
    */
    int getStatusCode()
	    throws PhoenixException;

    /**
    * Return true if this log entry is an approval
    */
    boolean isApproved()
	    throws PhoenixException;

    CollaborationVersionInfo getVersionInfo()
	    throws PhoenixException;

	/**
	 * A boxed Long, so it can be null when the entry has no time recorded.
	 */
	Long getTimestamp()
		throws PhoenixException;
}
