package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

import java.io.File;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A review of a collaboration object, holding its due date, its reviewers, its approval type and
 * its activity log.
 */
public interface CollaborationReview
    extends CollaborationObject
{
    /**
     * Review type, for various kinds of approval.
     */
    public static class ReviewType
    {
        /**
         * ANYONE means that the document will be reviewed until one of the reviewers approves it
         */
        public static final int ANYONE  = 0;

        /**
         * EVERYONE means that the document will be reviewed until everyone approves it
         */
        public static final int EVERYONE  = 1;

        /**
         * SERIAL means that the document will be reviewed until everyone approves it.
         * The object is viewed linearly by each person.
         */
        public static final int SERIAL = 2;

        /**
         * Expected to hold ANYONE, EVERYONE or SERIAL; the constructor accepts any int without
         * checking it.
         */
        public int type;

        public ReviewType(int iType )
        {
            type = iType;
        }

    }

    /**
     * Sets the due date for the review
     * @param dueDate date that the object is due to be reviewed
     * @throws PhoenixException
     */
    void setDueDate( java.util.Date dueDate)
        throws PhoenixException;

    /**
    * Add single or multiple participants to the review
    * @param participants the collection of participants that will participate in this review
    * @throws PhoenixException
    */
    void setReviewers( java.util.Collection participants )
        throws PhoenixException;

    /**
    * Set the type of review
    * @param reviewType the type of review to be performed
    * @throws PhoenixException
    */
    void setReviewType( ReviewType reviewType)
        throws PhoenixException;

    /**
     * Returns the due date for this review
     * @return the due date
     * @throws PhoenixException
     */
    Date getDueDate()
        throws PhoenixException;

    /**
     * Returns a list of approving participants in this review
     * @return List of CollaborationUser objects representing the approvers
     * @throws PhoenixException
     */
    List<CollaborationUser> getApprovers()
        throws PhoenixException;

    /**
     * Returns the list of reviewers
     * @return List of CollaborationUser objects that will be reviewing this review item
     * @throws PhoenixException
     */
    List<CollaborationUser> getReviewers()
        throws PhoenixException;

	/**
	 * A Collection rather than a List, so callers get no guarantee of order here, unlike
	 * getApprovers and getReviewers.
	 */
	Collection<CollaborationUser> getParticipants()
		throws PhoenixException;

    /**
     * Returns the review type
     * @return the review type
     * @throws PhoenixException
     */
    ReviewType getReviewType()
        throws PhoenixException;

    /**
    * Returns the title of this review
    * @return the title of this review
    * @throws PhoenixException
    */
    String getTitle()
        throws PhoenixException;

    /**
     * Writes the review to the caller's stream; the result describes the outcome of the export.
     */
    CollaborationResult exportTo(OutputStream out) throws CollaborationException;

	CollaborationResult exportToFile(File file) throws CollaborationException;

    /**
	* Get an entry from the review's activity log.
	* @param iIndex the index of the log entry.
    * @return CollaborationReviewLog object containing information about the activity log item
	*/
	CollaborationReviewLog getReviewLog(int iIndex)
		throws PhoenixException;

	/**
	 * Returns a CollaborationResult object that contains a report of the entire review.
	 *
	 * @throws CollaborationException if the operation fails.
	 */
	CollaborationResult getReport()
		throws CollaborationException;

}
