/*
 * Checks the console library through its dialogs. Each reading test first calls Person.press,
 * which answers the next dialogs from a background thread, and then calls a Console read method,
 * which blocks until those dialogs are answered. The output test sends System.out into a buffer.
 * The Quitter test runs in a child JVM because that answer ends the process.
 */
package unsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ConsoleTest
{
 /**
  * A dialog that is never answered would block forever, so the timeout ends such a test.
  */
 @Rule public Timeout timeout = Timeout.seconds(30);

 @Test public void printWritesToTheCommandWindow()
 {PrintStream out = System.out;
  ByteArrayOutputStream buf = new ByteArrayOutputStream();
  System.setOut(new PrintStream(buf, true));
  try
  {Console.print(12L);
   Console.print('a');
   Console.println(2.5);
   Console.println("fin");
  }
  finally {System.setOut(out);}
  String nl = System.lineSeparator();
  // print adds no separator, so 12, a and 2.5 run together; println ends each line with the
  // platform separator.
  assertEquals("12a2.5" + nl + "fin" + nl, buf.toString());
 }

 @Test public void readLineReturnsTheTypedLineWhole()
 {Person.press("OK", " deux mots, trois; ");
  assertEquals(" deux mots, trois; ", Console.readLine("Une ligne ?"));
 }

 @Test public void readNumberTakesTheFirstTokenWhateverTheSeparator()
 {Person.press("OK", "7,8");
  // A comma, a semicolon and a space each end the first token, so "7,8" gives 7.
  assertEquals(7, Console.readInt("?"));
  Person.press("OK", "-8;9");
  assertEquals(-8L, Console.readLong("?"));
  Person.press("OK", "9 1");
  assertEquals((short) 9, Console.readShort("?"));
 }

 @Test public void readNumberAsksAgainOnABadTokenAndGivesZeroForABlankLine()
 {Person.press("OK", "300", "-5");
  assertEquals((byte) -5, Console.readByte("?"));
  Person.press("OK", "deux", "2.5");
  assertEquals(2.5f, Console.readFloat("?"), 0);
  // A blank line gives zero instead of asking again.
  Person.press("OK", "  ");
  assertEquals(0.0, Console.readDouble("?"), 0);
 }

 @Test public void readDoubleArrayReturnsEveryTokenOrAsksForTheWholeLineAgain()
 {Person.press("OK", "1.5, 2;3");
  assertArrayEquals(new double[] {1.5, 2, 3}, Console.readDoubleArray("?"), 0);
  // One bad token, "x", rejects the whole line, so the next answer is parsed instead.
  Person.press("OK", "1 x 3", "4 5");
  assertArrayEquals(new double[] {4, 5}, Console.readDoubleArray("?"), 0);
  Person.press("OK", "");
  assertEquals(0, Console.readDoubleArray("?").length);
 }

 @Test public void readCharAsksAgainUntilOneCharacter()
 {Person.press("OK", "", "ab", "z");
  assertEquals('z', Console.readChar("?"));
 }

 @Test public void readBooleanShowsOuiNonQuitter()
 {Person.press("Oui");
  assertTrue(Console.readBoolean("Encore ?"));
  // Person records the labels of the dialog it answered.
  assertEquals(Arrays.asList("Oui", "Non", "Quitter"), Person.buttons);
  Person.press("Non");
  assertFalse(Console.readBoolean("Encore ?"));
 }

 /** run in a child JVM: answers Quitter to readLine */
 public static class Quit
 {public static void main(String[] args)
  {Person.press("Quitter");
   // Pressing Quitter makes Console end the JVM with status 11, so exit(0) is never reached.
   Console.readLine("?");
   System.exit(0);
  }
 }

 @Test public void quitterEndsTheProgramWithStatus11() throws Exception
 {String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
  // Uses the same java binary and class path, so the child finds Console and Person.
  Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Quit.class.getName())
   .inheritIO().start();
  // waitFor returns false if the child is still running after 20 seconds.
  assertTrue(p.waitFor(20, TimeUnit.SECONDS));
  assertEquals(11, p.exitValue());
 }
}
