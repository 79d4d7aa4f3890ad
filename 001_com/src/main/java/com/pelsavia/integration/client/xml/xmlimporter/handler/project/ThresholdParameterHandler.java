/*
 * Imports threshold parameters onto existing ones only. A file record is matched by Type when its
 * Type resolves to a value other than null or NULL, and by Name otherwise. A record with no match
 * is logged as a warning, skipped and counted instead of being created. No filter key narrows the
 * database candidates.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ThresholdParameterType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.FieldMatcher;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;

import java.text.MessageFormat;
import java.util.logging.Level;

public class ThresholdParameterHandler extends BaseImportHandler
{

    public ThresholdParameterHandler(XMLImporterContext importData)
            throws XMLImporterException
    {
        super(importData);
        setMatchRule("<MatchRule><And><Field>Type</Field><Field>Name</Field></And></MatchRule>");
    }

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
    {
        return "";
    }

    /**
     * Match by Type when the file record has one, otherwise by Name
     */
    @Override
    public boolean isMatch(Node fileRecord, Node dbRecord) throws XMLImporterException
    {
        ThresholdParameterType paramType = getParameterType(fileRecord);
        // A type that resolves to null or to NULL falls back to the Name comparison; an empty
        // Type, for example, compares on Name.
        if (paramType != null && !paramType.equals(ThresholdParameterType.NULL))
        {
            return FieldMatcher.matches(fileRecord, dbRecord, "Type", importSession);
        }
        else
        {
            return FieldMatcher.matches(fileRecord, dbRecord, "Name", importSession);
        }
    }
    
    private ThresholdParameterType getParameterType(Node fileNode)
    {
        String type = fileNode.getValue("Type");
        
        // A missing or empty Type maps to NULL, which sends isMatch to the Name comparison.
        if (type == null || type.isEmpty())
        {
            return ThresholdParameterType.NULL;
        }
        
        // The pattern matches exactly one digit, so 3 is looked up as a number, while 12 or a word
        // is looked up as a string.
        if(type.matches("\\d"))
        {
        return ThresholdParameterType.getThresholdParameterType(Integer.parseInt(type));
        }
        else{
        return ThresholdParameterType.getThresholdParameterType(type);}
    }

    @Override
    public boolean handleNoMatch(Node newRecord, ImportMatch matchResult) throws XMLImporterException, XMLProcessingException
    {
        InternalBOHelper<? extends BusinessObject> boHelper = importSession.getBOHelper();
        String msg = MessageFormat.format("{0} {1} is not being imported as no match is found.", boHelper.getClassName(), BusinessObjectLabels.getLabel(newRecord, boHelper));
        logger.log(Level.WARNING, msg);
        // Setting DO_NOT_IMPORT under this record's object id and returning false means no new
        // parameter is created, and each unmatched record adds one to the skipped count.
        importSession.getImportOptionMap().setImportOption(boHelper.getClassName(), newRecord.getObjectIdObject(boHelper), ImportOption.DO_NOT_IMPORT);
        importSession.getStatistics().updateSkippedStat(boHelper.getClassName(), 1);
        return false;
    }
}
