package buy;

/**
 * One order: the customer's name and how many LCDs, RAM modules and mice, or the cash paid for it.
 */
public class Order {

	private String name;
	private int lcd;
	private int ram;
	private int mouse;
	private int payCash;

	public Order(String name, int lcd, int ram, int mouse) {
		this.name = name;
		this.lcd = lcd;
		this.ram = ram;
		this.mouse = mouse;
	}

	public Order(int payCash) {
		this.payCash = payCash;
	}

	public String getName() {
		return name;
	}

	public int getLcd() {
		return lcd;
	}

	public int getRam() {
		return ram;
	}

	public int getMouse() {
		return mouse;
	}

	public int getPayCash() {
		return payCash;
	}

	/**
	 * The price of the order: 4999 for each LCD, 1280 for each RAM, 799 for each mouse, and 95% of
	 * that, truncated, once it reaches 20000.
	 */
	public int getSum() {
		int sum = lcd * 4999 + ram * 1280 + mouse * 799;
		if(sum >= 20000) {
			return (int)(sum * 0.95);
		}
		return sum;
	}
}
