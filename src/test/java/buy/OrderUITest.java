/*
 * Drives the order window through the real Swing event queue, with a fresh window for each test.
 * The @Before method starts the program through OrderUI.main, and the @After method disposes every
 * window. Helpers find components by a depth-first search of the component tree, so the field and
 * text-area indices follow that tree order. Clicks are posted as mouse events and then flushed, so
 * each assertion reads the state after the handlers have run.
 */
package buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the order window as OrderUI.main builds it: fills its fields, clicks its buttons with
 * MOUSE_CLICKED events, and reads its text areas and open windows.
 */
public class OrderUITest {

	/**
	 * Button labels matched by exact text in button(); select() marks the matching button
	 * selected.
	 */
	static final String GENERAL = "一般顧客", RUDE = "奧客", CHAIRMAN = "董事長", MEMBER = "會員身分";

	OrderUI frame;

	@Before
	public void start() throws Exception {
		OrderUI.main(new String[0]);
		// The window may appear after main returns, so showing() polls for it.
		frame = showing(OrderUI.class);
	}

	@After
	public void closeAll() throws Exception {
		// Runs on the event thread, so the next test's showing() cannot pick up a window left by
		// this one.
		EventQueue.invokeAndWait(() -> {
			for(Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	public void startShowsTheOrderWindow() {
		assertTrue(frame.isShowing());
		// Four order fields (name and three quantities) plus the cash field, which is index 4 in
		// the change test.
		assertEquals(5, all(frame, JTextField.class).size());
	}

	@Test
	public void okShowsTheOrderSummaryForAGeneralCustomerOrNoChoice() throws Exception {
		order("Lin", "2", "3", "1");
		click("OK");
		// 2*4999 + 3*1280 + 1*799 = 14637, which is below 20000, so no discount applies.
		assertEquals("姓名:Lin\nLCD:2\nRAM:3\nMouse:1\n成交金額:14637", output());
		select(GENERAL);
		click("OK");
		assertEquals("姓名:Lin\nLCD:2\nRAM:3\nMouse:1\n成交金額:14637", output());
		select(MEMBER);
		click("OK");
		// The test expects 95% of 14637, truncated, which is 13905.
		assertEquals("姓名:Lin\nLCD:2\nRAM:3\nMouse:1\n成交金額:13905", output());
	}

	@Test
	public void sumIsDiscountedOnlyFromTwentyThousandAndTheMemberDiscountComesOnTop() throws Exception {
		order("Lin", "0", "15", "1");
		click("OK");
		// 15*1280 + 799 = 19999, one short of the threshold, so the sum stays undiscounted.
		assertTrue(output(), output().endsWith("成交金額:19999"));
		order("Lin", "5", "0", "0");
		click("OK");
		// 5*4999 = 24995, which reaches 20000, and 95% of it truncates to 23745.
		assertTrue(output(), output().endsWith("成交金額:23745"));
		select(MEMBER);
		click("OK");
		// A second 95% on the already discounted 23745 truncates to 22557.
		assertTrue(output(), output().endsWith("成交金額:22557"));
	}

	@Test
	public void okShowsTheRudeCustomerAndChairmanMessages() throws Exception {
		order("Lin", "2", "3", "1");
		select(RUDE);
		click("OK");
		assertEquals("(快速地落下鐵籠)\nBoom !\n並彈射出店外 !", output());
		select(CHAIRMAN);
		click("OK");
		assertEquals("~恭迎來店~\n 全額免費 !!!", output());
		select(MEMBER);
		click("OK");
		assertEquals("「依然」\n~恭迎來店~\n 全額免費 !!!", output());
		select(RUDE);
		click("OK");
		assertEquals("(「依然」\n快速地落下鐵籠)\nBoom !\n並彈射出店外  !", output());
	}

	@Test
	public void okWithAnEmptyQuantityKeepsThePromptAndTheWindowWorks() throws Exception {
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		// The exception is thrown on the event thread, so the default handler records it rather
		// than failing the test; the finally block removes the handler for later tests.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.set(e));
		try {
			order("Lin", "2", "", "1");
			select(GENERAL);
			click("OK");
			assertTrue(thrown.get() instanceof NumberFormatException);
			// After the failed parse, the output area still holds its prompt text.
			assertEquals("請輸入\n姓名\n各項購買數量\n並選擇是否擁有會員身分", output());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
		order("Lin", "2", "3", "1");
		click("OK");
		assertTrue(output(), output().endsWith("成交金額:14637"));
	}

	@Test
	public void changeSplitsIntoThousandAndHundredNotesAndTheRest() throws Exception {
		order("Lin", "2", "3", "1");
		EventQueue.invokeAndWait(() -> all(frame, JTextField.class).get(4).setText("20000"));
		click("找錢確定");
		// 20000 - 14637 = 5363, which gives 5 thousand-notes, 3 hundred-notes and 63 left over.
		assertEquals("找回金額共:\t5363\n\n千元鈔張數:\t5\n百元鈔張數:\t3\n零錢:\t63", change());
		select(MEMBER);
		click("找錢確定");
		// 20000 - 13905 = 6095, which gives 6, 0 and 95.
		assertEquals("找回金額共:\t6095\n\n千元鈔張數:\t6\n百元鈔張數:\t0\n零錢:\t95", change());
	}

	@Test
	public void resetReplacesTheWindowWithAFreshOne() throws Exception {
		order("Lin", "2", "3", "1");
		click("重置");
		// A window that is no longer displayable has been disposed.
		assertFalse(frame.isDisplayable());
		OrderUI fresh = showing(OrderUI.class);
		assertEquals("", all(fresh, JTextField.class).get(0).getText());
	}

	@Test
	public void alarmOpensTheStripWindowWhichLeadsBackToAFreshOrder() throws Exception {
		click("顧客霸王單警報器");
		assertFalse(frame.isDisplayable());
		test alarm = showing(test.class);
		clickIn(alarm, "該顧客已被逮捕");
		assertFalse(alarm.isDisplayable());
		assertTrue(showing(OrderUI.class).isShowing());
	}

	@Test
	public void printWritesTheOrderToThePdfPrinter() throws Exception {
		File dir = new File(System.getProperty("user.home"), "PDF");
		List<File> before = pdfs(dir);
		order("Lin", "2", "3", "1");
		click("OK");
		click("print");
		AbstractButton print = button(showing(Dialog.class), "Print");
		EventQueue.invokeLater(print::doClick);
		// Polls up to 120 times at 250 ms, about 30 seconds, for a PDF file that was not there
		// before the print.
		for(int i = 0; i < 120; i++) {
			for(File pdf : pdfs(dir)) {
				if(!before.contains(pdf)) {
					// The "-" argument makes pdftotext write the text to standard output.
					Process p = new ProcessBuilder("pdftotext", pdf.getPath(), "-").start();
					String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
					if(p.waitFor() == 0 && text.contains("LCD:2") && text.contains("RAM:3") && text.contains("Mouse:1")) {
						return;
					}
				}
			}
			Thread.sleep(250);
		}
		throw new AssertionError("no new PDF with the order in " + dir);
	}

	static List<File> pdfs(File dir) {
		List<File> found = new ArrayList<>();
		// listFiles returns null when the directory is missing or unreadable, and the method then
		// returns an empty list.
		File[] files = dir.listFiles((d, n) -> n.endsWith(".pdf"));
		if(files != null) {
			found.addAll(Arrays.asList(files));
		}
		return found;
	}

	void order(String name, String lcd, String ram, String mouse) throws Exception {
		EventQueue.invokeAndWait(() -> {
			List<JTextField> fields = all(frame, JTextField.class);
			fields.get(0).setText(name);
			fields.get(1).setText(lcd);
			fields.get(2).setText(ram);
			fields.get(3).setText(mouse);
		});
	}

	void select(String text) throws Exception {
		EventQueue.invokeAndWait(() -> button(frame, text).setSelected(true));
	}

	void click(String text) throws Exception {
		clickIn(frame, text);
	}

	String output() {
		return all(frame, JTextArea.class).get(0).getText();
	}

	String change() {
		return all(frame, JTextArea.class).get(1).getText();
	}

	/** Posts a click to the event queue, as a mouse would, and waits until it has been handled. */
	static void clickIn(Container window, String text) throws Exception {
		AbstractButton b = button(window, text);
		// The click is posted at (5,5) with button 1 and a click count of 1.
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		// The empty task runs only after every event queued before it, including the posted click.
		EventQueue.invokeAndWait(() -> {
		});
	}

	static <T extends Window> T showing(Class<T> type) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 seconds.
		for(int i = 0; i < 100; i++) {
			for(Window w : Window.getWindows()) {
				if(type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " window is showing");
	}

	static AbstractButton button(Container root, String text) {
		for(AbstractButton b : all(root, AbstractButton.class)) {
			// Returns the first button in tree order whose text is exactly equal.
			if(text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static <T> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Each component is added before its children, so results come out in depth-first
		// pre-order.
		for(Component c : root.getComponents()) {
			if(type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if(c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}
}
