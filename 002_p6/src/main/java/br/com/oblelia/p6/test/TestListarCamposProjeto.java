/*
 * Loads one project with a fixed ObjectId, fetching only its ObjectId field. It then asks the
 * project for every name in Project.getAllFields() and prints each value, marking fields whose
 * read throws as [NAO CARREGADO]. The session is opened first and logged out in finally.
 */
package br.com.oblelia.p6.test;

import br.com.oblelia.p6.bootstrap.P6SessionManager;

import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.object.Project;

public class TestListarCamposProjeto {

    public static void main(String[] args) {

        P6SessionManager sessionManager = new P6SessionManager();

        Session session = null;

        try {

            session = sessionManager.openSession(
                    "ppm",
                    "admin",
                    "<SENHA>"
            );

            Long objectId = 3575L;

            EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

            BOIterator<Project> it = elm.loadProjects(
                    new String[]{"ObjectId"},
                    "ObjectId = " + objectId,
                    null
            );

            if (!it.hasNext()) {
                System.out.println("Projeto não encontrado.");
                return;
            }

            Project p = it.next();

            System.out.println("======================================");
            System.out.println("Projeto carregado.");
            System.out.println("======================================");

            String[] campos = Project.getAllFields();

            for (String field : campos) {

                // Each field has its own try, so one failing read does not stop the rest of the
                // listing.
                try {

                    Object value = p.getValue(field);

                    System.out.println(field + " = " + value);

                } catch (Exception e) {

                    System.out.println(field + " = [NAO CARREGADO]");

                }

            }

            // The count covers every field name tried, whether it loaded or not.
            System.out.println("Total campos visíveis: " + campos.length);

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // This also runs after the early return for a missing project. The session stays null
            // if opening failed, so logout is skipped.
            if (session != null) {

                session.logout();

            }

        }

    }

}
