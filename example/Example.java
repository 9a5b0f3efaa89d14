/*
 * Runs a console menu loop that asks for a choice, reads the numbers or text that choice needs,
 * and prints the result of the matching ProgramUtil call until the user picks 0. ConsoleIO asks
 * again until input is within bounds, so each branch only passes limits and prints.
 */
import lib.ConsoleIO;
import lib.ProgramUtil;
import lib.TryParseIntResult;

/**
 * A short console example of the lib library. Run from the project root with
 * mvn -B -q compile && java -cp target/classes example/Example.java
 */
public class Example {

    public static void main(String[] args) {
        String[] options = { "Fibonacci number", "Factorial", "Common factor", "Parse a number" };
        int choice;

        // Passing true adds an exit entry numbered 0, so a return of 0 ends the loop; any other
        // return is 1 to options.length.
        while ((choice = ConsoleIO.promptForMenuSelection(options, true)) != 0) {
            switch (choice) {
            case 1:
                int n = ConsoleIO.promptForInt("n (0-46): ", 0, 46);
                System.out.println("Fibonacci(" + n + ") = " + ProgramUtil.fibonacci(n));
                break;
            case 2:
                // 20 is the largest argument factorial accepts; factorial(21) throws
                // IllegalArgumentException.
                int i = ConsoleIO.promptForInt("n (0-20): ", 0, 20);
                System.out.println(i + "! = " + ProgramUtil.factorial(i));
                break;
            case 3:
                int x = ConsoleIO.promptForInt("x: ", Integer.MIN_VALUE, Integer.MAX_VALUE);
                int y = ConsoleIO.promptForInt("y: ", Integer.MIN_VALUE, Integer.MAX_VALUE);
                System.out.println("Common factor: " + ProgramUtil.findCommonFactor(x, y));
                break;
            // Covers choice 4, the only other value the four-option menu can return.
            default:
                String text = ConsoleIO.promptForInput("Text: ", true);
                // tryParseInt reports bad text through isSuccess instead of throwing, so any typed
                // line ends in one of the two messages.
                TryParseIntResult parsed = ProgramUtil.tryParseInt(text);
                if (parsed.isSuccess())
                    System.out.println("Number: " + parsed.getResult());
                else
                    System.out.println("\"" + text + "\" is not a number.");
            }
            System.out.println();
        }
    }
}
