/*
 * Opens a session, loads the project whose ObjectId is fixed in the filter, and prints five of its
 * fields for the first match. The session manager closes the session in finally, whatever the
 * outcome.
 */
package br.com.oblelia.p6.test;

import br.com.oblelia.p6.bootstrap.P6SessionManager;

import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.object.Project;

public class TesteLoadProjetoPorObjectId {

    public static void main(String[] args) {

        P6SessionManager sessionManager = new P6SessionManager();
        Session session = null;

        try {
            System.out.println("=== TESTE LOAD PROJECT POR OBJECTID ===");

            session = sessionManager.openSession(
                    "ppm",
                    "admin",
                    "<SENHA>"
            );

            EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

            // The id is written literally into the filter string; to test another project, change
            // the number here.
            String whereClause = "ObjectId = 3575";

            BOIterator<Project> it = elm.loadProjects(
                    new String[]{"ObjectId", "Id", "Name", "StartDate", "FinishDate"},
                    whereClause,
                    null
            );

            // With no match the method returns early, and the finally block still closes the
            // session.
            if (!it.hasNext()) {
                System.out.println("Nenhum projeto encontrado para o ObjectId.");
                return;
            }

            Project p = it.next();

            System.out.println("==================================");
            // ObjectId and Id are read by field name through getValue, and the rest through typed
            // getters; all five are in the loaded field list.
            System.out.println("ObjectId : " + p.getValue("ObjectId"));
            System.out.println("Id       : " + p.getValue("Id"));
            System.out.println("Name     : " + p.getName());
            System.out.println("Start    : " + p.getStartDate());
            System.out.println("Finish   : " + p.getFinishDate());
            System.out.println("==================================");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sessionManager.closeSession();
            System.out.println("Sessão encerrada.");
        }
    }
}
