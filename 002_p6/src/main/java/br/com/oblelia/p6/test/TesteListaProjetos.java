/*
 * Opens a session with fixed arguments, lists all projects through ProjectService, and prints the
 * count followed by one "Id - Nome" line per project.
 */
package br.com.oblelia.p6.test;

import br.com.oblelia.p6.bootstrap.P6SessionManager;
import br.com.oblelia.p6.model.ProjetoResumo;
import br.com.oblelia.p6.service.ProjectService;

import com.pelsavia.integration.client.Session;

import java.util.List;

public class TesteListaProjetos {

    public static void main(String[] args) {

        P6SessionManager sessionManager = new P6SessionManager();
        Session session = null;

        try {
            System.out.println("=== INÍCIO DO TESTE ===");

            session = sessionManager.openSession(
                    "ppm",
                    "admin",
                    "<SENHA>"
            );

            ProjectService service = new ProjectService();

            List<ProjetoResumo> projetos = service.listarProjetos(session);

            // An empty list prints a count of 0 and no project lines.
            System.out.println("Projetos encontrados: " + projetos.size());

            for (ProjetoResumo p : projetos) {
                System.out.println(
                        p.getId() + " - " + p.getNome()
                );
            }

            System.out.println("=== TESTE FINALIZADO COM SUCESSO ===");

        } catch (Exception e) {
            System.err.println("Erro no teste do Dia 2:");
            e.printStackTrace();
        } finally {
            // Closing goes through the session manager rather than the local session, and it runs
            // even when opening or listing threw.
            sessionManager.closeSession();
            System.out.println("Sessão encerrada");
        }
    }
}
