/*
 * Appends text with each char passed through Character.toUpperCase, so "MiXeD" becomes "MIXED";
 * empty input appends nothing.
 */
package app.format3;

public final class UppercaseTransform extends Transform {
   public static final UppercaseTransform INSTANCE = new UppercaseTransform("uppercase", 1);

   public UppercaseTransform(String name, int kind) {
      super(name, kind);
   }

   @Override
   public void appendText(StringBuilder builder, CharSequence value) {
      int i = 0;

      for(int length = value.length(); i < length; ++i) {
         builder.append(Character.toUpperCase(value.charAt(i)));
      }

   }
}
