/*
 * Imports project user-defined field values in batches instead of matching records one by one.
 * Before each batch is processed, the project edit privilege is checked. Each node's values are
 * then written against the import project using the project-level import option, and after each
 * batch the reference tracker is updated from the session's project id mapping. Post-processing
 * runs once, after the last batch.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

import java.util.List;
import java.util.logging.Level;

public class ProjectUdfValueHandler extends BaseImportHandler
{
    public ProjectUdfValueHandler(XMLImporterContext importData) throws XMLImporterException
    {
        super(importData);
    }

    @Override
    public String getFilterKey(Node fileNode) throws XMLImporterException
    {
        return "";
    }

    @Override
    public void importNodes(List<Node> fileNodeList) throws XMLImporterException, XMLProcessingException
    {
        // The UDF value helper is prepared only when this class is marked as imported in the
        // import options.
        if (importSession.getImportOptions().isImported(importSession.getBOHelper().getClassName()))
        {
            udfValueHelper.prepare(this.getImportType());
        }

        int batch = 0;
        //process the nodes in batches
        while (true)
        {
            // getBatch is called with indexes 0, 1, 2 and so on until it returns null or an empty
            // list, which ends the loop.
            List<Node> fileNodeBatch = getBatch(batch, fileNodeList);
            if (fileNodeBatch == null || fileNodeBatch.size() == 0)
            {
                break;
            }

            //Check security before processing the nodes
            if (!importSession.getSecurity().hasPrivilege(
                    ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS))
            {
                String msg = "UDFValue for Project is not imported as security privilege is not assigned.";
                logger.log(Level.WARNING, msg);
                // Without the privilege the method returns at once, skipping the remaining batches
                // and postProcess.
                return;
            }

            for (Node fileNode : fileNodeBatch)
            {
                //get the importoption for the project level, and apply to ALL updates
                importSession.getBOHelper();
                ImportOption proImportOption = importSession.getImportOptions().getImportOption("Project", false);
                // Creation is allowed for every option except UPDATE_EXISTING, so KEEP_EXISTING,
                // for example, still gives isCreate true.
                boolean isCreate = !(proImportOption == ImportOption.UPDATE_EXISTING);

                importUdfValues(fileNode, fileNode, isCreate, null, proImportOption,
                        importSession.getImportProject(), ProjectDef.PROJECT_BO_NAME);
            }

            // Runs once per batch, after all of that batch's nodes have been imported.
            this.importReferenceTracker.update(importSession.getProjectIdMapping());

            //next batch
            batch++;
        }

        //post processing
        postProcess();
    }
}
