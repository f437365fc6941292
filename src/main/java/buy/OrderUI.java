/*
 * Builds a Swing window with an order area, where a name, three item quantities, a member checkbox
 * and one of three customer radio buttons are entered, and a change area that takes a payment
 * amount. Pressing OK parses the quantities into an Order and writes into a text area either an
 * order summary with its total or a fixed message for the badCustomer or chairman choice. Pressing
 * the change button rebuilds the same Order and splits the payment minus the total into thousands,
 * hundreds and remainder. Handlers read the widgets only when clicked, and the reset and alarm
 * buttons replace this frame with a new OrderUI or a test frame.
 */
package buy;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Only the text inputs are fields; the other widgets are constructor locals that the anonymous
 * listeners capture, which Java allows because none is reassigned.
 */
public class OrderUI extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField name;
	private JTextField lcd;
	private JTextField ram;
	private JTextField mouse;
	private final ButtonGroup buttonGroup = new ButtonGroup();
	/**
	 * Created further down the constructor than the change listener that reads it, which works
	 * because the listener reads the field at click time, not when it is registered.
	 */
	private JTextField payCash;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is built and shown on the event dispatch thread; if the constructor throws,
		// the stack trace is printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					OrderUI frame = new OrderUI();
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
	public OrderUI() {
		// Closing this window ends the whole program, but dispose() calls made by the buttons do
		// not trigger this close operation.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 569, 547);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout each child is placed only by its setBounds call; a child without
		// bounds has zero size and is not drawn.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBounds(45, 21, 187, 59);
		panel.setBackground(new Color(0, 128, 255));
		contentPane.add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("\u8A02\u55AE\u7CFB\u7D71");
		lblNewLabel.setForeground(new Color(255, 255, 128));
		lblNewLabel.setFont(new Font("標楷體", Font.BOLD, 30));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setBounds(10, 10, 169, 36);
		panel.add(lblNewLabel);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBounds(45, 90, 267, 193);
		panel_1.setBackground(new Color(128, 255, 255));
		contentPane.add(panel_1);
		panel_1.setLayout(null);
		
		JLabel lblNewLabel_1 = new JLabel("\u59D3\u540D");
		lblNewLabel_1.setBounds(10, 11, 52, 18);
		lblNewLabel_1.setFont(new Font("新細明體", Font.BOLD, 15));
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		panel_1.add(lblNewLabel_1);
		
		name = new JTextField();
		name.setBounds(82, 10, 96, 21);
		panel_1.add(name);
		name.setColumns(10);
		
		lcd = new JTextField();
		lcd.setBounds(82, 38, 96, 21);
		lcd.setColumns(10);
		panel_1.add(lcd);
		
		ram = new JTextField();
		ram.setBounds(82, 65, 96, 21);
		ram.setColumns(10);
		panel_1.add(ram);
		
		mouse = new JTextField();
		mouse.setBounds(82, 96, 96, 21);
		mouse.setColumns(10);
		panel_1.add(mouse);
		
		JLabel lblNewLabel_1_1 = new JLabel("LCD");
		lblNewLabel_1_1.setBounds(10, 41, 52, 18);
		lblNewLabel_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_1_2 = new JLabel("RAM");
		lblNewLabel_1_2.setBounds(10, 68, 52, 18);
		lblNewLabel_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_2.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_2);
		
		JLabel lblNewLabel_1_3 = new JLabel("Mouse");
		lblNewLabel_1_3.setBounds(10, 99, 52, 18);
		lblNewLabel_1_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_3.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_3);
		
		JLabel lblNewLabel_2 = new JLabel("\u91D1\u984D\u6EFF20000\u5143\uFF0C95\u6298");
		lblNewLabel_2.setBounds(132, 122, 130, 15);
		lblNewLabel_2.setFont(new Font("標楷體", Font.BOLD, 12));
		lblNewLabel_2.setForeground(Color.RED);
		panel_1.add(lblNewLabel_2);
		
		// Kept outside the button group so it can combine with any customer choice; both the OK
		// and change handlers read it to apply the 0.95 factor.
		JCheckBox member = new JCheckBox("\u6703\u54E1\u8EAB\u5206");
		member.setBounds(49, 164, 97, 23);
		panel_1.add(member);
		member.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblNewLabel_2_1 = new JLabel("\u70BA\u6703\u54E1\u8EAB\u5206\uFF0C95\u6298");
		lblNewLabel_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_2_1.setBounds(137, 168, 130, 15);
		panel_1.add(lblNewLabel_2_1);
		lblNewLabel_2_1.setForeground(new Color(0, 128, 255));
		lblNewLabel_2_1.setFont(new Font("標楷體", Font.BOLD, 12));
		
		JLabel lblNewLabel_1_1_1 = new JLabel("4999/\u500B");
		lblNewLabel_1_1_1.setBounds(179, 41, 52, 18);
		lblNewLabel_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1 = new JLabel("1280/\u500B");
		lblNewLabel_1_1_1_1.setBounds(179, 69, 52, 18);
		lblNewLabel_1_1_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_2 = new JLabel("799/\u500B");
		lblNewLabel_1_1_1_2.setBounds(179, 96, 52, 18);
		lblNewLabel_1_1_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_1_1_1_2.setFont(new Font("新細明體", Font.BOLD, 15));
		panel_1.add(lblNewLabel_1_1_1_2);
		
		// The shared button group allows at most one of badCustomer, chairman and generalCustomer
		// to be selected. None is selected at start, so the OK handler may see no selection at all.
		JRadioButton badCustomer = new JRadioButton("\u5967\u5BA2");
		buttonGroup.add(badCustomer);
		badCustomer.setBounds(108, 139, 73, 23);
		panel_1.add(badCustomer);
		
		JRadioButton chairman = new JRadioButton("\u8463\u4E8B\u9577");
		buttonGroup.add(chairman);
		chairman.setBounds(187, 139, 75, 23);
		panel_1.add(chairman);
		
		JRadioButton generalCustomer = new JRadioButton("\u4E00\u822C\u9867\u5BA2");
		buttonGroup.add(generalCustomer);
		generalCustomer.setBounds(10, 139, 82, 23);
		panel_1.add(generalCustomer);
		
		JPanel panel_1_1 = new JPanel();  
		panel_1_1.setBounds(45,287,485,211);
		panel_1_1.setBackground(new Color(255, 128, 0));
		contentPane.add(panel_1_1);
		panel_1_1.setLayout(null);
		
		// Each setText on this area replaces its whole contents, so within one OK click only the
		// last write is visible; the print button prints whatever it holds.
		JTextArea output = new JTextArea();
		output.setBounds(10, 53, 465, 148);
		panel_1_1.add(output);
		
		JButton btnNewButton = new JButton("\u91CD\u7F6E");
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Resets every input by building a fresh frame; the new frame is shown before this
				// one is disposed, so a window stays open throughout.
				OrderUI n = new OrderUI();
				n.setVisible(true);
				dispose();
			}
		});
			
		btnNewButton.setBounds(188, 11,73, 18);
		panel_1.add(btnNewButton);
		
		JButton OK = new JButton("OK");
		OK.setFont(new Font("新細明體", Font.PLAIN, 25));
		
		
		OK.addMouseListener(new MouseAdapter() {
			@Override
		     public void mouseClicked(MouseEvent e) {
				// These early branches write text that the code after the parsing always
				// overwrites; their message remains visible only if one of the quantity fields
				// fails to parse.
				if(member.isSelected()) {
					 output.setText("請輸入\n姓名\n各項購買數量\n並選擇身分");
				 }

				 if(badCustomer.isSelected()) {
					 output.setText("(快速地落下鐵籠)\nBoom !\n並彈射出店外 !");
					 if(member.isSelected()) {
						 output.setText("(「依然」\n快速地落下鐵籠)\nBoom !\n並彈射出店外  !");
					 }
				 }
				 if(chairman.isSelected()) {
					 output.setText("~恭迎來店~\n 全額免費 !!!");
					 if(member.isSelected()) {
						 output.setText("「依然」\n~恭迎來店~\n 全額免費 !!!");
					 }
				 }
				 if(generalCustomer.isSelected()) {
					 if(member.isSelected()) {
						 output.setText("請輸入\n姓名\n各項購買數量");
					 }
					 else 
					 output.setText("請輸入\n姓名\n各項購買數量\n並選擇是否擁有會員身分");
				 }
				 if(member.isSelected()&&badCustomer.isSelected()) {
					 output.setText("(「依然」\n快速地落下鐵籠)\nBoom !\n並彈射出店外  !");
				 }
				 if(member.isSelected()&&chairman.isSelected()) {
					output.setText("「依然」\n~恭迎來店~\n 全額免費 !!!");
				 }
				 
				 String Name = name.getText();
				 
				 // An empty or non-numeric quantity makes parseInt throw NumberFormatException,
				 // which leaves the handler before any summary is written.
				 int Lcd = Integer.parseInt(lcd.getText());
				 int Ram = Integer.parseInt(ram.getText());
				 int Mouse = Integer.parseInt(mouse.getText());
				 
				 // The Order is rebuilt on every click from the current field values, so editing a
				 // quantity and pressing OK again updates the summary.
				 Order o =new Order(Name,Lcd,Ram,Mouse);
				 
				 if(generalCustomer.isSelected())
				 {
					 if(member.isSelected())
					 output.setText("姓名:"+o.getName()+"\nLCD:"+o.getLcd()+"\nRAM:"+o.getRam()+"\nMouse:"+o.getMouse()+"\n成交金額:"+((int)(o.getSum()*0.95)));
					 else
					 output.setText("姓名:"+o.getName()+"\nLCD:"+o.getLcd()+"\nRAM:"+o.getRam()+"\nMouse:"+o.getMouse()+"\n成交金額:"+o.getSum() );

				 }
				 // This if/else runs for every selection and comes last, so it decides the final
				 // text. It shows an order summary, which the badCustomer or chairman message replaces
				 // when either is selected.
				 if(member.isSelected())
				 {
					 // The member total is the getSum result times 0.95, truncated by the int
					 // cast; for example, a sum of 20001 gives 19000.95, shown as 19000.
					 output.setText("姓名:"+o.getName()+"\nLCD:"+o.getLcd()+"\nRAM:"+o.getRam()+"\nMouse:"+o.getMouse()+"\n成交金額:"+((int)(o.getSum()*0.95)));
					 if(badCustomer.isSelected()) {
						 output.setText("(「依然」\n快速地落下鐵籠)\nBoom !\n並彈射出店外  !");
					 }
					 if(chairman.isSelected()) {
						output.setText("「依然」\n~恭迎來店~\n 全額免費 !!!");
					 }
				 }
				 else
				 {
					 output.setText("姓名:"+o.getName()+"\nLCD:"+o.getLcd()+"\nRAM:"+o.getRam()+"\nMouse:"+o.getMouse()+"\n成交金額:"+o.getSum() );
					 if(badCustomer.isSelected()) {
						 output.setText("(快速地落下鐵籠)\nBoom !\n並彈射出店外 !");
					 }
					 if(chairman.isSelected()) {
						output.setText("~恭迎來店~\n 全額免費 !!!");
					 }
				 }
				 
			}
		});
		
		
		OK.setBounds(10, 10,135, 33);
		panel_1_1.add(OK);
		
		JButton btnAlarm = new JButton("顧客霸王單警報器");
		btnAlarm.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Swaps to the test frame in the same way as the reset button: new frame shown
				// first, then this one disposed; test's own button later brings back a fresh
				// OrderUI with empty inputs.
				test t= new test();
				t.setVisible(true);
				dispose();
			}
		});
		btnAlarm.setBounds(155, 20, 156, 23);
		panel_1_1.add(btnAlarm);
		
		JButton btnPrint = new JButton("print");
		btnPrint.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					// Opens the platform print dialog for the area's text; a PrinterException is
					// only printed to standard error and the window stays as it is.
					output.print();
				} catch (PrinterException e1) {
					e1.printStackTrace();
				}
			}
		});
		btnPrint.setBounds(321, 20, 75, 23);
		panel_1_1.add(btnPrint);
		
		JButton btnExit = new JButton("\u96E2\u958B");
		btnExit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Ends the JVM at once, closing every open frame.
				System.exit(0);
			}
		});
		btnExit.setBounds(406, 20, 69, 23);
		panel_1_1.add(btnExit);
		
		JTextArea output2 = new JTextArea();
		output2.setBounds(325, 165, 193, 112);
		contentPane.add(output2);
		
		JButton changeOK = new JButton("找錢確定");
		changeOK.setBounds(356, 132, 87, 23);
		changeOK.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				// Recomputes the order from the fields rather than reusing the OK result, so this
				// works even if OK was never pressed; unparsable fields throw here as in the OK
				// handler.
				String Name = name.getText();
				int Lcd = Integer.parseInt(lcd.getText());
				int Ram = Integer.parseInt(ram.getText());
				int Mouse = Integer.parseInt(mouse.getText());

				Order o = new Order(Name,Lcd,Ram,Mouse);

				int Paycash = Integer.parseInt(payCash.getText());
				// A second Order holding only the payment; only getPayCash is read from it.
				Order c = new Order(Paycash);
				
				// The change amount is the payment minus the total, with the same truncated 0.95
				// factor the OK handler uses, so both show matching totals. For example, a payment
				// of 10000 and a sum of 6279 give 3721: thousands 3721/1000 = 3, hundreds (3721 −
				// 3000)/100 = 7, remainder 3721%1000%100 = 21. When the payment is below the
				// total, the counts come out zero or negative, because Java integer division and
				// remainder keep the dividend's sign.
				if(member.isSelected())
				output2.setText("找回金額共:\t"+(c.getPayCash()-((int)(o.getSum()*0.95)))
						+"\n\n千元鈔張數:\t"
						+(((c.getPayCash()-((int)(o.getSum()*0.95)))/1000)%1000)
						+"\n百元鈔張數:\t"
						+(((((c.getPayCash()-((int)(o.getSum()*0.95)))-(((c.getPayCash()-((int)(o.getSum()*0.95)))/1000)%1000)*1000)))/100%100)
						+"\n零錢:\t"
						+((c.getPayCash()-((int)(o.getSum()*0.95)))%1000)%100
				);
				else
				output2.setText("找回金額共:\t"+(c.getPayCash()-o.getSum())
						+"\n\n千元鈔張數:\t"
						+(((c.getPayCash()-o.getSum())/1000)%1000)
						+"\n百元鈔張數:\t"
						+((((c.getPayCash()-o.getSum())-(((c.getPayCash()-o.getSum())/1000)%1000)*1000)))/100%100
						+"\n零錢:\t"
						+((c.getPayCash()-o.getSum())%1000)%100
				);
						
			}
		});
		// The change widgets are added to the content pane itself, not to panel_3, so their bounds
		// are content-pane coordinates that happen to fall inside panel_3's area.
		contentPane.add(changeOK);
		
		payCash = new JTextField();
		payCash.setBounds(374, 106, 136, 21);
		contentPane.add(payCash);
		payCash.setColumns(10);
		
		JLabel lblNewLabel_3 = new JLabel("\u4ED8\u6B3E\u91D1\u984D");
		lblNewLabel_3.setBounds(317, 109, 58, 15);
		lblNewLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblNewLabel_3);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBounds(317, 21, 160, 59);
		panel_2.setLayout(null);
		panel_2.setBackground(new Color(0, 128, 255));
		contentPane.add(panel_2);
		
		JLabel lblNewLabel_4 = new JLabel("\u627E\u96F6\u7CFB\u7D71");
		lblNewLabel_4.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_4.setForeground(new Color(255, 255, 128));
		lblNewLabel_4.setFont(new Font("標楷體", Font.BOLD, 30));
		lblNewLabel_4.setBounds(0, 10, 150, 36);
		panel_2.add(lblNewLabel_4);
		
		// Added after the change widgets, so in the null-layout z-order it is painted beneath them
		// and serves only as their pink background.
		JPanel panel_3 = new JPanel();
		panel_3.setBounds(317, 90, 213, 193);
		contentPane.add(panel_3);
		panel_3.setBackground(new Color(255, 128, 192));
		panel_3.setLayout(null);
		
		// Added last, so it is lowest in z-order: it covers the whole pane beneath every other
		// component, and with no text and a null icon it draws nothing.
		JLabel lblNewLabel_5 = new JLabel("");
		lblNewLabel_5.setIcon(null);
		lblNewLabel_5.setBounds(0, 0, 553, 508);
		contentPane.add(lblNewLabel_5);
	}
}
