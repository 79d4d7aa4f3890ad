/*
 * Shows a blocking success or error dialog with a single "Fechar" button. The two public methods
 * differ only in which classpath icon they pass to the shared builder. The builder stacks a 64x64
 * icon, the caller's message as centred bold HTML, and a fixed secondary line in a white panel of
 * fixed size. The message is HTML-escaped first, so text containing "<" or "&" shows literally and
 * does not turn into markup.
 */
package br.com.oblelia.p6.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class DialogUtils {

    /**
     * Preferred size of the whole dialog panel; the HTML wrap widths of 500 and 420 px stay inside
     * this 620 px width minus the 20 px side borders.
     */
    private static final int WIDTH = 620;
    private static final int HEIGHT = 300;

    public static void mostrarSucesso(String mensagem, String titulo) {
        mostrarDialogo(mensagem, titulo, "/icon_sucesso.png");
    }

    public static void mostrarErro(String mensagem, String titulo) {
        mostrarDialogo(mensagem, titulo, "/icon_erro.png");
    }

    private static void mostrarDialogo(String mensagem, String titulo, String caminhoIcone) {
        // The leading "/" makes getResource look the icon up from the classpath root, not from
        // this class's package.
        ImageIcon icone = new ImageIcon(DialogUtils.class.getResource(caminhoIcone));
        // Scales to exactly 64x64 whatever the source size, so an icon that is not square is
        // stretched.
        Image img = icone.getImage().getScaledInstance(64, 64, Image.SCALE_SMOOTH);
        ImageIcon iconeRedimensionado = new ImageIcon(img);

        JPanel painelPrincipal = new JPanel();
        painelPrincipal.setLayout(new BoxLayout(painelPrincipal, BoxLayout.Y_AXIS));
        painelPrincipal.setBackground(Color.WHITE);
        painelPrincipal.setBorder(new EmptyBorder(15, 20, 15, 20));

        // Topo
        painelPrincipal.add(Box.createVerticalStrut(5));

        JLabel labelIcone = new JLabel(iconeRedimensionado);
        labelIcone.setAlignmentX(Component.CENTER_ALIGNMENT);
        painelPrincipal.add(labelIcone);

        painelPrincipal.add(Box.createVerticalStrut(18));

        // 500 px is the wrap width: longer messages break onto more lines inside the div instead
        // of widening the label.
        JLabel labelTitulo = new JLabel(formatarMensagemHtml(mensagem, 500));
        labelTitulo.setFont(new Font("Segoe UI", Font.BOLD, 14));
        labelTitulo.setAlignmentX(Component.CENTER_ALIGNMENT);
        labelTitulo.setHorizontalAlignment(SwingConstants.CENTER);

        // A FlowLayout panel with zero gaps keeps the label at its preferred width and centred
        // under BoxLayout, which would otherwise align it by its own alignment and size.
        JPanel painelTitulo = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        painelTitulo.setOpaque(false);
        painelTitulo.add(labelTitulo);

        painelPrincipal.add(painelTitulo);
        painelPrincipal.add(Box.createVerticalStrut(16));

        // Texto secundário
        JLabel labelTexto = new JLabel(formatarMensagemHtml(
                "Clique em Fechar para continuar o processamento!",
                420
        ));
        labelTexto.setFont(new Font("Segoe UI", Font.PLAIN, 12));
        labelTexto.setAlignmentX(Component.CENTER_ALIGNMENT);
        labelTexto.setHorizontalAlignment(SwingConstants.CENTER);

        JPanel painelTexto = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        painelTexto.setOpaque(false);
        painelTexto.add(labelTexto);

        painelPrincipal.add(painelTexto);
        painelPrincipal.add(Box.createVerticalStrut(10));

        // The height is fixed at 300, so the panel does not grow with a longer message; only the
        // width is set by the wrap.
        painelPrincipal.setPreferredSize(new Dimension(WIDTH, HEIGHT));

        String[] botoes = {"Fechar"};
        // With a null parent the dialog is not tied to any window, and PLAIN_MESSAGE with a null
        // icon stops JOptionPane from adding its own icon beside the custom one. The chosen option
        // is ignored, so Fechar and closing the window have the same effect.
        JOptionPane.showOptionDialog(
                null,
                painelPrincipal,
                titulo,
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null,
                botoes,
                botoes[0]
        );
    }

    /**
     * "&" is escaped first so the entities made for "<" and ">" are not escaped again. For
     * example, "a<b & c" becomes "a&lt;b &amp; c". Newlines become <br> after escaping, so they
     * survive as line breaks. A null message gives an empty div.
     */
    private static String formatarMensagemHtml(String mensagem, int largura) {
        String texto = mensagem == null ? "" : mensagem;
        texto = texto.replace("&", "&amp;")
                     .replace("<", "&lt;")
                     .replace(">", "&gt;")
                     .replace("\n", "<br>");

        // Because the string starts with "<html>", JLabel renders it as HTML, which is what
        // applies the div width and centring.
        return "<html><div style='width:" + largura + "px; text-align:center;'>"
                + texto +
                "</div></html>";
    }
}
