import unsa.Console;
import unsa.Turtle;

/** Dessine un polygone régulier : lit le nombre de côtés et la longueur
  d'un côté, trace le polygone avec une tortue et affiche son état.*/
public class Polygone
{
 public static void main(String[] args)
 {int n = Console.readInt("Nombre de côtés ?");
  double cote = Console.readDouble("Longueur d'un côté ?");
  Turtle t = new Turtle();
  for (int i = 0; i < n; i++)
  {t.forward(cote);
   // Each turn is the exterior angle: with n = 4 it is 90 degrees, so the n turns total 360.
   t.right(360.0 / n);
  }
  Console.println(t.state());
 }
}
