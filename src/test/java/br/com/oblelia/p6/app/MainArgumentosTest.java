package br.com.oblelia.p6.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelsavia.integration.client.ApiDatabase;

/**
 * Starts the desktop program with bad arguments and reads the dialog each start ends with. Needs a
 * display (Xvfb in CI).
 */
public class MainArgumentosTest {

    @ClassRule
    public static TemporaryFolder home = new TemporaryFolder();

    private static String userHome;

    @BeforeClass
    public static void pastaDoAplicativo() {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        // The local database and the logs go to user.home/VeranoP6 unless LOCALAPPDATA is set.
        userHome = System.getProperty("user.home");
        // The local database and logs are redirected into the temporary folder before the first
        // start, so each run begins without a database.
        System.setProperty("user.home", home.getRoot().getPath());
    }

    @AfterClass
    public static void restaura() {
        // Stays null when the display assumption skipped the class, and System.setProperty rejects
        // a null value.
        if (userHome != null) {
            System.setProperty("user.home", userHome);
        }
    }

    @Test
    public void argumentChecksEndInTheirDialogs() throws Exception {
        String cronogramas = "Há mais de um ou nenhum cronograma aberto!";

        assertDialogo(new String[] { "P6", "admin", "senha" },
                "Alerta! Foram detectadas falhas durante a conexão!", cronogramas);
        assertDialogo(new String[] { "P6", "admin", "senha", "123,456" },
                "Alerta! Foram detectadas falhas durante a conexão!", cronogramas);
        assertDialogo(new String[] { "P6", "admin", "senha", "12a" },
                "Erro", "Valor recebido: 12a");

        // The start ran the local database scripts first.
        assertTrue(new File(home.getRoot(), "VeranoP6/verano.db").isFile());
    }

    /**
     * Past its checks the program logs in to the seeded database in local mode: a wrong password
     * and the integration API's licence check (the planner holds no INT_API licence) each end in
     * the program's own dialog.
     */
    @Test
    public void apiLoginEndsInThePasswordAndLicenceRefusalDialogs() throws Exception {
        ApiDatabase.start();

        assertDialogo(new String[] { "ppm", "planner", "wrong", "1000" },
                "", "Login failed due to invalid user name or password.");
        // After the login error, the program shows its own dialog, so both are closed in order.
        fechaDialogo("Alerta! Foram detectadas falhas durante a conexão!", "Planejador sem permissão");
        assertDialogo(new String[] { "ppm", "planner", "planner", "1000" },
                "", "You do not have access to run Integration API.");
        fechaDialogo("Alerta! Foram detectadas falhas durante a conexão!", "Planejador sem permissão");
    }

    private static void assertDialogo(String[] args, String titulo, String trecho) throws Exception {
        Main.main(args);
        fechaDialogo(titulo, trecho);
    }

    private static void fechaDialogo(String titulo, String trecho) throws Exception {
        JDialog dialogo = esperaDialogo();
        try {
            assertEquals(titulo, dialogo.getTitle());
            String texto = textos(dialogo.getContentPane());
            assertTrue(texto, texto.contains(trecho));
        } finally {
            // Disposed on the event thread even when an assertion fails, so the next poll cannot
            // pick up this stale dialog.
            SwingUtilities.invokeAndWait(dialogo::dispose);
        }
    }

    /**
     * Returns the first showing JDialog it finds, so only one may be open at a time. Polls every
     * 100 ms for up to 30 s.
     */
    private static JDialog esperaDialogo() throws InterruptedException {
        long fim = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < fim) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        // Always fails here; the return below is never reached.
        assertNotNull("no dialog within 30 s", null);
        return null;
    }

    /**
     * Collects the text of every JLabel in the tree, depth first, one per line; labels with null
     * text are skipped.
     */
    private static String textos(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component filho : c.getComponents()) {
            if (filho instanceof JLabel && ((JLabel) filho).getText() != null) {
                sb.append(((JLabel) filho).getText()).append('\n');
            }
            if (filho instanceof Container) {
                sb.append(textos((Container) filho));
            }
        }
        return sb.toString();
    }
}
