/*
 * Writes the child elements of a JobService record as XML through hooks of ValidatingWriter.
 * writeBody checks each field name against fieldsToInclude. When a name is present, it writes the
 * field as plain text, as a nil element when isNull reports it empty, as a formatted date, or, for
 * the job type, status and recurrence fields, as the text from getDescription(). Elements appear
 * in the fixed order of the code, getExportFields supplies the names in FIELD_NAMES, and
 * getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.JobService;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.ValidatingWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This class writes the STARTELEMENT . . . . </JobService>
 *                   part of each JobService object out to
 *                   an XML file
 */
public class JobServiceExporter
    extends ValidatingWriter
{

    /**
     * Passes session and context to ValidatingWriter without keeping any state here.
     */
    public JobServiceExporter(Session session, ExportContext ctx)
    {
        super( session, ctx );
    }

    @Override
    protected String getElementName()
    {
        return "JobService";
    }

    @Override
    protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String>    fieldsToInclude,
                             String         padding)
                throws ServerException, 
                       NetworkException, 
                       BusinessObjectException
    {
        // Throws ClassCastException if given any other business object type.
        JobService obj = (JobService) bo;

        // Text and payload fields such as these go to writeElementOrNil without an isNull test.
        if (fieldsToInclude.contains( "AddProjectInfo" ) )
        {
            writeElementOrNil( out, padding, "AddProjectInfo", obj.getAddProjectInfo(), lineSeparator );
        }

        if (fieldsToInclude.contains( "CopyOptions" ) )
        {
            writeElementOrNil( out, padding, "CopyOptions", obj.getCopyOptions(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ExportFilePath" ) )
        {
            writeElementOrNil( out, padding, "ExportFilePath", obj.getExportFilePath(), lineSeparator );
        }

        if (fieldsToInclude.contains( "FileName" ) )
        {
            writeElementOrNil( out, padding, "FileName", obj.getFileName(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ImportXMLByte" ) )
        {
            writeElementOrNil( out, padding, "ImportXMLByte", obj.getImportXMLByte(), lineSeparator );
        }

        if (fieldsToInclude.contains( "JobData" ) )
        {
            writeElementOrNil( out, padding, "JobData", obj.getJobData(), lineSeparator );
        }

        if (fieldsToInclude.contains( "JobDataX" ) )
        {
            writeElementOrNil( out, padding, "JobDataX", obj.getJobDataX(), lineSeparator );
        }

        // The recurring type, status and job type are each written as the string from
        // getDescription() on the returned object, not as the object itself, and no nil branch is
        // taken for them.
        if (fieldsToInclude.contains( "JobRecurringType" ) )
        {
            writeElement( out,
                          padding,
                          "JobRecurringType",
                          obj.getJobRecurringType().getDescription(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "JobStatus" ) )
        {
            writeElement( out,
                          padding,
                          "JobStatus",
                          obj.getJobStatus().getDescription(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "JobType" ) )
        {
            writeElement( out,
                          padding,
                          "JobType",
                          obj.getJobType().getDescription(),
                          lineSeparator);
        }

        // JobTypeKey is written as returned, separately from the JobType description above.
        if (fieldsToInclude.contains( "JobTypeKey" ) )
        {
            writeElementOrNil( out, padding, "JobTypeKey", obj.getJobTypeKey(), lineSeparator );
        }

        // isNull is checked before the getter, so formatDate runs only for a present date and an
        // empty one becomes a nil element.
        if (fieldsToInclude.contains( "LastRunDate" ) )
        {
            if ( obj.isNull( "LastRunDate" ) )
            {
                writeNilElement( out, padding, "LastRunDate",  lineSeparator );
            }
            else
            {
                // The text written is the result of formatDate, not the raw date.
                writeElementOrNil( out, padding, "LastRunDate", formatDate( obj.getLastRunDate() ), lineSeparator );
            }
        }

        if (fieldsToInclude.contains( "Name" ) )
        {
            writeElementOrNil( out, padding, "Name", obj.getName(), lineSeparator );
        }

        // ObjectId is tested with isNull first: an empty value becomes a nil element, and
        // otherwise writeElement writes the value.
        if (fieldsToInclude.contains( "ObjectId" ) )
        {
            if ( obj.isNull( "ObjectId" ) )
            {
                writeNilElement( out, padding, "ObjectId",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "ObjectId",
                          obj.getObjectId(),
                          lineSeparator);
            }
        }

        if (fieldsToInclude.contains( "PlfDirName" ) )
        {
            writeElementOrNil( out, padding, "PlfDirName", obj.getPlfDirName(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ProjectInfo" ) )
        {
            writeElementOrNil( out, padding, "ProjectInfo", obj.getProjectInfo(), lineSeparator );
        }

        // TargetWbsId and UserId repeat the isNull guard used for ObjectId.
        if (fieldsToInclude.contains( "TargetWbsId" ) )
        {
            if ( obj.isNull( "TargetWbsId" ) )
            {
                writeNilElement( out, padding, "TargetWbsId",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "TargetWbsId",
                          obj.getTargetWbsId(),
                          lineSeparator);
            }
        }

        if (fieldsToInclude.contains( "UserId" ) )
        {
            if ( obj.isNull( "UserId" ) )
            {
                writeNilElement( out, padding, "UserId",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "UserId",
                          obj.getUserId(),
                          lineSeparator);
            }
        }
    }
    
    /**
     * Names offered to callers by getExportFields; a field reaches the output only if writeBody
     * tests the same exact string.
     */
    private static final String[] FIELD_NAMES =
    {
        "AddProjectInfo",
        "CopyOptions",
        "ExportFilePath",
        "ExportPlfFileNames",
        "ExportXMLByte",
        "FileName",
        "ImportXMLByte",
        "JobData",
        "JobDataX",
        "JobRecurringType",
        "JobStatus",
        "JobType",
        "JobTypeKey",
        "LastRunDate",
        "Name",
        "ObjectId",
        "PlfDirName",
        "ProjectInfo",
        "TargetWbsId",
        "UserId",
    };

    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // A new set is built on each call, so callers can change it without altering FIELD_NAMES;
        // duplicate names in the array would collapse to one entry.
        Set<String> hs = new HashSet<>();

        for (int i = 0; i < FIELD_NAMES.length; i++) 
        {
            hs.add(FIELD_NAMES[i]);
        }

        return hs;
    }
    
    @Override
    protected String[] getIgnoredFields() 
    {
        // No JobService field is excluded.
        return new String[] { };
    }

}
