package unsa;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Answers the library's dialogs in the tests as a person would, from another thread. */
class Person
{
 /** the labels of the buttons of the last dialog answered */
 static volatile List<String> buttons;

 /** the windows whose opening has been handled: a JOptionPane resets its answer when it is shown,
   so a button pressed before that would be forgotten */
 private static final Set<Window> opened = ConcurrentHashMap.newKeySet();
 /**
  * Installed when the class loads, before press can wait on any dialog.
  */
 static
 {Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
   if (e.getID() == WindowEvent.WINDOW_OPENED) opened.add((Window) e.getSource());
  }, AWTEvent.WINDOW_EVENT_MASK);
 }

 /** Answers the next dialogs one after the other: in each, types the next text into the field
   and presses the button; with no text, presses the button of one dialog.*/
 static void press(String button, String... texts)
 {Thread t = new Thread(() -> {
   try
   {JDialog last = null;
    // With no texts, the loop still runs once to press a button in one dialog.
    for (int i = 0; i < Math.max(texts.length, 1); i++)
    {JDialog d = next(last);
     String text = texts.length > 0 ? texts[i] : null;
     List<JButton> bs = all(d, JButton.class);
     List<String> labels = new ArrayList<>();
     for (JButton b : bs) labels.add(b.getText());
     // Set before the click, so it is ready when the dialog's call returns to the test.
     buttons = labels;
     // Swing components are changed on the event thread; waiting keeps the next search after the
     // click.
     SwingUtilities.invokeAndWait(() -> {
      if (text != null) all(d, JTextField.class).get(0).setText(text);
      for (JButton b : bs) if (b.getText().equals(button)) b.doClick();
     });
     last = d;
    }
   }
   catch (Exception e) {e.printStackTrace();}
  });
  // Daemon, so a thread left waiting for a dialog does not keep the JVM alive.
  t.setDaemon(true);
  t.start();
 }

 /** waits for an opened and showing dialog other than the last one answered */
 private static JDialog next(JDialog last) throws InterruptedException
 {while (true)
  {for (Window w : Window.getWindows())
    if (w instanceof JDialog && w != last && w.isShowing() && opened.contains(w)) return (JDialog) w;
   Thread.sleep(20);
  }
 }

 /** every component of the given type inside c */
 static <T> List<T> all(Container c, Class<T> type)
 {List<T> found = new ArrayList<>();
  for (Component k : c.getComponents())
  {if (type.isInstance(k)) found.add(type.cast(k));
   // Recurses into nested containers, so deeply placed buttons and fields are found.
   if (k instanceof Container) found.addAll(all((Container) k, type));
  }
  return found;
 }
}
