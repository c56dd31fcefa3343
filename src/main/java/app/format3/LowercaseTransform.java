/*
 * Appends text with each char passed through Character.toLowerCase, one char at a time, so "MiXeD"
 * becomes "mixed"; empty input appends nothing.
 */
package app.format3;

public final class LowercaseTransform extends Transform {
   public static final LowercaseTransform INSTANCE = new LowercaseTransform("lowercase", 1);

   public LowercaseTransform(String name, int kind) {
      super(name, kind);
   }

   @Override
   public void appendText(StringBuilder builder, CharSequence value) {
      int i = 0;

      for(int length = value.length(); i < length; ++i) {
         builder.append(Character.toLowerCase(value.charAt(i)));
      }

   }
}
