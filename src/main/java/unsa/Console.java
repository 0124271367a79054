package unsa;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/** This class offers
*<ul>
* <li> some methods to print in the command window (the outputs are not <br>
* close to inputs)
* <li> some methods to read data entered in a dialog window; the argument
*  is the message that indicates which is the requested data.
* </ul> 
*/
public class Console
{
 private static StringTokenizer st;
 private static JFrame frame = new JFrame();

	/**
	 * These labels are set once for the whole process, so every JOptionPane, including
	 * readBoolean's dialog, shows the Oui/Non/Quitter buttons.
	 */
	static
	{UIManager.put("OptionPane.yesButtonText","Oui");
	UIManager.put("OptionPane.noButtonText","Non");
	UIManager.put("OptionPane.cancelButtonText","Quitter");
	};
 /** generates a StringTokenizer that contains the tokens from entered String in the window*/
 private static  StringTokenizer getToken(String  s)
 {return new StringTokenizer(Console.readLine(s)," ,;");
 }

 /** prints a byte in CommandWindow.*/
 public static void print(byte  number)
 {System.out.print(number);
 }
  
 /** prints a char in CommandWindow.*/
 public static void print(char  number)
 {System.out.print(number);
 }
  
 /** prints a double in CommandWindow*/
 public static void print(double  number)
 {System.out.print(number);
 }
 public static void print(float  number)
 {System.out.print(number);
 }
 public static void print(long  number)
 {System.out.print(number);
 }
 public static void print(Object  o)
 {
  System.out.print(o);
 }
 public static void print(short  number)
 {System.out.print(number);
 }
 public static void print(boolean   b)
 {System.out.print(b);
 }
 public static void println()
 {System.out.println();
 }
 public static void println(byte  number)
 {System.out.println(number);
 }
 public static void println(char  number)
 {System.out.println(number);
 }
 public static void println(double  number)
 {System.out.println(number);
 }
 public static void println(float  number)
 {System.out.println(number);
 }
 public static void println(long  number)
 {System.out.println(number);
 }
 public static void println(Object  o)
 {
  System.out.println(o);
 }
 public static void println(short  number)
 {System.out.println(number);
 }
 public static void println(boolean   b)
 {System.out.println(b);
 }

 /** asks the question in a Oui/Non/Quitter dialog and returns true
   for Oui, false for Non; Quitter ends the program.*/
 public static boolean readBoolean(String message)
 {
  int o = JOptionPane.showConfirmDialog
  (null,message,"Question",JOptionPane.YES_NO_CANCEL_OPTION);
if(o == JOptionPane.YES_OPTION) 
	   return true;
	   // Quitter exits with status 11; closing the dialog returns CLOSED_OPTION, which falls
	   // through to false.
	   if(o == JOptionPane.CANCEL_OPTION) System.exit(11);
	   return false;
 }

 /** reads the first token entered in a dialog window and
   return it as a byte.*/
 public static byte readByte(String  s)
 {byte 
  ret=0;
  // Asks again until the first token parses; an out-of-range value such as "300" throws
  // NumberFormatException and asks again. A blank line has no tokens and returns 0, and any tokens
  // after the first are ignored.
  while (true) 
  {try
   {st = Console.getToken(s); 
    if (st.hasMoreTokens()) ret = Byte.parseByte(st.nextToken());
    return ret;
   }
   catch(NumberFormatException  n){}

  } 
 }

/** reads a line of exactly one character entered in a dialog window and
   return it as a char.*/

 public static char readChar(String  s)
 {String ch;
  // An empty line or one longer than one character makes the dialog reappear.
  do  ch = Console.readLine(s); 
  while (ch.length()!=1);
  return ch.charAt(0);
 }

 /** reads the first token entered in a dialog window and
   return it as a double.*/

 public static double readDouble(String  s)
 {
double   ret=0; 
  while (true) 
  {try
   {st = Console.getToken(s); 
   // Double(String) also accepts forms such as "NaN" or "Infinity"; blank input returns 0.0.
   if (st.hasMoreTokens()) ret = (new Double(st.nextToken())).doubleValue();
    return ret;
   }
   catch(NumberFormatException  n){}

  }

 }

 
 /** reads all the tokens entered in a dialog window and convert them in a double[].

*/

  public static double[] readDoubleArray(String  s)
 {
   double[]  ret;
  Vector  v;
   int   l;
  StringTokenizer token;
  while(true)
  {
   try
   {token = Console.getToken(s);
    // A fresh Vector on each attempt drops values parsed before a bad token, so a single bad token
    // makes the whole line be entered again.
    v = new Vector();

    while(token.hasMoreElements())
    	{v.addElement(new Double(token.nextToken()));};
    break;
   }
   catch(NumberFormatException n){continue;}
  };
  
  // A blank line gives a zero-length array, not null.
  l = v.size();
  ret = new double[l];
  for(int i = 0; i < l; i++) ret[i]=((Double) v.elementAt(i)).doubleValue();

  return ret;
 }
 
/** reads the first token entered in a dialog window and
   return it as a float.*/

public static float  readFloat(String  s)
   {
   float  ret=0;
  while (true) 
  {try
   {st = Console.getToken(s); 
   if (st.hasMoreTokens()) ret = (new Float(st.nextToken())).floatValue();
    return ret;
   }
   catch(NumberFormatException  n){}

  }

 }
/** reads the first token entered in a dialog window and
   return it as an int.*/
 public static int  readInt(String  s)
 {
  int ret = 0;
  while (true) 
  {try
   {st = Console.getToken(s); 
   if (st.hasMoreTokens()) ret = Integer.parseInt(st.nextToken());
    return ret;
   }
   catch(NumberFormatException  n){}

  }

 }
/**
 * Saisir une suite de caracteres.
 */
 public static String readLine(String  s)
 {String s1 = JOptionPane.showInputDialog(frame,s,"",JOptionPane.QUESTION_MESSAGE);
		// A null result means the dialog was cancelled or closed; the program exits with 11, so
		// callers never receive null.
		if(s1 == null) System.exit(11);
	 return s1;
 }
 
/** reads the first token entered in a dialog window and
   return it as a long.*/
 public static long  readLong(String  s)
 {long ret = 0L;
  while (true) 
  {try
   {st = Console.getToken(s); 
   if (st.hasMoreTokens()) ret = Long.parseLong(st.nextToken());
    return ret;
   }
   catch(NumberFormatException  n){}

  }

 }

 
/** reads the first token entered in a dialog window and
   return it as a short.*/
 public static short	 readShort(String  s)
 {short ret =0;
  while (true) 
  {try
   {st = Console.getToken(s); 

   if (st.hasMoreTokens()) ret = Short.parseShort(st.nextToken());
    return ret;
   }
   catch(NumberFormatException  n){;}

  }

 }
 }
