package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;

/**
 * A class providing utility functionalities. Displaying information and
 * gathering user input.
 */
public class ConsoleIO {
	private static InputStream readerSource;
	private static BufferedReader reader;

	/**
	 * Reads the next line of System.in. All prompts share one reader while
	 * System.in stays the same, so lines it has read ahead are kept for the
	 * next prompt.
	 * 
	 * @return The line read, never null.
	 * @throws NoSuchElementException
	 *             When the input has ended.
	 */
	private static String readLine() throws IOException {
		if (readerSource != System.in) {
			readerSource = System.in;
			reader = new BufferedReader(new InputStreamReader(System.in));
		}
		String line = reader.readLine();
		if (line == null)
			throw new NoSuchElementException("No more input.");
		return line;
	}

	/**
	 * Lists a given array of strings, with numbers in front. Prompts the user to
	 * make a choice and returns this most chosen as int value.
	 * <p/>
	 * Ex.: the options array {"Option 1", "Option 3", "Option 2"} would result
	 * in the following output:
	 * <p/>
	 * 
	 * 1) Option 1<br />
	 * 2) Option 3<br />
	 * 3) Option 2<br />
	 * Your choice:<br />
	 * <p/>
	 * 
	 * @param options
	 *            An array holding the given options. Should be 1-element
	 *            indexing.
	 * @param allowZero
	 *            Boolean to determine whether or not to allow the ZERO
	 *            selection.
	 * @return The chosen option as an integer value.
	 */
	public static int promptForMenuSelection(String[] options, boolean allowZero) {
		// Delegates with a default banner; the other overload documents the listing and the
		// accepted range.
		return ConsoleIO.promptForMenuSelection("Please choose an answer:", options, allowZero);
	}

	/**
	 * Lists a given array of strings, with numbers in front. Prompts the user to
	 * make a choice and returns this most chosen as int value.
	 * <p/>
	 * Ex.: the options array {"Option 1", "Option 3", "Option 2"} would result
	 * in the following output:
	 * <p/>
	 * 
	 * 1) Option 1<br />
	 * 2) Option 3<br />
	 * 3) Option 2<br />
	 * Your choice:<br />
	 * <p/>
	 * 
	 * @param message
	 *            The banner-message holding a welcoming message maybe an
	 *            explanation.
	 * @param options
	 *            An array holding the given options. Should be 1-element
	 *            indexing.
	 * @param allowZero
	 *            Boolean to determine whether or not to allow the ZERO
	 *            selection.
	 * @return The chosen option as an integer value.
	 */
	public static int promptForMenuSelection(String message, String[] options, boolean allowZero) {
		int result = 0;

		System.out.println(message);

		for (int i = 0; i < options.length; i++)
			System.out.println((i + 1) + ") " + options[i]);

		// The Exit entry is listed after the numbered options. Without it, a blank line is printed
		// instead, so the prompt keeps the same spacing.
		System.out.println((allowZero) ? "\n0) Exit\n" : "");
		// Accepted range is 0 or 1 up to options.length. With an empty array, only 0 is accepted,
		// and only when allowZero is set.
		result = ConsoleIO.promptForInt("Your choice: ", (allowZero) ? 0 : 1, options.length);
		return result;
	}

	/* #region promptForABC */

	public static boolean promptForBool(String message, String trueString, String falseString) {
		boolean isValid = false;
		boolean result = false;

		do {
			System.out.print(message);
			String input = "";
			try {
				// A read failure leaves input as "". That matches neither answer, so the prompt
				// repeats.
				input = ConsoleIO.readLine().toLowerCase();
			} catch (IOException e) {
			}

			// The match ignores case. The true answer is tested first, so it wins if both strings
			// are equal.
			if (input.equals(trueString.toLowerCase())) {
				isValid = true;
				result = true;
			} else if (input.equals(falseString.toLowerCase())) {
				isValid = true;
				result = false;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static byte promptForByte(String message, byte min, byte max) {
		boolean isValid = false;
		// Starting value only. A line that fails to parse is asked again in the catch, as min - 1
		// wraps for Byte.MIN_VALUE, and for a float or double far from zero rounds to min.
		byte result = (byte) (min - 1);

		do {
			System.out.print(message);
			byte input = result;
			try {
				input = Byte.parseByte(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static short promptForShort(String message, short min, short max) {
		boolean isValid = false;
		// Starting value only, as in promptForByte.
		short result = (short) (min - 1);

		do {
			System.out.print(message);
			short input = result;
			try {
				input = Short.parseShort(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static int promptForInt(String message, int min, int max) {
		boolean isValid = false;
		// Starting value only, as in promptForByte.
		int result = min - 1;

		do {
			System.out.print(message);
			int input = result;
			try {
				// parseInt rejects leading or trailing blanks, so " 3" is treated like any
				// unparsable line.
				input = Integer.parseInt(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);

		return result;
	}

	public static long promptForLong(String message, long min, long max) {
		boolean isValid = false;
		long result = min - 1;
		do {
			System.out.print(message);
			long input = result;
			try {
				input = Long.parseLong(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static float promptForFloat(String message, float min, float max) {
		boolean isValid = false;
		float result = min - 1;
		do {
			System.out.print(message);
			float input = result;
			try {
				// Input "NaN" parses but fails both comparisons, so it is rejected.
				input = Float.parseFloat(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static double promptForDouble(String message, double min, double max) {
		boolean isValid = false;
		double result = min - 1;
		do {
			System.out.print(message);
			double input = result;
			try {
				input = Double.parseDouble(ConsoleIO.readLine());
			} catch (IOException | NumberFormatException e) {
				System.out.println("Wrong input, try again please!");
				continue;
			}

			if (input >= min && input <= max) {
				isValid = true;
				result = input;
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static String promptForInput(String message, boolean allowEmpty) {
		boolean isValid = false;
		String result = "";
		do {
			System.out.print(message);
			// A read failure keeps the previous value of result, which is only ever "" here.
			String input = result;
			try {
				input = ConsoleIO.readLine();
			} catch (IOException e) {
			}
			isValid = true;

			// Only an exact "" counts as empty. A line of blanks is accepted and returned
			// unchanged.
			if (!allowEmpty && input.equals(""))
				isValid = false;
			else
				result = input;

			if (!isValid)
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	public static String promptForInput(String message, boolean allowEmpty, int minChar, int maxChar) {
		boolean isValid = false;
		String result = "";
		do {
			System.out.print(message);
			String input = result;
			try {
				input = ConsoleIO.readLine();
			} catch (IOException e) {
			}
			isValid = true;

			// The empty, minimum and maximum checks all use the trimmed length, so blanks around
			// the text count toward no limit.
			if (!allowEmpty && input.trim().equals("")) {
				isValid = false;
				System.out.println("Your input is empty. Try again");
			} else if (minChar > 0 && input.trim().length() < minChar) {
				isValid = false;
				System.out.println("Your input is too short. Try again.");
			} else if (input.trim().length() > maxChar) {
				isValid = false;
				System.out.println("Your input is too long. Try again.");
			}

			// Stored even when rejected. A failed read on the next pass then re-checks this same
			// line.
			result = input;
		} while (!isValid);
		return result;
	}

	public static char promptForChar(String message, char min, char max) {
		boolean isValid = false;
		char result = '0';
		do {
			System.out.print(message);
			String input = "";
			try {
				input = ConsoleIO.readLine();
			} catch (IOException e) {
			}

			// The length test trims, but the range test uses the untrimmed first char. Bounds are
			// inclusive char code comparisons.
			if (input.trim().length() == 1 && (input.charAt(0) >= min && input.charAt(0) <= max)) {
				isValid = true;
				result = input.charAt(0);
			} else
				System.out.println("Wrong input, try again please!");
		} while (!isValid);
		return result;
	}

	/* #endregion */

}
