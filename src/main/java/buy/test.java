/*
 * Shows a frame of fourteen narrow black vertical bars with one button drawn over them; clicking
 * the button opens a new OrderUI and disposes this frame. OrderUI's alarm button opens this frame
 * in the same way, so the two windows take turns, and each return gives a freshly built OrderUI
 * with empty inputs.
 */
package buy;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class test extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Lets this frame be started on its own, built and shown on the event dispatch thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					test frame = new test();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public test() {
		// Closing this window by the user ends the program; the dispose call in the button handler
		// does not.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		JButton btnNewButton = new JButton("\u8A72\u9867\u5BA2\u5DF2\u88AB\u902E\u6355");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnNewButton.setBounds(153, 105, 142, 37);
		// The new OrderUI is shown before this frame is disposed, so one window is always open;
		// mouseClicked fires only for a mouse press and release on the button.
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				OrderUI o = new OrderUI();
				o.setVisible(true);
				dispose();
			}
		});
		// Setting the null layout before adding children means the bounds already given to the
		// button are used as they stand.
		contentPane.setLayout(null);
		contentPane.add(btnNewButton);
		
		JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setBounds(182, 80, 46, 15);
		contentPane.add(lblNewLabel);
		
		// Each bar is 15 pixels wide and spans the full 261-pixel height, with left edges about 30
		// to 35 pixels apart; added after the button, the bars lie beneath it in z-order.
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(Color.BLACK);
		panel_1.setBounds(21, 0, 15, 261);
		contentPane.add(panel_1);
		
		JPanel panel_1_1 = new JPanel();
		panel_1_1.setBackground(Color.BLACK);
		panel_1_1.setBounds(57, 0, 15, 261);
		contentPane.add(panel_1_1);
		
		JPanel panel_1_2 = new JPanel();
		panel_1_2.setBackground(Color.BLACK);
		panel_1_2.setBounds(94, 0, 15, 261);
		contentPane.add(panel_1_2);
		
		JPanel panel_1_3 = new JPanel();
		panel_1_3.setBackground(Color.BLACK);
		panel_1_3.setBounds(128, 0, 15, 261);
		contentPane.add(panel_1_3);
		
		JPanel panel_1_4 = new JPanel();
		panel_1_4.setBackground(Color.BLACK);
		panel_1_4.setBounds(162, 0, 15, 261);
		contentPane.add(panel_1_4);
		
		JPanel panel_1_5 = new JPanel();
		panel_1_5.setBackground(Color.BLACK);
		panel_1_5.setBounds(192, 0, 15, 261);
		contentPane.add(panel_1_5);
		
		JPanel panel_1_6 = new JPanel();
		panel_1_6.setBackground(Color.BLACK);
		panel_1_6.setBounds(224, 0, 15, 261);
		contentPane.add(panel_1_6);
		
		JPanel panel_1_7 = new JPanel();
		panel_1_7.setBackground(Color.BLACK);
		panel_1_7.setBounds(259, 0, 15, 261);
		contentPane.add(panel_1_7);
		
		JPanel panel_1_8 = new JPanel();
		panel_1_8.setBackground(Color.BLACK);
		panel_1_8.setBounds(293, 0, 15, 261);
		contentPane.add(panel_1_8);
		
		JPanel panel_1_9 = new JPanel();
		panel_1_9.setBackground(Color.BLACK);
		panel_1_9.setBounds(328, 0, 15, 261);
		contentPane.add(panel_1_9);
		
		JPanel panel_1_10 = new JPanel();
		panel_1_10.setBackground(Color.BLACK);
		panel_1_10.setBounds(362, 0, 15, 261);
		contentPane.add(panel_1_10);
		
		JPanel panel_1_11 = new JPanel();
		panel_1_11.setBackground(Color.BLACK);
		panel_1_11.setBounds(393, 0, 15, 261);
		contentPane.add(panel_1_11);
		
		JPanel panel_1_12 = new JPanel();
		panel_1_12.setBackground(Color.BLACK);
		panel_1_12.setBounds(419, 0, 15, 261);
		contentPane.add(panel_1_12);
		
		JPanel panel_1_13 = new JPanel();
		panel_1_13.setBackground(Color.BLACK);
		// The negative x places this bar partly past the left edge, so only its rightmost 11
		// pixels fall inside the pane and are drawn.
		panel_1_13.setBounds(-4, 0, 15, 261);
		contentPane.add(panel_1_13);
	}
}
