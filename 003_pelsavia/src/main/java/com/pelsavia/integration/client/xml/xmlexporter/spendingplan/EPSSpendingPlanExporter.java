/*
 * Writes the spending-plan data of an EPS node as an XML element, with one child element for each
 * requested field. The output helpers, formatDate and the emptyValue placeholder are inherited
 * from the base exporter. This subclass names the type, lists its eleven fields and decides how
 * each field is written. writeFields casts the object and tests each field name against the
 * caller's set, while getFieldNames offers the full set a caller can choose from.
 */
package com.pelsavia.integration.client.xml.xmlexporter.spendingplan;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSSpendingPlan;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.client.xml.xmlexporter.base.BusinessObjectExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

    /**
     * An exporter handler which is used to write an
     * "EPSSpendingPlan" xml element.
     *
     * @see BusinessObjectExporter
     */
    public class EPSSpendingPlanExporter extends BusinessObjectExporter
    {

        public EPSSpendingPlanExporter(Session cookie,
                                       DataFormatter formatter)
        {
            super(cookie, formatter);
        }


        @Override
        protected String getTypeName()
        {
            // Type name reported to the base exporter; it matches the business-object class that
            // writeFields casts to.
            return "EPSSpendingPlan";
        }


        /**
         * Writes out the xml representation of the given <code>BusinessObject</code>.
         *
         *
         * @param os            the <code>PrintStream</code> that is the destination
         *                      of the xml
         * @param bo            the <code>BusinessObject</code> whose data is being
         *                      exported.
         * @param fieldNames    the names of the fields to be written. These field names
         *                      correspond to the elements of the instance fields of
         *                      this <code>EPSSpendingPlan</code> that have associated
         *                      getter methods.
         * @param indent        the indent string to be used.
         * @throws ServerException
         * @throws NetworkException
         * @throws BusinessObjectException
         */
        @Override
        protected void writeFields(
                final PrintStream os,
                final BusinessObject bo,
                final Set<String> fieldNames,
                final String indent)
                throws ServerException,
                NetworkException,
                BusinessObjectException
        {
            // The cast assumes callers pass only EPSSpendingPlan objects; any other BusinessObject
            // fails here with a ClassCastException before anything is written.
            final EPSSpendingPlan ep = (EPSSpendingPlan)bo;

            // Elements come out in the fixed order of these checks, not in the set's iteration
            // order, so two calls with the same set give the same layout. Names missing from the
            // set are skipped, and names in the set that match no check are ignored.
            if( fieldNames.contains("BenefitPlan"))
            {
                // Only BenefitPlan, CreateDate, LastUpdateDate and SpendingPlan are tested with
                // isNull and get a null element instead of a value; the other fields go straight
                // to their getters.
                if( ep.isNull("BenefitPlan"))
                    writeNullElement(os, indent, "BenefitPlan", emptyValue);
                else
                    writeValueElement(os, indent, "BenefitPlan", ep.getBenefitPlan(), emptyValue);
            }
            if( fieldNames.contains("CreateDate"))
            {
                // After the null check, the date passes through formatDate, so the element holds
                // formatted text rather than the raw date object.
                if( ep.isNull("CreateDate"))
                    writeNullElement(os, indent, "CreateDate", emptyValue);
                else
                    writeStringElement(os, indent, "CreateDate", formatDate(ep.getCreateDate()), emptyValue);
            }
            if( fieldNames.contains("CreateUser"))
                writeStringElement(os, indent, "CreateUser", ep.getCreateUser(), emptyValue);
            // Unlike CreateDate, Date has no isNull check, so whatever its getter returns is
            // handed to formatDate.
            if( fieldNames.contains("Date"))
                writeStringElement(os, indent, "Date", formatDate(ep.getDate()), emptyValue);
            if( fieldNames.contains("EPSId"))
                writeStringElement(os, indent, "EPSId", ep.getEPSId(), emptyValue);
            if( fieldNames.contains("EPSName"))
                writeStringElement(os, indent, "EPSName", ep.getEPSName(), emptyValue);
            if( fieldNames.contains("EPSObjectId"))
                writeValueElement(os, indent, "EPSObjectId", ep.getEPSObjectId(), emptyValue);
            if( fieldNames.contains("LastUpdateDate"))
            {
                if( ep.isNull("LastUpdateDate"))
                    writeNullElement(os, indent, "LastUpdateDate", emptyValue);
                else
                    writeStringElement(os, indent, "LastUpdateDate", formatDate(ep.getLastUpdateDate()), emptyValue);
            }
            if( fieldNames.contains("LastUpdateUser"))
                writeStringElement(os, indent, "LastUpdateUser", ep.getLastUpdateUser(), emptyValue);
            if( fieldNames.contains("ObjectId"))
                writeValueElement(os, indent, "ObjectId", ep.getObjectId(), emptyValue);
            if( fieldNames.contains("SpendingPlan"))
            {
                if( ep.isNull("SpendingPlan"))
                    writeNullElement(os, indent, "SpendingPlan", emptyValue);
                else
                    writeValueElement(os, indent, "SpendingPlan", ep.getSpendingPlan(), emptyValue);
            }
        }


        /**
         * Master list of exportable names. It must stay in step with the checks in writeFields,
         * because a name listed here with no matching check would be offered but never written.
         */
        private static final String[] fieldNames =
                {
                        "BenefitPlan",
                        "CreateDate",
                        "CreateUser",
                        "Date",
                        "EPSId",
                        "EPSName",
                        "EPSObjectId",
                        "LastUpdateDate",
                        "LastUpdateUser",
                        "ObjectId",
                        "SpendingPlan",
        };

        @Override
        public Set<String> getFieldNames() throws BusinessObjectException
        {
            // A new HashSet is built on each call, so a caller can change the returned set without
            // touching the static array.
            final Set<String> names = new HashSet<String>();

            for( int i = 0; i < fieldNames.length; i++)
                names.add(fieldNames[i]);

            return names;
        }

        @Override
        protected String[] getChildElementNames() {
            // The empty array means this element declares no nested child elements.
            return new String[] {};
        }
    }
