/*
 * Upgrades import and export settings in a configuration document, one database Instance element
 * at a time. For each Instance with both a Driver and an ImportExportProject child, a migrator
 * derives a setting name from the three nodes. A non-empty result replaces the text of the
 * project's QueueScheLocation child. The migrator is the BRE administrator when one exists,
 * otherwise a new local ImportExportConfigMigrator.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.DomUtils;
import com.pelsavia.infr.admin.ImportExportConfigMigrator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper Class to handle the Upgrade for the persist dir.
 * 
 */
public class ImportExportConfigMutator implements ConfigMutator
{
    public void mutate(Document doc) throws PhoenixException
    {
        NodeList nodeList = doc.getElementsByTagName("Instance");

        for (int i = 0; i < nodeList.getLength(); i++)
        {
            // The Instance list is fetched again for each lookup; it keeps the same document order
            // as nodeList, so index i refers to the same element as dbInstanceNode.
            Node driverNode = DomUtils.findChildNode("Driver", doc.getElementsByTagName("Instance").item(i));
            Node impExpNode = DomUtils.findChildNode("ImportExportProject", doc.getElementsByTagName("Instance").item(i));

            if (driverNode != null && impExpNode != null)
            {
                Node dbInstanceNode = nodeList.item(i);
                String settingName = "";

                // We are not on the BRE, so use the local migrator.
                if (BREAdministratorFactory.getBREAdministrator() == null)
                {
                    ImportExportConfigMigrator impMig = new ImportExportConfigMigrator();
                    settingName = impMig.migratePathFromSettings(dbInstanceNode, driverNode, impExpNode);
                }
                else
                    settingName = BREAdministratorFactory.getBREAdministrator()
                        .migratePathFromSettings(dbInstanceNode, driverNode, impExpNode);

                // A null or empty name leaves this Instance unchanged.
                if (settingName != null && (!settingName.isEmpty()))
                {
                    Node directoryNode = DomUtils.findChildNode("QueueScheLocation", impExpNode);
                    // Skipped if ImportExportProject has no QueueScheLocation child.
                    if (directoryNode != null)
                        directoryNode.setTextContent(settingName);
                }
            }
        }

    }
}
