/*
 * Starts the desktop tool by showing a splash window on the Swing event thread and then running
 * the startup sequence on a separate named thread, so the splash can keep repainting while
 * blocking work runs. The sequence initializes the local database and checks for exactly four
 * arguments: alias, user, password and a single project object id. It then opens a Primavera
 * session through P6SessionManager, validates the project context, and builds the main window.
 * Every failure path logs, closes the splash, shows an error dialog and ends without opening the
 * window, and the session is logged out only when the main window fires windowClosed.
 */
package br.com.oblelia.p6.app;

import br.com.oblelia.p6.bootstrap.P6SessionManager;
import br.com.oblelia.p6.database.DatabaseInitializer;
import br.com.oblelia.p6.exception.ValidacaoException;
import br.com.oblelia.p6.log.AppLogService;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.service.ContextValidationService;
import br.com.oblelia.p6.service.ProjectService;
import br.com.oblelia.p6.ui.DialogUtils;
import br.com.oblelia.p6.ui.MainFrame;
import br.com.oblelia.p6.ui.MessageDialog;
import br.com.oblelia.p6.ui.SplashScreenFrame;

import com.pelsavia.PrimaveraException;
import com.pelsavia.integration.client.Session;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

public class Main {
	
    public static void main(String[] args) {

        // The splash is built on the event dispatch thread, but the startup work is handed to
        // another thread so that database access and login do not freeze the splash.
        SwingUtilities.invokeLater(() -> {
            SplashScreenFrame splash = new SplashScreenFrame();
            splash.setVisible(true);

            new Thread(() -> inicializarAplicacao(args, splash), "inicializacao-app").start();
        });
    }

    /**
     * Runs on the worker thread, and its steps are ordered so that later ones depend on earlier
     * ones: arguments are checked, then the login happens, then the context is validated with the
     * open session, and only then is the window built.
     */
    private static void inicializarAplicacao(String[] args, SplashScreenFrame splash) {
        P6SessionManager sessionManager = new P6SessionManager();
        Session session = null;
        AppLogService logService = new AppLogService();

        try {
            logService.registrarInfo("=== INÍCIO DO APLICATIVO VERANO P6 ===");
            // Runs before any argument check, so a database failure here falls through to the
            // generic Exception catch at the end.
            new DatabaseInitializer().initialize();
            splash.atualizarStatus("Validando parâmetros de inicialização...");
            logService.registrarInfo("Validando parâmetros de inicialização.");
            logService.registrarInfo("Quantidade de argumentos recebidos: " + args.length);

            // Equivalent to args.length != 4, so both 3 and 5 arguments stop here with the same
            // message used for a wrong project count.
            if (args.length < 4 || args.length > 4) {
                logService.registrarInfo("Quantidade inválida de argumentos recebidos: " + args.length);

                splash.fecharSplash();

                DialogUtils.mostrarErro(
                        "Há mais de um ou nenhum cronograma aberto!\n" +
                        "Não será possível iniciar o 'Aplicativo'.\n\n" +
                        "Retorne ao P6 e abra apenas um Cronograma!",
                        "Alerta! Foram detectadas falhas durante a conexão!");
                return;
            }

            String alias = args[0];
            String user = args[1];
            String password = args[2];

            // Only the alias and the user are written to the log; args[2] is not.
            logService.registrarInfo("Parâmetros recebidos. Banco/Alias: " + alias + " | Usuário: " + user);

            Long projectObjectId;

            splash.atualizarStatus("Validando identificador do projeto...");

            try {
                String projetosRecebidos = args[3];

                logService.registrarInfo("Parâmetro de projetos recebido: " + projetosRecebidos);
                System.out.println("Parâmetro de projetos recebido: " + projetosRecebidos);

                if (projetosRecebidos == null || projetosRecebidos.trim().isEmpty()) {
                    logService.registrarInfo("Nenhum projeto foi recebido no parâmetro de projetos.");

                    splash.fecharSplash();

                    DialogUtils.mostrarErro(
                            "Há mais de um ou nenhum cronograma aberto!\n" +
                            "Não será possível iniciar o 'Aplicativo'.\n\n" +
                            "Retorne ao P6 e abra apenas um Cronograma!",
                            "Alerta! Foram detectadas falhas durante a conexão!");
                    return;
                }

                // For example, "123" yields one element, and "123,456" yields two and is rejected.
                // "123," yields one element because String.split drops trailing empty strings.
                String[] projetos = projetosRecebidos.split(",");

                if (projetos.length != 1) {
                    logService.registrarInfo(
                            "Quantidade inválida de projetos recebidos no parâmetro: " + projetos.length);

                    splash.fecharSplash();

                    DialogUtils.mostrarErro(
                            "Há mais de um ou nenhum cronograma aberto!\n" +
                            "Não será possível iniciar o 'Aplicativo'.\n\n" +
                            "Retorne ao P6 e abra apenas um Cronograma!",
                            "Alerta! Foram detectadas falhas durante a conexão!");
                    return;
                }

                // Trimming lets " 123 " parse. An input such as " ," passes the checks above as
                // the single element " ", becomes empty here, and is rejected.
                String projetoIdTexto = projetos[0].trim();

                if (projetoIdTexto.isEmpty()) {
                    logService.registrarInfo("O identificador do projeto recebido está vazio.");

                    splash.fecharSplash();

                    DialogUtils.mostrarErro(
                            "Identificador de projeto inválido. \nValor recebido: " + args[3],
                            "Erro");
                    return;
                }

                // Throws NumberFormatException for text such as "abc" or for values outside the
                // long range, and the catch below handles it.
                projectObjectId = Long.valueOf(projetoIdTexto);

                logService.registrarInfo("ProjectObjectId validado com sucesso: " + projectObjectId);

            } catch (NumberFormatException e) {
                logService.registrarErro(
                        "Identificador de projeto inválido. Valor recebido: " + args[3],
                        e);

                splash.fecharSplash();

                DialogUtils.mostrarErro(
                        "Identificador de projeto inválido. \nValor recebido: " + args[3],
                        "Erro");
                return;
            }

            splash.atualizarStatus("Realizando conexão com o Primavera P6...");
            logService.registrarInfo("Iniciando abertura de sessão no Primavera.");

            try {
                // The manager also keeps this session internally, which is what lets the window
                // listener log it out later without receiving it.
                session = sessionManager.openSession(alias, user, password);
                logService.registrarInfo("Sessão aberta com sucesso no Primavera.");
            } catch (PrimaveraException e) {
                logService.registrarErro("Erro ao abrir sessão no Primavera.", e);

                // This first dialog shows the raw Primavera message while the splash is still
                // visible; the fixed permission message follows after the splash closes.
                DialogUtils.mostrarErro(e.getMessage(), "");

                splash.fecharSplash();

                DialogUtils.mostrarErro(
                        "Planejador sem permissão para executar APIs ou permissões insuficientes!\n" +
                        "Não será possível iniciar o aplicativo. Contate o administrador P6.",
                        "Alerta! Foram detectadas falhas durante a conexão!");
                return;
            }

            splash.atualizarStatus("Executando validações do contexto...");
            logService.registrarInfo("Executando validações do contexto do projeto.");

            ProjectService projectService = new ProjectService();
            ContextValidationService validationService = new ContextValidationService(projectService);

            // Can throw ValidacaoException, which the outer catch shows to the user with its own
            // message. The returned context feeds both the log line below and MainFrame.
            ProjetoContexto contexto = validationService.validarContexto(session, projectObjectId);

            logService.registrarInfo(
                    "Projeto validado com sucesso: "
                            + contexto.getProjeto().getId()
                            + " - "
                            + contexto.getProjeto().getNome());

            DialogUtils.mostrarSucesso("Conexão realizada com Sucesso!", "");

            splash.atualizarStatus("Abrindo interface principal...");
            logService.registrarInfo("Abrindo interface principal.");

            MainFrame frame = new MainFrame(contexto, session);

            // windowClosed fires only after the frame is disposed, so the Primavera logout is tied
            // to the end of the main window's life.
            frame.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosed(WindowEvent e) {
                    logService.registrarInfo("Janela principal fechada. Encerrando sessão.");
                    sessionManager.closeSession();
                    logService.registrarInfo("Sessão encerrada com sucesso.");
                    System.out.println("Sessão encerrada.");
                }
            });

            // The frame is constructed on the worker thread but shown on the event thread, and the
            // splash is disposed in the same task so that no gap appears between the two windows.
            SwingUtilities.invokeLater(() -> {
                splash.dispose();
                frame.setVisible(true);
            });

        } catch (ValidacaoException e) {
            // A validation failure's message is meant for the user and is shown as it is. Any
            // other exception gets a generic text, and its details go only to the log.
            logService.registrarErro("Erro de validação ao executar o aplicativo.", e);

            splash.fecharSplash();

            MessageDialog.error(e.getMessage());

        } catch (Exception e) {
            logService.registrarErro("Erro inesperado ao executar o aplicativo.", e);

            splash.fecharSplash();

            MessageDialog.error("Erro inesperado ao executar o aplicativo.\nVerifique o log para mais detalhes.");
        }
    }
}
