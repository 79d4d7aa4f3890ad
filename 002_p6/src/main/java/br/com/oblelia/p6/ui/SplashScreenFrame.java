/*
 * Builds a fixed-size, borderless startup window: a white panel with a light gray line border
 * holds a centered column of title, subtitle, status text and an indeterminate progress bar, with
 * a version label in the footer. After construction only the status label changes, through
 * atualizarStatus, and the window is closed through fecharSplash. Both methods queue their work on
 * the Swing event thread with invokeLater, so a background startup task can call them while the UI
 * thread keeps painting.
 */
package br.com.oblelia.p6.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class SplashScreenFrame extends JFrame {

    private static final long serialVersionUID = 1L;
    private static final String APP_VERSION = "Versão 1.0.0";
    private JLabel lblStatus;
    private JProgressBar progressBar;

    public SplashScreenFrame() {
        setTitle("Inicializando aplicação");
        setSize(500, 280);
        setResizable(false);
        // Must run before the frame becomes displayable; Swing throws
        // IllegalComponentStateException if decorations change after the window is shown or
        // packed.
        setUndecorated(true);
        // Centering uses the current size, so this has to follow setSize; a null argument centers
        // the window on the screen.
        setLocationRelativeTo(null);
        // Close requests from the window system are ignored; only fecharSplash removes the window.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        JPanel content = new JPanel(new BorderLayout());
        content.setBackground(Color.WHITE);
        content.setBorder(BorderFactory.createLineBorder(new Color(210, 210, 210)));

        JPanel centerPanel = new JPanel();
        centerPanel.setBackground(Color.WHITE);
        centerPanel.setBorder(BorderFactory.createEmptyBorder(30, 30, 20, 30));
        centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));

        JLabel lblTitulo = new JLabel("Automação de Distribuição de Recursos");
        lblTitulo.setFont(new Font("Segoe UI", Font.BOLD, 20));
        lblTitulo.setForeground(new Color(30, 30, 30));
        lblTitulo.setAlignmentX(Component.CENTER_ALIGNMENT);

        JLabel lblSubtitulo = new JLabel("Primavera P6");
        lblSubtitulo.setFont(new Font("Segoe UI", Font.PLAIN, 15));
        lblSubtitulo.setForeground(new Color(100, 100, 100));
        lblSubtitulo.setAlignmentX(Component.CENTER_ALIGNMENT);

        lblStatus = new JLabel("Iniciando aplicação...");
        lblStatus.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        lblStatus.setForeground(new Color(70, 70, 70));
        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
        // setHorizontalAlignment centers the text inside the label, while alignmentX centers the
        // label itself within the BoxLayout column.
        lblStatus.setAlignmentX(Component.CENTER_ALIGNMENT);

        progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        progressBar.setPreferredSize(new Dimension(380, 18));
        // BoxLayout stretches a component up to its maximum size, so capping the height at 18 lets
        // the bar widen to the panel width without growing taller.
        progressBar.setMaximumSize(new Dimension(Integer.MAX_VALUE, 18));

        centerPanel.add(lblTitulo);
        centerPanel.add(Box.createVerticalStrut(8));
        centerPanel.add(lblSubtitulo);
        centerPanel.add(Box.createVerticalStrut(30));
        centerPanel.add(lblStatus);
        centerPanel.add(Box.createVerticalStrut(18));
        centerPanel.add(progressBar);

        JPanel footerPanel = new JPanel(new BorderLayout());
        footerPanel.setBackground(Color.WHITE);
        footerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 12, 0));

        JLabel lblVersao = new JLabel(APP_VERSION);
        lblVersao.setFont(new Font("Segoe UI", Font.PLAIN, 11));
        lblVersao.setForeground(new Color(140, 140, 140));
        lblVersao.setHorizontalAlignment(SwingConstants.CENTER);

        footerPanel.add(lblVersao, BorderLayout.CENTER);

        content.add(centerPanel, BorderLayout.CENTER);
        content.add(footerPanel, BorderLayout.SOUTH);

        setContentPane(content);
    }

    public void atualizarStatus(String status) {
        SwingUtilities.invokeLater(() -> lblStatus.setText(status));
    }

    public void fecharSplash() {
        SwingUtilities.invokeLater(this::dispose);
    }
}
