/*
 * Appends an int and then a char to the given builder and returns its whole content; "x=" with 5
 * and ';' gives "x=5;".
 */
package unnamed;

public final class StringBuilderUtil {
   public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
