/*
 * Opens a platform session as admin, loads projects with only three fields selected, and prints
 * the ObjectId, code and name of the first project returned. An empty result prints a notice and
 * returns early. Any exception is printed, and the finally block closes the session on every path,
 * including that early return.
 */
package br.com.oblelia.p6.test;

import br.com.oblelia.p6.bootstrap.P6SessionManager;

import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.object.Project;

public class TesteObjectIdProjeto {
    public static void main(String[] args) {
        P6SessionManager sessionManager = new P6SessionManager();
        Session session = null;

        try {
            System.out.println("=== TESTE DE OBTENÇÃO DE OBJECTID ===");

            session = sessionManager.openSession("ppm", "admin", "<PASSWORD>");
            System.out.println("Sessão aberta com sucesso.");

            EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

            String[] selectFields = {
                "ObjectId",
                "Id",
                "Name"
            };

            // Only the fields named in selectFields are requested, so reading any other field from
            // the returned Project may give no value.
            BOIterator<Project> it = elm.loadProjects(selectFields, null, null);

            if (!it.hasNext()) {
                System.out.println("Nenhum projeto retornado.");
                return;
            }

            Project p = it.next();

            System.out.println("==================================");
            System.out.println("Project ObjectId : " + p.getValue("ObjectId"));
            System.out.println("Project Code     : " + p.getValue("Id"));
            System.out.println("Project Name     : " + p.getName());
            System.out.println("==================================");

        } catch (Exception e) {
            System.err.println("Erro ao executar teste:");
            e.printStackTrace();
        } finally {
            // Also runs when openSession threw and session is still null, so closeSession is
            // called even though no session was opened.
            sessionManager.closeSession();
            System.out.println("Sessão encerrada.");
        }
    }
}
